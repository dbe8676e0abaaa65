/*
 * Groups the shopping-module constants into three sets matched by name stem: int request codes,
 * String message keys and String URLs. As interface fields they are all implicitly public static
 * final. The int and String literals are compile-time constants that other classes inline, so
 * those classes must be rebuilt when a value changes.
 */
package com.evnedor.base;

/**
 * 定义u道购物中APIDEFINE。
 */
public interface GoodsAPI extends API {
	
	/**
	 * The codes are unique within this interface, but 101 is also OPENPIC_COMPARE_API in
	 * StartPageAPI, so a bare number does not identify which interface it belongs to.
	 */
	int GOODS_GOODSLIST_API = 101;
    int GOODS_GOODSDETAIL_API=102;
    int GOODS_GOODSORDER_INSERT_API = 103;	
    int GOODS_GOODSTYPE_API = 104;
    int GOODS_GOODSORDERS_API = 105;
    int GOODS_GOODSCOMMLIST_API = 106;
    int GOODS_GOODSORDERDEL_API = 107;
    int GOODS_GOODSCOMM_INSERT__API = 108;
    int GOODS_GOODSTYEP_GOODSLIST__API = 109;
    int GOODS_SEARCH_GOODSLIST__API = 110;
    int GOODS_CONTACTS_ADDRESS__API = 111;
    int GOODS_DEL_CONTACTSADDRESS__API = 112;
    int GOODS_DEFAULT_CONTACTSADDRESS__API = 113;
    int GOODS_ADD_CONTACTSADDRESS__API = 114;
    int GOODS_UPDATE_CONTACTSADDRESS__API = 115;
    int GOODS_GOODSINDEX_API=116;
    /**
     * After the run from 101 to 116 the codes jump to 210 and then 408 to 411; a new code must
     * avoid all of these to keep the codes unique here.
     */
    int GOODS_CITY_AREA__API = 210;
    int GOODS_COMMENT_API = 408;
    /**
     * Its message key and URL, GOODSTYPE_COMPARE_MESSAGE and GOODSTYPE_COMPARE_API_URL, are
     * declared among the URLs below.
     */
    int GOODSTYPE_COMPARE_API = 409;
    int GOODSMORE_GOODSINDEX_API=410;
    int GOODSMORE_GOODSINDEX_UP_API=411;
    

    /**
     * Each message key is a dotted string under com.evnedor.xchn and is named after its request
     * code, with the trailing API changed to MESSAGE.
     */
    String GOODS_GOODSLIST_MESSAGE = "com.evnedor.xchn.goods.goodslist.message";
    String GOODS_GOODSDETAIL_MESSAGE = "com.evnedor.xchn.goods.goodsdetail.message";
    String GOODS_GOODSORDER_INSERT_MESSAGE = "com.evnedor.xchn.goods.goodssubmit.message";
    String GOODS_GOODSTYPE_MESSAGE = "com.evnedor.xchn.goods.goodstype.message";    
    String GOODS_GOODSORDERS_MESSAGE = "com.evnedor.xchn.goods.goodsorders.message";
    String GOODS_GOODSORDERDEL_MESSAGE = "com.evnedor.xchn.goods.goodssubmit.message";
    String GOODS_GOODSCOMMLIST_MESSAGE = "com.evnedor.xchn.goods.goodscommlist.message";    
    String GOODS_GOODSTYEP_GOODSLIST_MESSAGE = "com.evnedor.xchn.goods.goodstype_goodslist.message";
    String GOODS_SEARCH_GOODSLIST_MESSAGE = "com.evnedor.xchn.goods.search_goodslist.message";
    String GOODS_CONTACTS_ADDRESS_MESSAGE = "com.evnedor.xchn.goods.contacts_address.message";
    String GOODS_DEL_CONTACTSADDRESS_MESSAGE = "com.evnedor.xchn.goods.del_contacts_address.message";
    String GOODS_DEFAULT_CONTACTSADDRESS_MESSAGE = "com.evnedor.xchn.goods.default_contacts_address.message";
    String GOODS_ADD_CONTACTSADDRESS_MESSAGE = "com.evnedor.xchn.goods.add_contacts_address.message";
    String GOODS_UPDATE_CONTACTSADDRESS_MESSAGE = "com.evnedor.xchn.goods.update_contacts_address.message";
    String GOODS_GOODSCOMM_INSERT_MESSAGE = "com.evnedor.xchn.goods.goodscomm_insert.message";
    String GOODS_GOODSINDEX_MESSAGE = "com.evnedor.xchn.goods.goodsindex.message";
    String GOODS_CITY_AREA_MESSAGE = "com.evnedor.xchn.baoliao.goodstop_baoliao.message";
    String GOODS_COMMENT_MESSAGE = "com.evnedor.xchn.goods.comment.message";
    String GOODSMORE_GOODSINDEX_MESSAGE = "com.evnedor.xchn.goodsmore.goodsindex.message";
    String GOODSMORE_GOODSINDEX_UP_MESSAGE = "com.evnedor.xchn.goodsmore.goodsindex_up.message";
    
    
    
