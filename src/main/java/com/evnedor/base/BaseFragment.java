/*
 * Gives fragments a set of request helpers and two lifecycle hooks. Each helper copies its
 * arguments into an Intent aimed at one feature's service class and sets an int "api" code from
 * the request interfaces. It also puts the caller's Messenger under a message key, then calls
 * startService on the given context and returns at once, so any result has to arrive through that
 * Messenger. onResume and onPause report page start and end to the analytics agent. getHelper
 * opens the local database helper on first use and onDestroy releases it.
 */
package com.evnedor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.support.v4.app.Fragment;

import com.evnedor.service.ADHttpService;
import com.evnedor.service.BaoLiaoHttpService;
import com.evnedor.service.GoodsHttpService;
import com.evnedor.service.HttpService;
import com.evnedor.service.IndexHttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

/**
 * None of the request helpers read or write dataHelper or use the fragment's own context, so they
 * work from whatever Context the caller passes.
 */
public class BaseFragment extends Fragment {
	/**
	 * 民生客户端基类
	 */
	/* 本地数据库 */
	public DataHelper dataHelper;

	// 新的网络请求--我的爆料列表
	public void get_my_baoliao(Context context, String url, String UserGUID, String Sign, Messenger messenger) {
		// The explicit service class fixes which service receives the request. Every extra that
		// follows is a string, apart from the int code and the Messenger.
		Intent baoliaoIntent = new Intent(context, BaoLiaoHttpService.class);
		baoliaoIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API);// arg1参数
		baoliaoIntent.putExtra(BaoLiaoAPI.BAOLIAO_MY_BAOLIAO_MESSAGE, messenger); 
		baoliaoIntent.putExtra("url", url);
		baoliaoIntent.putExtra("UserGUID", UserGUID);
		// Extra keys are case-sensitive, so "Sign" here is a different key from the lowercase
		// "sign" the other helpers use.
		baoliaoIntent.putExtra("Sign", Sign);
		context.startService(baoliaoIntent);
	}

	// 新的网络请求--全部爆料列表
	public void get_all_baoliao(Context context, String url, String top, String dtop, String StID, String sign, Messenger messenger) {
		Intent baoliaoIntent = new Intent(context, BaoLiaoHttpService.class);
		// The code is fixed at 201 whichever url is passed, so a call with the down list URL still
		// carries code 201, not 210.
		baoliaoIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API);// arg1参数 
		baoliaoIntent.putExtra(BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_MESSAGE, messenger); 
		baoliaoIntent.putExtra("url", url);
		baoliaoIntent.putExtra("top", top);
		baoliaoIntent.putExtra("dtop", dtop);
		baoliaoIntent.putExtra("StID", StID);
		baoliaoIntent.putExtra("sign", sign);
		context.startService(baoliaoIntent);
	}

	
	// 新的网络请求--确认订单 
	public void submit_order(Context context, String url, String[] strArray, Messenger messenger) {
		// 获取参数
		String userGUID = strArray[0];  
		// strArray must hold at least 13 entries in this fixed order, indexes 0 to 12. A shorter
		// array throws ArrayIndexOutOfBoundsException before any Intent exists, and extra entries
		// are ignored. For example, strArray[1] = "2" becomes the BuyNum extra.
		String BuyNum = strArray[1];  
		String ContactsPerson = strArray[2];  
		String ContactsPhone = strArray[3]; 
		String IsRealObject = strArray[4]; 
		String DispatchingAddress = strArray[5]; 
		String DispatchingTime =strArray[6]; 
		String GoodsID = strArray[7];  
		String SinglePrice = strArray[8];  
		String TotalPrice = strArray[9]; 
		String StID = strArray[10];  
		String ReMark = strArray[11];  
		String sign = strArray[12];  
		 
		Intent goodsIntent = new Intent(context, GoodsHttpService.class);
		goodsIntent.putExtra("api", GoodsAPI.GOODS_GOODSORDER_INSERT_API);// arg1参数
		// The message key here is a literal string, not a constant from GoodsAPI, unlike in the ad
		// and BaoLiao helpers.
		goodsIntent.putExtra("com.evnedor.xchn.goods.goodssubmit.message", messenger); 
		goodsIntent.putExtra("url", url);  
		goodsIntent.putExtra("userGUID", userGUID);
		goodsIntent.putExtra("BuyNum", BuyNum);
		goodsIntent.putExtra("ContactsPerson", ContactsPerson);
		goodsIntent.putExtra("ContactsPhone", ContactsPhone);
		goodsIntent.putExtra("IsRealObject", IsRealObject);
		goodsIntent.putExtra("DispatchingAddress", DispatchingAddress);
		goodsIntent.putExtra("DispatchingTime", DispatchingTime); 
		goodsIntent.putExtra("GoodsID", GoodsID); 
		goodsIntent.putExtra("SinglePrice", SinglePrice); 
		goodsIntent.putExtra("TotalPrice", TotalPrice); 
		goodsIntent.putExtra("StID", StID); 
		goodsIntent.putExtra("ReMark", ReMark); 
		goodsIntent.putExtra("sign", sign); 
		
		context.startService(goodsIntent);
	}

	// 新的网络请求--我的订单 
	public void get_order_list(Context context, String url, String userGUID, String PayStatus , String sign, Messenger messenger) {
		Intent goodsIntent = new Intent(context, GoodsHttpService.class);
		// Sends the user id under "userGUID" with a lowercase u, unlike "UserGUID" in the BaoLiao
		// and collect helpers; the two are distinct keys.
		goodsIntent.putExtra("api", GoodsAPI.GOODS_GOODSORDERS_API);// arg1参数
		goodsIntent.putExtra("com.evnedor.xchn.goods.goodsorders.message", messenger);
		goodsIntent.putExtra("url", url);
		goodsIntent.putExtra("userGUID", userGUID);
		goodsIntent.putExtra("PayStatus", PayStatus);
		goodsIntent.putExtra("sign", sign);
		context.startService(goodsIntent);
	}

		// *****************************************视频列表、列表视频**********************************************************************
		
		// ***************************************************视频列表***********************************************************************************************

	
				public void get_video_list(Context context,String url, String StID, String top,
						String dtop, String ChannelID, String type, Messenger messenger) {
					Intent videolistIntent = new Intent(context, HttpService.class);
					videolistIntent.putExtra("api", API.VIDEO_LIST_API);// arg1参数
					videolistIntent.putExtra(API.VIDEO_LIST_MESSAGE, messenger);
					videolistIntent.putExtra("StID", StID);
					videolistIntent.putExtra("top", top);
					videolistIntent.putExtra("url", url);
					videolistIntent.putExtra("type", type); 
					videolistIntent.putExtra("ChannelID", ChannelID); 
					// 上拉加载时才带 dtop
					if("up".equals(type)){
					// dtop is added only when type equals exactly "up". For "down", "UP" or a null
					// type, the dtop argument is dropped. The literal is the receiver of equals,
					// so a null type gives false instead of a NullPointerException.
					videolistIntent.putExtra("dtop", dtop);
					}
					context.startService(videolistIntent);
				}

				// *******************************************视频列表、列表视频结束***********************************************************************************************

	
	// 新的网络请求 --新闻列表
						public void get_new_list(Context context,String url, String num, String chid, String sign,String str,String state,Messenger messenger) {
							Intent newsIntent = new Intent(context, NewsHttpService.class);
							newsIntent.putExtra("api", NewsAPI.NEW_LIST_API);// arg1参数
							newsIntent.putExtra("com.evnedor.xchn.activity.news.news_activity.message", messenger);
							// state is sent as given in both branches, null included.
							newsIntent.putExtra("state", state); 
							newsIntent.putExtra("url", url); 
							// state 为空时按条数请求，否则按 top/dtop 分页请求
							if("".equals(state)){
							// An empty state sends num, chid and sign under their own names and
							// ignores str. A null state is not equal to "" and so takes the paged
							// branch.
							newsIntent.putExtra("num", num);
							newsIntent.putExtra("chid", chid);
							newsIntent.putExtra("sign", sign);
							}else{
							// In the paged branch the arguments shift by one key. For
							// get_new_list(ctx, url, "20", "5", "1", "x", "up", m) the extras are
							// top=20, dtop=5, chid=1 and sign=x, and no num key is sent.
							newsIntent.putExtra("top", num);
							newsIntent.putExtra("dtop", chid); 
							newsIntent.putExtra("chid", sign);
							newsIntent.putExtra("sign", str); 	
							}
							context.startService(newsIntent);
						}                                                                                                      

		public void onResume()
		  {
		    super.onResume();
		    // getClass() gives the runtime subclass, so each fragment is reported under its own
		    // class name. onPause uses the same name, so start and end pair up.
		    MobclickAgent.onPageStart(getClass().getName());
		  }
		  
		  public void onPause()
		  {
		    super.onPause();
		    MobclickAgent.onPageEnd(getClass().getName());
		  }

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Balances the one OpenHelperManager.getHelper call that getHelper made.
			if (dataHelper != null)
				OpenHelperManager.releaseHelper();
		}

		public void get_index_list(Context context,String url, String StID, String num, String top,String dtop,
				String sign, String state, String ID, Messenger messenger) {
			Intent getIndexIntent = new Intent(context, IndexHttpService.class);
			getIndexIntent.putExtra("api", IndexAPI.INDEX_LIST_API);// arg1参数
			getIndexIntent.putExtra("com.evnedor.xchn.index.list.message", messenger);
			// Unlike get_new_list, every argument is sent under its own key whatever state holds.
			getIndexIntent.putExtra("state", state); 
			getIndexIntent.putExtra("ID", ID);
			getIndexIntent.putExtra("url", url); 
			getIndexIntent.putExtra("StID", StID);
			getIndexIntent.putExtra("num", num);
			getIndexIntent.putExtra("top", top);
			getIndexIntent.putExtra("dtop", dtop);
			getIndexIntent.putExtra("sign", sign);
			context.startService(getIndexIntent);
		}
		
		
		// ********************************************用户中心******************************************************************************
		// *****************************************添加我的收藏*********************************************************************
		// 添加我的收藏
		public void add_user_collects(Context context,String url, String CollectType,String stid, String CollectID,String UserGUID,String userName,
				Messenger messenger) {
			// 新的网络请求-----添加我的收藏
			Intent collectIntent = new Intent(context,
					UserCenterHttpService.class);
			collectIntent.putExtra("url", url);
			// Collect requests use the codes 12 (add), 13 (delete) and 14 (list), each with
			// its own message key.
			collectIntent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
			collectIntent.putExtra("com.evnedor.xchn.userCollects.message",messenger);
			// The site id goes under lowercase "stid" here and in get_collects_list, while the
			// goods, ad and BaoLiao helpers use "StID".
			collectIntent.putExtra("CollectType", CollectType);
			collectIntent.putExtra("stid", stid);
			collectIntent.putExtra("CollectID", CollectID);
			collectIntent.putExtra("UserGUID", UserGUID);
			collectIntent.putExtra("userName", userName);
			context.startService(collectIntent);
		}

		// *****************************************添加我的收藏结束********************************************************************

		// *****************************************获取我的收藏***********************************************************************
		// 获取我的收藏列表
		public void get_collects_list(Context context, String url,
				String CollectType,String stid, String UserGUID, Messenger messenger) {
			// 新的网络请求-----获取我的收藏
			Intent collectsIntent = new Intent(context,UserCenterHttpService.class);
			collectsIntent.putExtra("url", url);
			// Uses the list code and its own literal message key, separate from the add and delete
			// keys.
			collectsIntent.putExtra("api", UsercenterAPI.GET_COLLECTS_LIST_API);
			collectsIntent.putExtra("com.evnedor.xchn.GetCollectsList.message",
					messenger);
			collectsIntent.putExtra("CollectType", CollectType);
			collectsIntent.putExtra("stid", stid);
			collectsIntent.putExtra("UserGUID", UserGUID);
			context.startService(collectsIntent);
		}

		// *****************************************获取我的收藏结束******************************************************************

		// *****************************************取消我的收藏*******************************************************************
		// 取消我的收藏参数
		public void del_user_collects(Context context, String url,String ID,
				Messenger messenger) {
			// 新的网络请求-----取消我的收藏
			Intent collectIntent = new Intent(context,
					UserCenterHttpService.class);
			collectIntent.putExtra("url", url);
			collectIntent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
			collectIntent.putExtra("com.evnedor.xchn.userDelCollects.message",
					messenger);
			// Only the record ID is sent; no user or collect type goes with the delete.
			collectIntent.putExtra("ID", ID);
			context.startService(collectIntent);

		}

		// *****************************************取消我的收藏结束*****************************************************************

		// ******************************************本地收藏*************************************************************************
		

		/**
		 * 懒加载的工具类
		 * */
		public DataHelper getHelper() {
			// The helper is fetched once and cached in dataHelper, and later calls return the same
			// object. This keeps a single OpenHelperManager.getHelper call to match the single
			// release in onDestroy. The context comes from getActivity(), so the first call needs
			// the fragment attached.
			if (dataHelper == null) {
				dataHelper = OpenHelperManager.getHelper(getActivity(),
						DataHelper.class);
			}
			return dataHelper;
		}
		
		
		// *******************************************本地收藏结束********************************************************************
				
		// *******************************************地址选择****************************************************************************
		public void get_Contacts_AddressList(Context context, String url,String stID, String userGUID, Messenger messenger) {
			 // 新的网络请求--联系人地址列表
			Intent goodsIntent = new Intent(context, GoodsHttpService.class);
			goodsIntent.putExtra("api", GoodsAPI.GOODS_CONTACTS_ADDRESS__API);// arg1参数
			// stID is sent under "StID" and userGUID under "UserGUID", the capitalised keys,
			// unlike get_order_list.
			goodsIntent.putExtra("com.evnedor.xchn.goods.contacts_address.message", messenger);
			goodsIntent.putExtra("url", url);
			goodsIntent.putExtra("StID", stID); 
			goodsIntent.putExtra("UserGUID", userGUID);
			context.startService(goodsIntent);
		}
		// *******************************************地址选择结束********************************************************************
		
		// ****************************************广告**********************************************************************************
		
		public void get_ad_list(Context context, String url, String StID,String Chid, String ADType,String ADFor, String IsIndexAD,String sign, Messenger messenger) {
			   // 新的网络请求 ----广告列表
			Intent adlistIntent = new Intent(context, ADHttpService.class);
			adlistIntent.putExtra("api", ADAPI.AD_LIST_API);// arg1参数
			// Both the code and the Messenger key come from ADAPI constants, but the url is the
			// caller's, not AD_LIST_API_URL.
			adlistIntent.putExtra(ADAPI.AD_LIST_MESSAGE, messenger);
			adlistIntent.putExtra("url", url);
			adlistIntent.putExtra("ADType", ADType);
			adlistIntent.putExtra("ADFor", ADFor);
			adlistIntent.putExtra("Chid", Chid);
			adlistIntent.putExtra("IsIndexAD", IsIndexAD);
			adlistIntent.putExtra("sign", sign);
			adlistIntent.putExtra("StID", StID); 
			context.startService(adlistIntent);
		}
		// 广告对比
		public void get_ad_compare(Context context, String url,String StID, String ChID,String ADType, String sign,Messenger messenger) {
			Intent adlistIntent = new Intent(context, ADHttpService.class);
			adlistIntent.putExtra("api", ADAPI.AD_COMPARE_API);// arg1参数
			adlistIntent.putExtra(ADAPI.AD_COMPARE_MESSAGE, messenger);
			adlistIntent.putExtra("url", url);
			adlistIntent.putExtra("StID", StID);
			adlistIntent.putExtra("ADType", ADType);
			// The channel goes under "ChID" here but under "Chid" in get_ad_list; because keys are
			// case-sensitive, these are two different extras.
			adlistIntent.putExtra("ChID", ChID);
			adlistIntent.putExtra("sign", sign);
			context.startService(adlistIntent);
		}

		// 广告点击次数与详情
		public void get_ad_click(Context context, String url, String OPType,
				String OPID, String OPName, String UserGUID, String Device,
				String System, String Resolution, String Network,
				String CarrierOperator, String StID, String sign,
				Messenger messenger) {
			Intent adclickIntent = new Intent(context, ADHttpService.class);
			// Sends eleven string fields besides the url, each under a key that matches its
			// parameter name exactly.
			adclickIntent.putExtra("api", ADAPI.AD_CLICK_COUNT_API);// arg1参数
			adclickIntent.putExtra(ADAPI.AD_CLICK_COUNT_MESSAGE, messenger);
			adclickIntent.putExtra("url", url);
			adclickIntent.putExtra("OPType", OPType);
			adclickIntent.putExtra("OPID", OPID);
			adclickIntent.putExtra("OPName", OPName);
			adclickIntent.putExtra("UserGUID", UserGUID);
			adclickIntent.putExtra("Device", Device);
			// The parameter named System hides java.lang.System inside this method, so a call such
			// as System.currentTimeMillis() would not compile here.
			adclickIntent.putExtra("System", System);
			adclickIntent.putExtra("Resolution", Resolution);
			adclickIntent.putExtra("Network", Network);
			adclickIntent.putExtra("CarrierOperator", CarrierOperator);
			adclickIntent.putExtra("StID", StID);
			adclickIntent.putExtra("sign", sign);
			context.startService(adclickIntent);
		}
}
