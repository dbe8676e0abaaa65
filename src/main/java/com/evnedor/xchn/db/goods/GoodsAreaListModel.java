/*
 * ORMLite row for the goods_area table, keyed by ID, holding an area's code, name and city. Only
 * the area name can be read.
 */
package com.evnedor.xchn.db.goods;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 城市的地区。
 */
@DatabaseTable(tableName = "goods_area")
public class GoodsAreaListModel {

	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String AreaCode;
	@DatabaseField
	private String AreaName;
	@DatabaseField
	private String CityName;

	public String getAreaName() {
		return AreaName;
	}
}
