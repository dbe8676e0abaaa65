package com.evnedor.xchn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.stub.PushService;
import com.evnedor.util.Assistant;
import com.evnedor.xchn.activity.news.PinDaoActivity;
import com.evnedor.xchn.index.IndexNewsActivity;
import com.evnedor.xchn.setting.LoginActivity;
import com.evnedor.xchn.setting.MyClollection;
import com.evnedor.xchn.setting.SettingActivity;
import com.evnedor.xchn.setting.UploadHeadImgActivity;
import com.evnedor.xchn.setting.UserCenterActivity;
import com.evnedor.xchn.xinge.push.PushListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.util.List;

public class RightMenuScreensTest extends HostedTest {

	/**
	 * Writes the same user the server data knows (u-1001, reader, 读者) without a password, so later
	 * requests by UserGUID match that user.
	 */
	private static void logIn() {
		db().get_user_info().executeRaw("INSERT INTO user_info (UserGUID, UserName, UserNickName)"
				+ " VALUES ('u-1001', 'reader', '读者')");
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * The user entry leads to login only while nobody is signed in. The reply to the submit
	 * arrives later, so callers wait on the returned screen.
	 */
	private static LoginActivity logInAs(IndexNewsActivity home, String password) throws Exception {
		home.findViewById(R.id.txtRightUser).performClick();
		LoginActivity login = opened(home, LoginActivity.class);
		((EditText) login.findViewById(R.id.login_name)).setText("reader");
		((EditText) login.findViewById(R.id.login_password)).setText(password);
		login.findViewById(R.id.login_button).performClick();
		return login;
	}

	@Test
	public void loggingInPutsTheNameOnTheHomeMenu() throws Exception {
		ActivityController<IndexNewsActivity> controller = Robolectric.buildActivity(IndexNewsActivity.class).setup();
		LoginActivity login = logInAs(controller.get(), "secret");
		// Login finishes its screen on success, and the home screen shows the name after a pause
		// and resume.
		await(login::isFinishing);
		controller.pause().resume();
		assertEquals("读者", text(controller.get(), R.id.txtRightPhotoBG));

		controller.get().findViewById(R.id.txtRightUser).performClick();
		UserCenterActivity center = opened(controller.get(), UserCenterActivity.class);
		assertEquals("用户名：reader", lines(center).get(0));
	}

	@Test
	public void aWrongPasswordShowsTheServersMessage() throws Exception {
		LoginActivity login = logInAs(Robolectric.buildActivity(IndexNewsActivity.class).setup().get(), "wrong");
		// On failure the server's message fills list_message and the login screen stays open.
		await(() -> !text(login, R.id.list_message).isEmpty());
		assertEquals("用户名或密码错误", text(login, R.id.list_message));
		assertFalse(login.isFinishing());
	}

	@Test
	public void anUploadedPictureBecomesTheAvatar() throws Exception {
		logIn();
		ActivityController<IndexNewsActivity> controller = Robolectric.buildActivity(IndexNewsActivity.class).setup();
		controller.get().findViewById(R.id.user_icon).performClick();
		UploadHeadImgActivity upload = opened(controller.get(), UploadHeadImgActivity.class);
		upload.findViewById(R.id.list_action).performClick();
		// The upload screen asks for a picture with ACTION_GET_CONTENT. The test answers with a
		// content URI whose three bytes the shadow resolver serves.
		Intent pick = shadowOf(upload).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		Uri picture = Uri.parse("content://media/external/images/1");
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.registerInputStream(picture, new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
		await(() -> "头像已更新".equals(text(upload, R.id.list_message)));

		String icon = Assistant.getUserInfoByOrm(upload).getUserIcon();
		assertTrue(icon, icon.matches("http://203\\.0\\.113\\.10:8888/files/\\d+\\.jpg"));
		assertTrue(server.requests.contains("POST http://203.0.113.10:8888/upload?UserGUID=u-1001"));
		controller.pause().resume();
		// After the resume the home screen must fetch the new icon from that URL.
		await(() -> server.requests.contains("GET " + icon));
	}

	@Test
	public void savedSubscriptionsRebuildTheHomeTabs() throws Exception {
		IndexNewsActivity home = home();
		home.findViewById(R.id.txtRightRead).performClick();
		// A request code of zero or more is needed for the result to come back through
		// onActivityResult.
		assertTrue(shadowOf(home).peekNextStartedActivityForResult().requestCode >= 0);
		Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
		PinDaoActivity pindao = opened(home, PinDaoActivity.class);
		ListView list = (ListView) pindao.findViewById(R.id.list);
		assertEquals(List.of("要闻", "本地", "专题"), lines(pindao));
		assertFalse(list.isItemChecked(1));
		list.setItemChecked(1, true);
		pindao.findViewById(R.id.list_action).performClick();
		assertTrue(pindao.isFinishing());
		// Checking the second channel and confirming finishes the screen with result code 20.
		assertEquals(20, shadowOf(pindao).getResultCode());

		// Robolectric delivers no result by itself, so it is handed back with the original request
		// intent and no data.
		shadowOf(home).receiveResult(request, shadowOf(pindao).getResultCode(), null);
		ViewGroup tabs = (ViewGroup) home.findViewById(R.id.tab_content);
		// The home tabs are rebuilt to two, with 本地 second in both the strip and the pager.
		assertEquals(2, tabs.getChildCount());
		assertEquals("本地", ((TextView) tabs.getChildAt(1)).getText());
		assertEquals("本地", ((android.support.v4.view.ViewPager) home.findViewById(R.id.viewpager))
				.getAdapter().getPageTitle(1));

		home.findViewById(R.id.rlIndexSubject).performClick();
		PinDaoActivity again = opened(home, PinDaoActivity.class);
		// The lines are read and dropped before the check state is queried; the saved subscription
		// then shows as checked at position 1.
		lines(again);
		assertTrue(((ListView) again.findViewById(R.id.list)).isItemChecked(1));
	}

	@Test
	public void collectionsAskToLogInThenListTheUsersCollects() throws Exception {
		IndexNewsActivity home = Robolectric.buildActivity(IndexNewsActivity.class).setup().get();
		home.findViewById(R.id.txtRightCollect).performClick();
		// Without a user the collections screen shows a login prompt; after logIn the same menu
		// entry lists the user's one collect.
		assertEquals("请先登录", text(opened(home, MyClollection.class), R.id.list_message));
		logIn();
		home.findViewById(R.id.txtRightCollect).performClick();
		assertEquals(List.of("市政府召开新闻发布会"), lines(opened(home, MyClollection.class)));
	}

	@Test
	public void loggingOutRemovesTheUser() throws Exception {
		logIn();
		ActivityController<IndexNewsActivity> controller = Robolectric.buildActivity(IndexNewsActivity.class).setup();
		assertEquals("读者", text(controller.get(), R.id.txtRightPhotoBG));
		controller.get().findViewById(R.id.txtRightSetting).performClick();
		SettingActivity setting = opened(controller.get(), SettingActivity.class);
		setting.findViewById(R.id.list_action).performClick();
		assertEquals("已退出登录", text(setting, R.id.list_message));
		assertNull(Assistant.getUserInfoByOrm(setting));
		controller.pause().resume();
		// After the resume the right menu shows the login prompt where the name stood.
		assertEquals("请先登录", text(controller.get(), R.id.txtRightPhotoBG));
	}

	@Test
	public void pushedMessagesAreListedNewestFirst() throws Exception {
		IndexNewsActivity home = Robolectric.buildActivity(IndexNewsActivity.class).setup().get();
		home.findViewById(R.id.txtRightMessage).performClick();
		PushListActivity none = opened(home, PushListActivity.class);
		assertEquals("暂无消息", text(none, R.id.list_message));

		PushService.deliver(home, "通知", "明天停水");
		PushService.deliver(home, "快讯", "地铁新线开通");
		await(() -> true);
		home.findViewById(R.id.txtRightMessage).performClick();
		// Newest first: the second delivery heads the list, and each line reads title：content.
		assertEquals(List.of("快讯：地铁新线开通", "通知：明天停水"), lines(opened(home, PushListActivity.class)));
	}
}
