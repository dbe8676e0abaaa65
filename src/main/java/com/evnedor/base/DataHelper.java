/*
 * Creates the ORMLite tables for the local SQLite database and hands out a DAO for each model:
 * subscribed channels, version info, goods areas and the logged-in user. Creation and upgrade both
 * walk the same TABLES list. A model added there is created on a fresh install and rebuilt on an
 * upgrade. An upgrade drops every listed table and creates it anew, so all stored rows are lost.
 */
package com.evnedor.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evnedor.xchn.db.UpdateVersionModel;
import com.evnedor.xchn.db.goods.GoodsAreaListModel;
import com.evnedor.xchn.db.news.UserChannelModel;
import com.evnedor.xchn.db.news.UserInfoModel;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 本地数据库：订阅的栏目、版本信息、商品地区和登录的用户。
 */
public class DataHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * Every model listed here gets a table in onCreate, and is dropped and recreated in onUpgrade.
	 */
	private static final Class<?>[] TABLES = { UserChannelModel.class,
			UpdateVersionModel.class, GoodsAreaListModel.class,
			UserInfoModel.class };

	public DataHelper(Context context) {
		// The database file is xchn.db at schema version 1; raising this number makes Android call
		// onUpgrade, which wipes every listed table.
		super(context, "xchn.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			for (Class<?> table : TABLES) {
				TableUtils.createTable(connectionSource, table);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		try {
			for (Class<?> table : TABLES) {
				// The true flag ignores errors, so a table missing from the old schema does not
				// stop the other tables from being dropped.
				TableUtils.dropTable(connectionSource, table, true);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		// Recreates the tables after the drop, so an upgrade ends with the same empty schema as a
		// fresh install.
		onCreate(database, connectionSource);
	}

	/** Empties the table of the given model. */
	public void clear(Class<?> table) {
		try {
			TableUtils.clearTable(getConnectionSource(), table);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public RuntimeExceptionDao<UserChannelModel, String> get_user_channe() {
		return getRuntimeExceptionDao(UserChannelModel.class);
	}

	public RuntimeExceptionDao<UpdateVersionModel, String> get_UpdateVersion() {
		return getRuntimeExceptionDao(UpdateVersionModel.class);
	}

	public RuntimeExceptionDao<GoodsAreaListModel, String> get_goods_area_list() {
		return getRuntimeExceptionDao(GoodsAreaListModel.class);
	}

	/** The logged-in user: one row at most. */
	public RuntimeExceptionDao<UserInfoModel, String> get_user_info() {
		return getRuntimeExceptionDao(UserInfoModel.class);
	}
}
