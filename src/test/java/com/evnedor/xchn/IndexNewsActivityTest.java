/*
 * Robolectric tests that drive the home screen against the stub API server set up by HostedTest.
 * They cover how the screen builds channel tabs and pager pages, its side menus, login state,
 * version updates, network loss, back-key exit and the first-run guide. Each test changes the stub
 * tables or the database before starting the screen, because the screen reads them during setup.
 * await is used where results arrive asynchronously, and the main looper is idled where work is
 * only posted to it.
 */
package com.evnedor.xchn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.xchn.activity.baoliao.AllBaoLiaoFragment;
import com.evnedor.xchn.activity.bianmin.BianMinActivity;
import com.evnedor.xchn.activity.news.NewsActivity;
import com.evnedor.xchn.activity.news.NewsActivityTab;
import com.evnedor.xchn.activity.news.NewsChannelWebView;
import com.evnedor.xchn.activity.news.NewsWebView;
import com.evnedor.xchn.activity.video.VideoTabActivity;
import com.evnedor.xchn.activity.zoubian.ZouBianActivity;
import com.evnedor.xchn.application.MyApplication;
import com.evnedor.xchn.db.news.UserChannelModel;
import com.evnedor.xchn.index.IndexActivity;
import com.evnedor.xchn.index.IndexNewsActivity;
import com.evnedor.xchn.setting.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.xinhua.analytics.analytics.AnalyticsAgent;

import java.util.ArrayList;
import java.util.List;

public class IndexNewsActivityTest extends HostedTest {

