/*
 * Carries a numeric car_id plus the token inherited from TokenParam.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * CarIdParam
 */
public class CarIdParam extends TokenParam {
    public long car_id;

    public CarIdParam(long car_id) {
        this.car_id = car_id;
    }
}
