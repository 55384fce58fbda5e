/*
 * Displays, in a WebView, the page whose address arrives in the launching intent under EXTRA_URL.
 */
package com.elvonia.interestingwikipedia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dormevio.interestingwikipedia.R;

public class PageViewer extends Activity {
	
	/**
	 * Key under which callers must put the address before starting this activity.
	 */
	public static final String EXTRA_URL = "com.elvonia.interestingwikipedia.extra_url";
	
	private WebView mWebViewer;
	private String url;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewer_page);
		
		Intent intent = getIntent();
		url = intent.getStringExtra(EXTRA_URL);
		
		//Keeps page navigation inside the WebView
		
		mWebViewer = findViewById(R.id.webview);
		// Without a client set, clicked links would leave this activity.
		mWebViewer.setWebViewClient(new WebViewClient());
		mWebViewer.loadUrl(url);
		
		
	}
}
