/*
 * Shows one of four info screens, picked by the extra on the starting intent. Terms, privacy and
 * about pages load from a base URL into a JavaScript-enabled WebView, while "contact" hides the
 * WebView and shows a native contact layout instead. The spinner stays up until a page finishes
 * loading, and the back key steps back through the WebView's history before the default handling
 * takes over.
 */
package com.obnevan.adcanopus.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevan.adcanopus.R;

public class AboutUs extends AppCompatActivity {
    private WebView webView;
    private LinearLayout contactLayout;
    private TextView backIcon;
    private ProgressBar progressBar;
    /**
     * Page names are appended directly to this value, so a base set through the property needs its
     * trailing slash.
     */
    private String baseUrl = System.getProperty("adcanopus.api.base", "https://www.horoscope-portal.example/");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        // setStatusBarColor exists from API 21 on, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        this.webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        contactLayout = (LinearLayout) findViewById(R.id.contact_layout);
        backIcon = (TextView)findViewById(R.id.back_icon_contact);
        // The spinner shows until the first page has loaded.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webview, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // Extras are checked by presence only, in the order terms, privacy, contact. The first one
        // found wins, and an intent with none of them shows About-Us.
        if (getIntent().hasExtra("terms")) {
            this.webView.setWebChromeClient(new WebChromeClient());
            this.webView.setWebViewClient(new WebViewClient());
            // Only the terms page gets this client. Because shouldOverrideUrlLoading returns
            // false, tapped links load inside this WebView, and the client still hides the spinner
            // when a page is done.
            this.webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onPageFinished(WebView webview, String url) {
                    progressBar.setVisibility(View.GONE);
                }


            });
            this.webView.loadUrl(this.baseUrl + "Terms-And-Services");
            this.webView.setBackgroundResource(R.mipmap.background);
            // Colour 0 has zero alpha, so the WebView's background colour is transparent.
            this.webView.setBackgroundColor(0);
        } else if (getIntent().hasExtra("privacy")) {
            this.webView.loadUrl(this.baseUrl + "Privacy-Policy");
            this.webView.setBackgroundResource(R.mipmap.background);
            this.webView.setBackgroundColor(0);
        } else if (getIntent().hasExtra("contact")) {
            this.webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            contactLayout.setVisibility(View.VISIBLE);
        } else {
            this.webView.loadUrl(this.baseUrl + "About-Us");
            this.webView.setBackgroundResource(R.mipmap.background);
            this.webView.setBackgroundColor(0);
        }
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history to return to. Any other key, or back
        // on the first page, gets the default handling.
        if ((keyCode != KeyEvent.KEYCODE_BACK) || !this.webView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        this.webView.goBack();
        return true;
    }
}
