/*
 * Horizontal scroller for channel tabs. After setSomeParam supplies the content view and optional
 * arrows, each scroll change updates whether the arrows are shown. Before the first scroll, the
 * arrows keep whatever visibility they already had.
 */
package com.evnedor.xchn.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * 栏目标签的横向滚动条；两端的箭头（可为null）在还能向该方向滚动时显示。
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

	private View content;
	private ImageView leftArrow;
	private ImageView rightArrow;

	public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSomeParam(View content, ImageView leftArrow, ImageView rightArrow,
			Activity activity) {
		this.content = content;
		this.leftArrow = leftArrow;
		this.rightArrow = rightArrow;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (leftArrow != null) {
			// Shown as soon as the view is scrolled past position 0.
			leftArrow.setVisibility(l > 0 ? View.VISIBLE : View.GONE);
		}
		if (rightArrow != null && content != null) {
			// Shown while the visible right edge falls short of the content width: scrolled to 100
			// in a 300-wide view over 500 of content gives 400 < 500, so shown; at 200 it is
			// hidden.
			rightArrow.setVisibility(l + getWidth() < content.getWidth() ? View.VISIBLE : View.GONE);
		}
	}
}
