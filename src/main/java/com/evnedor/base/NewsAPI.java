/*
 * Holds the news-module request codes, message keys, URLs and fixed parameter strings as interface
 * constants.
 */
package com.evnedor.base;

/**
 * 定义资讯栏目API。
 */
public interface NewsAPI extends API {
    /**
     * An interface field is implicitly final even without the keyword, so this value cannot be
     * reassigned at run time.
     */
    public static String NEWS_PARENTER="";
    int NEW_LANMU_API = 1;
    int NEW_DETAIL_API = 2;
    int NEW_LIST_API = 3;
    int NEW_LANMU_PARENT_API = 333;
    String NEW_LANMU_MESSAGE = "com.evnedor.xchn.news.lanmu.message";
    String NEW_DETAIL_MESSAGE = "com.evnedor.xchn.activity.news.NewsDetailActivity.message";
    String NEW_LIST_MESSAGE = "com.evnedor.xchn.activity.news.news_activity.message";
    String NEW_LANMU_PARENT_MESSAGE = "com.evnedor.xchn.activity.newsPARENTRT.news_activity.message";

    /**
     * As in the other API interfaces, the action is already a query parameter, so further
     * parameters follow with '&'.
     */
    String API_NEW_GET_LANMU_URL = "http://news.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";//频道列表
    String API_PARENTID_LANMU = "0";
    String API_NEW_STID = "1";
    String API_NEW_DOWN_URL = "http://news.example/interface/NewsAPI.ashx?action=GetNewsListXiaLa";
    String API_NEW_UP_URL = "";

}
