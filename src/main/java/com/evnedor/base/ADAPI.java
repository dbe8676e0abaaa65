/*
 * Gathers the ad request constants. Listing, comparing and click statistics each have an int code,
 * an endpoint URL and a string key. BaseFragment sends the code as the "api" extra and uses the
 * string as the extra name under which it stores the caller's Messenger.
 */
package com.evnedor.base;

public interface ADAPI extends API{
	// ***************************************************广告列表***********************************************************************************************
		// 服务器返回码
		// 自定义广告请求(指定ID)
		int AD_LIST_API = 1000;
		/**
		 * COMMON_URL is inherited from API, so this endpoint follows any change to that host
		 * constant.
		 */
		String AD_LIST_API_URL = COMMON_URL + "interface/ADsAPI.ashx?action=ListAd";
		// handler自定义广告请求返回码
		String AD_LIST_MESSAGE = "com.evnedor.xchn.ad.list.message";
		// *******************************************广告列表结束***********************************************************************************************

		
		

		// **************************************************广告对比**************************************************************************
		int AD_COMPARE_API = 1001;
		/**
		 * Like the list URL, this is built on COMMON_URL. get_ad_compare sends code 1001 with a
		 * url supplied by the caller rather than reading this constant.
		 */
		String AD_COMPARE_API_URL = COMMON_URL + "interface/CompareAPI.ashx?action=CompareData";
		String AD_COMPARE_MESSAGE = "com.evnedor.xchn.ad.compare.message";

		// *****************************************广告对比结束**********************************************************************************************

		
		

		// **************************************************广告点击次数与详情**************************************************************************
		int AD_CLICK_COUNT_API = 1002;
		String AD_CLICK_COUNT_URL = COMMON_URL + "interface/StatisticsAPI.ashx?action=InsertADStatistics";
		String AD_CLICK_COUNT_MESSAGE = "com.evnedor.xchn.ad.click.message";

		// **************************************************广告点击次数与详情**************************************************************************

		// handler常量
		int AD_GET_ERROR = 1003;
		
}
