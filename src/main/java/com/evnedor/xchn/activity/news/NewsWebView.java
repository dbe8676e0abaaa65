package com.evnedor.xchn.activity.news;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evnedor.base.BaseActivity;
import com.evnedor.xchn.R;

/**
 * 网页：显示PageUrl，标题为Title。
 */
public class NewsWebView extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_screen);
		String title = getIntent().getStringExtra("Title");
		setTitle(title);
		((TextView) findViewById(R.id.list_title)).setText(title);
		WebView web = (WebView) findViewById(R.id.web);
		web.setWebViewClient(new WebViewClient());
		web.loadUrl(getIntent().getStringExtra("PageUrl"));
	}
}
