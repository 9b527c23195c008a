/*
 * Agreement screen. It shows the title passed in the "data" extra and loads a fixed page into a
 * WebView with JavaScript enabled. The back button finishes the activity.
 */
package com.lorrera.master20.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.ylserviceapp.R;

public class XieYiActivity extends BaseActivity {
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.xieyiweb)
    WebView xieyiweb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xie_yi);
        // Binding must come after setContentView, or the required views cannot be found.
        ButterKnife.bind(this);
        itemTopTv.setText(getIntent().getStringExtra("data"));
        xieyiweb.getSettings().setJavaScriptEnabled(true);
        xieyiweb.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                }
        );
        xieyiweb.loadUrl("http://www.masterapp.example/app/web/shifu/xieyi");
    }

    @OnClick(R.id.itemTop_ivBack)
    public void onViewClicked() {
        finish();
    }
}
