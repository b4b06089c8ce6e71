/*
 * Binds ZoneImageActivity's drawee image view and video view to views in a root, after
 * BaseActivity_ViewBinding's bindings, and sets them to null again on unbind. The one-argument
 * constructor uses the window's decor view as the root.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.VideoView;

import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ZoneImageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZoneImageActivity target;

    @UiThread
    public ZoneImageActivity_ViewBinding(ZoneImageActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ZoneImageActivity_ViewBinding(ZoneImageActivity target, View source) {
        super(target, source);
        this.target = target;

        target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImg'", SimpleDraweeView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    }

    @Override
    public void unbind() {
        ZoneImageActivity target = this.target;
        // A second unbind throws here, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        this.target = null;


        target.sdvImg = null;
        target.videoView = null;


        super.unbind();
    }
}
