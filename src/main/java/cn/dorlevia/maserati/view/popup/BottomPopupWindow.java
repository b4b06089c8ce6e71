/*
 * Base popup for the pickers. It wraps any content in the bottom_popup layout, fills the screen
 * width, and dismisses itself when that layout's done button is clicked. Subclasses extend
 * onClick, calling super first, to report their selection.
 */
package cn.dorlevia.maserati.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.dorlevia.maserati.R;

public class BottomPopupWindow extends PopupWindow implements View.OnClickListener {

    public BottomPopupWindow() {
        super();
    }

    public BottomPopupWindow(View content) {
        setContentView(content);
    }

    @Override
    public void setContentView(View contentView) {
        // A null view is ignored, which leaves the popup without content and without the
        // done-button handler.
        if (contentView != null) {
            LinearLayout layout = (LinearLayout) View.inflate(contentView.getContext(), R.layout.bottom_popup, null);
            layout.addView(contentView);
            super.setContentView(layout);
            setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable());
            setAnimationStyle(android.R.style.Animation_InputMethod);
            layout.findViewById(R.id.bottom_popup_btn_done).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    public void show() {
        // Anchors to the window of the activity the content was inflated with, since the content
        // view itself is not attached and has no window token.
        super.showAtLocation(((Activity) getContentView().getContext()).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * show() needs the content's context to be an Activity, because of its cast; this overload
     * instead uses the window of the given parent view.
     */
    public void show(View parent) {
        super.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
