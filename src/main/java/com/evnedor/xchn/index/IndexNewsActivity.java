/*
 * Runs the app's home screen: a scrolling row of channel titles above a ViewPager of channel
 * fragments, with a sliding grid menu of sections on the left and a user panel on the right. The
 * channel list comes from the stored subscriptions table when it has rows. Otherwise a two-step
 * network fetch runs: getSubject asks for top-level channels, getParentLanmu picks the "新闻" entry
 * and asks for its children, and handler fills channelBeans from the reply. After every change to
 * channelBeans, initTabValue must run before initviewpage, because the page listener finds a title
 * view by its page position. Page 0 is always the fixed home fragment, so channel k sits at page
 * and title k+1, and the public statics lanmuname and lanmuID track the selected one.
 */
package com.evnedor.xchn.index;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.base.BaseFragmentActivity;
import com.evnedor.base.DataHelper;
import com.evnedor.util.AppUploadUtil;
import com.evnedor.util.Assistant;
import com.evnedor.util.UpdateManager;
import com.evnedor.xchn.R;
import com.evnedor.xchn.activity.baoliao.AllBaoLiaoFragment;
import com.evnedor.xchn.activity.bianmin.BianMinActivity;
import com.evnedor.xchn.activity.news.NewsActivity;
import com.evnedor.xchn.activity.news.NewsActivityTab;
import com.evnedor.xchn.activity.news.NewsChannelWebView;
import com.evnedor.xchn.activity.news.NewsWebView;
import com.evnedor.xchn.activity.news.PinDaoActivity;
import com.evnedor.xchn.activity.video.VideoTabActivity;
import com.evnedor.xchn.activity.zoubian.ZouBianActivity;
import com.evnedor.xchn.adapter.news.News_Lanmu_Adapter;
import com.evnedor.xchn.application.ExitApplication;
import com.evnedor.xchn.application.MyApplication;
import com.evnedor.xchn.db.UpdateVersionModel;
import com.evnedor.xchn.db.news.NewsChannelModel;
import com.evnedor.xchn.db.news.UserChannelModel;
import com.evnedor.xchn.db.news.UserInfoModel;
import com.evnedor.xchn.receiver.NetstateReceiver;
import com.evnedor.xchn.setting.LoginActivity;
import com.evnedor.xchn.setting.MyClollection;
import com.evnedor.xchn.setting.SettingActivity;
import com.evnedor.xchn.setting.UploadHeadImgActivity;
import com.evnedor.xchn.setting.UserCenterActivity;
import com.evnedor.xchn.view.CircularImage;
import com.evnedor.xchn.view.NewsTitleTextView;
import com.evnedor.xchn.view.SyncHorizontalScrollView;
import com.evnedor.xchn.view.ZDYProgressDialog;
import com.evnedor.xchn.xinge.push.PushListActivity;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu.OnCloseListener;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu.OnClosedListener;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu.OnOpenListener;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu.OnOpenedListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xinhua.analytics.analytics.AnalyticsAgent;
import org.xinhua.analytics.analytics.BeHaviorInfo;

/**
 * 首页
 */
