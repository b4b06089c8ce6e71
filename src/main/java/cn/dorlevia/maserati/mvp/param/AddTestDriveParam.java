package cn.dorlevia.maserati.mvp.param;

/**
 * AddTestDriveParam
 */
public class AddTestDriveParam extends TokenParam {
    public String name;
    public String phone;
    public String car_new_id;
    public String shop_id;
    public long date;
    public String time;
    public int type;
    public String code;

    /**
     * The date is a long while the time slot is a string, so the two are not set in the same
     * format. The server checks the code against the one it sent to the phone.
     */
    public AddTestDriveParam(String name, String phone, String car_new_id, String shop_id, long date, String time, int type, String code) {
        this.name = name;
        this.phone = phone;
        this.car_new_id = car_new_id;
        this.shop_id = shop_id;
        this.date = date;
        this.time = time;
        this.type = type;
        this.code = code;
    }
}
