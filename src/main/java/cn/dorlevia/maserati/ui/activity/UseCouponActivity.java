/*
 * Shows a QR code for a string passed in the Intent, with a title and hint chosen by a type
 * string. start stores both as extras, and afterViewBind reads them, draws the code and sets the
 * hint. Only TYPE_COUPON picks the coupon wording. Any other value, including TYPE_TEST_DRIVE or
 * null, gets the test-drive wording.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.utils.QrCodeUtils;
import cn.dorlevia.maserati.utils.ScreenUtils;

public class UseCouponActivity extends BaseActivity {
    private static final String requestKey = "req";
    private static final String typeKey = "type";
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    public static final String TYPE_COUPON = "type_coupon";
    public static final String TYPE_TEST_DRIVE = "type_test_drive";
    private String request;
    private String type;

    @Override
    protected String getTitleText() {
        // Calling equals on the constant keeps a null type from throwing and sends it to the
        // second title.
        return TYPE_COUPON.equals(type) ? "我的保养券" : "我的试驾";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        Intent intent = getIntent();
        request = intent.getStringExtra(requestKey);
        type = intent.getStringExtra(typeKey);

        // The code's side length is 180 dp passed through ScreenUtils.dp2px, and the bitmap is
        // drawn from the request string exactly as it was received.
        Bitmap qrBitmap = QrCodeUtils.createQRCodeBitmap(request, ScreenUtils.dp2px(180.0F));
        ivCode.setImageBitmap(qrBitmap);
        tvHint.setText(TYPE_COUPON.equals(type) ? "使用该保养服务\n请出示以下二维码" : "使用该试驾服务\n请出示以下二维码");
    }


    public static void start(Context context, String request, String type) {
        Intent starter = new Intent(context, UseCouponActivity.class);
        starter.putExtra(requestKey, request);
        starter.putExtra(typeKey, type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_use_coupon;
    }
}
