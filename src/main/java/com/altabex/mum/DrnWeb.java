/*
 * Web view that, when inflated from layout, enables JavaScript, keeps navigation inside itself
 * with a plain WebViewClient, overlays its scrollbars and loads one fixed start page.
 */
package com.altabex.mum;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DrnWeb extends WebView {
    public DrnWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        this.setWebViewClient(new WebViewClient());
        this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        this.loadUrl("http://www.youtube.com/");
    }
}
