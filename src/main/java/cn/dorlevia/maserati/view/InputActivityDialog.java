/*
 * Asks for a name and a phone number. Once both pass the checks, it clears the fields, closes
 * itself and hands the trimmed values to the listener. The title is set through show(String), and
 * a tap outside does not close the dialog.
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

public class InputActivityDialog extends Dialog {
    /**
     * Kept as a field so show(String) can change the title each time the dialog is shown again.
     */
    TextView titleView;
    public InputActivityDialog(@NonNull Context context,  ContentChangeListener contentChangeListener) {
        super(context, R.style.CustomDialogDim);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        //放置你自定义的布局文件
        View root = inflater.inflate(R.layout.dialog_input_activity, (ViewGroup) this.getWindow().getDecorView(), false);
        EditText name = root.findViewById(R.id.et_name);
        EditText mobile = root.findViewById(R.id.et_phone);
        titleView = root.findViewById(R.id.tv_title);
        root.findViewById(R.id.tv_yes).setOnClickListener(v -> {
            String nameStr = name.getText().toString().trim();
            String mobileStr = mobile.getText().toString().trim();
            if (TextUtils.isEmpty(nameStr)){
                Toast.makeText(context,"请输入姓名",Toast.LENGTH_SHORT).show();
                return;
            }
            // Only emptiness and a length of at least 11 are checked. "1380000" (7 characters) is
            // rejected, while any 11 or more characters pass, digits or not.
            if (TextUtils.isEmpty(mobileStr)||mobileStr.length()<11){
                Toast.makeText(context,"请输入正确的手机号",Toast.LENGTH_SHORT).show();
                return;
            }
            // Without a listener, valid input leaves the dialog open and the fields filled. The
            // fields are cleared before the callback, but their values were already copied into
            // nameStr and mobileStr.
            if (contentChangeListener != null){
                name.setText("");
                mobile.setText("");
                this.dismiss();
                contentChangeListener.onContentChange(nameStr,mobileStr);
            }
        });
        root.findViewById(R.id.tv_no).setOnClickListener(v -> {
            this.dismiss();
        });
        setContentView(root);


        Window window = getWindow();
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(80);
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);
    }

    /**
     * Sets the title before showing; a plain show() keeps whichever title was set last.
     */
    public void show(String title){
        titleView.setText(title);
        super.show();
    }

    public interface  ContentChangeListener{
        void onContentChange(String name,String phone);
    }
}
