/*
 * Inflates the input layout into a custom dialog with a title and a text box. It wires confirm to
 * a non-empty check before calling the listener, and cancel to the caller's click listener, then
 * sizes the window.
 */
package cn.dorlevia.maserati.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.utils.ScreenUtils;

/**
 * A dialog to type a comment or reply, on the dialog_input layout. Confirm hands the trimmed text
 * to the listener; the cancel listener is the caller's. Neither dismisses by itself.
 */
public class CommentsDialog extends Dialog {

    public CommentsDialog(@NonNull Context context, String title, ContentChangeListener contentChangeListener, View.OnClickListener clickListener) {
        super(context, R.style.CustomDialogDim);
        // Passing the decor view as parent with attachToRoot false lets the layout's root
        // parameters be read without adding the view; setContentView adds it later.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_input, (ViewGroup) getWindow().getDecorView(), false);
        EditText editText = root.findViewById(R.id.et_content);
        root.findViewById(R.id.tv_yes).setOnClickListener(v -> {
            String content = editText.getText().toString().trim();
            // Text that is empty after trimming only shows a toast; the listener is not called and
            // the dialog stays open.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // The listener gets the trimmed text, so surrounding spaces never reach it.
            contentChangeListener.onContentChange(content);
        });
        // The caller's listener is attached as it is, so it must close the dialog itself if it
        // should close.
        root.findViewById(R.id.tv_no).setOnClickListener(clickListener);
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        setContentView(root);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window is as wide as the screen less 80 dp converted to pixels by ScreenUtils, and
        // it is centred.
        layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(80);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    public interface ContentChangeListener {
        void onContentChange(String content);
    }
}
