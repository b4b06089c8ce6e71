/*
 * Carries one make_appointment_id string together with the token inherited from TokenParam.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * CancelMaintenceParam
 */
public class CancelMaintenceParam extends TokenParam {
    public String make_appointment_id;

    public CancelMaintenceParam(String make_appointment_id) {
        this.make_appointment_id = make_appointment_id;
    }
}
