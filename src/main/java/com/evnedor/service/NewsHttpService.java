/*
 * Returns NewsChannelModel rows for the two channel-list api codes, so the receiving screen can
 * read channel ids and names; every other request returns plain field maps.
 */
package com.evnedor.service;

import com.evnedor.base.NewsAPI;
import com.evnedor.xchn.db.news.NewsChannelModel;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * 新闻请求：栏目（1、333）为NewsChannelModel，其余为字段表。
 */
public class NewsHttpService extends HttpService {

	@Override
	protected ArrayList<?> rows(int api, JSONArray data) throws Exception {
		if (api == NewsAPI.NEW_LANMU_API || api == NewsAPI.NEW_LANMU_PARENT_API) {
			return models(data, NewsChannelModel.class);
		}
		return super.rows(api, data);
	}
}
