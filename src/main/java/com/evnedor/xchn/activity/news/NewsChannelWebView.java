package com.evnedor.xchn.activity.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页栏目：显示PAGEURL。
 */
public class NewsChannelWebView extends Fragment {

	public static String PAGEURL;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebView web = new WebView(getActivity());
		web.setWebViewClient(new WebViewClient());
		web.loadUrl(PAGEURL);
		return web;
	}
}
