/*
 * Holds the shared constants that the other request interfaces extend. These are the host prefix
 * COMMON_URL on which endpoint URLs are built, status and handler values, and, for each video
 * request, an int code, an endpoint URL and a message key. BaseFragment's video list call sends
 * VIDEO_LIST_API as the "api" extra and uses VIDEO_LIST_MESSAGE as the extra name for the caller's
 * Messenger. Every field is a compile-time constant, so classes that read these fields get the
 * values fixed when they are compiled.
 */
package com.evnedor.base;

public interface API {

	// ***************************************************用户中心**********************************************************

	// 上传还是获取数据上传或下载上/下拉
	String STID = "65";

	/**
	 * BaseFragment.get_video_list compares its type against lowercase "up" with a case-sensitive
	 * equals, so passing this "UP" value does not add dtop.
	 */
	String DOWN = "DOWN";
	String UP = "UP";
	int ARG0 = 3;
	int ARG1 = 4;
	/**
	 * EXCEPTION and HANDLER_GETDATA_ERROR are both 0, so they cannot both be case labels in one
	 * switch statement.
	 */
	int EXCEPTION = 0;
	int SUCCESS = 1;
	int SUCCESS_1 =11;
	int SUCCESS_2= 111;
	int UNSUCCESS = -1;
	int NODATA = 5;
	int RESPONSE_SUCCESS = 2;
	int HANDLER_GETDATA_SUCCESS = 10000;
	int HANDLER_GETDATA_ERROR = 0;
	
	
	/**
	 * Holds "1", the same value the version URL in AppUploadAPI writes out by hand; the two are
	 * not linked in code.
	 */
	String sign = "1";

	// * * *服务器主机地址**/
	String COMMON_URL = "http://api.example/";
    // 上传文件
    String UPLOAD_FILE_IP_ADDRESS = "203.0.113.10";
    /**
     * Interface fields are implicitly public, static and final, so the modifiers here change
     * nothing.
     */
    public static final int UPLOAD_FILE_PORT =8888;
    
    
    
    

	// ***************************************************视频列表***********************************************************************************************

    String VIDEO_LIST_SHANGLA_URL = COMMON_URL+"interface/MediaAPI.ashx?action=GetDataByChannelIDShangLa";
    /**
     * The up and down list URLs share code 10 and one message key. get_video_list tells the two
     * requests apart only through the url, type and, for "up", dtop extras.
     */
    String VIDEO_LIST_XIALA_URL = COMMON_URL+"interface/MediaAPI.ashx?action=GetDataByChannelIDXiaLa";
	int VIDEO_LIST_API = 10;
    String VIDEO_LIST_MESSAGE = "com.evnedor.xchn.setting.VideoList.message";

	// *******************************************视频列表、列表视频结束***********************************************************************************************

	
	
	
	
    // ***************************************************视频详情***********************************************************************************************

    String VIDEO_DETAIL_URL=COMMON_URL+"interface/MediaAPI.ashx?action=GetVideoInfobyId";
    int VIDEO_DETAIL_API=11;
    String VIDEO_DETAIL_MESSAGE="com.evnedor.xchn.setting.VideoDetail.message";
    
    // ***************************************************视频栏目***********************************************************************************************

    String VIDEO_CHANNE_URL=COMMON_URL+"interface/MediaChannels.ashx?action=GetMediaChannelsList";
    /**
     * Channel code 9 sits below the list and detail codes 10 and 11 although it is declared after
     * them, so codes in this interface are not in declaration order.
     */
    int VIDEO_CHANNE_API=9;
    String VIDEO_CHANNE_MESSAGE="com.evnedor.xchn.setting.VideoChanne.message";
    
    // *******************************************视频栏目结束***********************************************************************************************
    // ***************************************************视频踩***********************************************************************************************

    String VIDEO_CAI_URL=COMMON_URL+"interface/MediaAPI.ashx?action=CaiMedia";
    /**
     * CAI and DING use codes 16 and 17, each with its own message key.
     */
    int VIDEO_CAI_API=16;
    String VIDEO_CAI_MESSAGE="com.evnedor.xchn.setting.VideocCai.message";
	// *******************************************视频踩结束***********************************************************************************************

