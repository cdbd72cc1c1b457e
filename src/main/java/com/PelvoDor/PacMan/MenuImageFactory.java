package com.PelvoDor.PacMan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Makes the text images that the menus show: screen titles, texts and button labels.
 */
public final class MenuImageFactory {

	/**
	 * @param type 1 for a screen title (large and yellow), 0 otherwise
	 * @param button -1 for titles and texts, the button's number (0 to 17) for button labels,
	 * which are drawn bold
	 * @param text the text to show
	 */
	public static Drawable menuImageCreator(Context context, int type, int button, String text) {
		float density = context.getResources().getDisplayMetrics().density;

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize((type == 1 ? 28 : 18) * density);
		paint.setColor(type == 1 ? Color.YELLOW : Color.WHITE);
		paint.setTypeface(type == 1 || button >= 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int width = Math.max(1, (int) Math.ceil(paint.measureText(text)) + 4);
		int height = Math.max(1, fm.descent - fm.ascent + 4);

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 2, 2 - fm.ascent, paint);

		return new BitmapDrawable(context.getResources(), bitmap);
	}
}
