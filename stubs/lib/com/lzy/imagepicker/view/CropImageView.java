// Stands in for lzy imagepicker's CropImageView: only its crop-frame Style choice is used.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        /**
         * Only CIRCLE here; the library's Style also has RECTANGLE.
         */
        CIRCLE
    }
}