    /**
     * Each URL already carries an action query parameter, so any further parameter must be added
     * with '&'. This string equals API_GOODS_GOODSLIST_DOWN_URL, but it is a separate constant and
     * does not change when that one does.
     */
    String API_GOODS_GOODSINDEX_URL="http://news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
    

    /**
     * Paired list URLs differ by action: the UP variant's action contains ShangLa or Shangla and
     * the DOWN or plain one does not. This holds here and for the type lists and the more-goods
     * index.
     */
    String API_GOODS_GOODSLIST_UP_URL="http://news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLa";
	String API_GOODS_GOODSLIST_DOWN_URL="http://news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
	String API_GOODS_GOODSDETAIL_URL="http://news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsDetail";
	/**
	 * Order and comment writes use the same GoodsOrdersAPI.ashx and GoodsCommentAPI.ashx handlers
	 * as their read URLs and differ only by action.
	 */
	String API_GOODS_GOODSORER_INSERT_URL="http://news.example/interface/GoodsOrdersAPI.ashx?action=InsertOrders";
	String API_GOODS_GOODSTYPE_URL="http://news.example/interface/GoodsTypeAPI.ashx?action=GetGoodsTypeList";
	String API_GOODS_GOODSORDERS_URL="http://news.example/interface/GoodsOrdersAPI.ashx?action=GetGoodsOrdersListByUserGUID";
	String API_GOODS_GOODSCOMMLIST_URL="http://news.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentList";
	String API_GOODS_GOODSORDERDEL_URL="http://news.example/interface/GoodsOrdersAPI.ashx?action=DelOrders";
	String API_GOODS_GOODSCOMM_INSERT_URL="http://news.example/interface/GoodsCommentAPI.ashx?action=InsertGoodsComment";
	String API_GOODS_GOODSTYEP_GOODSLIST_URL="http://news.example/interface/GoodsListAPI.ashx?action=GetGoodsList";
	String API_GOODS_GOODSTYEP_GOODSLIST_UP_URL="http://news.example/interface/GoodsListAPI.ashx?action=GetGoodsListShangla";
	String API_GOODS_SEARCH_GOODSLIST_URL="http://news.example/interface/GoodsSearchAPI.ashx?action=GetGoodsListBySearch";
	String API_GOODS_CONTACTSADDRESS_URL="http://news.example/Interface/RegisterUserContactsAPI.ashx?action=GetContactsDataByUserGUID";
	String API_GOODS_DELCONTACTSADDRESS_URL="http://news.example/Interface/RegisterUserContactsAPI.ashx?action=DelContactsData";
	String API_GOODS_DEFAULT_CONTACTSADDRESS_URL="http://news.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsDefaultData";
	String API_GOODS_ADD_CONTACTSADDRESS_URL="http://news.example/Interface/RegisterUserContactsAPI.ashx?action=InsertUserContacts";
	String API_GOODS_UPDATE_CONTACTSADDRESS_URL="http://news.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsData";
	String API_GOODS_CITY_AREA_URL="http://news.example/interface/AreaAPI.ashx?action=GetAreaListByCityName";
	/**
	 * This name and GOODSTYPE_COMPARE_API_URL do not follow the API_..._URL pattern of the other
	 * URLs, so a search on that prefix misses them.
	 */
	String GOODS_COMMENT_URL = "http://news.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentListShangla";
	String GOODSTYPE_COMPARE_API_URL = "http://news.example/interface/CompareAPI.ashx?action=CompareChannelData";
	String GOODSTYPE_COMPARE_MESSAGE = "com.evnedor.xchn.goodstype.compare.message";
	String API_GOODSMORE_GOODSINDEX_UP_URL="http://news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLaForAllGoodsByAreaAndShowOrders";
	String API_GOODSMORE_GOODSINDEX_URL="http://news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListForAllGoodsByAreaAndShowOrders";

}
