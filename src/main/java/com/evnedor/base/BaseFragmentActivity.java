/*
 * Serves as a base FragmentActivity that screens extend to get shared lifecycle work and a set of
 * request helpers. Each request helper packs its arguments, an integer "api" code and a Messenger
 * into an explicit Intent and starts one of three background services. The lifecycle overrides
 * record the screen size and register with ExitApplication on create, report resume and pause to
 * Umeng analytics, release the lazily opened ORMLite helper on destroy, and on each start try to
 * overlay a full-screen guide image. A subclass turns the guide on by calling setGuideResId before
 * onStart; tapping the image removes it and stores a per-class flag in MyPreferences.
 */
package com.evnedor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnedor.service.HttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.evnedor.xchn.R;
import com.evnedor.xchn.application.ExitApplication;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

public class BaseFragmentActivity extends FragmentActivity {

	private int screenWidth;
	private int screenHeight;
	public DataHelper dataHelper;
	Animation shake;
	/**
	 * Zero, the default, means no guide. A subclass sets an image resource through setGuideResId,
	 * and that has to happen before onStart for the first guide check to see it.
	 */
	private int guideResourceId = 0;
	/** Whether this screen already shows its guide image. */
	private boolean guideShown;

	/**
	 * Creates the helper on the first call and returns the same instance afterwards, so
	 * OpenHelperManager is asked at most once per activity and onDestroy releases at most once.
	 */
	public DataHelper getHelper() {
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		}
		return dataHelper;
	}

	public void get_video_detail(Context context, String video_detail_url,
			String id, Messenger messenger) {
		// The "api" integer tells the service which request to run, and the other extras carry its
		// parameters under keys the service looks up by exact string. startService returns
		// immediately, before the service handles the request.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_DETAIL_API);
		// Each request uses its own Messenger key, and the receiving service has to read it under
		// exactly this string.
		intent.putExtra("com.evnedor.xchn.setting.VideoDetail.message", messenger);
		intent.putExtra("url", video_detail_url);
		intent.putExtra("ID", id);
		context.startService(intent);
	}

	public void get_photos_tuji(Context context, String url, String PhotosID,
			String sign, Messenger messenger) {
		// The target service follows the constant set: UsercenterAPI codes go to
		// UserCenterHttpService, NewsAPI codes to NewsHttpService, and API codes to HttpService.
		// That holds for every helper here, so photo requests go to the user-center service.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.PHOTOS_TUJI_API);
		intent.putExtra("com.evnedor.xchn.PhotosTuji.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("PhotosID", PhotosID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	public void get_new_detail(Context context, String url, String guid,
			String sign, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_DETAIL_API);
		intent.putExtra("com.evnedor.xchn.activity.news.NewsDetailActivity.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("guid", guid);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	public void get_video_channe(Context context, String VideoChanne_url,
			String StID, String ParentID, Messenger messenger) {
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_CHANNE_API);
		intent.putExtra("com.evnedor.xchn.setting.VideoChanne.message", messenger);
		intent.putExtra("url", VideoChanne_url);
		intent.putExtra("StID", StID);
		intent.putExtra("ParentID", ParentID);
		context.startService(intent);
	}

	public void user_login(Context context, String url, String stid,
			String UserName, String UserPassWord, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_LOGIN_API);
		intent.putExtra("com.evnedor.xchn.setting.UserLogin.message", messenger);
		intent.putExtra("url", url);
		// Key casing differs between requests: "StID" here and in get_video_channe, "stID" in the
		// news and register calls, and "stid" in add_user_collects. Extras keys are
		// case-sensitive, so each must match what its service reads.
		intent.putExtra("StID", stid);
		intent.putExtra("UserName", UserName);
		intent.putExtra("UserPassWord", UserPassWord);
		context.startService(intent);
	}

	public void del_user_collects(Context context, String url, String ID,
			Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		intent.putExtra("com.evnedor.xchn.userDelCollects.message", messenger);
		// The entry to delete is identified only by this ID, and no user identifier is sent with
		// it.
		intent.putExtra("ID", ID);
		context.startService(intent);
	}

	public void add_user_collects(Context context, String url,
			String CollectType, String stid, String CollectID,
			String UserGUID, String userName, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
		intent.putExtra("com.evnedor.xchn.userCollects.message", messenger);
		intent.putExtra("CollectType", CollectType);
		intent.putExtra("stid", stid);
		intent.putExtra("CollectID", CollectID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("userName", userName);
		context.startService(intent);
	}

	public void get_news_lanmu(Context context, String url, String stID,
			String parentID, String sign, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_LANMU_API);
		intent.putExtra("com.evnedor.xchn.news.lanmu.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	public void get_news_parent_lanmu(Context context, String url,
			String stID, String parentID, String sign, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		// Takes the same parameters as get_news_lanmu but uses a different api code and Messenger
		// key, so the two requests stay distinct at the service and at the receiver.
		intent.putExtra("api", NewsAPI.NEW_LANMU_PARENT_API);
		intent.putExtra("com.evnedor.xchn.activity.newsPARENTRT.news_activity.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The size is read only here, once per creation, and nothing later in this class reads it
		// again.
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		// Adds this activity to the ExitApplication singleton on every creation, and this class
		// never removes it.
		ExitApplication.getInstance().addActivity(this);
	}

	public void user_center(Context context, String UserGUID, String url,
			Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_CENTER_API);
		intent.putExtra("com.evnedor.xchn.setting.UserCenterModel.message", messenger);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	public void user_modify(Context context, String userid, String url,
			String UserGUID, String UserAddress, String UserEmail,
			String UserZipPost, String UserPhone, String UserNickName,
			String UserRealName, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_MODIFY_API);
		intent.putExtra("com.evnedor.xchn.setting.UserModify.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserAddress", UserAddress);
		intent.putExtra("UserEmail", UserEmail);
		intent.putExtra("UserRealName", UserRealName);
		intent.putExtra("UserNickName", UserNickName);
		intent.putExtra("UserPhone", UserPhone);
		intent.putExtra("UserZipPost", UserZipPost);
		// Both "userid" and "UserGUID" are sent as separate extras, and neither one replaces the
		// other.
		intent.putExtra("userid", userid);
		context.startService(intent);

	}

	public void user_modify_pwd(Context context, String url, String UserGUID,
			String UserOldPassWord, String UserNewPassWord, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_MODIFY_PWD_API);
		intent.putExtra("com.evnedor.xchn.setting.UserModifyPwd.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserOldPassWord", UserOldPassWord);
		intent.putExtra("UserNewPassWord", UserNewPassWord);
		context.startService(intent);

	}

	public void user_register(Context context, String url,
			String UserPassWord, String userZipPost, String userName,
			String userRealName, String userNickName, String stID,
			String userEmail, String userAddress, String userPhone,
			Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_REGIST_API);
		intent.putExtra("com.evnedor.xchn.setting.RegisterActivity.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserPassWord", UserPassWord);
		intent.putExtra("userZipPost", userZipPost);
		intent.putExtra("userName", userName);
		intent.putExtra("userRealName", userRealName);
		intent.putExtra("userNickName", userNickName);
		intent.putExtra("stID", stID);
		intent.putExtra("userEmail", userEmail);
		intent.putExtra("userAddress", userAddress);
		intent.putExtra("userPhone", userPhone);
		context.startService(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each onResume call to the analytics agent is paired with the onPause call below for the
		// same activity.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the one OpenHelperManager.getHelper call that getHelper made.
		if (dataHelper != null)
			OpenHelperManager.releaseHelper();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs on every return to the foreground, so the guide check repeats; guideShown
		// keeps the image to one on this screen, and the stored flag to a single tap.
		addGuideImage();
	}

	/**
	 * 添加引导图
	 */
	public void addGuideImage() {
		// Finds the subclass's content view by the fixed id my_content_view, so a layout without
		// that id never gets a guide.
		View rootView = getWindow().getDecorView().findViewById(
				R.id.my_content_view);
		// 判断该Activity是否已经显示过引导图
		// 若显示过则不显示
		if (rootView == null || guideShown
				|| MyPreferences.activityIsGuided(this, getClass().getName()))
			return;
		// When the content view's direct parent is not a FrameLayout, the code tests its
		// great-grandparent instead. This covers layouts where the content view sits inside
		// wrapper views.
		ViewParent rootParent = rootView.getParent();
		if (!(rootParent instanceof FrameLayout)) {
			rootParent = rootView.getParent().getParent().getParent();
		}
		// If neither candidate is a FrameLayout, nothing is added and guideShown stays false, so
		// the next onStart tries again.
		if (rootParent instanceof FrameLayout) {
			final FrameLayout frameLayout = (FrameLayout) rootParent;
			// 添加引导图片
			if (guideResourceId != 0) {
				final ImageView guideImage = new ImageView(this);
				// FILL_PARENT together with FIT_XY stretches the image over the whole frame
				// whatever its aspect ratio. Because it is added as the last child, it draws above
				// the content.
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.FILL_PARENT);
				guideImage.setLayoutParams(params);
				guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
				guideImage.setImageResource(guideResourceId);
				// 设置图片可以点击，点击图片隐藏
				guideImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The flag is stored only on tap, keyed by the concrete subclass name. If
						// the user leaves without tapping, the guide stays, and the screen shows it
						// again the next time it is created.
						frameLayout.removeView(guideImage);
						MyPreferences.setIsGuided(getApplicationContext(),
								BaseFragmentActivity.this.getClass().getName());
					}
				});
				frameLayout.addView(guideImage);
				// This is set only after the view is attached, so a failed attempt does not block
				// later ones.
				guideShown = true;
			}
		}

	}

	/**
	 * 设置引导图的id
	 */
	protected void setGuideResId(int resId) {
		// Takes effect at the next addGuideImage call. Setting it after onStart leaves the guide
		// unseen until the activity is started again.
		this.guideResourceId = resId;
	}

}
