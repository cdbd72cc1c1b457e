/*
 * Lets the player cycle through three control schemes with left and right arrows and confirm with
 * an Okay button. control_type starts from PreferenceManager.controlType, and each arrow press
 * rotates it and redraws both the description text and the type label. On Okay the choice is
 * written to PreferenceManager and saved. On a first game start reached through the play menu's
 * controls prompt, it then preloads and launches GameScreen on StartGameThread; otherwise it just
 * closes. Touch and click listeners lead into onSelect, and onResume restores the focusability
 * that onSelect and the start path take away.
 */
package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Screen that explains the various types of controls that the game has and allows the player to select his desired controls.
 */
public class ControlsMenu extends BaseActivity
{
   /**
    * Static and null in landscape, like the other view fields here.
    */
   public static LoadingBar progressHorizontal;
   ArrowButton mLeftFlipper;
   ArrowButton mRightFlipper;
   /**
    * Passed to toggleControls to choose the rotation direction.
    */
   final int SHIFT_LEFT = -1;
   final int SHIFT_RIGHT = 1;
   /**
    * Working copy of the choice; it is written back only when Okay completes, so leaving any other
    * way discards arrow changes.
    */
   String control_type = "";
   StartGameThread startGameThread;
   MenuButton okayButton;
   TextView textview;

