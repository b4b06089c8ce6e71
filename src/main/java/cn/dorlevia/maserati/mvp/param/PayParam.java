/*
 * Carries a float money amount and an int pay_type, plus the inherited token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * PayParam
 */
public class PayParam extends TokenParam{
    public float money;
    public int pay_type;
    public PayParam(float money,int type) {
        super();
        this.money = money;
        this.pay_type = type;
    }

}
