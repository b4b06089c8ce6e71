/*
 * Vehicle list entry with public fields and an appointment status String with its text. Unlike
 * VehicleInfo it defines no equals or hashCode, so instances compare by identity. toString prints
 * sale_date last, though it is declared before the status fields.
 */
package cn.dorlevia.maserati.model;

public class VehiclesInfo {

    public long id;
    public String image;
    public String name;
    public String model;
    public String vin;
    public String produced;
    public String number;
    public String sale_date;
    public String appointment_status;          //预约状态

    public String appointment_status_text;

    @Override
    public String toString() {
        return "VehiclesInfo{" +
                "id=" + id +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", model='" + model + '\'' +
                ", vin='" + vin + '\'' +
                ", produced='" + produced + '\'' +
                ", number='" + number + '\'' +
                ", appointment_status='" + appointment_status + '\'' +
                ", appointment_status_text='" + appointment_status_text + '\'' +
                ", sale_date='" + sale_date + '\'' +
                '}';
    }
}
