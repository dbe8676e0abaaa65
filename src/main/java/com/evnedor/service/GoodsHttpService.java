/*
 * For the city-area request, converts the rows to GoodsAreaListModel and replaces the locally
 * stored areas with them before returning them; other requests get plain field maps.
 */
package com.evnedor.service;

import com.evnedor.base.DataHelper;
import com.evnedor.base.GoodsAPI;
import com.evnedor.xchn.db.goods.GoodsAreaListModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * 商品请求；城市地区（210）为GoodsAreaListModel，并替换本地缓存的地区。
 */
public class GoodsHttpService extends HttpService {

	@Override
	protected ArrayList<?> rows(int api, JSONArray data) throws Exception {
		if (api != GoodsAPI.GOODS_CITY_AREA__API) {
			return super.rows(api, data);
		}
		ArrayList<GoodsAreaListModel> areas = models(data, GoodsAreaListModel.class);
		DataHelper helper = helper();
		try {
			helper.clear(GoodsAreaListModel.class);
			for (GoodsAreaListModel area : areas) {
				helper.get_goods_area_list().create(area);
			}
		} finally {
			// Releases the helper opened by helper() even when clearing or inserting fails, so its
			// open count stays balanced.
			OpenHelperManager.releaseHelper();
		}
		return areas;
	}
}
