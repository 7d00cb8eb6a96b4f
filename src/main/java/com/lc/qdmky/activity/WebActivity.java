/*
 * Shows a web page in a WebView, with the page address in the file extra and the title text in
 * goods_name, both set by startActivitys. When the type extra is "1", the stored login token is
 * sent as a token header on the first load and on every followed link whose host matches the
 * starting page's host, and a help action is added. Every link is loaded inside the same WebView.
 * A load error, whether from onReceivedError or from a page title containing "error", hides the
 * WebView once loading ends.
 */
package com.lc.qdmky.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseActivity {
     /**
      * Shared by the two clients: set by onReceivedError and onReceivedTitle, and read in
      * onPageFinished. A later title without "error" sets it back to false.
      */
     private boolean loadError = false;

    @BindView(R.id.helpcenter_list_webview)
    WebView webView;

    @BindView(R.id.title_name)
    TextView title;
    /**
     * Filled once in onCreate with the token when type is "1"; otherwise it stays empty and is
     * never used.
     */
    private Map<String, String> headers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_web1);
        title.setText(getIntent().getStringExtra("goods_name"));
        Log.e("onCreate: ", getIntent().getStringExtra("file"));

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        if (null!=getIntent().getStringExtra("type")&& getIntent().getStringExtra("type").equals("1")){
            headers.put("token",BaseApplication.BasePreferences.getToken());
            setRightName("帮助");
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(false);            //是否使用内置缩放机制
        webSettings.setSupportZoom(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverng: ", url);
                // The token header goes only to links on the starting page's host; links to any
                // other host load without it.
                if (null!=getIntent().getStringExtra("type")&& getIntent().getStringExtra("type").equals("1") && isSameHost(url)){
                    view.loadUrl(url,headers);
                }else{
                    view.loadUrl(url);
                }

                // 返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                return true;
            }

            //webview开始加载的时候会调这个方法
            @Override

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Disabled while the page loads; onPageFinished enables it again unless loadError
                // is set.
                webView.setEnabled(false);


            }

            //webview当加载完后会调这个方法
            @Override
            public void onPageFinished(WebView view, String url) {

                webView.getSettings().setBlockNetworkImage(false);


                // loadError holds the latest error or title signal, and when it is set the view
                // stays disabled and is hidden.
                if (!loadError) {
                    webView.setEnabled(true);
                } else {
                    webView.setEnabled(false);
                    webView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;

                webView.setVisibility(View.GONE);

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title is compared in lower case, so "Error" and "404 ERROR" both count; an
                // empty or null title clears the flag.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                } else {
                    loadError = false;
                }
            }
        });
        if (null!=getIntent().getStringExtra("type")&& getIntent().getStringExtra("type").equals("1")){
            webView.loadUrl(getIntent().getStringExtra("file"),headers);
        }else {
            webView.loadUrl(getIntent().getStringExtra("file"));
        }


    }


    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The help page is opened through startActivitys, so it gets no type extra and therefore
        // no token header.
        startActivitys(this, "会员卡使用规则", "http://m.mall.example/v2.0/html/article_view?article_id=23");

    }

    @Override
    public void onBack(View view) {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != webView) {
            // pauseTimers pauses timers for all WebViews in the process, not only this one, and
            // resumeTimers in onResume undoes it.
            webView.pauseTimers();
            webView.onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != webView) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (null != webView) {
            webView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Compares hosts ignoring case, so a start page on shop.example and a link to SHOP.EXAMPLE
     * match. A missing file extra, a null link, or a start address with no host gives false.
     */
    private boolean isSameHost(String url) {
        String file = getIntent().getStringExtra("file");
        if (file == null || url == null) {
            return false;
        }
        String baseHost = Uri.parse(file).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * Sets only goods_name and file, so pages opened this way never carry the token header.
     */
    public static void startActivitys(Context context, String goodsName, String file) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("goods_name", goodsName)
                .putExtra("file", file));
    }
}
