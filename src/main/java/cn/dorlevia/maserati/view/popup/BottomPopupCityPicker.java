/*
 * Shows a three-column province, city and area picker in a bottom popup and reports the chosen
 * trio when the done button is pressed. The province list comes from the application instance.
 * Choosing a province fills the city column with that province's cities and selects the first,
 * which in turn fills the area column with that city's areas. The three private selection fields
 * hold the latest choice from each column, and onClick passes them to the listener after
 * dismissing.
 */
package cn.dorlevia.maserati.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.utils.ToastUtils;
import cn.dorlevia.maserati.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BottomPopupCityPicker extends BottomPopupWindow {

    private static final String TAG = "BottomPopupCityPicker";
    private static final String FILE_NAME = "locations.json";

    private WheelView<Province> provinceWheel;
    private WheelView<City> cityWheel;
    private WheelView<Area> areaWheel;

    /**
     * Latest selection of each column, written only by the wheels' selection callbacks; each stays
     * null until its wheel first reports a choice.
     */
    private Province province;
    private City city;
    private Area area;

    private OnCitySelectedListener listener;

    public void setOnCitySelectedListener(OnCitySelectedListener listener) {
        this.listener = listener;
    }

    public BottomPopupCityPicker(Context context) {
        this(context, null);
    }

    /**
     * The wheels are built first because setOffset, loadProvinces and the initial selection all
     * dereference them. The wrapped content is installed through setContentView after the
     * superclass's no-argument constructor.
     */
    public BottomPopupCityPicker(Context context, OnCitySelectedListener listener) {
        setContentView(buildContentView(context));
        this.listener = listener;
        setOffset(2);
        loadProvinces();
        // Through the wheels' onItemSelected callbacks, selecting the first province fills and
        // selects the city and area columns as well, so all three fields hold a choice before the
        // popup is shown.
        provinceWheel.setSelection(0);
    }

    private View buildContentView(final Context context) {
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        // 区
        areaWheel = new WheelView<Area>(context) {
            // Area column: a selection is only recorded, since no other column depends on it.
            @Override
            protected void onItemSelected(int index, Area item) {
                selectArea(index, item);
            }

            @Override
            public String showItemText(Area item) {
                return areaText(item);
            }

            public String areaText(Area area) {
                return area.name;
            }

            protected void selectArea(int index, Area area) {
                BottomPopupCityPicker.this.area = area;
            }
        };
        // 市
        cityWheel = new WheelView<City>(context) {
            @Override
            protected void onItemSelected(int index, City item) {
                selectCity(index, item);
            }

            @Override
            public String showItemText(City item) {
                return cityText(item);
            }

            public String cityText(City city) {
                return city.getName();
            }

            // Refilling the area column and moving it to index 0 keeps it matched to the new city;
            // otherwise the area field would still point at an area of the previous city.
            protected void selectCity(int index, City city) {
                BottomPopupCityPicker.this.city = city;
                areaWheel.setItems(city.getArea());
                areaWheel.setSelection(0);
            }
        };
        // 省
        provinceWheel = new WheelView<Province>(context) {
            @Override
            protected void onItemSelected(int index, Province item) {
                selectProvince(index, item);
            }

            @Override
            public String showItemText(Province item) {
                return provinceText(item);
            }

            public String provinceText(Province province) {
                return province.getName();
            }

            // Same cascade one level up: the city column gets this province's cities and selects
            // the first, which then refreshes the areas.
            protected void selectProvince(int index, Province province) {
                BottomPopupCityPicker.this.province = province;
                cityWheel.setItems(province.getCity());
                cityWheel.setSelection(0);
            }
        };
        // 添加到layout
        areaWheel.setLayoutParams(createWheelLayoutParams());
        // Each wheel gets its own params with width 0 and weight 1, so the three columns share the
        // row equally, ordered province, city, area from left to right.
        cityWheel.setLayoutParams(createWheelLayoutParams());
        provinceWheel.setLayoutParams(createWheelLayoutParams());
        layout.addView(provinceWheel);
        layout.addView(cityWheel);
        layout.addView(areaWheel);
        return layout;
    }

    private LinearLayout.LayoutParams createWheelLayoutParams() {
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        p.weight = 1;
        return p;
    }

    /**
     * 最中间选中项的上下偏移量
     */
    public void setOffset(int offset) {
        // The same offset goes to all three wheels; the constructor calls this with 2 after the
        // wheels exist.
        provinceWheel.setOffset(offset);
        cityWheel.setOffset(offset);
        areaWheel.setOffset(offset);
    }

    @Override
    public void onClick(View view) {
        // The superclass dismisses the popup first. The listener then gets the stored province,
        // city and area, which are null if nothing was ever selected, for example after loading
        // failed.
        super.onClick(view);
        if (listener != null)
            listener.onCitySelected(province, city, area);
    }

    private void loadProvinces() {
       // A null or empty list shows an error toast and leaves the province column without items.
       List<Province> provinces = MApplication.getInstance().getProvinces();
       if (provinces == null || provinces.size() == 0) {
           ToastUtils.showErrorShortMessage("加载失败");
       } else {
           provinceWheel.setItems(provinces);
       }
    }

    /**
     * Data holder for one province; its city list is stored by reference and handed directly to
     * the city wheel.
     */
    public static class Province {
        private String name;
        private String code;
        private List<City> city;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public List<City> getCity() {
            return city;
        }

        public void setCity(List<City> city) {
            this.city = city;
        }

        @Override
        public String toString() {
            return "Province{" +
                    "name='" + name + '\'' +
                    ", city=" + city +
                    '}';
        }
    }

    public static class City {
        private String name;
        private String code;
        private List<Area> area;

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Area> getArea() {
            return area;
        }

        public void setArea(List<Area> area) {
            // Copies the given areas into a new list, so later changes to the caller's list do not
            // reach the wheel; a null argument makes addAll throw NullPointerException.
            this.area = new ArrayList<>();
            this.area.addAll(area);
        }

        @Override
        public String toString() {
            return "City{" +
                    "name='" + name + '\'' +
                    ", area=" + area +
                    '}';
        }
    }

    public static class Area {
        private String name;
        private String code;

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Called once per press of the done button, after the popup is dismissed, with the three
     * current selections.
     */
    public interface OnCitySelectedListener {
        /**
         * 选中地址
         *
         * @param province 省
         * @param city     市
         * @param area     区
         */
        void onCitySelected(Province province, City city, Area area);
    }

}
