/*
 * Shows a splash screen and then opens MainActivity, at the latest after three seconds. On create
 * it injects and attaches the presenter, asks it for the start image and posts a delayed runnable
 * to toMain. The presenter's answer can show the image, which becomes a link when it has a url, or
 * go on at once when there is no image. toMain runs at most once, because the first call finishes
 * the activity and cancels the pending runnable.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.model.StartImage;
import cn.dorlevia.maserati.mvp.constract.StartContract;
import cn.dorlevia.maserati.mvp.presenter.StartPresenter;

import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

/**
 * 启动页：显示服务器下发的启动图，稍候进入首页
 */
public class StartActivity extends BaseActivity implements StartContract.View {

    /**
     * The longest the splash stays when nothing else calls toMain first.
     */
    private static final long DELAY_MILLIS = 3000;

    @Inject
    StartPresenter startPresenter;

    private SimpleDraweeView ivStart;
    private final Handler handler = new Handler();
    /**
     * Kept as one instance so removeCallbacks can cancel exactly the runnable that was posted.
     */
    private final Runnable mainRunnable = this::toMain;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_start;
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        MApplication.getInstance().getBaseComponent().inject(this);
        startPresenter.attachView(this);
        ivStart = findViewById(R.id.iv_start);
        // The returned subscription goes into the inherited mSubscription field.
        mSubscription = startPresenter.getStartImage();
        // Example: an image with a url arrives after 1 s and the user taps it at 2 s. toMain
        // cancels this runnable, so nothing fires at 3 s.
        handler.postDelayed(mainRunnable, DELAY_MILLIS);
    }

    @Override
    public void getStartImageSuccess(StartImage startImage) {
        // No image: nothing to show, go on at once.
        if (startImage == null || TextUtils.isEmpty(startImage.image)) {
            toMain();
            return;
        }
        ivStart.setImageURI(startImage.image);
        if (!TextUtils.isEmpty(startImage.url)) {
            ivStart.setOnClickListener(v -> {
                // Main goes under the web page, so back from it lands on the home screen.
                toMain();
                WebViewActivity.start(this, startImage.url, startImage.url);
            });
        }
    }

    @Override
    public void showError(ApiException error) {
        toMain();
    }

    private void toMain() {
        // A second call, such as a tap after an error, does nothing, so MainActivity is never
        // started twice.
        if (isFinishing()) {
            return;
        }
        handler.removeCallbacks(mainRunnable);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the delayed runnable from firing after the activity is gone, for example when the
        // user leaves before the three seconds are up.
        handler.removeCallbacks(mainRunnable);
        super.onDestroy();
    }
}
