package com.PelvoDor.PacMan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DemoTimeOverScreenView extends View
{
   private Paint mPaint;   
   Bitmap ghost_img;
   Bitmap pac_img;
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
      // The ghost starts at the right padding, the character two sprites ahead of it.
      ghost_loc = SCRN_W - padding - ANIM_SIZE;
      pac_loc = ghost_loc - ANIM_SIZE * 2;
      loadImages();
   }  
   
   @Override
   public void onDraw(Canvas canvas) 
   {
      updateFrame();
      // Each strip is clipped to its current frame, which changes every fourth step.
      Bitmap[] imgs = { ghost_img, pac_img };
      int[] locs = { ghost_loc, pac_loc };
      for(int i = 0; i < imgs.length; i++)
      {
         canvas.save();
         canvas.clipRect(locs[i], ANIM_SIZE, locs[i] + ANIM_SIZE, ANIM_SIZE * 2);
         canvas.drawBitmap(imgs[i], locs[i] - ANIM_SIZE * ((frame / 4) % (imgs[i].getWidth() / ANIM_SIZE)), ANIM_SIZE, mPaint);
         canvas.restore();
      }
      // Invalidating from onDraw asks for another draw, so the view redraws every frame.
      invalidate();
   }
   
   /**
    * One step of the chase: the ghost chases the character left until the character reaches the
    * left padding, then in retreat the character chases the blue ghost back right until the ghost
    * reaches the right padding, and so on.
    */
   void updateFrame()
   {
      frame++;
      int step = retreat ? 2 : -2;
      ghost_loc += step;
      pac_loc += step;
      if((!retreat && pac_loc <= padding) || (retreat && ghost_loc + ANIM_SIZE >= SCRN_W - padding))
      {
         retreat = !retreat;
         loadImages();
      }
   }
   
   /**
    * Loads the strips facing the way the chase goes: blinky and the character left, or the blue
    * ghost and the character right in retreat.
    */
   void loadImages()
   {
      ghost_img = BitmapFactory.decodeResource(r, retreat ? R.drawable.blueghost_anim : R.drawable.blinkyleft_anim);
      pac_img = BitmapFactory.decodeResource(r, retreat ? R.drawable.pacright_anim : R.drawable.pacleft_anim);
   }
}
