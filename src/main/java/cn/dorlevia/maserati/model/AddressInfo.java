/*
 * Serializable address record: contact phone and name, province, city and area names, street
 * address and default flag.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    public String id;

    public String phone;
    public String name;

    public String province_name;
    public String city_name;
    public String area_name;
    public String address;
    public String is_default;
}
