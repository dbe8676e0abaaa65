/*
 * Shows the page named by the PageUrl extra under the title from the Title extra; the
 * WebViewClient keeps followed links inside this view instead of handing them to a browser.
 */
package com.evnedor.xchn.activity.news;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evnedor.base.BaseActivity;
import com.evnedor.xchn.R;
import com.evnedor.xchn.adapter.RowListHandler;

/**
 * 网页：显示PageUrl，标题为Title。
 */
public class NewsWebView extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RowListHandler.titled(this, R.layout.web_screen, getIntent().getStringExtra("Title"));
		WebView web = (WebView) findViewById(R.id.web);
		web.setWebViewClient(new WebViewClient());
		web.loadUrl(getIntent().getStringExtra("PageUrl"));
	}
}
