package com.selsavia.www.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * 网页界面: shows the "title" extra and loads the "url" extra. With "type" 1 (the advert link
 * opened by WatchTheAdsActivity for result) it returns 102 however it is left.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.mHeadView)
    HeadTitleLinearView mHeadView;
    @BindView(R.id.mWebView)
    WebView mWebView;

    private int mType;

    @Override
    public int getResId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        mHeadView.setTitle(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        mType = getIntent().getIntExtra("type", 0);
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        if (mType == 1) {
            setResult(102);
        }
        super.finish();
    }
}
