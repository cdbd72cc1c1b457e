package com.PelvoDor.PacMan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DemoTimeOverScreenView extends View
{
   private Paint mPaint;   
   Bitmap ghost_img;
   Resources r;
   int ghost_loc = 0;
   int pac_loc = 0;
   int frame = 0;
   int SCRN_W = GameData.SCRN_W;
   int SCRN_H = GameData.SCRN_H;
   int ANIM_SIZE = GameScreenView.ANIM_SIZE;
   /**
    * Field initializers run after super(context, attrs), so getResources() is usable here.
    */
   int padding = (int)getResources().getDimension(R.dimen.demo_time_side_padding);
   boolean retreat = false;
   
   public DemoTimeOverScreenView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      
      r = context.getResources();
      mPaint = new Paint();
   }  
   
   @Override
   public void onDraw(Canvas canvas) 
   {
      // Invalidating from onDraw asks for another draw, so the view redraws every frame.
      invalidate();
   }
   
   void updateFrame()
   {
   }
}
