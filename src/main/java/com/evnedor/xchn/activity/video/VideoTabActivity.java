/*
 * Lays out a list screen titled 影视 and requests the video channels; RowListHandler shows the rows
 * or the failure message.
 */
package com.evnedor.xchn.activity.video;

import android.os.Bundle;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.xchn.adapter.RowListHandler;

/**
 * 影视：服务器上的列表。
 */
public class VideoTabActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		get_video_channe(this, API.VIDEO_CHANNE_URL, API.STID, "0",
				RowListHandler.show(this, "影视"));
	}
}
