/*
 * Shows a web page whose address and header title arrive as the "urls" and "titles" intent extras.
 * onCreate inflates the layout, then initView wires the views, turns on JavaScript with caching
 * off, and starts the load. A WebViewClient keeps followed links inside the same WebView, and a
 * WebChromeClient drives the progress bar and hides it at 100. The header back button either just
 * closes or first opens SplashActivity, depending on the title text, while the hardware back key
 * just closes.
 */
package com.app.readbook.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.readbook.R;
import com.app.readbook.SplashActivity;

public class UrlWebViewActivity
        extends AppCompatActivity
        implements View.OnClickListener {

    public ProgressBar progressBar;
    public WebView webView;
    public TextView titleView;
    public ImageView backButton;
    public String title;
    public String url;

    /**
     * Must run after setContentView, because every findViewById here resolves against
     * activity_web; a missing extra leaves title or url null.
     */
    public final void initView() {
        this.progressBar = findViewById(R.id.progressBar);
        this.webView = findViewById(R.id.webView);
        this.titleView = findViewById(R.id.web_title);
        this.backButton = findViewById(R.id.web_back);
        this.title = getIntent().getStringExtra("titles");
        this.url = getIntent().getStringExtra("urls");
        // WebChromeClient reports progress on a 0..100 scale, so this max lets newProgress be set
        // directly.
        this.progressBar.setMax(100);
        this.titleView.setText(this.title);
        this.backButton.setOnClickListener(this);
        WebSettings webSettings = this.webView.getSettings();
        // Every load bypasses the WebView cache and goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loading the link here and returning true keeps navigation in this WebView rather
                // than handing the URL to another app.
                webView.loadUrl(url);

                // The bar was hidden when the previous page reached 100, so it has to be shown
                // again for the new load.
                UrlWebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
                return true;
            }
        });
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                UrlWebViewActivity.this.progressBar.setProgress(newProgress);
                // Only an exact 100 hides the bar; it reappears only when a link is followed.
                if (newProgress == 100) {
                    UrlWebViewActivity.this.progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(webView, newProgress);
            }

            // The page's own title is ignored, so the header keeps the text from the "titles"
            // extra.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        this.webView.setWebChromeClient(webChromeClient);
        this.webView.loadUrl(this.url);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.web_back) {
            // A title of exactly "注销账号" just closes the screen; any other title opens
            // SplashActivity first, so the app flow restarts there.
            if (this.titleView.getText().toString().equals("注销账号")) {
                finish();
            } else {
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.webView.stopLoading();
        // Blanking the content after stopping and before destroy() clears the current page;
        // destroy() comes last because the WebView must not be used after it.
        this.webView.loadData("", "text/html", "utf-8");
        this.webView.destroy();
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on both down and up, and finish() is safe to repeat.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
