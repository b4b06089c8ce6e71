/*
 * Decodes an image source to a Bitmap with Glide and reports the result through a callback. The
 * request is tied to the application context and caches the raw source data on disk. A failure
 * reaches the callback as an Exception that names the source.
 */
package cn.dorlevia.maserati.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import cn.dorlevia.maserati.MApplication;

/**
 * Loads images as Bitmaps through Glide with the application context.
 */
public class GlideImageLoader {

    /**
     * Loads the source (a URL or a drawable id) as a Bitmap, caching the source data on disk.
     */
    public static void loadBitmapForUrlDiskSource(Object source, final ImageLoadCallback callback) {
        // The application context ties the request to the app's lifetime, not to a screen, so
        // leaving an activity does not cancel it.
        Glide.with(MApplication.getInstance())
                .asBitmap()
                .load(source)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onResourceReady(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Glide reports no cause here, so the exception message carries only the
                        // source.
                        callback.onException(new Exception("image load failed: " + source));
                    }
                });
    }

    /**
     * Exactly one of the two methods is called per request, depending on whether the load
     * succeeds.
     */
    public interface ImageLoadCallback {
        void onResourceReady(Bitmap bitmap);

        void onException(Exception e);
    }
}