public class IndexNewsActivity extends BaseFragmentActivity implements
		OnCheckedChangeListener, OnClickListener {

	/**
	 * Scroll container holding rl_scroll; onPageSelected moves it so the selected title is
	 * centred.
	 */
	private SyncHorizontalScrollView mhsv;
	private ViewGroup rl_scroll;
	private ViewPager viewpager;
	private NewsActivity newsActivity;
	/**
	 * Home fragment for page 0, created again on every initviewpage call.
	 */
	private IndexActivity indexActivity;

	/**
	 * Public static name of the selected channel: "首页" for page 0, otherwise the channel name, set
	 * by initviewpage, onPageSelected and the title click listeners.
	 */
	public static String lanmuname = "新闻";

	/** 定义一个动态数组 **/
	private List<Map<String, String>> fragmentnames;
	/**
	 * Created in inite and passed to myViewPagerAdapter once in onCreate; initviewpage clears and
	 * refills this same list instead of replacing it, then calls notifyDataSetChanged.
	 */
	private ArrayList<Fragment> fragmentList;

	// 数据
	public List<NewsChannelModel> channelBeans;

	/**
	 * Built once in onCreate over fragmentList and fragmentnames, and set on the ViewPager again
	 * by each initviewpage call.
	 */
	private News_Lanmu_Adapter myViewPagerAdapter;
	/**
	 * Tapping this opens PinDaoActivity for a result, like the txtRightRead entry.
	 */
	private RelativeLayout rlIndexSubject;
	/**
	 * Inflated loading and reload view; only created when onCreate finds no stored subscriptions.
	 */
	private View item;
	/**
	 * Public static ID of the selected channel as text, "0" for the home page.
	 */
	public static String lanmuID;
	TextView txtRightRead, txtRightRec, txtRightCheck, txtRightMessage,
			txtRightUser,txtRightCollect,txtRightSetting, txtRightPhotoBG;

	private DataHelper databaseHelper;
	/**
	 * Subscriptions table. Whether it holds rows decides whether onCreate loads channels from it
	 * or from the network, and its rows replace the server list in handler cases 0 and 1.
	 */
	RuntimeExceptionDao<UserChannelModel, String> user_channe;

	/**
	 * Non-null only on the no-subscription path of onCreate, so handler cases 0, 1, 1111 and 222
	 * use it as the sign that the loading view exists.
	 */
	private ImageView reload;

	/**
	 * Previously selected page; onPageSelected compares it with the new position to choose the
	 * scroll test for moving right or left.
	 */
	private int mPreSelectItem;
	/**
	 * Holds the loading and reload view; hidden as soon as channel tabs are shown.
	 */
	private RelativeLayout rela_anren;
	private CircularImage user_icon;
	/**
	 * Frame animation of the loading spinner; stopped in handler case 222 and restarted when the
	 * user taps to retry.
	 */
	private AnimationDrawable animationDrawable;
	/**
	 * Progress dialog shown only during a manual update check; dismissed in handler case 100.
	 */
	private ZDYProgressDialog dialog;
	private AppUploadUtil app;

	private GridView gvLeftMenu;
	private String[] strMenuTitles;

	/**
	 * Public static set to "index" just before PinDaoActivity is opened from this screen.
	 */
	public static String TypeGo = "";

	/**
	 * localVersion is set to 1.0 in onCreate; serverVersion takes the version number of the first
	 * stored UpdateVersionModel row when one exists.
	 */
	public static Float localVersion = 1.0f;
	public static Float serverVersion = 1.0f;

	public static UpdateVersionModel versionModel;
	private NetstateReceiver netReceiver;
	private TextView net_net;

	private UpdateVersionModel model;

	// 数据库操作
	private RuntimeExceptionDao<UpdateVersionModel, String> UpdateVersion;

	/**
	 * Becomes true only after a tap on txtRightCheck, so handler case 100 shows the "already the
	 * latest version" toast for manual checks and stays silent for the automatic check in
	 * onCreate.
	 */
	private boolean isUpload = false;
	/**
	 * "XGFLAG" preferences; holds the last update-check result under "isUpload" and the news
	 * parent ID under "parterid".
	 */
	private SharedPreferences sp;

	static int leftFlag = 0;
	static int rightFlag = 0;

	// 侧边栏
	SlidingMenu slidingMenu = null;
	ImageButton btnNavLeft = null;
	ImageButton btnNavUser = null;
	private MyApplication myApp;
	/**
	 * Main UI handler. It receives the channel-list reply requested by getParentLanmu (what 0 or
	 * 1), the rebuild request 1111, the failure codes 2222 and 222, and the update-check result
	 * 100 from AppUploadUtil. It is also given to NetstateReceiver.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			Bundle b = new Bundle();
			switch (msg.what) {
			// Channel list arrived together with a message in msg.obj that is shown as a toast.
			// Any exception in the block shows the "no channel data returned" toast instead.
			case 0:

				try {
					// Removes the loading view only if onCreate added it.
					if (reload != null) {
						rela_anren.removeView(item);
						rela_anren.setVisibility(View.GONE);
					}

					// Cleared first so the refill does not append to channels that are already
					// shown.
					channelBeans.clear();

					b = msg.getData();
					// The Bundle's "list" entry is a list whose first element is the ArrayList of
					// channels itself, hence the get(0) and the unchecked cast.
					@SuppressWarnings("unchecked")
					ArrayList<NewsChannelModel> arrs2 = (ArrayList<NewsChannelModel>) b
							.getParcelableArrayList("list").get(0);

					List<UserChannelModel> all = user_channe
							.queryForAll();

					// Stored subscriptions take priority: when the table has rows, they are copied
					// field by field into NewsChannelModel objects and the server list is ignored.
					if (all.size() > 0) {
						for (UserChannelModel u : all) {
							NewsChannelModel n = new NewsChannelModel();
							n.setID(u.getID());
							n.setChannelName(u.getChannelName());
							n.setImageUrl(u.getImageUrl());
							n.setIsAd(u.getIsAd());
							n.setShowOrder(u.getShowOrder());
							n.setIsHtml(u.getIsHtml());
							n.setChannelUrl(u.getChannelUrl());

							channelBeans.add(n);

						}
					} else {
						channelBeans.addAll(arrs2);
					}

					// Titles first, then pages, so rl_scroll has one child per page before the
					// page listener indexes into it.
					initTabValue();
					initviewpage();
					Toast.makeText(getApplication(), (String) msg.obj, Toast.LENGTH_SHORT)
							.show();
				} catch (Exception e) {

					Toast.makeText(getApplication(),
							"接口未返回栏目列表数据", Toast.LENGTH_SHORT).show();
				}
				break;
			// Same reply handling as case 0, but with no toast and no exception guard.
			case 1:

				if (reload != null) {
					rela_anren.removeView(item);
					rela_anren.setVisibility(View.GONE);
				}
				channelBeans.clear();

				b = msg.getData();
				@SuppressWarnings("unchecked")
				ArrayList<NewsChannelModel> arrs = (ArrayList<NewsChannelModel>) b
						.getParcelableArrayList("list").get(0);

				List<UserChannelModel> all = user_channe
						.queryForAll();

				if (all.size() > 0) {
					for (UserChannelModel u : all) {
						NewsChannelModel n = new NewsChannelModel();
						n.setID(u.getID());
						n.setChannelName(u.getChannelName());
						n.setImageUrl(u.getImageUrl());
						n.setIsAd(u.getIsAd());
						n.setShowOrder(u.getShowOrder());
						n.setIsHtml(u.getIsHtml());
						n.setChannelUrl(u.getChannelUrl());

						channelBeans.add(n);
					}
				} else {
					channelBeans.addAll(arrs);
				}

				initTabValue();
				initviewpage();

				break;
			// Rebuilds titles and pages from the current channelBeans without fetching or changing
			// the data.
			case 1111:
				if (reload != null) {
					rela_anren.removeView(item);
					rela_anren.setVisibility(View.GONE);
				}
				initTabValue();
				initviewpage();
				break;
			case 2222:
				Toast.makeText(getApplication(), "栏目获取失败",
						Toast.LENGTH_SHORT).show();
				break;
			// msg.obj is a Boolean that is true when a newer version exists. In that case
			// UpdateManager is started with the stored version model's download URL and "Upload"
			// is saved; otherwise "notUpload" is saved.
			case 100:
				if (dialog != null) {
					dialog.dismissDialog();
				}
				boolean f = (Boolean) msg.obj;
				if (f == true) {
					UpdateManager update = new UpdateManager(
							IndexNewsActivity.this,
							AppUploadUtil.getVersionModel());
					update.Update("2131296347", AppUploadUtil
							.getVersionModel().getDownLoadUrl());
					sp.edit().putString("isUpload", "Upload").commit();
				} else {
					sp.edit().putString("isUpload", "notUpload").commit();
					if (isUpload)
						Toast.makeText(getApplication(), "已经是最新的版本",
								Toast.LENGTH_SHORT).show();
				}
				break;
			// Loading failed: the spinner stops and the whole reload view becomes tappable. Like
			// cases 0 and 1, only when onCreate made the loading view (no stored subscriptions).
			case 222:
				if (reload == null)
					break;
				animationDrawable.stop();
				reload.setImageResource(R.drawable.dt_standard_load_bt_reload_up);
				item.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Compares the drawable's constant state with the reload image, so taps
						// are ignored while the spinner is already running. Only from the failed
						// state does a tap restart the spinner and call getSubject again.
						if (reload
								.getDrawable()
								.getConstantState()
								.equals(getResources()
										.getDrawable(
												R.drawable.dt_standard_load_bt_reload_up)
										.getConstantState())) {
							reload.setImageResource(R.drawable.progress_round);
							animationDrawable = (AnimationDrawable) reload
									.getDrawable();
							animationDrawable.start();

							getSubject();
						}
					}
				});
				break;
			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {

			super.onCreate(savedInstanceState);
			// Android requires window features to be requested before setContentView.
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);// 自定义标题栏
			setContentView(R.layout.index_list_data);
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					R.layout.custom_index_title);
			// 准备好引导页
			setGuideResId(R.drawable.dt_startand_index_zheceng);
			// 设置滑动侧边视图
			// 左右两侧菜单
			slidingMenu = new SlidingMenu(this);
			// LEFT_RIGHT gives a primary menu on the left and a secondary menu on the right;
			// TOUCHMODE_MARGIN lets the user drag a menu open only from the screen edge.
			slidingMenu.setMode(SlidingMenu.LEFT_RIGHT);
			slidingMenu.setBehindOffsetRes(R.dimen.index_left_width);
			slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
			try {
				slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
			} catch (Exception e1) {
			}
			slidingMenu.setMenu(R.layout.activity_index_left);
			slidingMenu.setSecondaryMenu(R.layout.activity_index_right);
			// Keeps the left button icon in step with the left menu when it closes by a swipe
			// rather than a button tap.
			slidingMenu.setOnCloseListener(new OnCloseListener() {

				@Override
				public void onClose() {
					if (slidingMenu.isMenuShowing()) {
						btnNavLeft
								.setImageResource(R.drawable.dt_standard_index_nav_left);
					} else {
						btnNavLeft
								.setImageResource(R.drawable.index_nav);
					}
				}

			});
			myApp=(MyApplication)IndexNewsActivity.this.getApplication();
			
			sp = getSharedPreferences("XGFLAG", 0);
			slidingMenu.setOnOpenListener(new OnOpenListener() {

				@Override
				public void onOpen() {
					if (slidingMenu.isMenuShowing()) {
						btnNavLeft
								.setImageResource(R.drawable.dt_standard_index_nav_left);
					} else {
						btnNavLeft
								.setImageResource(R.drawable.index_nav);
					}
				}

			});
			// The menu listeners above use btnNavLeft, but they only fire after this assignment,
			// once the activity is shown.
			btnNavLeft = (ImageButton) findViewById(R.id.index_imgLeftNav);
			btnNavLeft.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					if (slidingMenu.isMenuShowing()) {
						slidingMenu.showContent();
						btnNavLeft
								.setImageResource(R.drawable.index_nav);
					} else {
						slidingMenu.showMenu();
						btnNavLeft
								.setImageResource(R.drawable.dt_standard_index_nav_left);
					}
				}
			});
			// 右侧弹出用户界面
			slidingMenu.setOnClosedListener(new OnClosedListener() {
				// After any menu finishes closing, the right button shows the "back" icon only if
				// the secondary menu is still showing.
				public void onClosed() {
					if (slidingMenu.isSecondaryMenuShowing()) {
						btnNavUser
								.setImageResource(R.drawable.dt_standard_index_nav_right_go);
					} else {
						btnNavUser
								.setImageResource(R.drawable.index_user);
					}
				}
			});
			// After a menu opens, the user icon is reset only when neither menu is showing, so
			// opening the left menu leaves the right button unchanged.
			slidingMenu.setOnOpenedListener(new OnOpenedListener() {
				public void onOpened() {
					if (slidingMenu.isSecondaryMenuShowing()) {
						btnNavUser
								.setImageResource(R.drawable.dt_standard_index_nav_right_go);
					} else {
						if (!slidingMenu.isMenuShowing()) {
							btnNavUser
									.setImageResource(R.drawable.index_user);
						}
					}
				}
			});
			// 获取右侧标题栏的button
			btnNavUser = (ImageButton) findViewById(R.id.index_imgUser);
			// 打开用户界面
			btnNavUser.setOnClickListener(new OnClickListener() {

				// Toggles the right-hand user panel and swaps the button icon to match.
				@Override
				public void onClick(View view) {
					if (slidingMenu.isSecondaryMenuShowing()) {
						slidingMenu.showContent();
						btnNavUser
								.setImageResource(R.drawable.index_user);
					} else {
						slidingMenu.showSecondaryMenu();
						btnNavUser
								.setImageResource(R.drawable.dt_standard_index_nav_right_go);
					}
				}
			});

		}catch (Exception e) {
		
		}

		// 数据库实例
		UpdateVersion = getHelper().get_UpdateVersion();

		try {

			getApplicationContext().getPackageManager()
					.getPackageInfo(getPackageName(), 0);
			localVersion = Float.valueOf("1.0");

			// If the table exists, its first row, when present, becomes model and gives
			// serverVersion. With no row, serverVersion keeps its current value (1.0 unless set
			// earlier).
			if (UpdateVersion.isTableExists()) {
				List<UpdateVersionModel> queryForAll = UpdateVersion
						.queryForAll();
				// 数据库中存有最新的版本信息时直接读取
				if (queryForAll != null && queryForAll.size() > 0) {
					model = queryForAll.get(0);
				}
				// 最新版本号
				if (model != null) {
					serverVersion = Float.parseFloat(model.getVersionNo());
				}

			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// 左侧边栏点击导航
		gvLeftMenu = (GridView) findViewById(R.id.gvLeftMenu);
		strMenuTitles = new String[15];

		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		// Builds 16 grid cells. The cell at position i is handled by case i of selectItem, so the
		// order here must match that switch.
		for (int i = 0; i < 16; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			switch (i) {
			case 0:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_home);
				map.put("ItemText", "首 页");
				break;
			case 1:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_news);
				map.put("ItemText", "新 闻");
				break;
			case 2:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_picture);
				map.put("ItemText", "拍 客");
				break;
			case 3:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_cityinfo);
				map.put("ItemText", "市 情");
				break;
			case 4:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_zhengwu);
				map.put("ItemText", "政 务");
				break;
			case 5:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_life);
				map.put("ItemText", "生 活");
				break;
			case 6:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_gonggao);
				map.put("ItemText", "公 告");
				break;
			case 7:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_book);
				map.put("ItemText", "文 摘");
				break;
			case 8:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_travel);
				map.put("ItemText", "旅 游");
				break;
			case 9:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_hedian);
				map.put("ItemText", "核 电");
				break;
			case 10:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_video);
				map.put("ItemText", "影 视");
				break;
			case 11:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_material);
				map.put("ItemText", "爆 料");
				map.put("ItemText", "民 声");
				break;

			case 12:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_nearby);
				map.put("ItemText", "附 近");
				map.put("ItemText", "周边");
				break;
			case 13:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_convenience);
				map.put("ItemText", "便 民");
				break;
			case 14:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_netthing);
				map.put("ItemText", "中国网事");
				break;
			case 15:
				map.put("ItemImage",
						R.drawable.dt_standard_index_nav_left_focus);
				map.put("ItemText", "焦点");
				break;
			}
			lstImageItem.add(map);
		}
		// SimpleAdapter binds each map's "ItemImage" key to R.id.ItemImage and "ItemText" to
		// R.id.ItemText.
		try {
			SimpleAdapter saImageItems = new SimpleAdapter(this, lstImageItem,
					R.layout.index_drawer_gridview_list_item, new String[] {
							"ItemImage", "ItemText" }, new int[] {
							R.id.ItemImage, R.id.ItemText });
			gvLeftMenu.setAdapter(saImageItems);
			gvLeftMenu.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					selectItem(position);
				}
			});
		} catch (Exception e) {
		
		}
		// Must run before the adapter is built and before rela_anren or channelBeans are used,
		// because it finds those views and creates the three lists.
		inite();
		rlIndexSubject = (RelativeLayout) findViewById(R.id.rlIndexSubject);
		txtRightUser = (TextView) findViewById(R.id.txtRightUser);
		txtRightPhotoBG = (TextView) findViewById(R.id.txtRightPhotoBG);
		txtRightSetting = (TextView)findViewById(R.id.txtRightSetting);
		txtRightCollect = (TextView)findViewById(R.id.txtRightCollect);
		txtRightRead = (TextView) findViewById(R.id.txtRightRead);
		txtRightRec = (TextView) findViewById(R.id.txtRightRec);
		txtRightCheck = (TextView) findViewById(R.id.txtRightCheck);
		txtRightMessage = (TextView) findViewById(R.id.txtRightMessage);
		user_icon = (CircularImage) findViewById(R.id.user_icon);
		try {
			
		rlIndexSubject.setOnClickListener(this);
		txtRightRead.setOnClickListener(this);
		txtRightRec.setOnClickListener(this);
		txtRightCheck.setOnClickListener(this);
		txtRightMessage.setOnClickListener(this);
		user_icon.setOnClickListener(this);
		txtRightUser.setOnClickListener(this);
		txtRightPhotoBG.setOnClickListener(this);
		txtRightSetting.setOnClickListener(this);
		txtRightCollect.setOnClickListener(this);
		}catch (Exception e) {
		
		}
		myViewPagerAdapter = new News_Lanmu_Adapter(
				getSupportFragmentManager(), fragmentList, fragmentnames);

		databaseHelper = getHelper();

		user_channe = databaseHelper.get_user_channe();

		// 判断是否订阅了栏目，如果订阅了，就直接显示所订阅的栏目
		if (user_channe.queryForAll().size() == 0) {

			// No subscriptions: starts the two-step fetch whose replies go to getParentLanmu and
			// then handler, and meanwhile shows a spinning loading view inside rela_anren.
			getSubject();
			item = getLayoutInflater().inflate(R.layout.onclick_reload, null);
			reload = (ImageView) item.findViewById(R.id.reload_btn);
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT, 17); // width, height
			item.setLayoutParams(params);
			// The spinner image is an AnimationDrawable; it is cast and started here and stopped
			// by handler case 222 on failure.
			reload.setImageResource(R.drawable.progress_round);
			animationDrawable = (AnimationDrawable) reload.getDrawable();
			animationDrawable.start();
			rela_anren.addView(item);

		} else {
			try {

				// With subscriptions present, the loading container is hidden at once and tabs are
				// built straight from the stored rows, with no network wait.
				rela_anren.setVisibility(View.GONE);
				List<UserChannelModel> list = user_channe
						.queryForAll();
				if (list.size() > 0) {
					for (UserChannelModel u : list) {
						NewsChannelModel n = new NewsChannelModel();
						n.setID(u.getID());
						n.setChannelName(u.getChannelName());
						n.setImageUrl(u.getImageUrl());
						n.setIsAd(u.getIsAd());
						n.setShowOrder(u.getShowOrder());
						n.setIsHtml(u.getIsHtml());
						n.setChannelUrl(u.getChannelUrl());

						channelBeans.add(n);

					}
				}
			} catch (Exception e) {
			
			}

			initTabValue();
			initviewpage();
		}

		// When connected, channels are requested again with handler2 as the reply target. handler2
		// only calls the base method, so the reply does not change the tabs built here.
		if (Assistant.IsContectInterNet2(IndexNewsActivity.this)) {
			getSubjectChange();
		}

		net_net = (TextView) findViewById(R.id.net_net);

		// 网络监听
		netReceiver = new NetstateReceiver(IndexNewsActivity.this, net_net,
				handler);
		// Listens for connectivity changes for the activity's lifetime; unregistered in onDestroy.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netReceiver, intentFilter);
		try {
			
		
		// Tapping the network notice opens the system settings screen.
		net_net.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent wifiSettingsIntent = new Intent(
						"android.settings.SETTINGS");
				startActivity(wifiSettingsIntent);
			}
		});

		// Automatic update check, run only when MyApplication has its upload flag set. The flag is
		// cleared right away, so later creations of this screen skip the check, and because
		// isUpload stays false no "latest version" toast appears.
		if (myApp!=null && myApp.isUpload()) {
			app = new AppUploadUtil(IndexNewsActivity.this, handler);
			app.updateVersion();
			myApp.setUpload(false);
		}
		}catch (Exception e) {
			
			}
	}

	// 新闻栏目
	public void getSubjectChange() {
		String url = "http://api.news.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";
		String sitid = "65";
		// Uses whatever Assistant.NEWS_PARENTER holds at this moment; getParentLanmu and
		// selectItem cases 1 to 9 both overwrite that shared static.
		String parentID =  Assistant.NEWS_PARENTER;
		String IsUser = "1";

		get_news_lanmu(IndexNewsActivity.this, url, sitid, parentID, IsUser,
				new Messenger(handler2));
	}

	@Override
	protected void onDestroy() {
		// Unregistering only once and clearing the field stops a second unregisterReceiver call,
		// which would throw.
		if (netReceiver != null) {
			unregisterReceiver(netReceiver);
			netReceiver = null;
		}
		super.onDestroy();
	}

	/**
	 * Binds the tab strip views and creates fragmentList, fragmentnames and channelBeans, which
	 * every later step fills in place.
	 */
	public void inite() {
		mhsv = (SyncHorizontalScrollView) findViewById(R.id.mhsv);
		rl_scroll = (ViewGroup) findViewById(R.id.tab_content);
		RelativeLayout lanmu = (RelativeLayout) findViewById(R.id.rel_lanmu);
		rela_anren = (RelativeLayout) findViewById(R.id.rela_anren);
		try {
			
		lanmu.setOnClickListener(this);
		mhsv.setSomeParam(rl_scroll, null, null, this);

		viewpager = (ViewPager) findViewById(R.id.viewpager);
		fragmentList = new ArrayList<Fragment>();
		fragmentnames = new ArrayList<Map<String, String>>();
		// 用来存放新闻频道的实体类
		channelBeans = new ArrayList<NewsChannelModel>();
		}catch (Exception e) {
			
			}
	}

	/**
	 * Result code 20 reloads channelBeans from the subscriptions table and rebuilds titles and
	 * pages; any other code leaves the tabs as they are. An empty table leaves only the home page.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (20 == resultCode) {
			channelBeans.clear();
			List<UserChannelModel> all = user_channe
					.queryForAll();
			for (UserChannelModel u : all) {
				NewsChannelModel n = new NewsChannelModel();
				n.setID(u.getID());
				n.setChannelName(u.getChannelName());
				n.setImageUrl(u.getImageUrl());
				n.setIsAd(u.getIsAd());
				n.setShowOrder(u.getShowOrder());
				n.setIsHtml(u.getIsHtml());
				n.setChannelUrl(u.getChannelUrl());

				channelBeans.add(n);

			}

			initTabValue();
			initviewpage();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Rebuilds the ViewPager's pages from channelBeans and installs the listener that syncs the
	 * title row with the selected page. Index 0 is the home page and index i is channel i-1, so 3
	 * channels give 4 pages.
	 */
	public void initviewpage() {
		try {
			
		fragmentList.clear();
		fragmentnames.clear();
		// app第一次进去及每次重建后被选中的是首页（第0页），与onPageSelected(0)相同
		lanmuname = "首页";
		lanmuID = 0 + "";
		// The inclusive bound is intentional: it runs channelBeans.size() + 1 times, the extra
		// pass being the home page at i == 0.
		for (int i = 0; i <= channelBeans.size(); i++) {

			if (i != 0) {
				// 栏目为网页时，用网页显示
				if (channelBeans.get(i - 1) != null
						&& channelBeans.get(i - 1).getIsHtml() != null
						&& channelBeans.get(i - 1).getIsHtml().toLowerCase()
								.equals("true")) {

					NewsChannelWebView newsChannelWebView = new NewsChannelWebView();
					newsChannelWebView.setPageUrl(channelBeans.get(i - 1)
							.getChannelUrl());
					fragmentList.add(newsChannelWebView);
					Map<String, String> map = new HashMap<String, String>();
					map.put("name", channelBeans.get(i - 1).getChannelName());
					map.put("id", channelBeans.get(i - 1).getID());
					fragmentnames.add(map);

				} else {

					NewsActivity newsActivity = new NewsActivity();
					newsActivity.setLanmuID(channelBeans.get(i - 1).getID()
							+ "");
					fragmentList.add(newsActivity);
					Map<String, String> map = new HashMap<String, String>();
					map.put("name", channelBeans.get(i - 1).getChannelName());
					map.put("id", channelBeans.get(i - 1).getID());
					fragmentnames.add(map);

				}
			} else {

				indexActivity = new IndexActivity();
				fragmentList.add(indexActivity);
				Map<String, String> map = new HashMap<String, String>();
				map.put("name", "首页");
				map.put("id", "0");
				fragmentnames.add(map);
			}

		}

		// The adapter is set again on each rebuild so the pager drops pages from the previous
		// channel list.
		viewpager.setAdapter(myViewPagerAdapter);
		myViewPagerAdapter.notifyDataSetChanged();
		viewpager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			@SuppressLint("NewApi")
			@TargetApi(14)
			public void onPageSelected(int position) {

				// Page position maps to channelBeans index position - 1, the same offset used when
				// the pages were built.
				if (position != 0) {
					lanmuname = channelBeans.get(position - 1).getChannelName();
					lanmuID = channelBeans.get(position - 1).getID() + "";
				} else {
					lanmuname = "首页";
					lanmuID = 0 + "";
				}
				// d_before sums the widths of titles left of the selected one, and left = d_before
				// - (screen_width - d_selected) / 2 centres it. With a 720 px screen and 100 px
				// titles, page 5 gives 500 - 310 = 190. Page 1 gives -210, but moving right there
				// is skipped because 200 < 360. d_after stays 0.
				int left = 0, right = 0, d_before = 0, d_selected = 0, d_after = 0;
				for (int i = 0; i < rl_scroll.getChildCount(); i++) {
					NewsTitleTextView itemView = (NewsTitleTextView) rl_scroll.getChildAt(i);
					int divider_width = itemView.getMeasuredWidth();
					if (i < position) {

						d_before += divider_width; // 前面的占的总宽度
					}
					right += divider_width;
					// 点击选择或滑动切换，选项颜色和背景改变
					if (position != i) {
						itemView.setTextColor(Color.BLACK);
						itemView.setIsHorizontaline(false);
						itemView.setBackgroundColor(Color.WHITE);
					} else {
						itemView.setTextColor(getResources().getColor(
								R.color.cursor));
						itemView.setIsHorizontaline(false);
						itemView.setBackgroundResource(R.drawable.dt_standardnews_newslist_columnbgimg);
					}
				}

				int screen_width = getWindowManager().getDefaultDisplay()
						.getWidth();
				// Assumes rl_scroll has a child at every page position, which holds only when
				// initTabValue ran on the same channelBeans.
				View selectedView = rl_scroll.getChildAt(position);
				d_selected = selectedView.getMeasuredWidth(); // 选中的宽度
				left = d_before - (screen_width - d_selected) / 2;

				// Moving right scrolls only once the titles up to the selected one reach half the
				// screen. Moving left scrolls only while the width from the selected title to the
				// end is at least half the screen. With 10 titles of 100 px, page 5 gives 1000 -
				// 500 = 500 ≥ 360, so it scrolls.
				if (mPreSelectItem < position) {
					if (d_before + d_selected + d_after >= screen_width / 2) { // 右移
						mhsv.setScrollX(left);
					}
				} else {
					if (right - d_before >= screen_width / 2) { // 左移
						mhsv.setScrollX(left);
					}
				}
				mPreSelectItem = position;

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		}catch (Exception e) {
		
			}
	}

	/**
	 * Rebuilds the title row: one NewsTitleTextView for the home page plus one per channel, in the
	 * same order as the pages. The home title starts highlighted.
	 */
	private void initTabValue() {
		try {
			
		
		// Cleared first so a rebuild does not append a second set of titles.
		rl_scroll.removeAllViews();
		for (int i = 0; i <= channelBeans.size(); i++) {
			if (i == 0) {

				NewsTitleTextView tv1 = new NewsTitleTextView(this);
				// Width is about 1.5 times the measured text width using integer halves. For text
				// measuring 64 px: 64 - 32 + 64 = 96.
				int tvWidth = (int) tv1.getPaint().measureText("首页");
				tv1.setLayoutParams(new LinearLayout.LayoutParams(tvWidth - tvWidth / 2
						+ tvWidth, LinearLayout.LayoutParams.FILL_PARENT));

				tv1.setTextSize(16);
				tv1.setText("首页");
				tv1.setGravity(android.view.Gravity.CENTER);
				tv1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Whites every other title, highlights the tapped one and moves the pager
						// to its index; onPageSelected then applies the final text colours.
						for (int i = 0; i < rl_scroll.getChildCount(); i++) {
							NewsTitleTextView itemView = (NewsTitleTextView) rl_scroll
									.getChildAt(i);
							if (itemView != v) {
								itemView.setBackgroundColor(Color.WHITE);
							} else {
								lanmuname = "首页";
								lanmuID = 0 + "";
								itemView.setBackgroundResource(R.drawable.dt_standardnews_newslist_columnbgimg);
								viewpager.setCurrentItem(i);
								break;
							}

						}
					}
				});

				if (i == 0) {
					tv1.setBackgroundResource(R.drawable.dt_standardnews_newslist_columnbgimg);
					tv1.setIsHorizontaline(false);
					tv1.setTextColor(getResources().getColor(R.color.cursor));
				} else {
					tv1.setIsHorizontaline(false);
					tv1.setTextColor(Color.BLACK);
				}
				rl_scroll.addView(tv1);
			} else {
				final int index = i - 1;
				NewsTitleTextView tv = new NewsTitleTextView(this);

				int tvWidth = (int) tv.getPaint().measureText(
						channelBeans.get(index).getChannelName());
				tv.setLayoutParams(new LinearLayout.LayoutParams(tvWidth - tvWidth / 2
						+ tvWidth, LinearLayout.LayoutParams.FILL_PARENT));
				tv.setTextSize(16);
				tv.setText(channelBeans.get(index).getChannelName());
				tv.setGravity(android.view.Gravity.CENTER);
				tv.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						for (int i = 0; i < rl_scroll.getChildCount(); i++) {
							NewsTitleTextView itemView = (NewsTitleTextView) rl_scroll
									.getChildAt(i);
							if (itemView != v) {
								itemView.setBackgroundColor(Color.WHITE);
							} else {

								// Child index i maps to channelBeans index i - 1, since child 0 is
								// the home title.
								if (i != 0) {
									int sel = i - 1;
									lanmuname = channelBeans.get(sel)
											.getChannelName();
									lanmuID = channelBeans.get(sel).getID()
											+ "";
								} else {
									lanmuname = "首页";
									lanmuID = 0 + "";
								}
								Log.i("lanmu", "ID:" + lanmuID
										+ "name:" + lanmuname);
								itemView.setBackgroundResource(R.drawable.dt_standardnews_newslist_columnbgimg);
								viewpager.setCurrentItem(i);
								break;
							}

						}
					}
				});
				tv.setIsHorizontaline(false);
				tv.setTextColor(Color.BLACK);

				rl_scroll.addView(tv);
			}

		}
		}catch (Exception e) {
			
			}
	}

	/**
	 * Receives the top-level channel list requested by getSubject. The entry named "新闻" gives the
	 * parent ID, which is stored in Assistant.NEWS_PARENTER and in the "parterid" preference; if
	 * several match, the last one wins. Its child channels are then requested with handler as the
	 * reply target.
	 */
	private Handler getParentLanmu = new Handler() {
		public void handleMessage(Message msg) {
			Bundle b = new Bundle();
			switch (msg.what) {
			case 1:
				b = msg.getData();
				@SuppressWarnings("unchecked")
				ArrayList<NewsChannelModel> arrs = (ArrayList<NewsChannelModel>) b
						.getParcelableArrayList("list").get(0);
				// If no entry is named "新闻", parentid stays empty and the child request is still
				// sent with an empty parent ID.
				String parentid = "";
				if (arrs != null && arrs.size() > 0) {
					// 应该是“新闻“的parentId

					for (NewsChannelModel news : arrs) {

						if ("新闻".equals(news.getChannelName())) {
							parentid = news.getID();
							Assistant.NEWS_PARENTER = news.getID();
							sp.edit().putString("parterid", news.getID())
									.commit();

						}

					}

				}

				String url = "http://api.news.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";
				String sitid = "65";
				String parentID = parentid;
				String IsUser = "1";

				get_news_lanmu(IndexNewsActivity.this, url, sitid, parentID,
						IsUser, new Messenger(handler));
				break;
			// Failure reply: msg.obj is shown as a toast and no child request is made.
			case 0:
				Toast.makeText(IndexNewsActivity.this, msg.obj.toString(), 1000)
						.show();
				break;
			}
		}

	};

	private Handler handler2 = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	/**
	 * Parent ID "0" asks for the top-level channels; the reply goes to getParentLanmu. Also called
	 * by the reload view's tap handler after a failure.
	 */
	public void getSubject() {
		String url = "http://api.news.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";
		String sitid = "65";
		String parentID = "0";
		String IsUser = "1";

		get_news_parent_lanmu(IndexNewsActivity.this, url, sitid, parentID,
				IsUser, new Messenger(getParentLanmu));
	}

	@Override
	public void onCheckedChanged(RadioGroup rg, int checkedId) {
		if (Assistant.IsContectInterNet(IndexNewsActivity.this, false)) {
			if (channelBeans.size() == rl_scroll.getChildCount()) {
				this.viewpager.setCurrentItem(checkedId);
			}
		}
	}

	// 侧边栏各item
	private void selectItem(int position) {

		switch (position) {
		case 0:
			Intent intent0 = new Intent(IndexNewsActivity.this,
					IndexNewsActivity.class);
			startActivity(intent0);
			break;
		case 1:
			Intent intent = new Intent(IndexNewsActivity.this,
					NewsActivityTab.class);
			Assistant.NEWS_PARENTER = "680";
			intent.putExtra("SubjectName", "新闻");
			startActivity(intent);
			break;
		case 2:
			Intent intent2 = new Intent(IndexNewsActivity.this,
					NewsActivityTab.class);
			Assistant.NEWS_PARENTER = "688";
			intent2.putExtra("SubjectName", "拍客");
			startActivity(intent2);
			break;
		case 3:
			Intent intent3 = new Intent(IndexNewsActivity.this,
					NewsActivityTab.class);
			Assistant.NEWS_PARENTER = "687";
			intent3.putExtra("SubjectName", "市情");
			startActivity(intent3);
			break;
		case 4:
			Intent intent4 = new Intent(IndexNewsActivity.this,
					NewsActivityTab.class);
			Assistant.NEWS_PARENTER = "681";
			intent4.putExtra("SubjectName", "政务");
			startActivity(intent4);
			break;
		case 5:
			Intent intent5 = new Intent(IndexNewsActivity.this,
					NewsActivityTab.class);
			Assistant.NEWS_PARENTER = "683";
			intent5.putExtra("SubjectName", "生活");
			startActivity(intent5);
			break;
		case 6:
			Intent intent6 = new Intent(IndexNewsActivity.this,
					NewsActivityTab.class);
			Assistant.NEWS_PARENTER = "1081";
			intent6.putExtra("SubjectName", "公告");
			startActivity(intent6);
			break;
			
		case 7:
			Intent intent7 = new Intent(IndexNewsActivity.this,
					NewsActivityTab.class);
			Assistant.NEWS_PARENTER = "1085";
			intent7.putExtra("SubjectName", "文摘");
			startActivity(intent7);
			break;
		case 8:
			Intent intent8 = new Intent(IndexNewsActivity.this,
					NewsActivityTab.class);
			Assistant.NEWS_PARENTER = "826";
			intent8.putExtra("SubjectName", "旅游");
			startActivity(intent8);
			
			break;
		case 9:
			Intent intent9 = new Intent(IndexNewsActivity.this,
					NewsActivityTab.class);
			Assistant.NEWS_PARENTER = "1094";
			intent9.putExtra("SubjectName", "核电");
			startActivity(intent9);
			break;
		case 10:
			
			Intent intent10 = new Intent(IndexNewsActivity.this,
					VideoTabActivity.class);
			startActivity(intent10);
			break;
		case 11:
			
			Intent intent11 = new Intent(IndexNewsActivity.this,
					AllBaoLiaoFragment.class);
			startActivity(intent11);
			break;
		case 12:
			
			Intent intent12 = new Intent(IndexNewsActivity.this,
					ZouBianActivity.class);
			startActivity(intent12);
			break;
		case 13:
			
			Intent intent13 = new Intent(IndexNewsActivity.this,
					BianMinActivity.class);
			startActivity(intent13);
			
			
			break;
		case 14:
			
			Intent intent14 = new Intent(IndexNewsActivity.this,
					NewsWebView.class);
			// Cases 14 and 15 open a web view with a page URL, title, type and logo URL passed as
			// extras.
			String urlString = "http://www.zhongguowangshi.com/api/open/List.aspx?siteid=200&wt=中国网事";
			intent14.putExtra("PageUrl", urlString);
			intent14.putExtra("Title", "中国网事");
			intent14.putExtra("Type", "中国网事");
			intent14.putExtra("LogoUrl", "http://www.zhongguowangshi.com/common/img/logo.gif");
			startActivity(intent14);
			break;
		case 15:
			Intent intent15 = new Intent(IndexNewsActivity.this,
					NewsWebView.class);
			String urlString3 = "http://xhpfm.open.zhongguowangshi.com/open/index?keys=YOUR_APP_KEY&operType=zgws&paramId=d0006";
			intent15.putExtra("PageUrl", urlString3);
			intent15.putExtra("Title", "焦点");
			intent15.putExtra("Type", "焦点");
			intent15.putExtra("LogoUrl", "http://www.news.cn/2014/images/xh_logo.png");
			startActivity(intent15);
			break;
		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Avatar tap: a stored user goes to the head-image upload screen; with no stored user, a
		// "log in first" toast is shown and the login screen opens.
		case R.id.user_icon:
			Intent intent3 = null;
				UserInfoModel user = Assistant
						.getUserInfoByOrm(IndexNewsActivity.this);
				// 登录成功，跳转到用户页面
				if (user != null) {
					// 上传图片
					intent3 = new Intent(IndexNewsActivity.this,
							UploadHeadImgActivity.class);
				} else {
					Toast.makeText(IndexNewsActivity.this, "请先登录！", 1000).show();
					intent3 = new Intent(IndexNewsActivity.this,
							LoginActivity.class);
				}
			startActivity(intent3);
			break;
		// Same check as the avatar tap, but a stored user goes to the user centre.
		case R.id.txtRightUser:
			Intent intent4 = null;
				UserInfoModel user2 = Assistant
						.getUserInfoByOrm(IndexNewsActivity.this);
				// 登录成功，跳转到用户页面
				if (user2 != null) {
					intent4 = new Intent(IndexNewsActivity.this,
							UserCenterActivity.class);
				} else {
					Toast.makeText(IndexNewsActivity.this, "请先登录！", 1000).show();
					intent4 = new Intent(IndexNewsActivity.this,
							LoginActivity.class);
				}
			startActivity(intent4);
			break;
		case R.id.txtRightMessage:
			Intent intentMessage = new Intent(IndexNewsActivity.this,
					PushListActivity.class);
			startActivity(intentMessage);
			break;
		// Opens the channel subscription screen for a result; a result code of 20 on return makes
		// onActivityResult rebuild the tabs. The rlIndexSubject case does the same.
		case R.id.txtRightRead:
			Intent intent0 = new Intent(IndexNewsActivity.this,
					PinDaoActivity.class);
			TypeGo = "index";
			startActivityForResult(intent0, 0);
			break;
		case R.id.txtRightCollect:
			Intent collection = new Intent();
			collection.setClass(IndexNewsActivity.this,
					MyClollection.class);
			startActivity(collection);
			break;
		case R.id.txtRightRec:

			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_SUBJECT, "好友分享");
			intent.putExtra(Intent.EXTRA_TEXT,"我的正在使用" + this.getString(R.string.app_name)
					+ "，这是一款新媒体产品，该产品成熟、稳定、用户体验优良，建议你也安装一下，请到各大应用市场搜索“" + this.getString(R.string.app_name) + "”下载使用。");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(intent, getTitle()));
			break;
		// Manual update check: isUpload is set so handler case 100 can report "already latest",
		// and the progress dialog stays up until that case dismisses it.
		case R.id.txtRightCheck:
			isUpload = true;
			if (Assistant.IsContectInterNet(IndexNewsActivity.this, true)) {
				dialog = new ZDYProgressDialog(IndexNewsActivity.this);
				dialog.createDialog("正在检查...");
				dialog.showDialog();
				app = new AppUploadUtil(IndexNewsActivity.this, handler);
				app.updateVersion();
			} else {
				Toast.makeText(IndexNewsActivity.this, "请检查网络！", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.txtRightSetting:
			Intent intent1 = new Intent(IndexNewsActivity.this,
					SettingActivity.class);
			startActivity(intent1);
			break;
		case R.id.rlIndexSubject:

			Intent intent00 = new Intent(IndexNewsActivity.this,
					PinDaoActivity.class);
			TypeGo = "index";
			startActivityForResult(intent00, 0);
			break;
		}
	}

	/**
	 * Records a browsing event with the analytics agent, then refreshes the right panel from the
	 * stored user: the nickname or, if it is empty, the user name, plus the avatar loaded
	 * asynchronously. With no user, it shows the default photo and the login prompt.
	 */
	public void onResume() {

		BeHaviorInfo beHaviorInfo = new BeHaviorInfo();
		// 栏目名
		beHaviorInfo.setOperateObjID("新闻浏览");
		// 操作类型
		beHaviorInfo.setOperateType("031");
		AnalyticsAgent.setEvent(IndexNewsActivity.this, beHaviorInfo);
		try {
			
		
		UserInfoModel user = Assistant.getUserInfoByOrm(this);
		if (user != null) {
			if (txtRightPhotoBG != null) {
				if (user.getUserNickName() != null
						&& !user.getUserNickName().equals("")) {
					txtRightPhotoBG.setText(user.getUserNickName());
				} else {
					txtRightPhotoBG.setText(user.getUserName());
				}

				String src = user.getUserIcon();
				// Normalises the avatar address. If "http" occurs more than once, only the part
				// from the last occurrence is kept. If it does not occur at all, the server base
				// address is prefixed; a single leading occurrence is used as is.
				int firstHttp = src.indexOf("http");
				int lastHttp = src.lastIndexOf("http");

				// 处理接口头像获取不全的情况
				if (firstHttp != lastHttp) {
					src = src.substring(lastHttp);
				} else {
					// 如果获取的地址不包含http，则添加服务器地址
					if (firstHttp == -1) {
						src = "http://api.news.example/" + src;
					}
				}

				// 设置默认图片
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
						.cacheOnDisc(true)
						// 设置下载的图片是否缓存在SD卡中
						.imageScaleType(ImageScaleType.NONE)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.showImageOnLoading(R.drawable.dt_standard_index_news_bg)
						// 在ImageView加载过程中显示图片
						.showImageForEmptyUri(
								R.drawable.dt_standard_index_news_bg)
						// image连接地址为空时
						.showImageOnFail(R.drawable.dt_standard_index_news_bg)
						// image加载失败
						.build();

				// The avatar is decoded at a 90 by 90 target size. On failure the view falls back
				// to the default image scaled with FIT_CENTER.
				ImageSize mImageSize = new ImageSize(90, 90);
				ImageLoader.getInstance().loadImage(src, mImageSize, options,
						new SimpleImageLoadingListener() {

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								super.onLoadingComplete(imageUri, view,
										loadedImage);
								user_icon.setImageBitmap(loadedImage);
							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								super.onLoadingFailed(imageUri, view,
										failReason);
								// 设置默认图片
								user_icon
										.setScaleType(ImageView.ScaleType.FIT_CENTER);
								user_icon
										.setImageResource(R.drawable.dt_standard_index_news_bg);
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								super.onLoadingCancelled(imageUri, view);
							}

						});
			}

		} else {
			user_icon
					.setImageResource(R.drawable.dt_standard_index_nav_right_photo);
			txtRightPhotoBG.setText(("请先登录"));
		}
		}catch(Exception e) {
		
		}

		super.onResume();
	}

	// ------------------------------双击退出
	private long exitTime = 0;

	/**
	 * Back must be pressed twice within 2000 ms to exit. A press at time t shows a toast and
	 * records t. A second press at t+1500 calls ExitApplication, while one at t+2500 only shows
	 * the toast again and restarts the window. Back is always consumed, so it never just finishes
	 * this activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				ExitApplication.getInstance().exit();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
