/*
 * Builds a centred confirmation dialog from dialog_delete, with the message and the confirm label
 * supplied by the caller; the cancel button dismisses it.
 */
package cn.dorlevia.maserati.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.utils.ScreenUtils;

public class DeleteDialog extends Dialog {
    public DeleteDialog(@NonNull Context context,  String message,String confirmText,  View.OnClickListener clickListener) {
        super(context, R.style.CustomDialogDim);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        //放置你自定义的布局文件
        View root = inflater.inflate(R.layout.dialog_delete, (ViewGroup) this.getWindow().getDecorView(), false);
        // The caller's listener is attached unchanged, so this button does not dismiss the dialog;
        // that is left to the listener.
        root.findViewById(R.id.tv_yes).setOnClickListener(clickListener);
        root.findViewById(R.id.tv_no).setOnClickListener(v -> {
            dismiss();
        });
        ((TextView)root.findViewById(R.id.tv_content)).setText(message);
        ((TextView)root.findViewById(R.id.tv_yes)).setText(confirmText);
        setContentView(root);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is ScreenUtils.getScreenWidth() minus dp2px(60). getAttributes returns the
        // window's parameters, and only the setAttributes call below applies the changes.
        layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60);
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);
    }


}
