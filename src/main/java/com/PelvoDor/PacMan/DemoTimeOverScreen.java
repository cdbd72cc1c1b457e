/*
 * Shows the demo-expired screen with two buttons: one closes the screen and the other opens a
 * purchase page through a view intent. Both buttons share the touch, click and focus listeners,
 * which lead into onSelect; that leaves only the chosen button focusable and marks it selected,
 * and the button's done callback then acts. onResume makes both buttons focusable again. In
 * landscape only the orientation prompt is shown, so every field stays null.
 */
package com.PelvoDor.PacMan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Prompts the player to purchase the full version of the game since the demo time for the game has expired
 */
public class DemoTimeOverScreen extends BaseActivity
{
   MenuButton DemoTimeOverTitle;
   MenuButton DemoTimeOverBuy;
   private DemoTimeOverScreenView mDemoTimeOverScreenView;

   @Override
   public void onCreate(Bundle icicle)
   {
      super.onCreate(icicle);
      // check screen orientation
      if(getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight())
      {
         // Nothing else is built in this branch, which is why onResume checks each button for
         // null.
         setContentView(R.layout.screenorientationprompt);
      }
      else
      {
         setContentView(R.layout.demotimeoverscreen);
         DemoTimeOverTitle = (MenuButton)findViewById(R.id.demo_time_over_title);
         DemoTimeOverTitle.setOnClickListener(mOnClickListener);
         DemoTimeOverTitle.setOnFocusChangeListener(mFocusListener);
         DemoTimeOverTitle.setFocusableInTouchMode(true);
         DemoTimeOverTitle.setOnTouchListener(mOnTouchListener);
         DemoTimeOverTitle.init(MenuImageFactory.menuImageCreator(this, 0, 0, getResources().getString(R.string.demo_title)));
         // Closing is done from the done callback, not directly in the click handler.
         DemoTimeOverTitle.setOnDoneListener(new OnDoneListener()
         {
            @Override
            public void onDone()
            {
               finish();
            }
         });
         // The close button holds focus first, so it shows the highlight on entry.
         DemoTimeOverTitle.requestFocus();
         DemoTimeOverBuy = (MenuButton)findViewById(R.id.demo_time_over_buy);
         DemoTimeOverBuy.setOnClickListener(mOnClickListener);
         DemoTimeOverBuy.setOnFocusChangeListener(mFocusListener);
         DemoTimeOverBuy.setFocusableInTouchMode(true);
         DemoTimeOverBuy.setOnTouchListener(mOnTouchListener);
         DemoTimeOverBuy.init(MenuImageFactory.menuImageCreator(this, 0, 1, getResources().getString(R.string.demo_buy_game)));
         // The page opens through a VIEW intent on top of this activity. When the player comes
         // back, the other button stays locked until onResume makes both focusable again.
         DemoTimeOverBuy.setOnDoneListener(new OnDoneListener()
         {
            @Override
            public void onDone()
            {
               String url = "http://redirect.publisher.example?id=YOUR_REDIRECT_ID";
               startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
            }
         });
         findViewById(R.id.demotimeover_title).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.demo_time_over_title)));
         mDemoTimeOverScreenView = (DemoTimeOverScreenView)findViewById(R.id.demotimeoverscreen);
      }
   } // End onCreate
   
   @Override
   public void onResume()
   {
      super.onResume();

      // put menu buttons into default states
      if(DemoTimeOverTitle != null)
      {
         // Clears the lock-out left by onSelect so both buttons work after returning from the
         // purchase page.
         DemoTimeOverTitle.setFocusable(true);
      }
      if(DemoTimeOverBuy != null)
      {
         DemoTimeOverBuy.setFocusable(true);
      }
      if(DemoTimeOverTitle != null)
      {
         DemoTimeOverTitle.setFocusableInTouchMode(true);
      }
      if(DemoTimeOverBuy != null)
      {
         DemoTimeOverBuy.setFocusableInTouchMode(true);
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
    * Consumes every touch; a press selects the button if it is focused or can take focus, so a
    * button locked by onSelect ignores presses.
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
    * Called when a view is selected.
    * @param view the view that was selected
    */
   public void onSelect(View view)
   {
      // make sure action is not followed by other touch events
      DemoTimeOverTitle.setFocusable(false);
      DemoTimeOverBuy.setFocusable(false);
      DemoTimeOverTitle.setFocusableInTouchMode(false);
      DemoTimeOverBuy.setFocusableInTouchMode(false);
      // The cast relies on these listeners being set only on the two MenuButtons from onCreate.
      MenuButton menuButton = (MenuButton)view;
      menuButton.setFocusable(true);
      menuButton.setFocusableInTouchMode(true);
      menuButton.requestFocus();
      menuButton.setSelected();
   }
}
