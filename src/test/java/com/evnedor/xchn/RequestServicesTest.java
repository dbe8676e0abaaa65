package com.evnedor.xchn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.os.Messenger;

import com.evnedor.base.ADAPI;
import com.evnedor.base.API;
import com.evnedor.base.ActiveAPI;
import com.evnedor.base.BaoLiaoAPI;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.BaseFragment;
import com.evnedor.base.BaseFragmentActivity;
import com.evnedor.base.ConvenienceAPI;
import com.evnedor.base.GoodsAPI;
import com.evnedor.base.IndexAPI;
import com.evnedor.base.NewsAPI;
import com.evnedor.base.StartPageAPI;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.util.Assistant;
import com.evnedor.xchn.db.goods.GoodsAreaListModel;
import com.evnedor.xchn.db.news.NewsChannelModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class RequestServicesTest extends HostedTest {

	private BaseActivity activity;
	private BaseFragmentActivity fragmentActivity;
	private BaseFragment fragment;

	@Before
	public void open() {
		// setup brings each activity to resumed. The fragment is added without a view under tag
		// "f", and executePendingTransactions attaches it right away, so it has an activity before
		// any test calls it.
		activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		fragmentActivity = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
		fragment = new BaseFragment();
		fragmentActivity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commit();
		fragmentActivity.getSupportFragmentManager().executePendingTransactions();
	}

	/** Sends one request through a helper and returns its reply. */
	private static Message ask(Consumer<Messenger> request) throws Exception {
		// Reply is the Handler behind the Messenger; ask waits until its last field holds a
		// message and returns that message.
		Reply reply = new Reply();
		request.accept(new Messenger(reply));
		await(() -> reply.last != null);
		return reply.last;
	}

	private static List<?> rows(Message reply) {
		// When what is not SUCCESS, the server's message in obj becomes the assertion text, so a
		// failing request shows why.
		assertEquals(String.valueOf(reply.obj), API.SUCCESS, reply.what);
		// The list at index 0 of the "list" array list is itself the row list.
		return (List<?>) reply.getData().getParcelableArrayList("list").get(0);
	}

	private static String field(Message reply, int row, String name) {
		// The value is turned to text, so every column compares as a string, for example Ding as
		// "1". A missing column throws NullPointerException.
		return ((Map<?, ?>) rows(reply).get(row)).get(name).toString();
	}

	@Test
	public void newsServiceGivesChannelsAsModelsAndNewsAsFields() throws Exception {
		String channels = "http://api.news.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";
		Message parents = ask(m -> fragmentActivity.get_news_parent_lanmu(activity, channels, "65", "0", "1", m));
		assertEquals(NewsAPI.NEW_LANMU_PARENT_API, parents.arg1);
		assertEquals("获取成功", parents.obj);
		// The parent request answers three channels, with 新闻 first, as NewsChannelModel objects
		// rather than maps.
		assertEquals("新闻", ((NewsChannelModel) rows(parents).get(0)).getChannelName());
		assertEquals(3, rows(parents).size());
		Message children = ask(m -> activity.get_news_lanmu(activity, channels, "65", "688", "1", m));
		assertEquals("随手拍", ((NewsChannelModel) rows(children).get(0)).getChannelName());

		Message list = ask(m -> fragment.get_new_list(activity, NewsAPI.API_NEW_DOWN_URL, "1", "701", "1", "", "", m));
		assertEquals(NewsAPI.NEW_LIST_API, list.arg1);
		assertEquals(List.of("市政府召开新闻发布会"), List.of(field(list, 0, "Title")));
		assertEquals(1, rows(list).size());
		Message paged = ask(m -> fragment.get_new_list(activity, NewsAPI.API_NEW_DOWN_URL, "5", "1", "701", "1", "up", m));
		assertEquals("全市迎来首场降雪", field(paged, 0, "Title"));
		Message detail = ask(m -> activity.get_new_detail(activity, "http://news.example/interface/NewsAPI.ashx?action=GetNewsDetail", "n-3", "1", m));
		assertEquals("老街改造完工", field(detail, 0, "Title"));
	}

	@Test
	public void indexServiceGivesTheHomeList() throws Exception {
		Message reply = ask(m -> fragment.get_index_list(activity, IndexAPI.API_INDEX_LIST_URL, API.STID, "1", "", "", "1", "", "", m));
		assertEquals(IndexAPI.INDEX_LIST_API, reply.arg1);
		assertEquals(1, rows(reply).size());
	}

	@Test
	public void videoServiceCountsVotesAndAddsComments() throws Exception {
		Message ding = ask(m -> activity.video_ding(activity, API.VIDEO_DING_URL, "1", m));
		assertEquals(API.VIDEO_DING_API, ding.arg1);
		assertEquals("1", field(ding, 0, "Ding"));
		assertEquals("1", field(ask(m -> activity.video_cai(activity, API.VIDEO_CAI_URL, "1", m)), 0, "Cai"));
		// Insert appends the comment with the next numeric ID, so it comes second of the two
		// comments listed.
		ask(m -> activity.insert_video_comments(activity, API.VIDEO_COMMENTS_INSERT_URL, "不错", "u-1001", "1", m));
		Message comments = ask(m -> activity.get_video_comments_xiala(activity, API.VIDEO_COMMENTS_XIALA_URL, "10", "1", "1", m));
		assertEquals(2, rows(comments).size());
		assertEquals("不错", field(comments, 1, "commentContent"));
		Message channels = ask(m -> fragmentActivity.get_video_channe(activity, API.VIDEO_CHANNE_URL, API.STID, "0", m));
		assertEquals("纪录片", field(channels, 1, "ChannelName"));
	}

	@Test
	public void userCenterServiceKeepsCollectsAndStoresTheLoggedInUser() throws Exception {
		Message added = ask(m -> fragment.add_user_collects(activity, UsercenterAPI.ADD_COLLECTS_URL, "1", "65", "9", "u-1001", "reader", m));
		String id = field(added, 0, "ID");
		Message list = ask(m -> activity.get_collects_list(activity, UsercenterAPI.GET_COLLECTS_LIST_URL, "1", "65", "u-1001", m));
		assertEquals(2, rows(list).size());
		ask(m -> fragmentActivity.del_user_collects(activity, UsercenterAPI.DEL_COLLECTS_URL, id, m));
		assertEquals(1, rows(ask(m -> fragment.get_collects_list(activity, UsercenterAPI.GET_COLLECTS_LIST_URL, "1", "65", "u-1001", m))).size());

		// No user is stored before login; a successful login writes the returned user into the
		// local ORM store, as the next asserts show.
		assertNull(Assistant.getUserInfoByOrm(activity));
		Message login = ask(m -> activity.user_login(activity, UsercenterAPI.USER_LOGIN_URL, API.STID, "reader", "secret", m));
		assertEquals(UsercenterAPI.USER_LOGIN_API, login.arg1);
		assertEquals("读者", Assistant.getUserInfoByOrm(activity).getUserNickName());
		assertEquals("u-1001", Assistant.getUserInfoByOrm(activity).getUserGUID());
		assertEquals(API.SUCCESS, ask(m -> activity.user_modify_pwd(activity, UsercenterAPI.USER_MODIFY_PWD_URL, "u-1001", "secret", "fresh", m)).what);
		Message refused = ask(m -> fragmentActivity.user_modify_pwd(activity, UsercenterAPI.USER_MODIFY_PWD_URL, "u-1001", "secret", "other", m));
		// The second change still sends "secret" as the old password, which no longer matches, so
		// it fails with the server's own message.
		assertEquals(API.EXCEPTION, refused.what);
		assertEquals("原密码错误", refused.obj);
		assertEquals(API.SUCCESS, ask(m -> activity.user_login(activity, UsercenterAPI.USER_LOGIN_URL, API.STID, "reader", "fresh", m)).what);
		// Passwords travel only over TLS.
		assertTrue(server.requests.contains("POST https://news.example/Interface/RegisterUserLoginAPI.ashx?action=RegisterUserLoginFunction"));
		// RegisterUserupdateAPI is served from RegisterUserLoginAPI's table, which is why the
		// changed password works at login.
		assertTrue(server.requests.contains("POST https://news.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdatePSW"));

		// A third-party login also stores its user, so the local nickname becomes 小七.
		ask(m -> activity.user_thread_login(activity, UsercenterAPI.USER_THERAD_LOGIN_URL, API.STID, "qq-7", "小七", "", "1", "qq", "7", m));
		assertEquals("小七", Assistant.getUserInfoByOrm(activity).getUserNickName());
	}

	@Test
	public void aWrongPasswordFailsWithTheServersMessageAndStoresNoUser() throws Exception {
		Message login = ask(m -> fragmentActivity.user_login(activity, UsercenterAPI.USER_LOGIN_URL, API.STID, "reader", "wrong", m));
		assertEquals(API.EXCEPTION, login.what);
		// A failed reply keeps its API code in arg1, so a caller can tell which request failed.
		assertEquals(UsercenterAPI.USER_LOGIN_API, login.arg1);
		assertEquals("用户名或密码错误", login.obj);
		assertNull(Assistant.getUserInfoByOrm(activity));
	}

	@Test
	public void aRequestUnderAnotherRequestsMessengerKeyIsStillAnswered() throws Exception {
		Message history = ask(m -> activity.get_userscore_history(activity, UsercenterAPI.USER_SCORE_HISTORY_URL, "65", "u-1001", "", m));
		assertEquals(UsercenterAPI.USER_SCORE_HISTORY, history.arg1);
		assertEquals("5", field(history, 0, "Score"));
		Message del = ask(m -> activity.del_GoodsOrder(activity, GoodsAPI.API_GOODS_GOODSORDERDEL_URL, new String[] { "99", "0", "1" }, m));
		assertEquals(GoodsAPI.GOODS_GOODSORDERDEL_API, del.arg1);
		assertEquals("没有这条数据", del.obj);
	}

	@Test
	public void baoLiaoServiceAddsAReportToMine() throws Exception {
		ask(m -> activity.insert_Baoliao(activity, BaoLiaoAPI.API_BAOLIAO_INSERT_BAOLIAO_URL, "65", "桥下积水", "138", "1", "", "", "0", "0", "1", "u-3003", "", m));
		Message mine = ask(m -> fragment.get_my_baoliao(activity, BaoLiaoAPI.API_BAOLIAO_MY_BAOLIAO_URL, "u-3003", "1", m));
		assertEquals(BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API, mine.arg1);
		assertEquals("桥下积水", field(mine, 0, "RevelationContent"));
		Message all = ask(m -> activity.get_all_baoliao(activity, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_UP_URL, "5", "1", "65", "1", m));
		assertEquals(2, rows(all).size());
	}

	@Test
	public void goodsServiceKeepsAddressesAndCachesTheCityAreas() throws Exception {
		ask(m -> activity.add_goods_address(activity, GoodsAPI.API_GOODS_ADD_CONTACTSADDRESS_URL, "65", "西区二路", "0102", "", "李四", "139", "", "u-1001", "0", "1", m));
		Message addresses = ask(m -> fragment.get_Contacts_AddressList(activity, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, "65", "u-1001", m));
		assertEquals(GoodsAPI.GOODS_CONTACTS_ADDRESS__API, addresses.arg1);
		assertEquals("李四", field(addresses, 1, "ContactsName"));
		// An action naming Default sets IsDefault "1" on the row found and "0" on the other rows
		// with that UserGUID.
		ask(m -> activity.defalt_address(activity, GoodsAPI.API_GOODS_DEFAULT_CONTACTSADDRESS_URL, "1", "u-1001", m));

		Reply first = new Reply();
		// Nothing is cached for 海城, so the call returns an empty list at once, and the fetched
		// areas arrive later as a message tagged GOODS_CITY_AREA__API.
		assertTrue(activity.get_AreaList_Cache(activity, GoodsAPI.API_GOODS_CITY_AREA_URL, "海城", "1", new Messenger(first)).isEmpty());
		await(() -> first.last != null);
		assertEquals(GoodsAPI.GOODS_CITY_AREA__API, first.last.arg1);
		// For 江城 the areas are returned straight from the call, as GoodsAreaListModel objects with
		// 东区 first.
		ArrayList<?> cached = activity.get_AreaList_Cache(activity, GoodsAPI.API_GOODS_CITY_AREA_URL, "江城", "1", new Messenger(new Reply()));
		assertEquals(2, cached.size());
		assertEquals("东区", ((GoodsAreaListModel) cached.get(0)).getAreaName());
	}

	@Test
	public void theOtherServicesGiveTheirRowsAsFields() throws Exception {
		assertEquals("首页广告", field(ask(m -> fragment.get_ad_list(activity, ADAPI.AD_LIST_API_URL, "65", "", "1", "", "", "1", m)), 0, "Title"));
		assertEquals("http://news.example/pic/1.jpg", field(ask(m -> activity.get_openpic_list(activity, StartPageAPI.OPENPIC_LIST_API_URL, "65", "1", "1", m)), 0, "ImageUrl"));
		assertEquals("水电缴费", field(ask(m -> activity.get_convenience_list(activity, ConvenienceAPI.CONVENIENCE_LIST_URL, "65", "1", m)), 1, "Name"));
		assertEquals("读书节", field(ask(m -> activity.get_active_list(activity, ActiveAPI.ACTIVE_LIST_URL, "1", "10", "", "", "65", "1", m)), 0, "Title"));
	}

	@Test
	public void noServerOrABadAnswerGivesAnExceptionWithAMessage() throws Exception {
		Message bad = ask(m -> activity.get_convenience_list(activity, "http://news.example/download/xchn.apk", "65", "1", m));
		assertEquals(API.EXCEPTION, bad.what);
		assertEquals("服务器返回的数据有误", bad.obj);
		// After stop, connections to the proxy port fail. The request then ends with the
		// network-failure text and still carries its API code in arg1.
		server.stop();
		Message down = ask(m -> activity.get_convenience_list(activity, ConvenienceAPI.CONVENIENCE_LIST_URL, "65", "1", m));
		assertEquals(API.EXCEPTION, down.what);
		assertEquals(ConvenienceAPI.CONVENIENCE_LIST_API, down.arg1);
		assertEquals("网络连接失败，请稍后再试", down.obj);
	}
}
