/*
 * Holds the version check request code, its message key and a version URL written out in full.
 */
package com.evnedor.base;

/**
 * The URL is a literal rather than COMMON_URL plus a path, so changing COMMON_URL, STID or sign in
 * API leaves it unchanged.
 */
public interface AppUploadAPI extends API{
	// ***************************************************版本更新******************************************************************************
		// 服务器返回code
		// 版本获取更新请求
		int UPDATE_VERSION__API = 207;
		// handler接收返回码
		String UPDATE_VERSION_MESSAGE = "com.evnedor.xchn.update.version.message";
		// 版本更新接口
		String API_UPDATE_VERSION_URL = "http://api.example/Interface/VersionsAPI.ashx?action=GetVersion&StID=65&VersionType=Android&sign=1";
		// ***************************************************版本更新结束******************************************************************************
	
}
