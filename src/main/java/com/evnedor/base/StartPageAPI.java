/*
 * Holds the codes, message keys and URLs for the OPENPIC list and compare requests.
 */
package com.evnedor.base;

/**
 * 定义启动页API。
 */
public interface StartPageAPI extends API {
    /**
     * The values 100 and 101 also appear as codes in IndexAPI and GoodsAPI.
     */
    int OPENPIC_LIST_API = 100;
    int OPENPIC_COMPARE_API = 101;
    String OPENPIC_LIST_MESSAGE = "com.evnedor.xchn.openpic.list.message";
    String OPENPIC_COMPARE_MESSAGE = "com.evnedor.xchn.openpic.compare.message";
    String OPENPIC_LIST_API_URL = "http://news.example/Interface/OpenPicAPI.ashx?action=GetOpenPicByStID";
    String OPENPIC_COMPARE_API_URL = "http://news.example/interface/CompareAPI.ashx?action=CompareOpenPicData";
}