  // ***************************************************视频顶***********************************************************************************************

    String VIDEO_DING_URL=COMMON_URL+"interface/MediaAPI.ashx?action=DingMedia";
    int VIDEO_DING_API=17;
    String VIDEO_DING_MESSAGE="com.evnedor.xchn.setting.VideoDing.message";
	// *******************************************视频顶结束***********************************************************************************************

    // ***************************************************视频删除***********************************************************************************************


    String VIDEO_DELETE_URL=COMMON_URL+"interface/MediaAPI.ashx?action=DelMedia";
	// *******************************************视频删除结束***********************************************************************************************
      
    // ***************************************************评论上拉***********************************************************************************************

    String VIDEO_COMMENTS_SHANGLA_URL=COMMON_URL+"interface/MediaCommentAPI.ashx?action=GetMediaCommentListShangla";
    /**
     * Unlike the video list, the comment up and down requests get separate codes, 18 and 19, and
     * separate message keys.
     */
    int VIDEO_COMMENTS_SHANGLA_API=18;
    String VIDEO_COMMENTS_SHANGLA_MESSAGE="com.evnedor.xchn.setting.VideoCommentsShangLa.message";
    // *******************************************评论上拉***********************************************************************************************  
    
    
    // ***************************************************评论下拉***********************************************************************************************

     String VIDEO_COMMENTS_XIALA_URL=COMMON_URL+"interface/MediaCommentAPI.ashx?action=GetMediaCommentList";
     int VIDEO_COMMENTS_XIALA_API=19;
     String VIDEO_COMMENTS_XIALA_MESSAGE="com.evnedor.xchn.setting.VideoCommentsXiaLa.message";
 // *******************************************评论下拉***********************************************************************************************     
    
     // ***************************************************评论添加***********************************************************************************************
      String VIDEO_COMMENTS_INSERT_URL=COMMON_URL+"interface/MediaCommentAPI.ashx?action=InsertMediaComment";
      /**
       * Comment insert uses code 20. Its URL constant is spelled VIDEO_COMMENTS_INSERT_URL while
       * the code and key use VIDEO_INSERT_COMMENTS, so a search needs both spellings.
       */
      int VIDEO_INSERT_COMMENTS_API=20;
      String VIDEO_INSERT_COMMENTS_MESSAGE="com.evnedor.xchn.setting.VideoiNSERTComments.message";
  // *******************************************评论添加***********************************************************************************************   
    
      // ***************************************************我上传的视频***********************************************************************************************
     String VIDEO_MY_UPLOAD_URL=COMMON_URL+"interface/MediaAPI.ashx?action=GetVideoListbyUserGUID";
     int VIDEO_MY_UPLOAD_API=21;
     String VIDEO_MY_UPLOAD_MESSAGE="com.evnedor.xchn.setting.MYUPLOADVIDEO.message";
   // *******************************************我上传的视频***********************************************************************************************   
      
      
    
      
      // ***************************************************插入新视频***********************************************************************************************
      String VIDEO_INSERT_URL=COMMON_URL+"interface/MediaAPI.ashx?action=InsertMediaInfo";
      /**
       * Codes 22 to 25 and 27 do not appear in this interface; insert and search take 26 and 28.
       */
      int VIDEO_INSERT_API=26;
      String VIDEO_INSERT_MESSAGE="com.evnedor.xchn.setting.VIDEOINSERT.message";
    // *******************************************插入新视频***********************************************************************************************   
       
      // ***************************************************视频搜索***********************************************************************************************
       String VIDEO_SEARCH_URL=COMMON_URL+"interface/MediaAPI.ashx?action=GetVideoListbySearch";
       int VIDEO_SEARCH_API=28;
       String VIDEO_SEARCH_MESSAGE="com.evnedor.xchn.setting.VIDEOSEARCH.message";
    // *******************************************视频搜索***********************************************************************************************   
        
      
      
	
}
