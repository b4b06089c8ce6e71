// Stands in for umeng share's UMImage: a share thumbnail given by url, with its compression choices.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle;
    public Bitmap.CompressFormat compressFormat;
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
