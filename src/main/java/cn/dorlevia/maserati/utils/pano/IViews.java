package cn.dorlevia.maserati.utils.pano;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The GL surface GLPanorama draws its Ball on (panoramalayout's mIViews).
 */
public class IViews extends GLSurfaceView {

    /**
     * Both constructors pass straight through; the AttributeSet one is the one layout XML
     * inflation calls.
     */
    public IViews(Context context) {
        super(context);
    }

    public IViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