   @Override
   public void onCreate(Bundle icicle)
   {
      super.onCreate(icicle);
      // check screen orientation
      if(getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight())
      {
         // Landscape shows only the orientation prompt, so every view field stays null and
         // onResume guards against that.
         setContentView(R.layout.screenorientationprompt);
      }
      else
      {
         control_type = PreferenceManager.controlType;
   
            setContentView(R.layout.controlsmenu);
   
            // init controls menu
            progressHorizontal = (LoadingBar)findViewById(R.id.progress_horizontal);
            mLeftFlipper = (ArrowButton)findViewById(R.id.stage_menu_left_arrow_flipper);
            mLeftFlipper.init(ArrowButton.LEFT_ARROW);
            mLeftFlipper.setOnClickListener(mOnClickListener);
            mLeftFlipper.setOnFocusChangeListener(mFocusListener);
            mLeftFlipper.setFocusable(true);
            mLeftFlipper.setFocusableInTouchMode(true);
            mLeftFlipper.setOnTouchListener(mOnTouchListener);
            mRightFlipper = (ArrowButton)findViewById(R.id.stage_menu_right_arrow_flipper);
            mRightFlipper.init(ArrowButton.RIGHT_ARROW);
            mRightFlipper.setOnClickListener(mOnClickListener);
            mRightFlipper.setOnFocusChangeListener(mFocusListener);
            mRightFlipper.setFocusable(true);
            mRightFlipper.setFocusableInTouchMode(true);
            mRightFlipper.setOnTouchListener(mOnTouchListener);
            okayButton = (MenuButton)findViewById(R.id.controls_menu_start_game_button);
            okayButton.init(MenuImageFactory.menuImageCreator(this, 0, 7, getResources().getString(R.string.generic_menu_okay)));
            // The game launches only if isFirstGameStart is set and the intent carries
            // playgamemenu_isControlsPrompt as true. A missing extra counts as false, so opening
            // this screen from anywhere else just saves and closes.
            okayButton.setOnDoneListener(new OnDoneListener()
            {
               @Override
               public void onDone()
               {
                  // first game start
                  // if menu load is a result of selection from menu
                  boolean start_game = PreferenceManager.isFirstGameStart && getIntent().getBooleanExtra("playgamemenu_isControlsPrompt", false);
                  
                  // save preferences
                  PreferenceManager.controlType = control_type;
                  // The control type is saved on both paths; the start path saves again after
                  // clearing isFirstGameStart so the prompt path is not taken next time.
                  PreferenceManager.savePrefs(getApplication());
                  
                  if(start_game)
                  {
                     PreferenceManager.isFirstGameStart = false;
                     PreferenceManager.savePrefs(getApplication());
                     
                     // proceed to game
                     progressHorizontal.setVisibility(View.VISIBLE);
                     // Every control is disabled so no arrow can change control_type and Okay
                     // cannot be pressed again while the game loads.
                     mLeftFlipper.setFocusable(false);
                     mLeftFlipper.setFocusableInTouchMode(false);
                     mRightFlipper.setFocusable(false);
                     mRightFlipper.setFocusableInTouchMode(false);
                     okayButton.setFocusable(false);
                     okayButton.setFocusableInTouchMode(false);
                     startGameThread = new StartGameThread();
                     // After starting the thread it also sets PlayGameMenu.finish_on_resume,
                     // flagging that menu to close itself when it next resumes.
                     startGameThread.start();
                     
                     // set playgamemenu to finish on resume
                     PlayGameMenu.finish_on_resume = true;
                  }
                  // else, exit to any menu that started this activity
                  else
                  {
                     ControlsMenu.this.finish();
                  }
               }
            });
            okayButton.setOnClickListener(mOnClickListener);
            okayButton.setOnFocusChangeListener(mFocusListener);
            okayButton.setFocusableInTouchMode(true);
            okayButton.setOnTouchListener(mOnTouchListener);
            // Okay starts with focus, so its highlight is the first one shown.
            okayButton.requestFocus();
            textview = (TextView)findViewById(R.id.controls_menu_text);
            
            int control_string_id;
            // Picks the description by matching the saved type. Anything that is neither
            // accelerometer nor swipe, including the empty starting value, shows the trackball
            // text while the label still draws control_type as it is.
            if(control_type.equals(getResources().getString(R.string.controls_accelerometer)))
            {
               control_string_id = R.string.controls_accelerometer_desc_text;
            }
            else if(control_type.equals(getResources().getString(R.string.controls_swipe)))
            {
               control_string_id = R.string.controls_swipe_desc_text;
            }
            else
            {
               control_string_id = R.string.controls_trackball_desc_text;
            }
            textview.setText(Html.fromHtml(getResources().getString(control_string_id)));
            findViewById(R.id.controls_type).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, control_type));
            findViewById(R.id.controls_menu_title).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.controls_menu_title)));
      }
   } // End onCreate
   
   private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener()
   {
       public void onFocusChange(View v, boolean hasFocus)
       {
          // Only Okay gets the wide highlight; focus changes on the arrows are ignored here.
          if(v == okayButton)
          {
             if(hasFocus)  
             {
                // Highlight is on
                v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_2));
             }
             else          
             {
                // Highlight is off
                v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_1));
             }
          }
       }
   };
   
   private View.OnTouchListener mOnTouchListener = new View.OnTouchListener()
   {
      public boolean onTouch(View v, MotionEvent event)
      {
         // Same press handling as the other menus: the touch is always consumed, and the view is
         // selected only if it is focused or can take focus.
         if(event.getAction() == MotionEvent.ACTION_DOWN) 
         {
            if(v.hasFocus())  
            {
               // Simulate buttons getting higlighted then sending a click.
               onSelect(v);
               // Do an action because the button is already highlighted
            }
            else              
            {
               if((v.isFocusable()) || (v.isFocusableInTouchMode()))
               {
                  // Simulate buttons getting higlighted then sending a click.
                  onSelect(v);
                  // Do an actiont because its about to recieve focus.
               }                 
            }
         } // end if                     
         
         return true;
      }
   };
   
   private View.OnClickListener mOnClickListener = new View.OnClickListener()
   {
      public void onClick(View v)
      {
         onSelect(v);
      }
   };
   
   private void onSelect(View view)
   {
      // Focuses the pressed view before acting, so Okay's highlight updates through
      // mFocusListener.
      view.requestFocus();

      if(view == okayButton)
      {
         // Pressing Okay locks the arrows so control_type can no longer change. Arrow presses lock
         // nothing, so the arrows can be pressed again and again to keep cycling.
         mRightFlipper.setFocusable(false);
         mRightFlipper.setFocusableInTouchMode(false);
         mLeftFlipper.setFocusable(false);
         mLeftFlipper.setFocusableInTouchMode(false);
         okayButton.setSelected();
      }
      else if(view == mLeftFlipper)
      {
         mLeftFlipper.setSelected();

         toggleControls(SHIFT_LEFT);
      }
      else if(view == mRightFlipper)
      {
         mRightFlipper.setSelected();

         toggleControls(SHIFT_RIGHT);
      }
   }
   
   /**
    * Toggles between the 3 types of control options.
    * @param shift the button that was most recently pressed for the control menu
    */
   private void toggleControls(int shift)
   {
      // Pressing right moves trackball to swipe, swipe to accelerometer, and accelerometer to
      // trackball; pressing left goes the other way, so accelerometer with SHIFT_LEFT becomes
      // swipe. If control_type matches none of the three, no branch runs.
      if((control_type.equals(getResources().getString(R.string.controls_trackball)) && shift == SHIFT_RIGHT) || (control_type.equals(getResources().getString(R.string.controls_accelerometer)) && shift == SHIFT_LEFT))
      {
         control_type = getResources().getString(R.string.controls_swipe);
         textview.setText(Html.fromHtml(getResources().getString(R.string.controls_swipe_desc_text)));
      }
      else if((control_type.equals(getResources().getString(R.string.controls_accelerometer)) && shift == SHIFT_RIGHT) || (control_type.equals(getResources().getString(R.string.controls_swipe)) && shift == SHIFT_LEFT))
      {
         control_type = getResources().getString(R.string.controls_trackball);
         textview.setText(Html.fromHtml(getResources().getString(R.string.controls_trackball_desc_text)));
      }
      else if((control_type.equals(getResources().getString(R.string.controls_swipe)) && shift == SHIFT_RIGHT) || (control_type.equals(getResources().getString(R.string.controls_trackball)) && shift == SHIFT_LEFT))
      {
         control_type = getResources().getString(R.string.controls_accelerometer);
         textview.setText(Html.fromHtml(getResources().getString(R.string.controls_accelerometer_desc_text)));
      }
      
      // The label is redrawn after every press, even when no branch changed the type.
      findViewById(R.id.controls_type).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, control_type));
   }
   
   @Override
   public void onPause()
   {
      super.onPause();
                  
      if(startGameThread != null)
      {
         // Lets a pending load finish without opening GameScreen or closing this screen.
         startGameThread.isInterrupted = true;
      }
   }
   
   @Override
   public void onResume()
   {
      super.onResume();

      // Restores what onSelect and the start path disabled; each field is checked because all stay
      // null in landscape.
      if(okayButton != null)
      {
         okayButton.setFocusable(true);
      }
      if(okayButton != null)
      {
         okayButton.setFocusableInTouchMode(true);
      }
      if(mRightFlipper != null)
      {
         mRightFlipper.setFocusable(true);
      }
      if(mRightFlipper != null)
      {
         mRightFlipper.setFocusableInTouchMode(true);
      }
      if(mLeftFlipper != null)
      {
         mLeftFlipper.setFocusable(true);
      }
      if(mLeftFlipper != null)
      {
         mLeftFlipper.setFocusableInTouchMode(true);
      }
   }
   
   /**
    * Handles starting a new game in a thread that continues to increment a loading bar onscreen.
    */
   class StartGameThread extends Thread
   {
      public volatile boolean isInterrupted = false;
      
      public void run()
      {
         // preload game screen
         GameScreenView.loadGameScreen(ControlsMenu.this, 0);

         // GameScreen is started with no extras, unlike the continue path, and only if onPause did
         // not set the flag during the load.
         if(!isInterrupted)
         {
            // proceed to game screen
            ControlsMenu.this.startActivity(new Intent(ControlsMenu.this, GameScreen.class));
            ControlsMenu.this.finish();
         }
      }
   }
}
