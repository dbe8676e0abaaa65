/*
 * Serves as the parent Activity for the app's screens. It gives each screen a lazily opened
 * ORMLite database helper, analytics and crash-reporting lifecycle hooks, and a large set of
 * request helpers. Each helper builds an explicit Intent for one of several HTTP service classes
 * and stores an api code under "api", the caller's Messenger under an endpoint-specific key, the
 * target "url" and the request values as String extras. It then calls startService and returns at
 * once, so no network result comes back from these methods; the Messenger is what the service
 * receives for answering. The helper is acquired in onCreate through getHelper and released once
 * in onDestroy.
 */
package com.evnedor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.util.Log;
import android.view.Display;
import android.view.animation.Animation;

import com.evnedor.service.ADHttpService;
import com.evnedor.service.ActiveHttpService;
import com.evnedor.service.BaoLiaoHttpService;
import com.evnedor.service.ConvenienceHttpService;
import com.evnedor.service.GoodsHttpService;
import com.evnedor.service.HttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.StartPageHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.evnedor.xchn.application.ExitApplication;
import com.evnedor.xchn.db.goods.GoodsAreaListModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.testin.agent.TestinAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * activity基类
 */
public class BaseActivity extends Activity {
	/**
	 * Pixel width of the default display, read once in onCreate; it keeps that value for the life
	 * of this instance.
	 */
	private int screenWidth;

	Animation shake;

	/**
	 * Stays null until getHelper runs. Subclass code should call getHelper rather than read this
	 * field directly, since a direct read before the first getHelper call yields null.
	 */
	public DataHelper dataHelper;

	/**
	 * Lazily acquires the helper and caches it, so repeated calls on one activity share a single
	 * acquisition. onCreate calls this, so the field is set once super.onCreate has returned.
	 */
	public DataHelper getHelper() {
		if (dataHelper == null) {
			// OpenHelperManager keeps a usage count for the helper. This call raises it once per
			// activity instance, and the releaseHelper in onDestroy lowers it by one again.
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		}
		return dataHelper;
	}

