/*
 * Carries a phone and a type string; it implements Serializable itself and has no token field.
 */
package cn.dorlevia.maserati.mvp.param;

import java.io.Serializable;

/**
 * GetCodeParam
 */
public class GetCodeParam implements Serializable {
    public String phone;
    public String type;


    public GetCodeParam(String phone, String type) {
        this.phone = phone;
        this.type = type;
    }
}
