package com.evnedor.xchn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.xchn.activity.baoliao.AllBaoLiaoFragment;
import com.evnedor.xchn.activity.bianmin.BianMinActivity;
import com.evnedor.xchn.activity.news.NewsActivityTab;
import com.evnedor.xchn.activity.news.NewsWebView;
import com.evnedor.xchn.activity.video.VideoTabActivity;
import com.evnedor.xchn.activity.zoubian.ZouBianActivity;
import com.evnedor.xchn.index.IndexNewsActivity;

import org.junit.Test;

import java.util.List;

public class LeftMenuScreensTest extends HostedTest {

	/** Taps the left menu's entry on the home screen and opens the screen it starts. */
	private static <T extends Activity> T open(int position, Class<T> type) throws Exception {
		IndexNewsActivity home = home();
		// The grid is tapped only after the left-nav image; the position is passed as both the
		// item position and its id.
		home.findViewById(R.id.index_imgLeftNav).performClick();
		((GridView) home.findViewById(R.id.gvLeftMenu)).performItemClick(null, position, position);
		return opened(home, type);
	}

	@Test
	public void newsShowsTheChildChannelsOfItsParentAsPages() throws Exception {
		NewsActivityTab news = open(1, NewsActivityTab.class);
		assertEquals("新闻", ((TextView) news.findViewById(R.id.list_title)).getText());
		ViewGroup tabs = (ViewGroup) news.findViewById(R.id.tab_content);
		// The tab strip is polled through await rather than counted at once, until the parent's
		// three child channels are shown.
		await(() -> tabs.getChildCount() == 3);
		assertEquals("专题", ((TextView) tabs.getChildAt(2)).getText());
		ViewPager pager = (ViewPager) news.findViewById(R.id.viewpager);
		assertEquals(3, pager.getAdapter().getCount());
		// Tapping the second tab (index 1) must move the pager to page 1, the page whose list is
		// read below.
		tabs.getChildAt(1).performClick();
		assertEquals(1, pager.getCurrentItem());
		ListView page = (ListView) pager.findViewById(R.id.list);
		// Waits until the page's adapter exists and holds that channel's two news rows.
		await(() -> page.getAdapter() != null && page.getAdapter().getCount() == 2);
		assertEquals("市政府召开新闻发布会", page.getAdapter().getItem(0));
	}

	@Test
	public void videoShowsTheVideoChannels() throws Exception {
		assertEquals(List.of("直播", "纪录片"), lines(open(10, VideoTabActivity.class)));
	}

	@Test
	public void reportsShowAllReports() throws Exception {
		assertEquals(List.of("路灯坏了三天", "公园新添健身器材"), lines(open(11, AllBaoLiaoFragment.class)));
	}

	@Test
	public void nearbyShowsTheShopsGoods() throws Exception {
		assertEquals(List.of("本地大米", "手工面条"), lines(open(12, ZouBianActivity.class)));
	}

	@Test
	public void convenienceShowsItsListOrTheFailure() throws Exception {
		assertEquals(List.of("公交查询", "水电缴费"), lines(open(13, BianMinActivity.class)));
		// table returns the server's live row array, so removing index 0 twice drops both
		// convenience rows and the next request gets none.
		server.table("ConvenienceAPI").remove(0);
		server.table("ConvenienceAPI").remove(0);
		BianMinActivity empty = open(13, BianMinActivity.class);
		assertEquals(List.of(), lines(empty));
		// With no rows the list stays empty and the no-content message is shown in its place.
		assertEquals("暂无内容", ((TextView) empty.findViewById(R.id.list_message)).getText());
	}

	@Test
	public void webEntriesLoadTheirPageUnderTheirTitle() throws Exception {
		NewsWebView web = open(15, NewsWebView.class);
		assertEquals("焦点", web.getTitle());
		// The web view must have loaded exactly the URL the menu entry passed in the PageUrl
		// extra.
		assertEquals(web.getIntent().getStringExtra("PageUrl"),
				shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
	}
}
