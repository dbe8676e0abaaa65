/*
 * Plain bean for a news channel that carries ORMLite field annotations but no table annotation of
 * its own. Table classes such as UserChannelModel extend it to map these fields, and ORMLite
 * includes inherited annotated fields. Every value is a String, including the IsAd and IsHtml
 * flags and the ShowOrder position, so callers compare text rather than booleans or numbers.
 */
package com.evnedor.xchn.db.news;

import com.j256.ormlite.field.DatabaseField;

/**
 * 新闻栏目。
 */
public class NewsChannelModel {

	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String ChannelName;
	@DatabaseField
	private String ImageUrl;
	@DatabaseField
	private String IsAd;
	@DatabaseField
	private String ShowOrder;
	/**
	 * The test stores the text "true" here, together with a ChannelUrl, to make a channel show up
	 * as a web page.
	 */
	@DatabaseField
	private String IsHtml;
	@DatabaseField
	private String ChannelUrl;

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getChannelName() {
		return ChannelName;
	}

	public void setChannelName(String channelName) {
		ChannelName = channelName;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public String getIsAd() {
		return IsAd;
	}

	public void setIsAd(String isAd) {
		IsAd = isAd;
	}

	public String getShowOrder() {
		return ShowOrder;
	}

	public void setShowOrder(String showOrder) {
		ShowOrder = showOrder;
	}

	public String getIsHtml() {
		return IsHtml;
	}

	public void setIsHtml(String isHtml) {
		IsHtml = isHtml;
	}

	public String getChannelUrl() {
		return ChannelUrl;
	}

	public void setChannelUrl(String channelUrl) {
		ChannelUrl = channelUrl;
	}
}
