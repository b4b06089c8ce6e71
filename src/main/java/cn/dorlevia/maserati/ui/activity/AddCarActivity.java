/*
 * Screen for adding a car from a typed VIN and a photo of the driving license. The image picker is
 * set to single selection; the chosen photo's path is kept in driverLicensePath and shown in the
 * license image view. Submit checks both inputs, then hands them to the injected presenter, which
 * answers through createCarByLicenseSuccess or showError. On success the screen posts an event and
 * closes; on failure it shows a dialog whose button also closes it.
 */
package cn.dorlevia.maserati.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.mvp.constract.CreateCarByLicenseContract;
import cn.dorlevia.maserati.mvp.presenter.CreateCarByLicensePresenter;
import cn.dorlevia.maserati.utils.PicassoImageLoader;
import cn.dorlevia.maserati.utils.StringUtil;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddCarActivity extends BaseActivity implements CreateCarByLicenseContract.View {

    private AlertDialog dialog;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_car;
    }

    @Override
    protected String getTitleText() {
        return "添加爱车";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // Injection must come before attachView, because this call is what fills the presenter
        // field.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不裁剪
        imagePicker.setMultiMode(false);
        // With selection limited to one image, onActivityResult reads only index 0 of the result.
        imagePicker.setSelectLimit(1);    //选中数量限制
    }

    /**
     * 提交
     */
    @OnClick(R.id.add_car_submit)
    public void submit() {

        // The VIN is read again on every tap. An empty entry stops here with a toast, before the
        // license check runs.
        vin = StringUtil.getInput(mNo);
        if (TextUtils.isEmpty(vin)){
            toast("请输入vin码~");
            return;
        }

        if (TextUtils.isEmpty(driverLicensePath)) {
            toast("请选择驾驶照~");
            return;
        }
        // Both values are non-empty at this point. The outcome arrives later through
        // createCarByLicenseSuccess or showError.
        presenter.createCarByLicense(driverLicensePath, vin);

    }

    @OnClick(R.id.shoot_driver_license)
    public void shootDriverLicense(){

        // The picker's answer comes back to onActivityResult under REQUEST_IMAGE_PICK.
        startActivityForResult(new Intent(AddCarActivity.this, ImageGridActivity.class), REQUEST_IMAGE_PICK);

    }

    @Override
    public void showError(ApiException e) {
        super.showError(e);
        // The dialog shows the server's refusal, such as an invalid or already added VIN.
        showVinErrorDialog(e.msg);
    }

    private void showVinErrorDialog(String msg) {
        // The dialog is kept in a field so the button's lambda can dismiss it.
        dialog = new AlertDialog.Builder(this).setTitle(msg)
                .setPositiveButton("返回", (dialogInterface, i) -> {
                    // The button leaves this screen, so after an error the user returns to the
                    // previous screen.
                    finish();
                    dialog.dismiss();
                })
                .create();
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView call in afterViewBind.
        presenter.detachView();
        super.onDestroy();
    }

    public static void start(Context c) {
        Intent i = new Intent(c, AddCarActivity.class);
        c.startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code is handled, so a cancelled pick is ignored silently. A
        // matching code with no data, or with another request code, shows the toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_IMAGE_PICK) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // Keeps the first picked image's path; submit requires it to be non-empty.
                    driverLicensePath = images.get(0).path;
                    Glide.with(AddCarActivity.this).load(driverLicensePath).into(mShootDriverLicense);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Inject
    CreateCarByLicensePresenter presenter;
    @BindView(R.id.add_car_no)
    EditText mNo;
    @BindView(R.id.shoot_driver_license)
    ImageView  mShootDriverLicense;

    private String vin;
    private String driverLicensePath;

    /**
     * AddCarWithActivity uses the same value. Each activity receives only its own results, so the
     * two do not clash.
     */
    private static final int REQUEST_IMAGE_PICK = 0x1111;


    @Override
    public void createCarByLicenseSuccess() {
        toast("提交成功");
        // The car list reloads on this event.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_ADD_VEHICLE_SUCCESS));
        // The screen closes only after the event has been posted.
        finish();
    }
}
