/*
 * Summary of a new car: id, image, name, brand text and model.
 */
package cn.dorlevia.maserati.model;

public class NewCarInfo {

    public long id;
    public String image;
    public String name;
    public String brand_id_text;
    public String model;
}
