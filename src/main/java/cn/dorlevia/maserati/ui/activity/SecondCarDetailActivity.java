/*
 * Loads one used car by the id from the start intent and fills the screen when
 * getSecondCarDetailSuccess arrives. Until then both buttons do nothing, because they return while
 * secondCar is null. The favorite button chooses add or delete from the favorite flag, which the
 * detail sets first and the success callbacks then flip; each callback also updates the icon and
 * posts a change event. The test-drive button builds or reuses a dialog whose callbacks ask the
 * detail presenter for a verification code and for the booking itself.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.SecondCar;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.constract.FavoriteContract;
import cn.dorlevia.maserati.mvp.constract.SecondCarDetailContract;
import cn.dorlevia.maserati.mvp.presenter.FavoritePresenter;
import cn.dorlevia.maserati.mvp.presenter.SecondCarDetailPresenter;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.view.TestDriveDialog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * One second-hand car: image, price and specs, favorite (type "3") and test-drive booking. A used
 * car has no store list, so the booking dialog shows the car's plate region instead.
 */
public class SecondCarDetailActivity extends BaseActivity implements SecondCarDetailContract.View, FavoriteContract.View {
    /**
     * Intent key for the car id, stored as a long.
     */
    private static final String EXTRA_ID = "id";
    @Inject
    SecondCarDetailPresenter presenter;
    @Inject
    FavoritePresenter favPresenter;
    private SimpleDraweeView mIcon;
    private TextView mName;
    private TextView mPrice;
    private TextView mInfo;
    private ImageView ivLike;
    private SecondCar secondCar;
    /**
     * Id from the intent, or 0 when the extra is missing; used for the detail request and for
     * favorites.
     */
    private long carId;
    /**
     * Starts from the server's is_favorite, then follows the last successful add or delete.
     */
    private boolean favorite;
    /**
     * Kept across taps so a dialog already on screen is shown again rather than replaced.
     */
    private TestDriveDialog testDriveDialog;

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, SecondCarDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_second_car_detail;
    }

    @Override
    protected String getTitleText() {
        return "二手车详情";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
        // Both presenters are injected together and attached before any request starts.
        favPresenter.attachView(this);
        mIcon = findViewById(R.id.second_car_detail_icon);
        mName = findViewById(R.id.second_car_detail_name);
        mPrice = findViewById(R.id.second_car_detail_price);
        mInfo = findViewById(R.id.second_car_detail_info);
        ivLike = findViewById(R.id.second_car_detail_like);
        ivLike.setOnClickListener(v -> addToFavorite());
        findViewById(R.id.second_car_detail_submit).setOnClickListener(v -> addTestCar());

        // Requested only after attaching, because the result comes back to this view.
        carId = getIntent().getLongExtra(EXTRA_ID, 0);
        mSubscription = presenter.getSecondCarDetail(carId);
    }

    private void addToFavorite() {
        // Ignores taps until the detail has loaded, because adding a favorite needs the car's name
        // and image.
        if (secondCar == null) return;
        // The id is sent as text, e.g. 1024 becomes "1024"; favorite changes only in the success
        // callbacks, so a failed call leaves the icon and the state unchanged.
        if (favorite)
            favPresenter.delFavorite(carId + "");
        else
            favPresenter.addFavorite(carId + "", secondCar.name, null, secondCar.image, "3");
    }

    private void addTestCar() {
        if (secondCar == null) return;
        // Builds a new dialog only when none exists or the last one has closed; an open one is
        // simply shown again.
        if (testDriveDialog == null || !testDriveDialog.isShowing()) {
            // The dialog gets null where a store list would go, plus the region text as province
            // followed by city, each null turned into an empty string, so a missing city leaves
            // only the province.
            testDriveDialog = new TestDriveDialog(this, new TestDriveDialog.OnTestDriveListener() {
                @Override
                public void onVerifyCall(String phone) {
                    presenter.getVerify(phone);
                }

                @Override
                public void addTestDrive(String city, String name, String phone, StoreResponseInfo.StoreInfo storeInfo, Date date, String time, String smsCode) {
                    // No store for a used car; type 2 marks a used-car booking (new cars send 1).
                    presenter.addTestDrive(name, phone, String.valueOf(secondCar.id), "", date.getTime(), time, 2, smsCode);
                }
            }, null, text(secondCar.province_name) + text(secondCar.city_name));
        }
        testDriveDialog.show();
    }

    @Override
    public void getSecondCarDetailSuccess(SecondCar secondCar) {
        this.secondCar = secondCar;
        mIcon.setImageURI(secondCar.image);
        // Falls back to the model when the name is null.
        mName.setText(secondCar.name == null ? secondCar.model : secondCar.name);
        // For money 268000 the line reads the price label followed by ¥268000.
        mPrice.setText(String.format("售价：¥%d", secondCar.money));
        // Null text fields print as empty through text; use_km and guohu go through %d, e.g.
        // use_km 30000 and guohu 1 print 30000 km and 1 transfer.
        mInfo.setText(String.format("上牌时间：%s\n表显里程：%d公里\n排放标准：%s\n排量：%s\n颜色：%s\n过户次数：%d次\n所在地：%s%s",
                text(secondCar.number_date), secondCar.use_km, text(secondCar.paifang), text(secondCar.pailiang),
                text(secondCar.color), secondCar.guohu, text(secondCar.province_name), text(secondCar.city_name)));
        // Only the exact string "1" counts as favorited; null or any other value counts as not
        // favorited.
        favorite = "1".equals(secondCar.is_favorite);
        ivLike.setImageResource(favorite ? R.drawable.like_img_selected : R.drawable.like_img);
    }

    /**
     * Turns null into an empty string so that formatting and concatenation never print the word
     * null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void addTestDriveSuccess(String result) {
        toast("添加试驾成功");
    }

    @Override
    public void getVerifyCodeSuccess(String verifyCode) {
        // The code request came from the dialog's onVerifyCall, so testDriveDialog already exists
        // when this runs.
        testDriveDialog.startCount();
        Preferences.saveCode(verifyCode);
        toast("验证码已发送请注意查收");
    }

    @Override
    public void addToFavoriteSuccess() {
        toast("添加收藏");
        favorite = true;
        ivLike.setImageResource(R.drawable.like_img_selected);
        // Posted after both add and delete, so subscribers see every change.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_FAV_CHANGED));
    }

    @Override
    public void delFavoriteSuccess() {
        toast("取消收藏");
        favorite = false;
        ivLike.setImageResource(R.drawable.like_img);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_FAV_CHANGED));
    }

    @Override
    public void createActivitySuccess() {

    }
}
