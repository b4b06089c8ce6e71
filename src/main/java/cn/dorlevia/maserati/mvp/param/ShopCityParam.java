/*
 * Carries a city name and a numeric brand_id, plus the inherited token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * ShopCityParam
 */
public class ShopCityParam extends TokenParam {
    public String city;
    public long brand_id;

    public ShopCityParam(String city, long brand_id) {
        this.city = city;
        this.brand_id = brand_id;
    }
}
