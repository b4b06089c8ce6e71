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
     * The row whose panorama is shown: the front image is the one passed to the panorama.
     */
    private static int row = ROW_FRONT;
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
        // BaseActivity sets this title after afterViewBind.
        return row == ROW_FRONT ? "前排" : "后排";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        carInfo = (NewCarInfoDetail) getIntent().getSerializableExtra(EXTRA_PANO_REQ);
        // Only the front image is passed to the panorama. Glide owns both bitmaps and hands the
        // same ones out again, so they are not recycled here.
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

    public static void start(Context context, NewCarInfoDetail carInfo) {
        Intent starter = new Intent(context, Pano2Activity.class);
        starter.putExtra(EXTRA_PANO_REQ, carInfo);

        context.startActivity(starter);
    }
}
