/*
 * Wraps a list of TestDrive entries. Their fields are all Strings except new_car, which reuses
 * NewCarInfo. Each entry can therefore carry that car's id, image, name, brand text and model.
 */
package cn.dorlevia.maserati.model;

import java.util.List;

public class TestDriveResponseInfo {


    public List<TestDrive> list;

    public static class TestDrive {
        public String city_name;
        public String type_text;
        public String status_text;
        public String id;
        public String status; //状态
        public String type; //预约类型
        public String name; // 姓名
        public String phone;  // 电话
        public String time;  // 时间
        public String create_time; //申请时间
        public String car_new_id; //新车id
        public String shop_id; //店铺id
        public String shop_id_text; //店铺名称

        public NewCarInfo new_car; //车辆详情
    }
}
