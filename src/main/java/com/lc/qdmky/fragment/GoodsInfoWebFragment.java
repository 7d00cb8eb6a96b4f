/*
 * Shows a web page in a WebView, loading the URL passed in the fragment's "str" argument.
 * onActivityCreated configures the WebView with network images blocked and then starts the load.
 * The inner client lets links load in place and lifts the image block once a page finishes, using
 * the shared webSettings field. onResume and onPause resume and pause the WebView with the
 * fragment, and onDestroy destroys it.
 */
package com.lc.qdmky.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.qdmky.R;
import com.zcx.helper.fragment.AppV4Fragment;

public class GoodsInfoWebFragment extends AppV4Fragment {

    @BindView(R.id.wv_detail)
    WebView wv_detail;
    private LayoutInflater inflater;
    /**
     * Kept as a field so GoodsDetailWebViewClient can lift the image block after a page loads.
     */
    private WebSettings webSettings;

    @Override
    protected int layoutId() {
        return R.layout.fragment_item_info_web;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        webSettings = wv_detail.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //图片在页面加载完成后再显示
        webSettings.setBlockNetworkImage(true);
        // Uses a cached copy whenever one exists, even an expired one, and goes to the network
        // only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort( true);


        webSettings.setLoadWithOverviewMode(true );
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled( true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // Mixed content mode exists from API 21, but this test starts at 22, so API 21 keeps the
        // default mode. A secure page loads no plain-HTTP scripts or frames.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Without arguments nothing is loaded and the WebView stays empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            wv_detail.loadUrl(bundle.getString("str"));
            Log.e("onActivityCreated: ", bundle.getString("str"));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            // resumeTimers and pauseTimers act on every WebView in the process, not only this one.
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }


    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning false lets this WebView load the clicked URL itself.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webSettings != null) {
                // Lifting the block makes the WebView fetch the images that the finished page
                // still needs.
                webSettings.setBlockNetworkImage(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            // Destroyed before super.onDestroy, and the WebView must not be used after this.
            wv_detail.destroy();
        }
        super.onDestroy();
    }
}
