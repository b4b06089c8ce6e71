/*
 * Serializable used-car listing. Most attributes are Strings; money and use_km are long, and
 * brand_id, guohu and use_time are int. img is a list of image strings, separate from the single
 * image and img001 fields.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;
import java.util.List;

public class SecondCar implements Serializable {
    public long id;
    public String brand_id_text;
    public int brand_id;

    public String paifang, color, weibao_4s, number_date, use_km_date, jiaoqiangxian_date,
            nianjian_date, shangyexiang, pailiang, code, city_name, province_name;
    public String image, img001, produced_date, name, owner_name, address, sale_date, owner_phone;
    public String model;
    public List<String> img;
    public long money, use_km;
    public int guohu, use_time;
    public String is_favorite;
}
