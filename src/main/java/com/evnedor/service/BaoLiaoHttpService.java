/*
 * Turns the version-update answer into UpdateVersionModel rows, which AppUploadUtil casts the
 * reply list to; every other api code falls through to plain field maps.
 */
package com.evnedor.service;

import com.evnedor.base.AppUploadAPI;
import com.evnedor.xchn.db.UpdateVersionModel;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * 爆料请求（201–210），版本更新（207）为UpdateVersionModel。
 */
public class BaoLiaoHttpService extends HttpService {

	@Override
	protected ArrayList<?> rows(int api, JSONArray data) throws Exception {
		if (api == AppUploadAPI.UPDATE_VERSION__API) {
			return models(data, UpdateVersionModel.class);
		}
		return super.rows(api, data);
	}
}
