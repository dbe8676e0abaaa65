/*
 * Tab label that, when the flag is set, draws a 4-pixel bar in the current text colour along its
 * bottom edge after drawing the text. Setting the flag invalidates the view, so the change shows
 * on the next draw.
 */
package com.evnedor.xchn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

/**
 * 栏目标签，可在底部画一条横线。
 */
public class NewsTitleTextView extends TextView {

	private boolean horizontaline;

	public NewsTitleTextView(Context context) {
		super(context);
	}

	public void setIsHorizontaline(boolean horizontaline) {
		this.horizontaline = horizontaline;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (horizontaline) {
			getPaint().setColor(getCurrentTextColor());
			canvas.drawRect(0, getHeight() - 4, getWidth(), getHeight(), getPaint());
		}
	}
}
