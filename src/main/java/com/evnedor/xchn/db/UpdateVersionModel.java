/*
 * ORMLite row for the update_version table, keyed by ID. It has getters only, so ORMLite fills the
 * version number and download address by reflection.
 */
package com.evnedor.xchn.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 服务器上的最新版本。
 */
@DatabaseTable(tableName = "update_version")
public class UpdateVersionModel {

	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String VersionNo;
	@DatabaseField
	private String DownLoadUrl;

	public String getVersionNo() {
		return VersionNo;
	}

	public String getDownLoadUrl() {
		return DownLoadUrl;
	}
}
