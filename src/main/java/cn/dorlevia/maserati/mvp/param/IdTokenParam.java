/*
 * Carries a string id plus the token inherited from TokenParam.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * IdTokenParam
 */
public class IdTokenParam extends TokenParam{
    public String id;
    public IdTokenParam(String id) {
        this.id= id;
    }
}
