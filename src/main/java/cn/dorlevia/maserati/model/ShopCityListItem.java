package cn.dorlevia.maserati.model;

/**
 * A city that has 4S stores, from getShopCity.
 */
public class ShopCityListItem {
    public String city_code;
    public String city;

    /**
     * No-argument constructor for Gson to fill the fields.
     */
    public ShopCityListItem() {
    }

    public ShopCityListItem(String city_code, String city) {
        this.city_code = city_code;
        this.city = city;
    }
}