	/**
	 * 我的报料
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param Sign
	 * @param messenger
	 */
	public void get_my_baoliao(Context context, String url, String UserGUID,
			String Sign, Messenger messenger) {
		// Builds an explicit Intent, so only BaoLiaoHttpService receives it. The signature goes
		// under "Sign" with a capital S, while get_all_baoliao uses lowercase "sign"; Bundle keys
		// are case-sensitive, so a receiver must read each spelling exactly as written here.
		Intent intentservice = new Intent(context, BaoLiaoHttpService.class);
		intentservice.putExtra("api", BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API);
		intentservice.putExtra(
				"com.evnedor.xchn.baoliao.my_baoliao.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("Sign", Sign);
		// startService returns immediately and the work happens later in the service. Each call
		// delivers its own start request, so calling this twice sends two requests.
		context.startService(intentservice);
	}

	/**
	 * 全部报料上拉
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_all_baoliao(Context context, String url, String top,
			String dtop, String StID, String sign, Messenger messenger) {
		// Pull-up variant for all posts. It sends both top and dtop, while get_all_baoliao_down
		// sends only top and uses a different api code and Messenger key, so each direction has
		// its own reply channel.
		Intent intentservice = new Intent(context, BaoLiaoHttpService.class);
		intentservice.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API);
		intentservice.putExtra(
				"com.evnedor.xchn.baoliao.all_baoliao.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("top", top);
		intentservice.putExtra("dtop", dtop);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 全部报料下拉
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_all_baoliao_down(Context context, String url, String top,
			String StID, String sign, Messenger messenger) {
		// Pull-down variant. No dtop extra is set, so that key is absent from the intent rather
		// than present and empty.
		Intent intentservice = new Intent(context, BaoLiaoHttpService.class);
		intentservice.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_DOWN_API);
		intentservice.putExtra(
				"com.evnedor.xchn.baoliao.all_baoliao_down.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("top", top);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 获取缓存的地区列表
	 * 
	 * @param context
	 * @param url
	 * @param CityName
	 * @param sign
	 * @param messenger
	 * @return 缓存的地区列表
	 */
	public ArrayList get_AreaList_Cache(Context context, String url,
			String CityName, String sign, Messenger messenger) {
		// Reads every cached area row synchronously on the calling thread before the network
		// request is started. The caller therefore gets the stored rows at once, an empty list if
		// nothing is cached yet, while the refreshed data requested below can only arrive later
		// through the Messenger.
		ArrayList<GoodsAreaListModel> cachedAreas = (ArrayList<GoodsAreaListModel>) getHelper()
				.get_goods_area_list().queryForAll();

		// The refresh goes to GoodsHttpService with the city-area api code. The Messenger key used
		// here is "com.evnedor.xchn.baoliao.goodstop_baoliao.message", so anything that reads the
		// reply must use that exact string.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_CITY_AREA__API);
		intentservice.putExtra(
				"com.evnedor.xchn.baoliao.goodstop_baoliao.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("CityName", CityName);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
		// Returns the result of the query made before startService. Rows written to the table
		// afterwards do not appear in this list; the caller would need to query again.
		return cachedAreas;
	}

	/**
	 * 设置默认收获地址
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param UserGUID
	 * @param messenger
	 */
	public void defalt_address(Context context, String url, String ID,
			String UserGUID, Messenger messenger) {
		// Sends only ID and UserGUID, with no sign extra, unlike most of the goods requests.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_DEFAULT_CONTACTSADDRESS__API);
		intentservice
				.putExtra(
						"com.evnedor.xchn.goods.default_contacts_address.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("ID", ID);
		intentservice.putExtra("UserGUID", UserGUID);
		context.startService(intentservice);
	}

	/**
	 * 删除收获地址
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param UserGUID
	 * @param messenger
	 */
	public void del_address(Context context, String url, String ID,
			String UserGUID, Messenger messenger) {
		// Carries the same two extras as defalt_address (ID and UserGUID). Only the api code and
		// the Messenger key differ, so those two values are what separate a delete from a
		// set-default request.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_DEL_CONTACTSADDRESS__API);
		intentservice
				.putExtra(
						"com.evnedor.xchn.goods.del_contacts_address.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("ID", ID);
		intentservice.putExtra("UserGUID", UserGUID);
		context.startService(intentservice);
	}

	/**
	 * 修改收获地址
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param ContactsAddress
	 * @param ContactsArea
	 * @param ContactsEmail
	 * @param ContactsName
	 * @param ContactsPhone
	 * @param ContactsZipPost
	 * @param IsDefault
	 * @param UserGUID
	 * @param sign
	 * @param messenger
	 */
	public void modify_address(Context context, String url, String ID,
			String ContactsAddress, String ContactsArea, String ContactsEmail,
			String ContactsName, String ContactsPhone, String ContactsZipPost,
			String IsDefault, String UserGUID, String sign, Messenger messenger) {
		// The declared order ends with IsDefault, UserGUID, sign, while add_goods_address ends
		// with UserGUID, IsDefault, sign. Every parameter is a String, so swapping the two
		// compiles without complaint and sends each value under the other key.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_UPDATE_CONTACTSADDRESS__API);
		intentservice
				.putExtra(
						"com.evnedor.xchn.goods.update_contacts_address.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("ID", ID);
		intentservice.putExtra("ContactsAddress", ContactsAddress);
		intentservice.putExtra("ContactsArea", ContactsArea);
		intentservice.putExtra("ContactsEmail", ContactsEmail);
		intentservice.putExtra("ContactsName", ContactsName);
		intentservice.putExtra("ContactsPhone", ContactsPhone);
		intentservice.putExtra("ContactsZipPost", ContactsZipPost);
		intentservice.putExtra("IsDefault", IsDefault);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 添加收获地址
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param ContactsAddress
	 * @param ContactsArea
	 * @param ContactsEmail
	 * @param ContactsName
	 * @param ContactsPhone
	 * @param ContactsZipPost
	 * @param UserGUID
	 * @param IsDefault
	 * @param sign
	 * @param messenger
	 */
	public void add_goods_address(Context context, String url, String StID,
			String ContactsAddress, String ContactsArea, String ContactsEmail,
			String ContactsName, String ContactsPhone, String ContactsZipPost,
			String UserGUID, String IsDefault, String sign, Messenger messenger) {
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		// Unlike modify_address, this sends StID instead of ID; the remaining contact fields use
		// the same keys as the update request.
		intentservice.putExtra("api", GoodsAPI.GOODS_ADD_CONTACTSADDRESS__API);
		intentservice
				.putExtra(
						"com.evnedor.xchn.goods.add_contacts_address.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("ContactsAddress", ContactsAddress);
		intentservice.putExtra("ContactsArea", ContactsArea);
		intentservice.putExtra("ContactsEmail", ContactsEmail);
		intentservice.putExtra("ContactsName", ContactsName);
		intentservice.putExtra("ContactsPhone", ContactsPhone);
		intentservice.putExtra("ContactsZipPost", ContactsZipPost);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("IsDefault", IsDefault);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 获取收获地址列表
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserGUID
	 * @param messenger
	 */
	public void get_Contacts_AddressList(Context context, String url,
			String StID, String UserGUID, Messenger messenger) {
		// Fetches the address list with StID and UserGUID only; no sign extra is attached.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_CONTACTS_ADDRESS__API);
		intentservice
				.putExtra(
						"com.evnedor.xchn.goods.contacts_address.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("UserGUID", UserGUID);
		context.startService(intentservice);
	}

	/**
	 * 搜索商品
	 * 
	 * @param context
	 * @param url
	 * @param Search
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_Search_GoodsList(Context context, String url,
			String Search, String StID, String sign, Messenger messenger) {
		// The search text goes under "Search" unchanged. No trimming or empty check happens here,
		// so an empty string is sent as is.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_SEARCH_GOODSLIST__API);
		intentservice
				.putExtra(
						"com.evnedor.xchn.goods.search_goodslist.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("Search", Search);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);

	}

	/**
	 * 最新商品按类型列表下啦刷新
	 * 
	 * @param context
	 * @param url
	 * @param num
	 * @param AreaCode
	 * @param GoodsType
	 * @param StID
	 * @param sign
	 * @param ALL
	 * @param ShowOrder
	 * @param load_static
	 * @param messenger
	 */
	public void get_GoodsType_GoodsList(Context context, String url,
			String num, String AreaCode, String GoodsType, String StID,
			String sign, String ALL, String ShowOrder, String load_static,
			Messenger messenger) {
		// First-page or pull-down load for one goods type, sending num. get_GoodsType_GoodsList_UP
		// sends top and dtop instead. Both use the same api code and the same Messenger key, so
		// the extras are the only part of the intent that tells the two requests apart.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API);
		intentservice
				.putExtra(
						"com.evnedor.xchn.goods.goodstype_goodslist.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("num", num);
		intentservice.putExtra("AreaCode", AreaCode);
		intentservice.putExtra("GoodsType", GoodsType);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", sign);
		intentservice.putExtra("ALL", ALL);
		intentservice.putExtra("ShowOrder", ShowOrder);
		intentservice.putExtra("load_static", load_static);
		context.startService(intentservice);
	}

	/**
	 * 最新商品按类型列表上啦刷新
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param AreaCode
	 * @param GoodsType
	 * @param StID
	 * @param sign
	 * @param ALL
	 * @param ShowOrder
	 * @param load_static
	 * @param messenger
	 */
	public void get_GoodsType_GoodsList_UP(Context context, String url,
			String top, String dtop, String AreaCode, String GoodsType,
			String StID, String sign, String ALL, String ShowOrder,
			String load_static, Messenger messenger) {
		// Shares the api code and Messenger key with get_GoodsType_GoodsList. No num extra is set;
		// the page position travels in top and dtop.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API);
		intentservice
				.putExtra(
						"com.evnedor.xchn.goods.goodstype_goodslist.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("top", top);
		intentservice.putExtra("dtop", dtop);
		intentservice.putExtra("AreaCode", AreaCode);
		intentservice.putExtra("GoodsType", GoodsType);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", sign);
		intentservice.putExtra("ALL", ALL);
		intentservice.putExtra("ShowOrder", ShowOrder);
		intentservice.putExtra("load_static", load_static);
		context.startService(intentservice);
	}

	/**
	 * 请求删除商品订单
	 * 
	 * @param context
	 * @param url
	 * @param data
	 * @param messenger
	 */
	public void del_GoodsOrder(Context context, String url, String[] data,
			Messenger messenger) {
		// data is read by position and needs at least three entries: ID, PayStatus, sign. For
		// example {"7", "0", "s"} sends ID=7, PayStatus=0, sign=s. A shorter array throws
		// ArrayIndexOutOfBoundsException before startService, and a null array throws
		// NullPointerException.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_GOODSORDERDEL_API);
		// The Messenger is stored under the goodssubmit key rather than one named for deletion, so
		// a reply listener for this call must use that key.
		intentservice.putExtra("com.evnedor.xchn.goods.goodssubmit.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("ID", data[0]);
		intentservice.putExtra("PayStatus", data[1]);
		intentservice.putExtra("sign", data[2]);
		context.startService(intentservice);
	}

	/**
	 * 获取商品评论列表
	 * 
	 * @param context
	 * @param url
	 * @param data
	 * @param messenger
	 */
	public void get_GoodsCommList(Context context, String url, String[] data,
			Messenger messenger) {
		// data is read by position: data[0] goes out as num, data[1] as GID and data[2] as sign,
		// so at least three elements are required. For example {"10", "g1", "s"} sends num=10,
		// GID=g1, sign=s.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_GOODSCOMMLIST_API);
		intentservice.putExtra("com.evnedor.xchn.goods.goodscommlist.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("num", data[0]);
		intentservice.putExtra("GID", data[1]);
		intentservice.putExtra("sign", data[2]);
		context.startService(intentservice);
	}

	/**
	 * 评论商品
	 * 
	 * @param context
	 * @param url
	 * @param data
	 * @param messenger
	 */
	public void inset_GoodsCommList(Context context, String url, String[] data,
			Messenger messenger) {
		// Needs five entries in data, in the order commentContent, getGoodPoint, userGUID, GCID,
		// StarLevel. This request adds no sign extra.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_GOODSCOMM_INSERT__API);
		intentservice.putExtra(
				"com.evnedor.xchn.goods.goodscomm_insert.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("commentContent", data[0]);
		intentservice.putExtra("getGoodPoint", data[1]);
		intentservice.putExtra("userGUID", data[2]);
		intentservice.putExtra("GCID", data[3]);
		intentservice.putExtra("StarLevel", data[4]);
		context.startService(intentservice);
	}

	/**
	 * 获取商品所有类型列表
	 * 
	 * @param context
	 * @param url
	 * @param data
	 * @param StID
	 * @param messenger
	 */
	public void get_GoodsAllType(Context context, String url, String[] data,
			String StID, Messenger messenger) {
		// data supplies only two values: data[0] as ParentID and data[1] as sign. StID comes in as
		// its own argument. An array of length one sets ParentID and StID, then throws at the sign
		// lookup, so the service is never started.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_GOODSTYPE_API);
		intentservice.putExtra(
				"com.evnedor.xchn.goods.goodstype.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("ParentID", data[0]);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", data[1]);
		context.startService(intentservice);
	}

	/**
	 * 获取最新商品列表
	 * 
	 * @param context
	 * @param url
	 * @param num
	 * @param StID
	 * @param GoodType
	 * @param ALL
	 * @param AreaCode
	 * @param ShowOrder
	 * @param sign
	 * @param load_static
	 * @param messenger
	 */
	public void get_GoodsList(Context context, String url, String num,
			String StID, String GoodType, String ALL, String AreaCode,
			String ShowOrder, String sign, String load_static, Messenger messenger) {
		// The GoodType parameter is sent under the key "GoodsType"; the receiver sees the key, not
		// the parameter name. This call and get_GoodsList_Shangla share an api code and a
		// Messenger key, and differ only in num versus top and dtop.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_GOODSLIST_API);
		intentservice.putExtra("com.evnedor.xchn.goods.goodslist.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("num", num);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("GoodsType", GoodType);
		intentservice.putExtra("ALL", ALL);
		intentservice.putExtra("AreaCode", AreaCode);
		intentservice.putExtra("ShowOrder", ShowOrder);
		intentservice.putExtra("sign", sign);
		intentservice.putExtra("load_static", load_static);
		context.startService(intentservice);
	}

	/**
	 * 最新商品上拉刷新
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param GoodType
	 * @param ALL
	 * @param AreaCode
	 * @param ShowOrder
	 * @param sign
	 * @param load_static
	 * @param messenger
	 */
	public void get_GoodsList_Shangla(Context context, String url, String top,
			String dtop, String StID, String GoodType, String ALL,
			String AreaCode, String ShowOrder, String sign, String load_static,
			Messenger messenger) {
		// Repeats every filter extra of get_GoodsList (StID, GoodsType, ALL, AreaCode, ShowOrder,
		// sign, load_static) and replaces num with top and dtop.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_GOODSLIST_API);
		intentservice.putExtra("com.evnedor.xchn.goods.goodslist.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("top", top);
		intentservice.putExtra("dtop", dtop);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("GoodsType", GoodType);
		intentservice.putExtra("ALL", ALL);
		intentservice.putExtra("AreaCode", AreaCode);
		intentservice.putExtra("ShowOrder", ShowOrder);
		intentservice.putExtra("sign", sign);
		intentservice.putExtra("load_static", load_static);
		context.startService(intentservice);
	}

	/**
	 * 微购物最新商品
	 * 
	 * @param context
	 * @param url
	 * @param num
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_GoodsIndex(Context context, String url, String num,
			String StID, String sign, Messenger messenger) {
		// Index request carrying only StID, num and sign.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_GOODSINDEX_API);
		intentservice
				.putExtra("com.evnedor.xchn.goods.goodsindex.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("num", num);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 获取商品详情
	 * 
	 * @param context
	 * @param url
	 * @param string
	 * @param sign
	 * @param messenger
	 */
	public void get_GoodsDetail(Context context, String url, String string,
			String sign, Messenger messenger) {
		// The third argument, named string, is sent as GID, the same key the goods comment
		// requests use for the goods identifier.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_GOODSDETAIL_API);
		intentservice.putExtra("com.evnedor.xchn.goods.goodsdetail.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("GID", string);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 视频插入
	 * 
	 * @param context
	 * @param ChannelID
	 * @param UserName
	 * @param Name
	 * @param ImageUrl
	 * @param Detail
	 * @param messenger
	 */
	public void insert_video(Context context, String url, String ChannelID,
			String UserName, String Name, String ImageUrl, String Detail,
			String UploadType, String FileDate, String UserGUID, String StID,
			String Sign, String FileName,String FileExt, Messenger messenger) {
		// Video requests go to the general HttpService with codes from API, not to a
		// domain-specific service. The Sign argument is stored under lowercase "sign".
		Intent intentservice = new Intent(context, HttpService.class);

		intentservice.putExtra("api", API.VIDEO_INSERT_API);
		intentservice.putExtra("com.evnedor.xchn.setting.VIDEOINSERT.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("ChannelID", ChannelID);
		intentservice.putExtra("UserName", UserName);
		intentservice.putExtra("Name", Name);
		intentservice.putExtra("ImageUrl", ImageUrl);
		intentservice.putExtra("Detail", Detail);
		intentservice.putExtra("UploadType", UploadType);
		intentservice.putExtra("FileDate", FileDate);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", Sign);
		intentservice.putExtra("FileName", FileName);
		// Twelve String values are sent besides url, from ChannelID through FileExt. Whatever
		// FileDate holds must already be a String when this is called.
		intentservice.putExtra("FileExt", FileExt);

		// Intent extras pass through Binder when the service starts, so an extremely large String
		// in any extra can make startService fail with a transaction-size error.
		context.startService(intentservice);

	}

	/**
	 * 视频搜索（空实现）
	 * 
	 */
	public void video_search(Context context, String url, String UserGUID,
			String sign, Messenger messenger) {
	}

	/**
	 * 我的视频
	 * 
	 * @param messenger
	 * @param context
	 * @param url
	 */
	public void get_myupload_video(Context context, String url,
			String UserGUID, String sign, Messenger messenger) {
		// Requests a user's uploaded videos with UserGUID and sign.
		Intent intentservice = new Intent(context, HttpService.class);
		intentservice.putExtra("api", API.VIDEO_MY_UPLOAD_API);
		intentservice.putExtra(
				"com.evnedor.xchn.setting.MYUPLOADVIDEO.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 视频详情
	 * 
	 * @param messenger
	 * @param context
	 * @param url
	 * @param VideoID
	 */
	public void get_video_detail(Context context, String url, String VideoID,
			Messenger messenger) {
		// Only VideoID is sent; this request carries no sign extra.
		Intent intentservice = new Intent(context, HttpService.class);
		intentservice.putExtra("api", API.VIDEO_DETAIL_API);
		intentservice.putExtra("com.evnedor.xchn.setting.VideoDetail.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("VideoID", VideoID);
		context.startService(intentservice);
	}

	/**
	 * 插入视频评论
	 * 
	 * @param context
	 * @param url
	 * @param userGUID
	 * @param commentContent
	 * @param mID
	 * @param messenger
	 */
	public void insert_video_comments(Context context, String url,
			String commentContent, String userGUID, String MID,
			Messenger messenger) {
		// The declared order is commentContent, userGUID, MID, which differs from the Javadoc
		// above. All three are Strings, so callers must follow the declaration. The GUID key here
		// is "userGUID" with a lowercase u.
		Intent intentservice = new Intent(context, HttpService.class);
		intentservice.putExtra("api", API.VIDEO_INSERT_COMMENTS_API);
		intentservice.putExtra(
				"com.evnedor.xchn.setting.VideoiNSERTComments.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("commentContent", commentContent);
		intentservice.putExtra("userGUID", userGUID);
		intentservice.putExtra("MID", MID);
		context.startService(intentservice);
	}

	/**
	 * 视频评论上啦
	 * 
	 * @param messenger
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param MID
	 * @param sign
	 */
	public void get_video_comments_shangla(Context context, String url,
			String top, String dtop, String MID, String sign,
			Messenger messenger) {
		// Pull-up page of comments for video MID, positioned by top and dtop.
		Intent intentservice = new Intent(context, HttpService.class);
		intentservice.putExtra("api", API.VIDEO_COMMENTS_SHANGLA_API);
		intentservice.putExtra(
				"com.evnedor.xchn.setting.VideoCommentsShangLa.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("top", top);
		intentservice.putExtra("dtop", dtop);
		intentservice.putExtra("MID", MID);
		intentservice.putExtra("sign", sign);

		context.startService(intentservice);
	}

	/**
	 * 视频评论下拉
	 * 
	 * @param messenger
	 * @param context
	 * @param url
	 * @param top
	 * @param MID
	 * @param sign
	 */
	public void get_video_comments_xiala(Context context, String url,
			String top, String MID, String sign, Messenger messenger) {
		// Pull-down variant. The top argument is sent under the key "num", not "top", and no dtop
		// is set. Its api code and Messenger key differ from the pull-up call.
		Intent intentservice = new Intent(context, HttpService.class);
		intentservice.putExtra("api", API.VIDEO_COMMENTS_XIALA_API);
		intentservice.putExtra(
				"com.evnedor.xchn.setting.VideoCommentsXiaLa.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("num", top);
		intentservice.putExtra("MID", MID);
		intentservice.putExtra("sign", sign);

		context.startService(intentservice);
	}

	/**
	 * 视频顶视频插入详页的顶
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param messenger
	 */
	public void video_ding(Context context, String url, String ID,
			Messenger messenger) {
		// The upvote sends only ID, with no user or sign extra, so nothing in this intent
		// identifies who voted.
		Intent intentservice = new Intent(context, HttpService.class);
		intentservice.putExtra("api", API.VIDEO_DING_API);
		intentservice.putExtra("com.evnedor.xchn.setting.VideoDing.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("ID", ID);
		context.startService(intentservice);
	}

	/**
	 * 视频踩
	 * 
	 * @param context
	 * @param url
	 * @param id
	 * @param messenger
	 */
	public void video_cai(Context context, String url, String id,
			Messenger messenger) {
		// Mirrors video_ding with the downvote api code. Its Messenger key is spelled "VideocCai",
		// and a receiver has to match that spelling exactly.
		Intent intentservice = new Intent(context, HttpService.class);
		intentservice.putExtra("api", API.VIDEO_CAI_API);
		intentservice.putExtra("com.evnedor.xchn.setting.VideocCai.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("ID", id);
		context.startService(intentservice);
	}

	/**
	 * 图集详情
	 * 
	 * @param context
	 * @param url
	 * @param PhotosID
	 * @param sign
	 * @param messenger
	 */
	public void get_photos_tuji(Context context, String url, String PhotosID,
			String sign, Messenger messenger) {
		// A photo-set request, yet it is routed to UserCenterHttpService with a UsercenterAPI code
		// rather than to the general HttpService.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.PHOTOS_TUJI_API);
		intentservice.putExtra("com.evnedor.xchn.PhotosTuji.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("PhotosID", PhotosID);
		intentservice.putExtra("sign", sign);

		context.startService(intentservice);
	}

	/**
	 * 新闻详页
	 * 
	 * @param context
	 * @param url
	 * @param guid
	 * @param sign
	 * @param messenger
	 */
	public void get_new_detail(Context context, String url, String guid,
			String sign, Messenger messenger) {
		// News detail goes to NewsHttpService. The Messenger key embeds the NewsDetailActivity
		// class path as plain text, so renaming that class leaves the key unchanged.
		Intent intentservice = new Intent(context, NewsHttpService.class);
		intentservice.putExtra("api", NewsAPI.NEW_DETAIL_API);
		intentservice
				.putExtra(
						"com.evnedor.xchn.activity.news.NewsDetailActivity.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("guid", guid);
		intentservice.putExtra("sign", sign);

		context.startService(intentservice);
	}

	/**
	 * 视频频道分类获取
	 * 
	 * @param messenger
	 * @param context
	 * @param url
	 * @param stID
	 * @param parentID
	 */
	public void get_video_channe(Context context, String url, String stID,
			String parentID, Messenger messenger) {
		// The channel lookup sends StID and ParentID with capitalised keys, while get_news_lanmu
		// uses "stID" and "parentID" for similar values.
		Intent intentservice = new Intent(context, HttpService.class);
		intentservice.putExtra("api", API.VIDEO_CHANNE_API);
		intentservice.putExtra("com.evnedor.xchn.setting.VideoChanne.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", stID);
		intentservice.putExtra("ParentID", parentID);
		context.startService(intentservice);
	}

	/**
	 * 用户登录
	 * 
	 * @param messenger
	 * @param context
	 * @param userName
	 * @param userPassWord
	 */
	public void user_login(Context context, String url, String stid,
			String UserName, String UserPassWord, Messenger messenger) {
		// The stid argument is stored as "StID". UserName and UserPassWord are put in the intent
		// exactly as passed, with no trimming or checks here.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.USER_LOGIN_API);
		intentservice
				.putExtra("com.evnedor.xchn.setting.UserLogin.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", stid);
		intentservice.putExtra("UserName", UserName);
		intentservice.putExtra("UserPassWord", UserPassWord);
		context.startService(intentservice);
	}

	/**
	 * 
	 * 获取新闻栏目
	 * 
	 * @param messenger
	 * @param context
	 * @param url
	 * @param stID
	 * @param parentID
	 */
	public void get_news_lanmu(Context context, String url, String stID,
			String parentID, String sign, Messenger messenger) {

		// Keys here are "stID" and "parentID" in lower camel case, unlike the capitalised keys of
		// get_video_channe.
		Intent intentservice = new Intent(context, NewsHttpService.class);
		intentservice.putExtra("api", NewsAPI.NEW_LANMU_API);
		intentservice.putExtra("com.evnedor.xchn.news.lanmu.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("stID", stID);
		intentservice.putExtra("parentID", parentID);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * Runs the setup that subclasses inherit. Subclasses that override onCreate must call
	 * super.onCreate before they read dataHelper directly or rely on the ExitApplication
	 * registration.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 得到当前屏幕的像素
		Display display = getWindowManager().getDefaultDisplay();
		// Display.getWidth returns the width in pixels for the orientation current at creation
		// time.
		screenWidth = display.getWidth();
		// Acquires the database helper up front, so dataHelper is set for the activity's whole
		// lifetime and onDestroy has an acquisition to release.
		getHelper();
		// Registers this activity with the ExitApplication singleton. No method in this class
		// removes it again.
		ExitApplication.getInstance().addActivity(this);
		// Calls TestinAgent.init with this activity on every creation of every subclass, not once
		// per process.
		TestinAgent.init(this);
	}

	/**
	 * 获取用户收藏列表
	 * 
	 * @param context
	 * @param url
	 * @param CollectType
	 * @param stid
	 * @param UserGUID
	 * @param messenger
	 */
	public void get_collects_list(Context context, String url,
			String CollectType, String stid, String UserGUID,
			Messenger messenger) {
		// Here "url" is put before "api", unlike most helpers; the order of putExtra calls makes
		// no difference to the extras. StID is stored under lowercase "stid".
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("url", url);
		intentservice.putExtra("api", UsercenterAPI.GET_COLLECTS_LIST_API);
		intentservice.putExtra("com.evnedor.xchn.GetCollectsList.message",
				messenger);
		intentservice.putExtra("CollectType", CollectType);
		intentservice.putExtra("stid", stid);
		intentservice.putExtra("UserGUID", UserGUID);

		context.startService(intentservice);
	}

	/**
	 * 删除用户新闻收藏
	 * 
	 * @param context
	 * @param url
	 * @param id
	 * @param messenger
	 */
	public void del_user_collects(Context context, String url, String id,
			Messenger messenger) {
		// Deletes a collect entry by ID only, with no user or sign extra.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("url", url);
		intentservice.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		intentservice.putExtra("com.evnedor.xchn.userDelCollects.message",
				messenger);
		intentservice.putExtra("ID", id);

		context.startService(intentservice);
	}

	/**
	 * 添加用户新闻收藏
	 * 
	 * @param context
	 * @param url
	 * @param CollectType
	 * @param StID
	 * @param CollectID
	 * @param UserGUID
	 * @param UserName
	 * @param messenger
	 */
	public void add_user_collects(Context context, String url,
			String CollectType, String StID, String CollectID,
			String UserGUID, String UserName, Messenger messenger) {
		// StID goes under "stid" and UserName under "userName", matching the lowercase keys of
		// get_collects_list rather than the "StID" used by most other requests.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("url", url);
		intentservice.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
		intentservice.putExtra("com.evnedor.xchn.userCollects.message",
				messenger);
		intentservice.putExtra("CollectType", CollectType);
		intentservice.putExtra("stid", StID);
		intentservice.putExtra("CollectID", CollectID);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("userName", UserName);
		context.startService(intentservice);
	}

	/**
	 * 用户中心信息获取
	 * 
	 * @param context
	 * @param userGuid
	 * @param url
	 * @param messenger
	 */
	public void user_center(Context context, String userGuid, String url,
			Messenger messenger) {

		// The argument order is userGuid then url, the reverse of most helpers, which take url
		// second. Both are Strings, so swapping them compiles but sends the GUID as the url.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.USER_CENTER_API);
		intentservice.putExtra("com.evnedor.xchn.setting.UserCenterModel.message",
				messenger);
		intentservice.putExtra("UserGUID", userGuid);
		intentservice.putExtra("url", url);

		context.startService(intentservice);

	}

	/**
	 * 用户信息修改
	 * 
	 * @param userid
	 * @param url
	 * @param userGuid
	 * @param userAddress
	 * @param userEmail
	 * @param userZipPost
	 * @param userRealName
	 * @param userPhone
	 * @param userNickName
	 */
	public void user_modify(Context context, String userid, String url,
			String UserGUID, String UserAddress, String UserEmail,
			String UserZipPost, String UserPhone, String UserNickName,
			String UserRealName, Messenger messenger) {
		// The declared order is userid, url, UserGUID, UserAddress, UserEmail, UserZipPost,
		// UserPhone, UserNickName, UserRealName, which does not follow the Javadoc list. Since all
		// are Strings, a misordered call compiles and files each value under the wrong key.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.USER_MODIFY_API);
		intentservice.putExtra("com.evnedor.xchn.setting.UserModify.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("UserAddress", UserAddress);
		intentservice.putExtra("UserEmail", UserEmail);
		intentservice.putExtra("UserRealName", UserRealName);
		intentservice.putExtra("UserNickName", UserNickName);
		intentservice.putExtra("UserPhone", UserPhone);
		intentservice.putExtra("UserZipPost", UserZipPost);
		intentservice.putExtra("userid", userid);
		context.startService(intentservice);

	}

	/**
	 * 密码
	 */
	public void user_modify_pwd(Context context, String url,
			String UserGUID, String UserOldPassWord, String UserNewPassWord,
			Messenger messenger) {
		// Sends UserGUID with the old and new passwords as given. No comparison or validation of
		// the two values happens here.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.USER_MODIFY_PWD_API);
		intentservice.putExtra("com.evnedor.xchn.setting.UserModifyPwd.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("UserOldPassWord", UserOldPassWord);
		intentservice.putExtra("UserNewPassWord", UserNewPassWord);
		context.startService(intentservice);
	}

	/**
	 * 
	 * 第三方登录
	 * 
	 * @param context
	 * @param stID
	 * @param userNickName
	 * @param userIcon
	 * @param userSex
	 * @param userName
	 * @param thirdUser
	 * @param userSource
	 * @param messenger
	 */
	public void user_thread_login(Context context, String url, String StID,
			String UserName, String UserNickName, String UserIcon,
			String UserSex, String UserSource, String ThirdUser,
			Messenger messenger) {
		// After StID, the declared order is UserName, UserNickName, UserIcon, UserSex, UserSource,
		// ThirdUser, not the Javadoc order. Callers must match the declaration, because every
		// value is a String.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.USER_THREAD_LOGIN_API);
		intentservice.putExtra(
				"com.evnedor.xchn.setting.USERTHREADMESSAGE.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("UserName", UserName);
		intentservice.putExtra("UserNickName", UserNickName);
		intentservice.putExtra("UserIcon", UserIcon);
		intentservice.putExtra("UserSex", UserSex);
		intentservice.putExtra("UserSource", UserSource);
		intentservice.putExtra("ThirdUser", ThirdUser);

		context.startService(intentservice);
	}

	/***************************************************************************************************************************************************************************
	 * 用户注册
	 * 
	 * @param messenger
	 * 
	 * @param context
	 * @param userName
	 * @param userNickName
	 * @param userRealName
	 * @param userZipPost
	 * @param stID
	 * @param userPassWord
	 * @param userEmail
	 * @param userPhone
	 * @param userAddress
	 */
	public void user_register(Context context, String url,
			String UserPassWord, String userZipPost, String userName,
			String userRealName, String userNickName, String stID,
			String userEmail, String userAddress, String userPhone,
			String UserSource, String UserSex, Messenger messenger) {

		// Eleven String values follow url, starting with UserPassWord and userZipPost. The keys
		// mix cases, for example "UserPassWord" and "UserSource" beside "userName" and "stID", so
		// a receiver must read these exact spellings.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.USER_REGIST_API);
		intentservice
				.putExtra("com.evnedor.xchn.setting.RegisterActivity.message",
						messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("UserPassWord", UserPassWord);
		intentservice.putExtra("userZipPost", userZipPost);
		intentservice.putExtra("userName", userName);
		intentservice.putExtra("userRealName", userRealName);
		intentservice.putExtra("userNickName", userNickName);
		intentservice.putExtra("stID", stID);
		intentservice.putExtra("userEmail", userEmail);
		intentservice.putExtra("userAddress", userAddress);
		intentservice.putExtra("userPhone", userPhone);
		intentservice.putExtra("UserSource", UserSource);
		intentservice.putExtra("UserSex", UserSex);
		context.startService(intentservice);

	}

	/**
	 * 报料详情
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param Sign
	 * @param messenger
	 */
	public void get_BaoliaoDetail(Context context, String url, String ID,
			String Sign, Messenger messenger) {
		// Post detail by ID, with the signature under the capitalised "Sign" key the post requests
		// use.
		Intent intentservice = new Intent(context, BaoLiaoHttpService.class);
		intentservice.putExtra("api", BaoLiaoAPI.BAOLIAO_DETAIL_BAOLIAO__API);
		intentservice.putExtra(
				"com.evnedor.xchn.baoliao.detail_baoliao.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("ID", ID);
		intentservice.putExtra("Sign", Sign);
		context.startService(intentservice);
	}

	/**
	 * 报料评论
	 * 
	 * @param context
	 * @param url
	 * @param drop
	 * @param num
	 * @param rid
	 * @param Sign
	 * @param messenger
	 */
	public void get_BaoliaoComm(Context context, String url, String drop,
			String num, String rid, String Sign, Messenger messenger) {
		// Comment page for post rid. drop and num are passed through as Strings with no numeric
		// parsing here, so non-numeric text reaches the service unchanged.
		Intent intentservice = new Intent(context, BaoLiaoHttpService.class);
		intentservice.putExtra("api", BaoLiaoAPI.BAOLIAO_COMM_BAOLIAO__API);
		intentservice.putExtra(
				"com.evnedor.xchn.baoliao.comm_baoliao.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("drop", drop);
		intentservice.putExtra("num", num);
		intentservice.putExtra("rid", rid);
		intentservice.putExtra("Sign", Sign);
		context.startService(intentservice);
	}

	/**
	 * 添加报料评论
	 * 
	 * @param context
	 * @param url
	 * @param rid
	 * @param commentContent
	 * @param GetGoodPoint
	 * @param pid
	 * @param userGUID
	 * @param Sign
	 * @param messenger
	 */
	public void add_BaoliaoComm(Context context, String url, String rid,
			String commentContent, String GetGoodPoint, String pid,
			String userGUID, String Sign, Messenger messenger) {
		// Adds a comment to post rid. pid and GetGoodPoint are forwarded untouched, and the
		// signature again uses the capitalised "Sign" key.
		Intent intentservice = new Intent(context, BaoLiaoHttpService.class);
		intentservice.putExtra("api", BaoLiaoAPI.BAOLIAO_ADDCOMM_BAOLIAO__API);
		intentservice.putExtra(
				"com.evnedor.xchn.baoliao.addcomm_baoliao.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("rid", rid);
		intentservice.putExtra("commentContent", commentContent);
		intentservice.putExtra("GetGoodPoint", GetGoodPoint);
		intentservice.putExtra("pid", pid);
		intentservice.putExtra("userGUID", userGUID);
		intentservice.putExtra("Sign", Sign);
		context.startService(intentservice);
	}

	/**
	 * 用户积分列表加载
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserGUID
	 * @param messenger
	 */
	public void get_userscore_list(Context context, String url, String StID,
			String UserGUID, Messenger messenger) {

		// Score list for a user and station, without a sign extra.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.USER_SCORE_API);
		intentservice.putExtra(
				"com.evnedor.xchn.setting.USERSCORE.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("UserGUID", UserGUID);
		context.startService(intentservice);
	}

	/**
	 * The page name is the runtime class name, so each subclass is reported under its own name
	 * without overriding this. onPause passes the same string, so start and end records pair up.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// 页面开始
		MobclickAgent.onPageStart(this.getClass().getName());
		// Logs the class name with a trailing question mark under the tag "tag" on every resume.
		Log.i("tag", this.getClass().getName() + "?");
		MobclickAgent.onResume(this); // 统计时长
	}

	/**
	 * Mirrors onResume in reverse: the page end is recorded before the session pause, undoing the
	 * start-then-resume order above.
	 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.getClass().getName());
		MobclickAgent.onPause(this);
	}

	/**
	 * Releases after super.onDestroy. The null check means releaseHelper runs only when getHelper
	 * actually acquired the helper on this instance.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the one OpenHelperManager.getHelper call that getHelper made.
		if (dataHelper != null)
			OpenHelperManager.releaseHelper();
	}

	/**
	 * 插入新报料
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param RevelationContent
	 * @param UserPhone
	 * @param RevelationType
	 * @param PicUrl
	 * @param VideoUrl
	 * @param Longitude
	 * @param Latitude
	 * @param Sign
	 * @param UserGUID
	 * @param FileDate
	 * @param messenger
	 */
	public void insert_Baoliao(Context context, String url, String StID,
			String RevelationContent, String UserPhone, String RevelationType,
			String PicUrl, String VideoUrl, String Longitude, String Latitude,
			String Sign, String UserGUID,String FileDate, Messenger messenger) {
		// Thirteen String values plus the Messenger. The declaration ends with Sign, UserGUID,
		// FileDate after Longitude and Latitude, and the coordinates are sent as text without any
		// parsing or range check.
		Intent intentservice = new Intent(context, BaoLiaoHttpService.class);
		intentservice.putExtra("api", BaoLiaoAPI.BAOLIAO_INSERT_BAOLIAO__API);
		intentservice.putExtra(
				"com.evnedor.xchn.baoliao.insert_baoliao.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("RevelationContent", RevelationContent);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("UserPhone", UserPhone);
		intentservice.putExtra("RevelationType", RevelationType);
		intentservice.putExtra("PicUrl", PicUrl);
		intentservice.putExtra("VideoUrl", VideoUrl);
		intentservice.putExtra("Longitude", Longitude);
		intentservice.putExtra("Latitude", Latitude);
		intentservice.putExtra("Sign", Sign);
		intentservice.putExtra("FileDate", FileDate);
		context.startService(intentservice);
	}

	/**
	 * 获取用户积分
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserGUID
	 *            用户GUID
	 * @param TaskCode
	 *            添加用户积分的任务码
	 * @param messenger
	 */
	public void get_user_score_count(Context context, String url, String StID,
			String UserGUID, String TaskCode, Messenger messenger) {
		// Uses the same service and StID and UserGUID extras as get_userscore_list, plus TaskCode.
		// It has its own api code and Messenger key.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.USER_SCORE_COUNT);
		intentservice.putExtra(
				"com.evnedor.xchn.setting.USERSCORECOUNT.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("TaskCode", TaskCode);
		context.startService(intentservice);

	}

	/**
	 * 获取用户积分历史
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserGUID
	 *            用户GUID
	 * @param ScoreType
	 * @param messenger
	 */
	public void get_userscore_history(Context context, String url,
			String StID, String UserGUID, String ScoreType,
			Messenger messenger) {
		// The Messenger for this history request is stored under the USERSCOREADD key, the same
		// key add_userscore uses, while the api codes differ. A receiver bound to that key cannot
		// tell the two replies apart by key alone.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.USER_SCORE_HISTORY);
		intentservice.putExtra(
				"com.evnedor.xchn.setting.USERSCOREADD.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("ScoreType", ScoreType);
		context.startService(intentservice);

	}

	/**
	 * 
	 * 添加用户积分
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param userName
	 * @param scoreType
	 * @param TaskCode
	 * @param ExchangeID
	 * @param StID
	 * @param messenger
	 */
	public void add_userscore(Context context, String url, String UserGUID,
			String UserName, String ScoreType, String TaskCode,
			String ExchangeID, String StID, Messenger messenger) {
		// Sends UserName with a capital U, unlike add_user_collects, which uses "userName".
		// ExchangeID and TaskCode are passed as given.
		Intent intentservice = new Intent(context, UserCenterHttpService.class);
		intentservice.putExtra("api", UsercenterAPI.USER_SCORE_ADD);
		intentservice.putExtra(
				"com.evnedor.xchn.setting.USERSCOREADD.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("UserName", UserName);
		intentservice.putExtra("ScoreType", ScoreType);
		intentservice.putExtra("TaskCode", TaskCode);
		intentservice.putExtra("ExchangeID", ExchangeID);
		intentservice.putExtra("StID", StID);
		context.startService(intentservice);
	}

	/*************************** 广告功能 start *********************************/

	public void get_ad_list(Context context, String url, String StID,
			String Chid, String ADType, String ADFor, String IsIndexAD,
			String sign, Messenger messenger) {
		// Ad list request for station, channel and ad kind. The channel value is keyed "Chid"
		// here, whereas get_ad_compare keys it "ChID".
		Intent intentservice = new Intent(context, ADHttpService.class);
		intentservice.putExtra("api", ADAPI.AD_LIST_API);
		intentservice.putExtra("com.evnedor.xchn.ad.list.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("ADType", ADType);
		intentservice.putExtra("ADFor", ADFor);
		intentservice.putExtra("Chid", Chid);
		intentservice.putExtra("sign", sign);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("IsIndexAD", IsIndexAD);
		context.startService(intentservice);
	}

	/**
	 * @param context
	 * @param url
	 * @param StID
	 * @param ChID
	 *            频道ID
	 * @param ADType
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_compare(Context context, String url, String StID,
			String ChID, String ADType, String sign, Messenger messenger) {
		// Uses the same service as get_ad_list with ChID in capitals and without the ADFor or
		// IsIndexAD extras.
		Intent intentservice = new Intent(context, ADHttpService.class);
		intentservice.putExtra("api", ADAPI.AD_COMPARE_API);
		intentservice.putExtra("com.evnedor.xchn.ad.compare.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("ADType", ADType);
		intentservice.putExtra("ChID", ChID);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 广告点击统计
	 * 
	 * @param context
	 * @param url
	 * @param OPType
	 * @param OPID
	 * @param OPName
	 * @param UserGUID
	 * @param Device
	 * @param System
	 * @param Resolution
	 * @param Network
	 * @param CarrierOperator
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_click(Context context, String url, String OPType,
			String OPID, String OPName, String UserGUID, String Device,
			String System, String Resolution, String Network,
			String CarrierOperator, String StID, String sign,
			Messenger messenger) {
		// Click statistics. The device description values (Device, System, Resolution, Network,
		// CarrierOperator) come from the caller; this method gathers none of them itself.
		Intent intentservice = new Intent(context, ADHttpService.class);
		intentservice.putExtra("api", ADAPI.AD_CLICK_COUNT_API);
		intentservice.putExtra("com.evnedor.xchn.ad.click.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("OPType", OPType);
		intentservice.putExtra("OPID", OPID);
		intentservice.putExtra("OPName", OPName);
		intentservice.putExtra("UserGUID", UserGUID);
		intentservice.putExtra("Device", Device);
		intentservice.putExtra("System", System);
		intentservice.putExtra("Resolution", Resolution);
		intentservice.putExtra("Network", Network);
		intentservice.putExtra("CarrierOperator", CarrierOperator);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/*************************** 广告功能 end *********************************/

	/**
	 * 获取应用启动页列表
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_openpic_list(Context context, String url, String StID,
			String sign, String ForApp, Messenger messenger) {
		// The declared order is StID, sign, ForApp, while get_openpic_compare takes StID, ForApp,
		// sign. Both are Strings, so using the other method's order silently swaps the two values.
		Intent intentservice = new Intent(context, StartPageHttpService.class);
		intentservice.putExtra("api", StartPageAPI.OPENPIC_LIST_API);
		intentservice.putExtra("com.evnedor.xchn.openpic.list.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", sign);
		intentservice.putExtra("ForApp", ForApp);
		context.startService(intentservice);
	}

	/**
	 * 获取启动页图片对比
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param ForApp
	 * @param sign
	 * @param messenger
	 */
	public void get_openpic_compare(Context context, String url, String StID,
			String ForApp, String sign, Messenger messenger) {
		// Same service and extras as get_openpic_list, with its own api code and Messenger key.
		Intent intentservice = new Intent(context, StartPageHttpService.class);
		intentservice.putExtra("api", StartPageAPI.OPENPIC_COMPARE_API);
		intentservice.putExtra(
				"com.evnedor.xchn.openpic.compare.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("ForApp", ForApp);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 获取便民信息列表
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_convenience_list(Context context, String url,
			String StID, String sign, Messenger messenger) {
		// The convenience list sends only StID and sign to ConvenienceHttpService.
		Intent intentservice = new Intent(context, ConvenienceHttpService.class);
		intentservice.putExtra("api", ConvenienceAPI.CONVENIENCE_LIST_API);
		intentservice.putExtra(
				"com.evnedor.xchn.convenience.list.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 获取行业活动列表
	 * 
	 * @param context
	 * @param url
	 * @param state
	 * @param num
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_active_list(Context context, String url, String state,
			String num, String top, String dtop, String StID, String sign,
			Messenger messenger) {
		// Sends num together with top and dtop in one intent, unlike the goods and video helpers,
		// which send num and top/dtop in separate calls.
		Intent intentservice = new Intent(context, ActiveHttpService.class);
		intentservice.putExtra("api", ActiveAPI.ACTIVE_LIST_API);
		intentservice.putExtra("com.evnedor.xchn.active.list.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("state", state);
		intentservice.putExtra("num", num);
		intentservice.putExtra("top", top);
		intentservice.putExtra("dtop", dtop);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

	/**
	 * 微商城商品评论
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param GID
	 * @param sign
	 * @param messenger
	 */
	public void get_goodscomm(Context context, String url, String top,
			String dtop, String GID, String sign, Messenger messenger) {
		// Comment paging for goods GID by top and dtop. Its api code and Messenger key differ from
		// get_GoodsCommList, which sends num through a String array.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODS_COMMENT_API);
		intentservice.putExtra("com.evnedor.xchn.goods.comment.message",
				messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("top", top);
		intentservice.putExtra("dtop", dtop);
		intentservice.putExtra("GID", GID);
		intentservice.putExtra("sign", sign);

		context.startService(intentservice);
	}

	/**
	 * 视频搜索
	 * 
	 * @param context
	 * @param url
	 * @param Search
	 * @param Sign
	 * @param StID
	 * @param messenger
	 */
	public void video_search(Context context, String url, String Search,
			String Sign, String StID, Messenger messenger) {

		// Six-argument search carrying Search, Sign and StID. Sign is stored under lowercase
		// "sign", and the request goes to the general HttpService.
		Intent intentservice = new Intent(context, HttpService.class);
		intentservice.putExtra("api", API.VIDEO_SEARCH_API);
		intentservice.putExtra(
				"com.evnedor.xchn.setting.VIDEOSEARCH.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("Search", Search);
		intentservice.putExtra("sign", Sign);
		intentservice.putExtra("StID", StID);
		context.startService(intentservice);
	}

	/**
	 * 商品推荐
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param Type
	 * @param sign
	 * @param messenger
	 */

	public void get_GoodsCompare(Context context, String url, String StID,
			String Type, String sign, Messenger messenger) {

		// The recommendation kind is sent under "Type", not under the "GoodsType" key the list
		// requests use.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODSTYPE_COMPARE_API);
		// The messenger key starts with "com.evnedor.xchn.goodstype", not the "goods." prefix the
		// other goods requests use.
		intentservice.putExtra(
				"com.evnedor.xchn.goodstype.compare.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("Type", Type);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);

	}
	/**
	 * 商品分类列表获取
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param StID
	 * @param AreaCode
	 * @param ShowOrder
	 * @param sign
	 * @param messenger
	 */

	public void get_GoodsIndexMore(Context context, String url, String top,
			String StID, String AreaCode, String ShowOrder, String sign,
			Messenger messenger) {

		// The top argument is sent under the key "num", as in get_video_comments_xiala. Unlike the
		// goods-list pair, the paged version below uses a separate api code and Messenger key.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODSMORE_GOODSINDEX_API);
		intentservice.putExtra(
				"com.evnedor.xchn.goodsmore.goodsindex.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("num", top);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("AreaCode", AreaCode);
		intentservice.putExtra("ShowOrder", ShowOrder);
		intentservice.putExtra("sign", sign);

		context.startService(intentservice);

	}
	/**
	 * 商品分类列表获分页取
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param AreaCode
	 * @param ShowOrder
	 * @param sign
	 * @param messenger
	 */

	public void get_GoodsIndexMore_UP(Context context, String url, String top,
			String dtop, String StID, String AreaCode, String ShowOrder,
			String sign, Messenger messenger) {

		// Paged version: top and dtop go under their own names, with the UP api code and the
		// goodsindex_up Messenger key.
		Intent intentservice = new Intent(context, GoodsHttpService.class);
		intentservice.putExtra("api", GoodsAPI.GOODSMORE_GOODSINDEX_UP_API);
		intentservice.putExtra(
				"com.evnedor.xchn.goodsmore.goodsindex_up.message", messenger);
		intentservice.putExtra("url", url);
		intentservice.putExtra("top", top);
		intentservice.putExtra("dtop", dtop);
		intentservice.putExtra("StID", StID);
		intentservice.putExtra("AreaCode", AreaCode);
		intentservice.putExtra("ShowOrder", ShowOrder);
		intentservice.putExtra("sign", sign);
		context.startService(intentservice);
	}

}
