/*
 * Serializable vehicle kept in private fields with no accessors. Equality and hashing use only
 * image, model, vin, produced and number. toString prints the embedded ReserveDetail through its
 * own toString.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;

public class VehicleInfo implements Serializable {


    private long id;
    private String image;
    private String name;
    private String model;
    private String vin;
    private String produced;
    private String number;
    private int appointment;
    private ReserveDetail appointmentDetail;


    /**
     * Two vehicles are equal when image, model, vin, produced and number all match, with two nulls
     * counting as a match. id, name, appointment and appointmentDetail are ignored, so records
     * with different ids but the same five strings are equal. Because of the getClass check, a
     * subclass instance never equals a plain VehicleInfo.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VehicleInfo that = (VehicleInfo) o;

        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        if (model != null ? !model.equals(that.model) : that.model != null) return false;
        if (vin != null ? !vin.equals(that.vin) : that.vin != null) return false;
        if (produced != null ? !produced.equals(that.produced) : that.produced != null)
            return false;
        return number != null ? number.equals(that.number) : that.number == null;

    }

    /**
     * Folds the same five fields as equals, using multiplier 31 and 0 for null, so equal objects
     * hash alike; for example, all five null gives 0.
     */
    @Override
    public int hashCode() {
        int result = image != null ? image.hashCode() : 0;
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (vin != null ? vin.hashCode() : 0);
        result = 31 * result + (produced != null ? produced.hashCode() : 0);
        result = 31 * result + (number != null ? number.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VehicleInfo{" +
                "id=" + id +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", model='" + model + '\'' +
                ", vin='" + vin + '\'' +
                ", produced='" + produced + '\'' +
                ", number='" + number + '\'' +
                ", appointment=" + appointment +
                ", appointmentDetail=" + appointmentDetail +
                '}';
    }
}