	/**
	 * Returns the labels of all children of tab_content in order, casting each child to TextView;
	 * a child of another type would throw ClassCastException.
	 */
	private static List<String> tabs(IndexNewsActivity home) {
		ViewGroup tabs = (ViewGroup) home.findViewById(R.id.tab_content);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < tabs.getChildCount(); i++) {
			names.add(((TextView) tabs.getChildAt(i)).getText().toString());
		}
		return names;
	}

	/**
	 * Saves a subscribed channel with only its ID and name; a home screen started afterwards
	 * builds its tabs from these rows.
	 */
	private static void subscribe(String id, String name) {
		UserChannelModel stored = new UserChannelModel();
		stored.setID(id);
		stored.setChannelName(name);
		db().get_user_channe().create(stored);
	}

	/**
	 * Each title button toggles. The first click shows its menu and swaps the icon, and the second
	 * click shows the content again and restores the icon. The test also checks that the
	 * manifest's application class is used and that starting the screen recorded the 031 新闻浏览
	 * analytics event.
	 */
	@Test
	public void startsFromTheManifestWithItsTitleButtonsAndSlidingMenus() throws Exception {
		IndexNewsActivity home = home();
		assertTrue(home.getApplication() instanceof MyApplication);
		assertTrue(AnalyticsAgent.EVENTS.contains("031 新闻浏览"));
		View content = home.findViewById(R.id.my_content_view);
		ImageView left = (ImageView) home.findViewById(R.id.index_imgLeftNav);
		ImageView user = (ImageView) home.findViewById(R.id.index_imgUser);

		left.performClick();
		assertTrue(home.findViewById(R.id.gvLeftMenu).isShown());
		assertFalse(content.isShown());
		// The drawable's resource id shows which icon is displayed, because the view itself only
		// holds a Drawable.
		assertEquals(R.drawable.dt_standard_index_nav_left, shadowOf(left.getDrawable()).getCreatedFromResId());
		left.performClick();
		assertTrue(content.isShown());
		assertEquals(R.drawable.index_nav, shadowOf(left.getDrawable()).getCreatedFromResId());

		user.performClick();
		assertTrue(home.findViewById(R.id.txtRightCheck).isShown());
		assertEquals(R.drawable.dt_standard_index_nav_right_go, shadowOf(user.getDrawable()).getCreatedFromResId());
		user.performClick();
		assertTrue(content.isShown());
		assertEquals(R.drawable.index_user, shadowOf(user.getDrawable()).getCreatedFromResId());
	}

	/** The address the web page at the given pager page has loaded. */
	private static String loaded(ViewPager pager, int page) {
		View wrapper = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
		return shadowOf((WebView) ((ViewGroup) wrapper).getChildAt(0)).getLastLoadedUrl();
	}

	/**
	 * Marks server row 3 as an HTML channel with its own address, then expects four tabs with 首页
	 * first, page types chosen by channel kind, and the partner id 680 saved to XGFLAG.
	 */
	@Test
	public void loadsTheChildChannelsOfNewsAsTabsAndPages() throws Exception {
		// The row is changed before home() so that the screen sees it while it builds.
		server.table("NewsChannelAPI").getJSONObject(3).put("IsHtml", "true")
				.put("ChannelUrl", "http://news.example/focus/index.html");
		IndexNewsActivity home = home();
		assertEquals(List.of("首页", "要闻", "本地", "专题"), tabs(home));
		assertEquals("680", home.getSharedPreferences("XGFLAG", 0).getString("parterid", ""));
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals("专题", pager.getAdapter().getPageTitle(3));
		// Page 0 is the home list, ordinary channels are NewsActivity pages, and HTML channels are
		// NewsChannelWebView pages.
		assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof IndexActivity);
		assertTrue(pager.getAdapter().instantiateItem(pager, 2) instanceof NewsActivity);
		assertTrue(pager.getAdapter().instantiateItem(pager, 3) instanceof NewsChannelWebView);
		pager.setCurrentItem(2);
		// Idling runs the pager's pending page setup, creating the pages next to page 2 before
		// their addresses are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://news.example/focus/index.html", loaded(pager, 1));
		assertEquals("http://news.example/special/index.html", loaded(pager, 3));
	}

	/**
	 * With a stored subscription, the tabs are 首页 plus the stored channel only, and the server
	 * never receives a request with parentID=0.
	 */
	@Test
	public void storedSubscriptionsWinOverTheServer() throws Exception {
		subscribe("702", "本地");
		IndexNewsActivity home = Robolectric.buildActivity(IndexNewsActivity.class).setup().get();
		assertEquals(List.of("首页", "本地"), tabs(home));
		assertFalse(server.requests.toString().contains("parentID=0"));
	}

	/**
	 * Tapping tab 2 and swiping to a page both update the static lanmuname and lanmuID; the home
	 * page, page 0, has ID 0.
	 */
	@Test
	public void aTabTapOrASwipeSelectsTheChannel() throws Exception {
		IndexNewsActivity home = home();
		ViewGroup tabs = (ViewGroup) home.findViewById(R.id.tab_content);
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
		tabs.getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals("本地", IndexNewsActivity.lanmuname);
		assertEquals("702", IndexNewsActivity.lanmuID);
		pager.setCurrentItem(1);
		assertEquals("要闻", IndexNewsActivity.lanmuname);
		pager.setCurrentItem(0);
		assertEquals("0", IndexNewsActivity.lanmuID);
	}

	/**
	 * Clicks all 16 left-menu entries in turn and checks which screen each one starts. Expected
	 * classes are matched by position, so reordering the menu means reordering this array as well.
	 */
	@Test
	public void eachLeftMenuEntryOpensItsScreen() throws Exception {
		IndexNewsActivity home = home();
		GridView menu = (GridView) home.findViewById(R.id.gvLeftMenu);
		Class<?>[] screens = { IndexNewsActivity.class, NewsActivityTab.class, NewsActivityTab.class,
				NewsActivityTab.class, NewsActivityTab.class, NewsActivityTab.class,
				NewsActivityTab.class, NewsActivityTab.class, NewsActivityTab.class,
				NewsActivityTab.class, VideoTabActivity.class, AllBaoLiaoFragment.class,
				ZouBianActivity.class, BianMinActivity.class, NewsWebView.class, NewsWebView.class };
		assertEquals(16, menu.getAdapter().getCount());
		for (int i = 0; i < 16; i++) {
			menu.performItemClick(null, i, i);
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
		// HostedTest resets NEWS_PARENTER to an empty string before each test, so 1094 comes from
		// these menu clicks.
		assertEquals("1094", com.evnedor.util.Assistant.NEWS_PARENTER);
	}

	/**
	 * While signed out, the right menu shows 请先登录 and its icon opens LoginActivity. A user
	 * inserted with raw SQL appears after pause and resume, so the menu refreshes on resume. The
	 * avatar's relative path is then requested from the API host.
	 */
	@Test
	public void theRightMenuAsksToLogInAndShowsAStoredUsersNameAndAvatar() throws Exception {
		ActivityController<IndexNewsActivity> controller = Robolectric.buildActivity(IndexNewsActivity.class).setup();
		IndexNewsActivity home = controller.get();
		assertEquals("请先登录", ((TextView) home.findViewById(R.id.txtRightPhotoBG)).getText());
		home.findViewById(R.id.user_icon).performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// Raw SQL leaves the email and phone columns null, so the screen must cope with missing
		// profile fields.
		db().get_user_info().executeRaw("INSERT INTO user_info (UserGUID, UserName, UserNickName, UserIcon)"
				+ " VALUES ('u-1', 'reader', '', 'upload/head.jpg')");
		controller.pause().resume();
		assertEquals("reader", ((TextView) home.findViewById(R.id.txtRightPhotoBG)).getText());
		await(() -> server.requests.contains("GET http://api.news.example/upload/head.jpg"));
	}

	/**
	 * Raising the server's version to 2.0 before start makes the screen download the package,
	 * start an ACTION_VIEW intent with the APK MIME type, and store Upload as isUpload in XGFLAG.
	 */
	@Test
	public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
		JSONObject version = server.table("VersionsAPI").getJSONObject(0);
		version.put("VersionNo", "2.0");
		IndexNewsActivity home = home();
		// The download finishes asynchronously, so the test waits until a started intent exists
		// before taking it.
		await(() -> shadowOf(home).peekNextStartedActivity() != null);
		Intent install = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(server.requests.contains("GET http://news.example/download/xchn.apk"));
		assertEquals("Upload", home.getSharedPreferences("XGFLAG", 0).getString("isUpload", ""));
	}

	/**
	 * With the same version, the start-up check stores notUpload and clears MyApplication's upload
	 * flag without showing a toast. Only the manual check button shows 已经是最新的版本, and it starts
	 * nothing.
	 */
	@Test
	public void theSameVersionIsReportedOnlyAfterAManualCheck() throws Exception {
		IndexNewsActivity home = home();
		await(() -> "notUpload".equals(home.getSharedPreferences("XGFLAG", 0).getString("isUpload", "")));
		assertFalse(((MyApplication) home.getApplication()).isUpload());
		assertFalse(ShadowToast.showedToast("已经是最新的版本"));

		home.findViewById(R.id.txtRightCheck).performClick();
		await(() -> ShadowToast.showedToast("已经是最新的版本"));
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	/**
	 * Controls connectivity through the shadow ConnectivityManager plus a broadcast. Offline, the
	 * banner shows, the loading image becomes the reload image, and the banner opens system
	 * settings. Back online, the banner hides, and tapping the reload area shows the progress
	 * image and loads all four tabs.
	 */
	@Test
	public void offlineShowsTheBannerAndTheLoadingViewOffersReload() throws Exception {
		ActivityController<IndexNewsActivity> controller = Robolectric.buildActivity(IndexNewsActivity.class).setup();
		IndexNewsActivity home = controller.get();
		ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		TextView banner = (TextView) home.findViewById(R.id.net_net);
		ImageView reload = (ImageView) home.findViewById(R.id.reload_btn);

		shadowOf(connectivity).setActiveNetworkInfo(null);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// The broadcast is delivered through the main looper, so it is idled before the banner is
		// checked.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(R.drawable.dt_standard_load_bt_reload_up, shadowOf(reload.getDrawable()).getCreatedFromResId());
		banner.performClick();
		assertEquals("android.settings.SETTINGS", shadowOf(home).getNextStartedActivity().getAction());

		// Both the default-network flag and a connected Wi-Fi NetworkInfo are set, so the
		// connectivity check sees the device as online.
		shadowOf(connectivity).setDefaultNetworkActive(true);
		shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
				android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				android.net.NetworkInfo.State.CONNECTED));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(View.GONE, banner.getVisibility());
		((View) reload.getParent()).performClick();
		assertEquals(R.drawable.progress_round, shadowOf(reload.getDrawable()).getCreatedFromResId());
		await(() -> tabs(home).size() == 4);
	}

	/**
	 * With stored subscriptions, going offline only shows the banner, and the tabs built from the
	 * database stay as they were.
	 */
	@Test
	public void offlineWithStoredSubscriptionsShowsOnlyTheBanner() throws Exception {
		subscribe("701", "要闻");
		IndexNewsActivity home = Robolectric.buildActivity(IndexNewsActivity.class).setup().get();
		shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, home.findViewById(R.id.net_net).getVisibility());
		assertEquals(List.of("首页", "要闻"), tabs(home));
	}

	/**
	 * The first back press is consumed and shows a toast while the screen stays open; a second
	 * press right after finishes the screen.
	 */
	@Test
	public void backTwiceWithinTwoSecondsExits() throws Exception {
		IndexNewsActivity home = home();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(home.isFinishing());
	}

	/**
	 * On first start, a guide image is the last child of the content frame and covers it; tapping
	 * it leaves only the content view. A second home screen shows no guide, so the dismissal
	 * persists past that screen within the test.
	 */
	@Test
	public void theGuideCoversTheScreenUntilTappedOnce() throws Exception {
		IndexNewsActivity first = home();
		FrameLayout frame = (FrameLayout) first.findViewById(R.id.my_content_view).getParent();
		View guide = frame.getChildAt(frame.getChildCount() - 1);
		assertEquals(R.drawable.dt_startand_index_zheceng,
				shadowOf(((ImageView) guide).getDrawable()).getCreatedFromResId());
		guide.performClick();
		assertEquals(1, frame.getChildCount());

		IndexNewsActivity second = home();
		assertEquals(1, ((FrameLayout) second.findViewById(R.id.my_content_view).getParent()).getChildCount());
	}
}
