package com.PelvoDor.PacMan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * LoadingBar - Custom component to draw and manage a loading bar animation.
 */
class LoadingBar extends View {
	public int mTick = 0;
	public long frameTimer = 0;
	public boolean wasPressed = false;
	private OnDoneListener odl;
	private int progress = 0;
	
	/**
	 * Both drawables load during field initialisation, before the constructor body runs.
	 */
	public Drawable bar = getResources().getDrawable(R.drawable.gad_img_loading_2);// the bar
	public Drawable border = getResources().getDrawable(R.drawable.gad_img_loading_1);// the border, will be drawn first

	/**
	 * Width and height are still 0 before layout, so these bounds are centred on the origin.
	 * onDraw recomputes them on every frame.
	 */
	public LoadingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		//set bounds for the images
		bar.setBounds((this.getWidth()-bar.getIntrinsicWidth())/2, (this.getHeight()-bar.getIntrinsicHeight())/2,
				(this.getWidth()+bar.getIntrinsicWidth())/2, (this.getHeight()+bar.getIntrinsicHeight())/2);
		border.setBounds((this.getWidth()-border.getIntrinsicWidth())/2, (this.getHeight()-border.getIntrinsicHeight())/2,
				(this.getWidth()+border.getIntrinsicWidth())/2, (this.getHeight()+border.getIntrinsicHeight())/2);
		progress = 0;
	}
	
	public void setOnDoneListener(OnDoneListener odl)
	{
		this.odl = odl;
	}
	/*
	 * Set progress in percent.
	 */
	public void setProgress(int percentage)
	{
		// Expected range is 0 to 100. The value is not clamped and is used as-is in onDraw.
		progress = percentage;
		//don't actually do anything here, the bar is updated in the onDraw() method
	}
	/*
	 * Reset progress bar so it can be used again for another activity.
	 */
	public void resetAnim()
	{
		progress = 0;
	}
	
	@Override
	public void onDraw(Canvas canvas) {
    	if (isShown()){
    		
    		//update positions of bounds each time
        	border.setBounds((this.getWidth()-border.getIntrinsicWidth())/2, (this.getHeight()-border.getIntrinsicHeight())/2,
    				(this.getWidth()+border.getIntrinsicWidth())/2, (this.getHeight()+border.getIntrinsicHeight())/2);
    		border.draw(canvas);
    		//the bar's width follows the progress percentage
    		bar.setBounds((this.getWidth()-bar.getIntrinsicWidth())/2, (this.getHeight()-bar.getIntrinsicHeight())/2,
    				(this.getWidth()-bar.getIntrinsicWidth())/2+bar.getIntrinsicWidth()*progress/100, (this.getHeight()+bar.getIntrinsicHeight())/2);
    		// The left edge stays fixed; only the right edge moves with progress, using integer
    		// division.
    		bar.draw(canvas);
    		

    	}
    	// The tick counts every onDraw call, including calls made while the view is hidden.
    	mTick++;
    	// A redraw is queued every 30 ms while the view is shown. Once it is hidden the loop stops
    	// and only restarts on another invalidate.
    	if (isShown()) postInvalidateDelayed(30);
    	//there is no actual thread in this view, but it is drawn over and over again to animate, just like in an arcade game
    }

}
