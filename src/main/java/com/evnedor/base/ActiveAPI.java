/*
 * Holds the activity list request: code 100, an endpoint URL built on the inherited COMMON_URL,
 * and its message key.
 */
package com.evnedor.base;

public interface ActiveAPI extends API{
	// *******************************************************活动********************************************************************************
	// 服务器返回码
	// 活动(最新)请求
	int ACTIVE_LIST_API = 100;
	String ACTIVE_LIST_URL = COMMON_URL + "Interface/ActiveAPI.ashx?action=GetActiveListShangla";
	// handler返回code
	String ACTIVE_LIST_MESSAGE = "com.evnedor.xchn.active.list.message";
	
	// *****************************************活动结束********************************************************************************
	

}
