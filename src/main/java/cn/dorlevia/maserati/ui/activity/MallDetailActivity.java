/*
 * Detail screen for one shop item passed in the start intent. afterViewBind gathers the item's
 * non-empty image urls into the banner, shows the price and renders the item's info as HTML.
 * toService dials the shared service number. toBuy opens the order screen only when the user is
 * logged in, and the login screen otherwise.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.constants.Extras;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.utils.CallUtil;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.view.NoScrollWebView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：图片轮播、价格、图文介绍，可联系客服或下单
 */
public class MallDetailActivity extends BaseActivity {

    /**
     * Intent key written by start and read back in afterViewBind; it differs from the purchase
     * screen's key.
     */
    private static final String EXTRA_ITEM = "mall_item";

    TextView tvPrice;
    NoScrollWebView tvInfo;
    BGABanner bgaBanner;

    private BuyItemInfo item;

    public static void start(Context context, BuyItemInfo item) {
        Intent starter = new Intent(context, MallDetailActivity.class);
        starter.putExtra(EXTRA_ITEM, item);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_mall_detail;
    }

    @Override
    protected String getTitleText() {
        return "商品详情";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        item = (BuyItemInfo) getIntent().getSerializableExtra(EXTRA_ITEM);
        List<String> images = new ArrayList<>();
        // Keeps the image order and drops null or empty entries, so an item with two images set
        // gets a two-page banner.
        for (String image : new String[]{item.image1, item.image2, item.image3}) {
            if (!TextUtils.isEmpty(image)) {
                images.add(image);
            }
        }
        // The cast fixes the adapter types, so each page is an ImageView and each model is a url
        // string that Glide loads.
        bgaBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) ->
                Glide.with(this).load(model).into(itemView));
        bgaBanner.setData(images, null);
        tvPrice.setText("¥" + item.money);
        // With a null base url, item.info is rendered as a standalone HTML fragment in utf-8, and
        // relative links in it have nothing to resolve against.
        tvInfo.loadDataWithBaseURL(null, item.info, "text/html", "utf-8", null);
    }

    public void toService() {
        CallUtil.call(this, Extras.PHONE);
    }

    public void toBuy() {
        // Login state comes from stored preferences, not from a server check.
        if (Preferences.getIsLogin()) {
            OrderActivity.start(this, item);
        } else {
            LoginActivity.start(this);
        }
    }
}
