/*
 * Loads the image picker's local file paths into its image views through Picasso, scaled to the
 * size the picker asks for.
 */
package cn.dorlevia.maserati.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Shows the image picker's local files through Picasso.
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is turned into a file: URI; resize plus centerInside fits the whole image
        // inside width by height without cropping and keeps its aspect ratio.
        Picasso.with(activity)
                .load(Uri.fromFile(new File(path)))
                .resize(width, height)
                .centerInside()
                .into(imageView);
    }

    /**
     * Left empty, so no cache is cleared through this loader.
     */
    @Override
    public void clearMemoryCache() {
    }
}
