/*
 * Dialog with one text field, prefilled from the caller's text; confirm passes the trimmed content
 * to the listener, and cancel runs the caller's click listener. Neither button dismisses the
 * dialog, so closing it is up to the caller.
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

public class InputDialog extends Dialog {
    public InputDialog(@NonNull Context context, String title, String original, ContentChangeListener contentChangeListener, View.OnClickListener clickListener) {
        super(context, R.style.CustomDialogDim);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        //放置你自定义的布局文件
        View root = inflater.inflate(R.layout.dialog_input, (ViewGroup) this.getWindow().getDecorView(), false);
        EditText editText = root.findViewById(R.id.et_content);
        // A prefill longer than 10 characters is cut, so "ABCDEFGHIJKL" shows as "ABCDEFGHIJ",
        // with the cursor after the last character. Null or empty text leaves the field blank.
        if (!TextUtils.isEmpty(original)) {
            if (original.length() > 10)
                original = original.substring(0, 10);
            editText.setText(original);
            editText.setSelection(original.length());
        }
        root.findViewById(R.id.tv_yes).setOnClickListener(v -> {
            String content = editText.getText().toString().trim();
            // Input made only of spaces trims to empty. It gets just the toast and leaves the
            // dialog open.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(context, "请输入车牌号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (contentChangeListener != null)
                contentChangeListener.onContentChange(content);
        });
        root.findViewById(R.id.tv_no).setOnClickListener(clickListener);
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        setContentView(root);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(80);
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);
    }

    public interface ContentChangeListener {
        void onContentChange(String content);
    }
}
