/*
 * Adapts Glide to ImageWatcher's loader interface. Each load call starts a Glide request for the
 * uri and relays the request's start, success and failure to the ImageWatcher callback. One set of
 * request options is shared by every load made through the same instance.
 */
package cn.dorlevia.maserati.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/*
 * Product: SimpleLoader
 */

public class SimpleLoader implements ImageWatcher.Loader {

    /**
     * centerInside scales the image down to fit without cropping; DiskCacheStrategy.ALL keeps both
     * the source data and the transformed result on disk.
     */
    private RequestOptions requestOptions = new RequestOptions().centerInside()
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback callback) {
        Glide.with(context).load(uri).apply(requestOptions).into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                // The target is raw, so the resource arrives as Object;
                // Glide.with(context).load(uri) requests a Drawable, which is what makes this cast
                // hold.
                deliverResource((Drawable) resource, transition);
            }

            public void deliverResource(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onLoadStarted(placeholder);
            }
        });
    }
}
