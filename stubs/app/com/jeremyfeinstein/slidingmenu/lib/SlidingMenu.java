package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small replacement for the SlidingMenu library, which no registry serves. It holds the
 * activity's content, a left menu and a right menu in the activity's window and shows one of
 * the three at a time, without animation. Only what the app calls is here.
 */
public class SlidingMenu extends FrameLayout {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int LEFT_RIGHT = 2;
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int SLIDING_WINDOW = 0;
	public static final int SLIDING_CONTENT = 1;

	public interface OnOpenListener {
		void onOpen();
	}

	public interface OnOpenedListener {
		void onOpened();
	}

	public interface OnCloseListener {
		void onClose();
	}

	public interface OnClosedListener {
		void onClosed();
	}

	private final FrameLayout content;
	private final FrameLayout menu;
	private final FrameLayout secondaryMenu;
	private int mode = LEFT;
	private OnOpenListener openListener;
	private OnOpenedListener openedListener;
	private OnCloseListener closeListener;
	private OnClosedListener closedListener;

	public SlidingMenu(Context context) {
		super(context);
		content = new FrameLayout(context);
		menu = new FrameLayout(context);
		secondaryMenu = new FrameLayout(context);
		addView(content);
		addView(menu);
		addView(secondaryMenu);
		show(content);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/** The menus open by call only; there is no swipe here for a touch mode to steer. */
	public void setTouchModeAbove(int touchModeAbove) {
	}

	/** The width of the content that stays beside an open menu. */
	public void setBehindOffsetRes(int resId) {
		int offset = getResources().getDimensionPixelSize(resId);
		((LayoutParams) menu.getLayoutParams()).rightMargin = offset;
		((LayoutParams) secondaryMenu.getLayoutParams()).leftMargin = offset;
	}

	/**
	 * Takes the activity's content (SLIDING_CONTENT) or its whole window (SLIDING_WINDOW) into this
	 * menu's content frame and puts this menu in its place.
	 */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup host = slideStyle == SLIDING_CONTENT
				? (ViewGroup) activity.findViewById(android.R.id.content)
				: (ViewGroup) activity.getWindow().getDecorView();
		while (host.getChildCount() > 0) {
			View child = host.getChildAt(0);
			host.removeViewAt(0);
			content.addView(child);
		}
		host.addView(this);
	}

	public void setMenu(int layoutRes) {
		LayoutInflater.from(getContext()).inflate(layoutRes, menu, true);
	}

	public void setSecondaryMenu(int layoutRes) {
		LayoutInflater.from(getContext()).inflate(layoutRes, secondaryMenu, true);
	}

	public void showMenu() {
		open(menu);
	}

	public void showSecondaryMenu() {
		if (mode == LEFT_RIGHT || mode == RIGHT) {
			open(secondaryMenu);
		}
	}

	public void showContent() {
		if (content.getVisibility() == VISIBLE) {
			return;
		}
		show(content);
		if (closeListener != null) {
			closeListener.onClose();
		}
		if (closedListener != null) {
			closedListener.onClosed();
		}
	}

	/** True while the left menu is shown. */
	public boolean isMenuShowing() {
		return menu.getVisibility() == VISIBLE;
	}

	public boolean isSecondaryMenuShowing() {
		return secondaryMenu.getVisibility() == VISIBLE;
	}

	public void setOnOpenListener(OnOpenListener listener) {
		openListener = listener;
	}

	public void setOnOpenedListener(OnOpenedListener listener) {
		openedListener = listener;
	}

	public void setOnCloseListener(OnCloseListener listener) {
		closeListener = listener;
	}

	public void setOnClosedListener(OnClosedListener listener) {
		closedListener = listener;
	}

	private void open(FrameLayout side) {
		show(side);
		if (openListener != null) {
			openListener.onOpen();
		}
		if (openedListener != null) {
			openedListener.onOpened();
		}
	}

	private void show(FrameLayout shown) {
		content.setVisibility(shown == content ? VISIBLE : GONE);
		menu.setVisibility(shown == menu ? VISIBLE : GONE);
		secondaryMenu.setVisibility(shown == secondaryMenu ? VISIBLE : GONE);
	}
}
