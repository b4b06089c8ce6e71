/*
 * Pairs a car_id with a number string, passed in as no, plus the token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * CarNoParam
 */
public class CarNoParam extends CarIdParam {
    public String number;
    public CarNoParam(long car_id,String no) {
        super(car_id);
        number = no;
    }
}
