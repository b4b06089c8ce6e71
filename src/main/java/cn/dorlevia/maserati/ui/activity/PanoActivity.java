/*
 * Shows a web-based 3D view of one car in a WebView and lets the user flip between a front seat
 * and a rear seat view. start puts the car detail into the intent. afterViewBind reads it back and
 * builds the base URL from UrlConfig.WEBVR, the car id and a seat query. switchAR reloads that URL
 * with suffix a or b and updates the title to match.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.api.UrlConfig;
import cn.dorlevia.maserati.model.NewCarInfoDetail;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 3D VR
 */

public class PanoActivity extends BaseActivity {
    NewCarInfoDetail detail;
    String url;
    @BindView(R.id.ar_web)
    WebView arWeb;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pano;
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        detail = (NewCarInfoDetail) getIntent().getSerializableExtra(extraKey);
        url = UrlConfig.WEBVR + detail.id + "?seat=";
        WebSettings webSettings = arWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        arWeb.loadUrl(url + "a");
        arWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected String getTitleText() {
        return "前排";
    }

    @OnClick(R.id.ar_switchs)
    public void switchAR() {
        if (detail == null) return;
        // seatCode only records which seat is shown. From the rear code it switches to front and
        // loads suffix a; from any other code it switches to rear and loads suffix b. It starts at
        // the front code, which matches the initial load with suffix a.
        if (seatCode == rearSeatCode) {
            seatCode = frontSeatCode;
            mTitleView.setText("前排");
            arWeb.loadUrl(url + "a");
        } else {
            seatCode = rearSeatCode;
            mTitleView.setText("后排");
            arWeb.loadUrl(url + "b");
        }
    }

    /*默认坐标 车内前排*/
    private int seatCode = PanoActivity.frontSeatCode;
    private static final int frontSeatCode = 297, rearSeatCode = 923;

    private static String extraKey = "pano_req";

    public static void start(Context context, NewCarInfoDetail info) {
        Intent intent = new Intent(context, PanoActivity.class);
        intent.putExtra(extraKey, info);
        context.startActivity(intent);
    }

}
