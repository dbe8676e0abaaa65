package com.evnedor.stub;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.evnedor.xchn.R;
import com.evnedor.xchn.index.IndexNewsActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The start: launches the app as Android would, under Robolectric, against the API server
 * stand-in loaded with the data file given as the first argument, and prints what the home screen
 * shows. JUnit is only the way into Robolectric's Android environment here; the test command does
 * not run this class.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	public static void main(String[] args) {
		System.setProperty("api.data", args[0]);
		System.exit(new JUnitCore().run(Launcher.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		ApiServer server = AndroidHost.serve(System.getProperty("api.data"));
		try {
			IndexNewsActivity home = Robolectric.buildActivity(IndexNewsActivity.class).setup().get();
			ViewGroup tabs = (ViewGroup) home.findViewById(R.id.tab_content);
			AndroidHost.runUntil(() -> tabs.getChildCount() > 1, 20000);
			StringBuilder screen = new StringBuilder("== " + home.getTitle() + " ==\ntabs:");
			for (int i = 0; i < tabs.getChildCount(); i++) {
				screen.append(" [").append(((TextView) tabs.getChildAt(i)).getText()).append(']');
			}
			screen.append("\npages: ").append(((ViewPager) home.findViewById(R.id.viewpager))
					.getAdapter().getCount());
			screen.append("\nleft menu:");
			GridView left = (GridView) home.findViewById(R.id.gvLeftMenu);
			for (int i = 0; i < left.getAdapter().getCount(); i++) {
				screen.append(" ").append(((Map<?, ?>) left.getAdapter().getItem(i)).get("ItemText")).append(" |");
			}
			screen.append("\nright menu:");
			for (int id : new int[] { R.id.txtRightPhotoBG, R.id.txtRightUser, R.id.txtRightMessage,
					R.id.txtRightRead, R.id.txtRightCollect, R.id.txtRightRec, R.id.txtRightCheck,
					R.id.txtRightSetting }) {
				screen.append(" ").append(((TextView) home.findViewById(id)).getText()).append(" |");
			}
			System.out.println(screen);
		} finally {
			server.stop();
		}
	}
}
