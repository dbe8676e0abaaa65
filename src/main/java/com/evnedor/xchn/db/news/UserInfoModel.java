/*
 * ORMLite row for the user_info table, keyed by UserGUID, holding the signed-in user's profile.
 * Screens load this row to decide whether someone is signed in, and signing out empties the table.
 * Only the icon has a setter, which the avatar upload uses before it updates the row.
 */
package com.evnedor.xchn.db.news;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 登录的用户。
 */
@DatabaseTable(tableName = "user_info")
public class UserInfoModel {

	@DatabaseField(id = true)
	private String UserGUID;
	@DatabaseField
	private String UserName;
	@DatabaseField
	private String UserNickName;
	@DatabaseField
	private String UserIcon;
	@DatabaseField
	private String UserEmail;
	@DatabaseField
	private String UserPhone;

	public String getUserGUID() {
		return UserGUID;
	}

	public String getUserName() {
		return UserName;
	}

	public String getUserNickName() {
		return UserNickName;
	}

	public String getUserIcon() {
		return UserIcon;
	}

	public void setUserIcon(String userIcon) {
		UserIcon = userIcon;
	}

	public String getUserEmail() {
		return UserEmail;
	}

	public String getUserPhone() {
		return UserPhone;
	}
}
