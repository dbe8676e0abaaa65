/*
 * Holds the request code, message key and URL for a single home-page list request.
 */
package com.evnedor.base;

/**
 * 定义首页API。
 */
public interface IndexAPI extends API {
    int INDEX_LIST_API = 100;
    String INDEX_LIST_MESSAGE = "com.evnedor.xchn.index.list.message";
    String API_INDEX_LIST_URL = "http://news.example/interface/IndexAPI.ashx?action=GetIndexListShangla";
}
