package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import butterknife.BindView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.NewCarInfoDetail;
import cn.dorlevia.maserati.utils.GlideImageLoader;
import cn.dorlevia.maserati.view.GLPanorama;

/**
 * 简单的自定义全景显示画面
 */
public class Pano2Activity extends BaseActivity {

    private static final int ROW_FRONT = 923;
    private static final int ROW_BACK = 297;
    /**
     * This field is static and nothing in this class assigns it, so it stays ROW_BACK and the
     * title shows "后排".
     */
    private static int row = ROW_BACK;
    private static String EXTRA_PANO_REQ = "pano_req";
    @BindView(R.id.pano_view) GLPanorama panorama;
    NewCarInfoDetail carInfo;
    private Bitmap frontBitmap;
    private Bitmap backBitmap;

    @Override
    public int getLayoutRes() {
        return R.layout.content_pano2;
    }

    @Override
    protected String getTitleText() {
        return "前排";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        carInfo = (NewCarInfoDetail) getIntent().getSerializableExtra(EXTRA_PANO_REQ);
        if (row == ROW_FRONT) {
            mTitleContext.setText("前排");
        } else {
            mTitleContext.setText("后排");
        }
        // Only the front image is passed to the panorama; the back image is just kept for
        // recycling.
        GlideImageLoader.loadBitmapForUrlDiskSource(
                R.drawable.icon_front, new GlideImageLoader.ImageLoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        frontBitmap = bitmap;
                        // Load errors are ignored, so a failed load leaves the panorama empty.
                        panorama.setGLPanorama(frontBitmap);
                    }

                    @Override
                    public void onException(Exception e) {

                    }
                });
        GlideImageLoader.loadBitmapForUrlDiskSource(
                R.drawable.icon_back, new GlideImageLoader.ImageLoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        backBitmap = bitmap;
                    }

                    @Override
                    public void onException(Exception e) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bitmaps may still be null if a load never finished; isRecycled avoids recycling twice.
        if (frontBitmap != null && !frontBitmap.isRecycled()) {
            frontBitmap.recycle();
        }
        if (backBitmap != null && !backBitmap.isRecycled()) {
            backBitmap.recycle();
        }
    }

    public static void start(Context context, NewCarInfoDetail carInfo) {
        Intent starter = new Intent(context, Pano2Activity.class);
        starter.putExtra(EXTRA_PANO_REQ, carInfo);

        context.startActivity(starter);
    }
}
