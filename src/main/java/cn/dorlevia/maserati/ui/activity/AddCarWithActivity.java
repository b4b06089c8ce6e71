/*
 * Screen offering two ways to add a vehicle. Manual entry opens AddCarActivity, and the
 * travel-book button opens the image picker in single-selection mode. The picked image's path is
 * stored in imagePath and previewed in ivPreview. The screen attaches itself to a
 * CreateCarByLicensePresenter and shows a toast when that presenter reports success.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.mvp.constract.CreateCarByLicenseContract;
import cn.dorlevia.maserati.mvp.presenter.CreateCarByLicensePresenter;
import cn.dorlevia.maserati.utils.PicassoImageLoader;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class AddCarWithActivity extends BaseActivity implements CreateCarByLicenseContract.View{

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_car_with;
    }

    @Override
    protected String getTitleText() {
        return "添加车辆";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // Binds the views before injection so ivPreview exists before any result comes back.
        ButterKnife.bind(this);
        // Injection supplies the presenter before attachView uses it on the next line.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不裁剪
        imagePicker.setMultiMode(false);
        // With the limit of one, onActivityResult reads only the first entry.
        imagePicker.setSelectLimit(1);    //选中数量限制

    }

    @OnClick(R.id.tv_scan_by_hand)
    public void addByHand() {
        // Hands off to the manual-entry screen without finishing, so this activity stays on the
        // back stack.
        AddCarActivity.start(this);
    }


    @OnClick(R.id.tv_add_travel_book)
    public void addTravelBook() {
        // The picked image comes back to onActivityResult tagged with REQUEST_IMAGE_PICK.
        startActivityForResult(new Intent(AddCarWithActivity.this, ImageGridActivity.class), REQUEST_IMAGE_PICK);

    }

    @BindView(R.id.test_img)
    ImageView ivPreview;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A cancelled pick returns a different result code and is ignored. The toast covers picker
        // results that have no data or belong to another request.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_IMAGE_PICK) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                imagePath = images.get(0).path;
                // Previews the image straight from its file path, through a file URI.
                ivPreview.setImageURI(Uri.fromFile(new File(imagePath)));
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void start(Context c) {
        Intent i = new Intent(c, AddCarWithActivity.class);
        c.startActivity(i);
    }

    /**
     * Same value as in AddCarActivity. Results are delivered per activity, so the two do not
     * collide.
     */
    private static final int REQUEST_IMAGE_PICK = 0x1111;

    private String imagePath;

    @Inject
    CreateCarByLicensePresenter presenter;


    @Override
    public void createCarByLicenseSuccess() {
        toast("提交成功");
    }
}
