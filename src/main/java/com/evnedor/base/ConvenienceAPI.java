/*
 * Defines the convenience-list request: an integer request code, a message key string and the
 * endpoint URL, extending API's constants.
 */
package com.evnedor.base;

public interface ConvenienceAPI  extends API {

	public final static int CONVENIENCE_LIST_API = 100;
	public final static String CONVENIENCE_LIST_MESSAGE = "com.evnedor.xchn.convenience.list.message";
	
	public final static String CONVENIENCE_LIST_URL ="http://api-host.example/interface/ConvenienceAPI.ashx?action=GetConvenienceList";

}
