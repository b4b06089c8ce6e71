/*
 * Shows one ZoneInfo.ImageData, received as a Serializable extra, as either an image or a playing
 * video. Type 1 loads the image URI into the drawee view and hides the video. Type 2 hides the
 * image and plays the video path. Any other type leaves both views as the layout sets them.
 * onDestroy stops playback before the parent teardown.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import butterknife.BindView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.mvp.model.ZoneInfo;

import com.facebook.drawee.view.SimpleDraweeView;

public class ZoneImageActivity extends BaseActivity {
    private static final String zoneImageKey = "zone_image";
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImg;
    @BindView(R.id.videoView)
    VideoView videoView;
    ZoneInfo.ImageData imageData;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // start puts this extra under zoneImageKey, and the cast expects exactly the
        // ZoneInfo.ImageData type.
        imageData = (ZoneInfo.ImageData) getIntent().getSerializableExtra(zoneImageKey);
        if (imageData.type == 1) {
            sdvImg.setImageURI(imageData.image);
            videoView.setVisibility(View.GONE);
            sdvImg.setVisibility(View.VISIBLE);
        } else if (imageData.type == 2) {
            sdvImg.setVisibility(View.GONE);
            // setVideoPath is called before start so the player has a source. The view is made
            // visible right after playback begins.
            videoView.setVideoPath(imageData.video);
            videoView.start();
            videoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_zone_image;
    }

    @Override
    protected String getTitleText() {
        return "活动空间";
    }

    public static void start(Context context, ZoneInfo.ImageData imageData) {
        Intent starter = new Intent(context, ZoneImageActivity.class);
        starter.putExtra(zoneImageKey, imageData);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        // Playback stops before the parent's onDestroy runs. The null check skips this step if the
        // view field was never set.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
