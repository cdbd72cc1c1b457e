/*
 * Asks the player, after a game ends, whether to spend one of three continues, reading the
 * used-continue count, score and bonus-life flag from the launching intent. In portrait it builds
 * Yes and No buttons whose touch, click and focus listeners all lead into onSelect, which leaves
 * only the chosen button focusable. Yes then runs continueGame, which shows the loading bar and
 * starts StartGameThread to preload the game screen and relaunch GameScreen with the count raised
 * by one. onPause only flags that thread so it skips the launch, and onResume makes both buttons
 * focusable again.
 */
package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gives the player the option of continuing his current game
 */
public class ContinueMenu extends BaseActivity
{
   /**
    * Static, so one reference is shared by every ContinueMenu instance; it stays null when the
    * activity opens in landscape, which is why onResume checks it first.
    */
   public static LoadingBar progressHorizontal;
   boolean gotBonusLife1P;
   /**
    * Continues already used; it goes back to GameScreen raised by one, while current_score and
    * gotBonusLife1P go back unchanged.
    */
   byte continue_count;
   int current_score;
   MenuButton continueMenuYes;
   MenuButton continueMenuNo;
   /**
    * Null until Yes completes; onPause reads it to cancel the pending launch.
    */
   StartGameThread startGameThread;

   @Override
   public void onCreate(Bundle icicle)
   {
      super.onCreate(icicle);
      // check screen orientation
      if(getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight())
      {
         // A wider-than-tall display shows only the orientation prompt, so no button or bar field
         // below is set and later code must allow for them being null.
         setContentView(R.layout.screenorientationprompt);
      }
      else
      {
         // Missing extras default to zero continues used, zero score and no bonus life.
         continue_count = getIntent().getByteExtra("gamescreen_continue_count", (byte)0);
         current_score = getIntent().getIntExtra("gamescreen_current_score", 0);
         gotBonusLife1P = getIntent().getBooleanExtra("gamescreen_gotBonusLife1P", false);
         // With three or more continues used the activity closes at once and builds nothing.
         if(continue_count >= 3)
         {
            finish();
         }
         
         // load resources for this activity
         else
         {
            setContentView(R.layout.continuemenu);
   
            // init continue menu
            progressHorizontal = (LoadingBar)findViewById(R.id.progress_horizontal);
            continueMenuYes = (MenuButton)findViewById(R.id.continue_menu_yes_button);
            continueMenuYes.setOnClickListener(mOnClickListener);
            continueMenuYes.setOnFocusChangeListener(mFocusListener);
            continueMenuYes.setFocusableInTouchMode(true);
            continueMenuYes.setOnTouchListener(mOnTouchListener);
            continueMenuYes.init(MenuImageFactory.menuImageCreator(this, 0, 7, getResources().getString(R.string.generic_menu_yes)));
            // continueGame is run from the button's done callback rather than from the click
            // handler itself.
            continueMenuYes.setOnDoneListener(new OnDoneListener()
            {
               @Override
               public void onDone()
               {
                  continueGame();
               }
            });
            continueMenuNo = (MenuButton)findViewById(R.id.continue_menu_no_button);
            continueMenuNo.setOnClickListener(mOnClickListener);
            continueMenuNo.setOnFocusChangeListener(mFocusListener);
            continueMenuNo.setFocusableInTouchMode(true);
            continueMenuNo.setOnTouchListener(mOnTouchListener);
            continueMenuNo.init(MenuImageFactory.menuImageCreator(this, 0, 4, getResources().getString(R.string.generic_menu_no)));
            continueMenuNo.setOnDoneListener(new OnDoneListener()
            {
               @Override
               public void onDone()
               {
                  finish();
               }
            });
            findViewById(R.id.continue_menu_title).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.continue_menu_title)));
            findViewById(R.id.continue_menu_text).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, getResources().getString(R.string.continue_menu_text)));
            // The remaining figure is 3 minus the used count; with continue_count 1 it draws "2"
            // followed by the remaining text.
            findViewById(R.id.continue_menu_remaining).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, (3-continue_count) + " " + getResources().getString(R.string.continue_menu_remaining)));
         }
      }
   }
   
   @Override
   public void onResume()
   {
      super.onResume();
      
      // put continue menu buttons into default states
      if(progressHorizontal != null)
      {
         // Hides the loading bar that continueGame made visible, in case the player comes back
         // here.
         progressHorizontal.setVisibility(View.GONE);
      }
      if(continueMenuYes != null)
      {
         // Undoes the lock-out applied by onSelect and continueGame so both buttons respond again.
         continueMenuYes.setFocusable(true);
      }
      if(continueMenuNo != null)
      {
         continueMenuNo.setFocusable(true);
      }
      if(continueMenuYes != null)
      {
         continueMenuYes.setFocusableInTouchMode(true);
      }
      if(continueMenuNo != null)
      {
         continueMenuNo.setFocusableInTouchMode(true);
      }
   }
   
   @Override
   public void onPause()
   {
      super.onPause();
      
      if(startGameThread != null)
      {
         // Only sets the flag: the thread still finishes loading but then neither starts
         // GameScreen nor finishes this activity.
         startGameThread.isInterrupted = true;
      }
   }
   
   private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener()
   {
       public void onFocusChange(View v, boolean hasFocus)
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
   };
   
   /**
    * Consumes every touch. On a press it selects the button if the button already has focus or can
    * take it; once onSelect has locked the other button, a press on that one is neither focused
    * nor focusable and is ignored.
    */
   private View.OnTouchListener mOnTouchListener = new View.OnTouchListener()
   {
      public boolean onTouch(View v, MotionEvent event)
      {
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
   
   /**
    * Makes the chosen button the only focusable one, so mOnTouchListener drops later touches on
    * the other, then focuses the chosen button and hands it to its own setSelected.
    */
   private void onSelect(View view)
   {
      // make sure action is not followed by other touch events
      continueMenuYes.setFocusable(false);
      continueMenuNo.setFocusable(false);
      continueMenuYes.setFocusableInTouchMode(false);
      continueMenuNo.setFocusableInTouchMode(false);
      
      // set selection for view
      MenuButton menuButton = (MenuButton)view;
      menuButton.setFocusable(true);
      menuButton.setFocusableInTouchMode(true);
      menuButton.requestFocus();
      menuButton.setSelected();
   }
   
   /**
    * Initiates the continuation of the current game.
    */
   public void continueGame()
   {
      // Both buttons are disabled before the load starts so neither can be pressed again while the
      // thread runs.
      progressHorizontal.setVisibility(View.VISIBLE);
      continueMenuYes.setFocusable(false);
      continueMenuNo.setFocusable(false);
      continueMenuYes.setFocusableInTouchMode(false);
      continueMenuNo.setFocusableInTouchMode(false);
      startGameThread = new StartGameThread();
      startGameThread.start();
   }
   
   /**
    * Handles starting a new game in a thread that continues to increment a loading bar onscreen.
    */
   class StartGameThread extends Thread
   {
      /**
       * Volatile because onPause writes it on the UI thread while run reads it on this thread.
       */
      public volatile boolean isInterrupted = false;
      
      public void run()
      {
         // Runs to completion on this thread; the flag is checked only afterwards, so a pause
         // during loading still lets the load finish.
         GameScreenView.loadGameScreen(ContinueMenu.this, 0);

         // The pre-increment stores the new count back in continue_count and sends it, so
         // GameScreen gets one more than this menu received.
         if(!isInterrupted)
         {
            // proceed to game screen
            ContinueMenu.this.startActivity(new Intent(ContinueMenu.this, GameScreen.class).putExtra("gamescreen_continue_count", ++continue_count).putExtra("gamescreen_current_score", current_score).putExtra("gamescreen_gotBonusLife1P", gotBonusLife1P));
            ContinueMenu.this.finish();
         }
      }
   }
}
