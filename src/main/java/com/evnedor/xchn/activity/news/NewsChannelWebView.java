package com.evnedor.xchn.activity.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页栏目：显示本栏目的PAGEURL。
 */
public class NewsChannelWebView extends Fragment {

	/** Kept in the arguments, so each page shows its own channel, also when the pager rebuilds it. */
	public void setPageUrl(String pageUrl) {
		Bundle args = new Bundle();
		args.putString("PAGEURL", pageUrl);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebView web = new WebView(getActivity());
		web.setWebViewClient(new WebViewClient());
		web.loadUrl(getArguments().getString("PAGEURL"));
		return web;
	}
}
