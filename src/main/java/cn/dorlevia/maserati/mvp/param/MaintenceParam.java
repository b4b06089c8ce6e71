/*
 * Carries a car_maintain_log_id, a shop_id, and date and time strings, plus the inherited token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * MaintenceParam
 */
public class MaintenceParam extends TokenParam {
    public String car_maintain_log_id;
    public String shop_id;
    public String date;
    public String time;

    /**
     * The first argument, named id, is stored in car_maintain_log_id.
     */
    public MaintenceParam(String id, String shop_id, String date, String time) {
        this.car_maintain_log_id = id;
        this.shop_id = shop_id;
        this.date = date;
        this.time = time;
    }

}
