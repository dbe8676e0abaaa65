/*
 * Holds user-center constants: int request codes, message keys and URLs, grouped by name stem such
 * as USER_SCORE_HISTORY or ADD_COLLECTS. As interface fields they are all public static final. The
 * codes are unique within this interface but are not declared in order; they cover 4 to 8, 12 to
 * 15, 22 to 25, 27 and 100.
 */
package com.evnedor.base;

/**
 * 定义我的中心APIDEFINE。
 */
public interface UsercenterAPI extends API {
    /**
     * USER_CENTER_API is 5 while the next one, USER_REGIST_API, is 4, so declaration order is not
     * numeric order.
     */
    int USER_CENTER_API = 5;
    int USER_REGIST_API = 4;
    int USER_MODIFY_API = 6;
    int USER_LOGIN_API = 7;
    int USER_MODIFY_PWD_API = 8;
    int ADD_COLLECTS_API = 12;
    int DEL_COLLECTS_API = 13;
    int GET_COLLECTS_LIST_API = 14;
    int PHOTOS_TUJI_API = 15;
    /**
     * The value 100 is also used by INDEX_LIST_API and OPENPIC_LIST_API in the other interfaces.
     */
    int ACTIVE_LIST_API = 100;

    String ACTIVE_LIST_MESSAGE = "com.evnedor.xchn.active.list.message";
    String USER_CENTER_MESSAGE = "com.evnedor.xchn.setting.UserCenterModel.message";
    String USER_REGIST_MESSAGE = "com.evnedor.xchn.setting.RegisterActivity.message";
    String USER_MODIFY_MESSAGE = "com.evnedor.xchn.setting.UserModify.message";
    String USER_LOGIN_MESSAGE = "com.evnedor.xchn.setting.UserLogin.message";
    String USER_MODIFY_PWD_MESSAGE = "com.evnedor.xchn.setting.UserModifyPwd.message";
    String ADD_COLLECTS_MESSAGE = "com.evnedor.xchn.userCollects.message";
    String DEL_COLLECTS_MESSAGE = "com.evnedor.xchn.userDelCollects.message";
    String GET_COLLECTS_LIST_MESSAGE = "com.evnedor.xchn.GetCollectsList.message";
    String PHOTOS_TUJI_MESSAGE = "com.evnedor.xchn.PhotosTuji.message";
    int USER_SCORE_API = 22;
    String USER_SCORE_MESSAGE = "com.evnedor.xchn.setting.USERSCORE.message";
    String USER_SCORE_URL = "http://news.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreTaskList";

    /**
     * The score constants come in triples of code, message key and URL. USER_SCORE_ADD,
     * USER_SCORE_HISTORY and USER_SCORE_COUNT are themselves the int codes and have no _API
     * suffix.
     */
    int USER_SCORE_ADD = 23;
    String USER_SCORE_ADD_MESSAGE = "com.evnedor.xchn.setting.USERSCOREADD.message";
    String USER_SCORE_ADD_URL = "http://news.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";

    int USER_SCORE_HISTORY = 24;
    String USER_SCORE_HISTORY_MESSAGE = "com.evnedor.xchn.setting.USERSCOREHISTORY.message";
    String USER_SCORE_HISTORY_URL = "http://news.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreHistoryByUserGUID";
    int USER_SCORE_COUNT = 25;
    String USER_SCORE_COUNT_MESSAGE = "com.evnedor.xchn.setting.USERSCORECOUNT.message";
    String USER_SCORE_COUNT_URL = "http://news.example/Interface/RegisterUserScoreAPI.ashx?action=GetTaskNumByUserGUID";

    /**
     * This code's URL is named USER_THERAD_LOGIN_URL, spelled as written, so a search on
     * USER_THREAD misses it.
     */
    int USER_THREAD_LOGIN_API = 27;
    String USER_THREAD_LOGIN_MESSAGE = "com.evnedor.xchn.setting.USERTHREADMESSAGE.message";
    String USER_THERAD_LOGIN_URL = "http://news.example/interface/RegisterAPI.ashx?action=InsertThirdRegister";
    /**
     * This URL and USER_MODIFY_PWD_URL use https, while every other URL in this interface uses
     * http.
     */
    String USER_LOGIN_URL = "https://news.example/Interface/RegisterUserLoginAPI.ashx?action=RegisterUserLoginFunction";
    String ADD_COLLECTS_URL = "http://news.example/interface/RegisterUserCollectAPI.ashx?action=InsertUserCollect";
    String DEL_COLLECTS_URL = "http://news.example/interface/RegisterUserCollectAPI.ashx?action=DelUserCollect";
    String GET_COLLECTS_LIST_URL = "http://news.example/interface/RegisterUserCollectAPI.ashx?action=GetCollectByUserGUID";
    /**
     * Every URL here already ends in an action query parameter, so any further parameter must be
     * added with '&'.
     */
    String PHOTOS_TUJI_URL = "http://news.example/Interface/D5MTImgsApi.ashx?action=GetImgsByPhotosId";

    String USER_MODIFY_PWD_URL = "https://news.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdatePSW";
    String USER_SUGRESS_URL = "http://news.example/Interface/RegisterFeedBackAPI.ashx?action=InsertUserFeedBack";

    String ACTIVE_LIST_URL = "http://news.example/Interface/ActiveAPI.ashx?action=GetActiveListShangla";
}
