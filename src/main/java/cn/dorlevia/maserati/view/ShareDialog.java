/*
 * Bottom sheet with three share targets and a copy-link button for one web page. Each share button
 * builds the same web card (link, title, thumbnail and description) through the Umeng share
 * library; only the platform differs, and the outcome is shown as a toast.
 */
package cn.dorlevia.maserati.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.utils.ScreenUtils;
import cn.dorlevia.maserati.utils.ToastUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享对话框
 */
public class ShareDialog extends Dialog{


    public ShareDialog(@NonNull Activity context, String shareUrl, String title, String thumb, String desc) {
        super(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.share_dialog, null);
        setContentView(view);
        ImageView shareWithWeibo = view.findViewById(R.id.share_with_sina);
        ImageView shareWithWeixin = view.findViewById(R.id.share_with_wx);
        ImageView shareWithWeixinCircle = view.findViewById(R.id.share_with_circle);
        ImageView copyData = view.findViewById(R.id.share_with_copy);
        // SINA, WEIXIN and WEIXIN_CIRCLE receive the same page data; only the SHARE_MEDIA constant
        // changes.
        shareWithWeibo.setOnClickListener(v -> shareWithMedia(context,SHARE_MEDIA.SINA,shareUrl,title,thumb,desc));
        shareWithWeixin.setOnClickListener(v -> shareWithMedia(context,SHARE_MEDIA.WEIXIN,shareUrl,title,thumb,desc));
        shareWithWeixinCircle.setOnClickListener(v -> shareWithMedia(context,SHARE_MEDIA.WEIXIN_CIRCLE,shareUrl,title,thumb,desc));
        // Copies only the link, not the title or description, and confirms with a toast.
        copyData.setOnClickListener(v -> {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setText(shareUrl); // 复制
            ToastUtils.showShortMessage("链接已复制成功！");
        });
        Window window = getWindow();
        // Without a window the constructor stops here, and the dialog keeps the style's default
        // size and position.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width with a fixed height of dp2px(160), pinned to the bottom, and the soft
        // keyboard is hidden when the dialog opens.
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.dp2px(160);
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }
    public void shareWithMedia(Activity context,SHARE_MEDIA shareMedia,String shareUrl,String title,String thumb,String desc){
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        String thumbUrl = thumb;
        // A thumb that does not start with "http" is taken as a relative path and prefixed with a
        // fixed base address. Values starting with "https" also start with "http", so they are
        // left as they are.
        if (!thumbUrl.startsWith("http")){
            thumbUrl = "http://share.example/api/app/"+ thumb;
        }


        UMImage image = new UMImage(context,thumbUrl);//网络图片
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // compressStyle is assigned twice, and the later value, QUALITY, is the one that stays.
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(image);
        web.setDescription(desc);//描述
        // The callback only shows a toast on success, failure or cancel. onStart does nothing, and
        // the dialog stays open in every case.
        new ShareAction(context).setPlatform(shareMedia).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtils.showShortMessage("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.showShortMessage("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.showShortMessage("分享取消");
            }
        }).share();
    }
}
