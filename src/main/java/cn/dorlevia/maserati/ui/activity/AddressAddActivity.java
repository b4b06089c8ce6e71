/*
 * Form screen for one delivery address. afterViewBind injects and attaches the presenter, then
 * pre-fills the fields when an AddressInfo was passed. Only the picker fills the region line, and
 * the picker is created on the first tap and reused. save checks the fields and sends them through
 * the presenter; saveUserAddressSuccess then returns RESULT_OK and closes the screen.
 */
package cn.dorlevia.maserati.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.AddressInfo;
import cn.dorlevia.maserati.mvp.constract.AddressContract;
import cn.dorlevia.maserati.mvp.presenter.AddressPresenter;
import cn.dorlevia.maserati.utils.StringUtil;
import cn.dorlevia.maserati.view.popup.BottomPopupCityPicker;

import java.util.List;

import javax.inject.Inject;

/**
 * 新增 / 编辑收货地址；带着 AddressInfo 打开时是编辑，保存时带上它的 id
 */
public class AddressAddActivity extends BaseActivity implements AddressContract.View {

    /**
     * The same key string as AddressListActivity.EXTRA_ADDRESS_INFO.
     */
    private static final String EXTRA_ADDRESS_INFO = "address_info";

    @Inject
    AddressPresenter presenter;

    private EditText etName;
    private EditText etPhone;
    private TextView tvRegion;
    private EditText etAddress;
    private BottomPopupCityPicker cityPicker;

    /**
     * Stays null when adding, and is passed to saveUserAddress as it is.
     */
    private String id;
    /**
     * Region names only, no codes; save treats an empty areaName as no region chosen.
     */
    private String provinceName;
    private String cityName;
    private String areaName;

    /**
     * @param info null to add a new address
     */
    public static void start(Activity activity, AddressInfo info, int requestCode) {
        Intent starter = new Intent(activity, AddressAddActivity.class);
        // A null info is stored as a null extra, which getSerializableExtra later reads back as
        // null, so the screen opens in add mode.
        starter.putExtra(EXTRA_ADDRESS_INFO, info);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_address_add;
    }

    @Override
    protected String getTitleText() {
        return getIntent().getSerializableExtra(EXTRA_ADDRESS_INFO) == null ? "新增收货地址" : "编辑收货地址";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // Injection must come before attachView, since presenter is null until then.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvRegion = findViewById(R.id.tv_region);
        etAddress = findViewById(R.id.et_address);

        AddressInfo info = (AddressInfo) getIntent().getSerializableExtra(EXTRA_ADDRESS_INFO);
        if (info != null) {
            id = info.id;
            provinceName = info.province_name;
            cityName = info.city_name;
            areaName = info.area_name;
            etName.setText(info.name);
            etPhone.setText(info.phone);
            // Names are joined with no separator, e.g. "A" + "B" + "C" shows "ABC".
            tvRegion.setText(provinceName + cityName + areaName);
            etAddress.setText(info.address);
        }

        tvRegion.setOnClickListener(v -> {
            // Built once and reused on later taps.
            if (cityPicker == null) {
                cityPicker = new BottomPopupCityPicker(this, (province, city, area) -> {
                    // The picker hands back nulls when no regions were loaded.
                    if (province == null || city == null || area == null) {
                        return;
                    }
                    provinceName = province.getName();
                    cityName = city.getName();
                    areaName = area.getName();
                    tvRegion.setText(provinceName + cityName + areaName);
                });
            }
            cityPicker.show(tvRegion);
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        String name = StringUtil.getInput(etName);
        String phone = StringUtil.getInput(etPhone);
        String address = StringUtil.getInput(etAddress);
        // Checks run in this order and only the first failure is shown: an empty name with a bad
        // phone toasts only the name message.
        if (StringUtil.isEmpty(name)) {
            toast("请输入收货人");
        } else if (!StringUtil.isMobile(phone)) {
            toast("请输入正确的手机号");
        } else if (StringUtil.isEmpty(areaName)) {
            toast("请选择所在地区");
        } else if (StringUtil.isEmpty(address)) {
            toast("请输入详细地址");
        } else {
            // The subscription is kept in the inherited mSubscription field.
            mSubscription = presenter.saveUserAddress(id, address, name, phone, provinceName, cityName, areaName);
        }
    }

    @Override
    public void saveUserAddressSuccess() {
        toast("保存成功");
        // RESULT_OK tells AddressListActivity, when it opened this screen, to reload.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The list, delete and default callbacks of the shared contract have nothing to do on this
     * screen.
     */
    @Override
    public void getUserAddressListSuccess(List<AddressInfo> addressInfos) {

    }

    @Override
    public void delUserAddressSuccess() {

    }

    @Override
    public void setUserAddressDefaultSuccess() {

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
