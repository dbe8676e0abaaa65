package com.evnedor.xchn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evnedor.base.DataHelper;
import com.evnedor.stub.AndroidHost;
import com.evnedor.stub.ApiServer;
import com.evnedor.util.Assistant;
import com.evnedor.xchn.index.IndexNewsActivity;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The app on Robolectric against the stub API server loaded with stubs/api-data.json. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostedTest {

	protected ApiServer server;

	@Before
	public void serve() throws Exception {
		server = AndroidHost.serve("stubs/api-data.json");
		Assistant.NEWS_PARENTER = "";
		IndexNewsActivity.TypeGo = "";
	}

	@After
	public void stop() {
		server.stop();
		OpenHelperManager.setHelper(null);
	}

	protected static void await(BooleanSupplier done) throws Exception {
		assertTrue("timed out", AndroidHost.runUntil(done, 10000));
	}

	protected static DataHelper db() {
		return OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DataHelper.class);
	}

	/** The home screen as Android starts it, once its channel tabs are built. */
	protected static IndexNewsActivity home() throws Exception {
		IndexNewsActivity home = Robolectric.buildActivity(IndexNewsActivity.class).setup().get();
		ViewGroup tabs = (ViewGroup) home.findViewById(R.id.tab_content);
		await(() -> tabs.getChildCount() > 1);
		return home;
	}

	/** Starts the activity the given one started last, as Android would. */
	protected static <T extends Activity> T opened(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue(intent.getComponent().getClassName(),
				intent.getComponent().getClassName().equals(type.getName()));
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The lines of a list screen once its rows are in. */
	protected static List<String> lines(Activity screen) throws Exception {
		ListView list = (ListView) screen.findViewById(R.id.list);
		await(() -> list.getAdapter() != null);
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			lines.add((String) list.getAdapter().getItem(i));
		}
		return lines;
	}

	/** Keeps the last reply that reached it. */
	protected static class Reply extends Handler {
		public Message last;

		@Override
		public void handleMessage(Message msg) {
			last = Message.obtain(msg);
		}
	}
}
