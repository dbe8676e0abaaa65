/*
 * Groups the BaoLiao request constants for list, down list, own list, insert, detail, delete,
 * comment list, comment insert and comment DING. Each has an int code and a message key, plus an
 * endpoint URL built on the inherited COMMON_URL. Codes run from 201 to 210, with 207 taken by
 * AppUploadAPI's version check, so none of the shown codes collide. BaseFragment sends the list
 * and own list codes as the "api" extra and uses the matching message strings as the Messenger
 * extra names.
 */
package com.evnedor.base;

public interface BaoLiaoAPI extends API{
	// ***************************************************抢先爆料*************************************************************************
	// 服务器返回码
	// 抢先爆料列表请求
	int BAOLIAO_ALL_BAOLIAO__API = 201;
	/**
	 * The up list URL pairs with code 201 and BAOLIAO_ALL_BAOLIAO_MESSAGE. get_all_baoliao sends
	 * that code and key every time, whatever url it is given.
	 */
	String API_BAOLIAO_ALL_BAOLIAO_UP_URL = COMMON_URL +"Interface/RevelationManagementAPI.ashx?action=GetRevelationListShangLa";
    String API_BAOLIAO_ALL_BAOLIAO_DOWN_URL = COMMON_URL + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListXiaLa";
	/**
	 * The down list has its own code 210 and message key, declared apart from the 201 pair above.
	 */
	int BAOLIAO_ALL_BAOLIAO_DOWN_API = 210;
	String BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE = "com.evnedor.xchn.baoliao.all_baoliao_down.message";

	// handler返回code
	String BAOLIAO_ALL_BAOLIAO_MESSAGE = "com.evnedor.xchn.baoliao.all_baoliao.message";
	// *****************************************抢先爆料结束************************************************************************************

	
	
	
	// ***************************************************我的爆料*************************************************************************
	// 服务器返回码
	// 我的爆料列表请求
	int BAOLIAO_MY_BAOLIAO__API = 202;
	/**
	 * get_my_baoliao sends code 202 under "api" and the message below as the Messenger key, with
	 * UserGUID and Sign extras. The url comes from the caller.
	 */
	String API_BAOLIAO_MY_BAOLIAO_URL = COMMON_URL + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListByUserGUID";

	// handler常量
	String BAOLIAO_MY_BAOLIAO_MESSAGE = "com.evnedor.xchn.baoliao.my_baoliao.message";
	// *****************************************我的爆料结束************************************************************************************

	

	// ***************************************************我要爆料*************************************************************************
	// 服务器返回码
	// 我要爆料列表请求
	int BAOLIAO_INSERT_BAOLIAO__API = 208;
	/**
	 * The insert, detail and delete URLs use lowercase "interface/" while the list URLs use
	 * "Interface/"; each path is concatenated exactly as written.
	 */
	String API_BAOLIAO_INSERT_BAOLIAO_URL = COMMON_URL + "interface/RevelationManagementAPI.ashx?action=InsertRevelation";

	// handler常量
	String BAOLIAO_INSERT_BAOLIAO_MESSAGE = "com.evnedor.xchn.baoliao.insert_baoliao.message";
	// *****************************************我要爆料结束************************************************************************************

	// ***************************************************爆料详情**********************************************************************************
	// 服务器返回码
	// 爆料详情请求
	int BAOLIAO_DETAIL_BAOLIAO__API = 204;
	/**
	 * Detail (204) and delete (203) are declared in reverse numeric order, and each code still
	 * pairs with exactly one URL here.
	 */
	String API_BAOLIAO_DETAIL_BAOLIAO_URL = COMMON_URL + "interface/RevelationManagementAPI.ashx?action=GetRevelationInfoByID";

	// handler常量
	String BAOLIAO_DETAIL_BAOLIAO_MESSAGE = "com.evnedor.xchn.baoliao.detail_baoliao.message";
	// ***************************************************爆料详情结束******************************************************************************

	// ***************************************************删除爆料**********************************************************************************
	// 服务器返回码
	// 删除爆料请求
	int BAOLIAO_DEL_BAOLIAO__API = 203;
	String API_BAOLIAO_DEL_BAOLIAO_URL = COMMON_URL + "interface/RevelationManagementAPI.ashx?action=DelRevelation";

	// handler常量
	String BAOLIAO_DEL_BAOLIAO_MESSAGE = "com.evnedor.xchn.baoliao.del_baoliao.message";
	// ***************************************************删除爆料结束******************************************************************************

	// ***************************************************评论爆料**********************************************************************************
	// 服务器返回码
	// 评论爆料请求
	int BAOLIAO_COMM_BAOLIAO__API = 205;
	/**
	 * Despite the _DOWN suffix, this is the only comment list URL declared for code 205.
	 */
	String API_BAOLIAO_COMM_BAOLIAO_URL_DOWN = COMMON_URL + "interface/RevelationCommentAPI.ashx?action=GetUp";
	String BAOLIAO_COMM_BAOLIAO_MESSAGE = "com.evnedor.xchn.baoliao.comm_baoliao.message";
	// ***************************************************评论爆料结束******************************************************************************

	// ***************************************************添加爆料评论***************************************************************************
	// 服务器返回码
	// 添加爆料评论请求
	int BAOLIAO_ADDCOMM_BAOLIAO__API = 206;
	/**
	 * The comment DING block below declares its URL before its code 209, unlike the other blocks.
	 */
	String API_BAOLIAO_ADDCOMM_BAOLIAO_URL =   COMMON_URL + "interface/RevelationCommentAPI.ashx?action=InsertContent";
	// handler常量
	String BAOLIAO_ADDCOMM_BAOLIAO_MESSAGE = "com.evnedor.xchn.baoliao.addcomm_baoliao.message";

	// *********************************添加爆料评论结束*******************************************************************************************

	// ***************************************************爆料评论顶***************************************************************************
	// 爆料评论顶请求
	String API_BAOLIAO_GOODTOP_BAOLIAO_URL = COMMON_URL + "interface/RevelationCommentAPI.ashx?action=DingRevelationComment";
	// 服务器返回码
	int BAOLIAO_GOODTOP_BAOLIAO__API = 209;
	// handler常量
	String BAOLIAO_GOODTOP_BAOLIAO_MESSAGE = "com.evnedor.xchn.baoliao.goodstop_baoliao.message";

	// *********************************爆料评论顶结束*******************************************************************************************

}
