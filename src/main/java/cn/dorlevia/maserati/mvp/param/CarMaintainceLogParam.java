/*
 * Adds a flag field to the car_id and token; the flag starts as the string "0".
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * CarMaintainceLogParam
 */
public class CarMaintainceLogParam extends CarIdParam{
    public String flag = "0";

    public CarMaintainceLogParam(long car_id) {
        super(car_id);
    }
}
