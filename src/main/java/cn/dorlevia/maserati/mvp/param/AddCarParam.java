/*
 * Carries a vin string along with the token inherited from TokenParam.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * AddCarParam
 */
public class AddCarParam extends TokenParam {
    public String vin;

    public AddCarParam(String vin) {
        this.vin = vin;

    }
}
