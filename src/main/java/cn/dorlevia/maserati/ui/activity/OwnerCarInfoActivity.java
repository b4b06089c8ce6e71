/*
 * Shows the user's owner profile in editable fields, lets the user pick a new avatar, and sends
 * all fields back to the presenter for saving. afterViewBind injects and attaches the presenter,
 * requests the current profile and sets up the shared ImagePicker for one cropped, circular
 * picture; getUserInfoSuccess fills the fields from the reply. The avatar is picked in
 * ImageGridActivity, and onActivityResult stores its file path in avatarPath for the next save.
 * After a successful save it posts a TYPE_INFO_MODIFIED_SUCCESS MessageEvent on EventBus, and
 * onDestroy detaches the presenter.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.UpdateInfo;
import cn.dorlevia.maserati.model.UserInfo;
import cn.dorlevia.maserati.mvp.constract.UserInfoContract;
import cn.dorlevia.maserati.mvp.presenter.UserInfoPresenter;
import cn.dorlevia.maserati.utils.PicassoImageLoader;
import cn.dorlevia.maserati.utils.StringUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：车主信息界面
 */
public class OwnerCarInfoActivity extends BaseActivity implements UserInfoContract.View {

    @BindView(R.id.et_owner_name) EditText etName;
    @BindView(R.id.et_owner_city) EditText etCity;
    @BindView(R.id.et_owner_email) EditText etEmail;
    @BindView(R.id.et_owner_industry) EditText etIndustry;
    @BindView(R.id.et_owner_address) EditText etAddress;
    @BindView(R.id.et_owner_card) EditText etCard;
    @BindView(R.id.et_owner_nickname) EditText etNickName;
    @BindView(R.id.sdv_owner_avator) SimpleDraweeView sdvAvator;

    @Inject UserInfoPresenter presenter;

    /**
     * Request code for the image picker; onActivityResult checks it before reading the picked
     * images.
     */
    private static final int REQUEST_CODE_AVATAR = 4369;

    /**
     * Local path of the newly picked avatar; it stays null until the user picks one and is passed
     * unchanged to setUserInfo.
     */
    String avatarPath;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_owner_info;
    }

    @Override
    protected String getTitleText() {
        return "车主信息";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // Must come before attachView and getUserInfo, which both use the presenter.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
        // mSubscription is inherited; the request's subscription is stored there.
        mSubscription = presenter.getUserInfo();
        // ImagePicker.getInstance returns one shared instance, so these settings apply to any
        // picker opened after this point.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        // Single selection with a limit of one means onActivityResult needs only the first image.
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(800);   //裁剪框的宽度
        imagePicker.setFocusHeight(800);  //裁剪框的高度
        imagePicker.setOutPutX(1000);//保存文件的宽度
        imagePicker.setOutPutY(1000);//保存文件的高度
    }

    @OnClick(R.id.tv_modify)
    public void setUserInfo() {
        // Sends all seven text fields, empty or not, together with avatarPath, which is still null
        // when no new avatar was picked; this call overwrites mSubscription.
        mSubscription = presenter.setUserInfo(avatarPath, StringUtil.getInput(etNickName),
                StringUtil.getInput(etName), StringUtil.getInput(etCity), StringUtil.getInput(etEmail),
                StringUtil.getInput(etIndustry), StringUtil.getInput(etAddress), StringUtil.getInput(etCard));
    }

    @OnClick(R.id.sdv_owner_avator)
    public void pickAvatar() {
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_AVATAR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A picker result with no data, or with another request code, shows a "no data" toast
            // instead.
            if (data != null && requestCode == REQUEST_CODE_AVATAR) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // With the limit of one, the first image is the only one; the preview loads from
                // the local file.
                avatarPath = images.get(0).path;
                sdvAvator.setImageURI(Uri.fromFile(new File(avatarPath)));
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getUpdateInfoSuccess(UpdateInfo info) {
    }

    @Override
    public void getUserInfoSuccess(UserInfo info) {
        // A null head image keeps whatever the avatar view showed, and each null text field is
        // shown as empty.
        if (info.head_image != null) {
            sdvAvator.setImageURI(info.head_image);
        }

        etNickName.setText(info.nickname == null ? "" : info.nickname);
        etName.setText(info.name == null ? "" : info.name);
        // Puts the cursor after the name, or at 0 when the name is null.
        etName.setSelection(info.name == null ? 0 : info.name.length());
        etAddress.setText(info.address == null ? "" : info.address);
        etCard.setText(info.id_number == null ? "" : info.id_number);
        etCity.setText(info.city == null ? "" : info.city);
        etEmail.setText(info.email == null ? "" : info.email);
        etIndustry.setText(info.industry == null ? "" : info.industry);
    }

    @Override
    public void setUserInfoSuccess() {
        toast("修改成功");
        // Posted on EventBus after the toast so that subscribers see the change; this activity
        // itself does not register.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_MODIFIED_SUCCESS));
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter that afterViewBind attached.
        presenter.detachView();
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, OwnerCarInfoActivity.class));
    }
}
