package com.evnedor.xchn.db.news;

import com.j256.ormlite.table.DatabaseTable;

/**
 * 用户订阅的栏目，字段同NewsChannelModel。
 */
@DatabaseTable(tableName = "user_channe")
public class UserChannelModel extends NewsChannelModel {
}
