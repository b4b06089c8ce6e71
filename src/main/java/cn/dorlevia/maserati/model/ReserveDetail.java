/*
 * Serializable appointment detail kept in private fields behind plain getters and setters. The
 * setters do no checks, so any value, null strings included, is stored as given. Its fields
 * resemble VehicleDetail.AppointmentDetail but have other types. Here status and maintLeft are
 * int, shop coordinates are float, validityLimit is long and nextMaint is a String. That class
 * keeps status, coordinates and validityLimit as Strings and nextMaint as a NextMaint object.
 * VehicleInfo embeds one of these.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;

public class ReserveDetail implements Serializable {

    private int status;
    private String nextMaint;
    private String maintContent;
    private String orderNumber;
    private String bookDate;
    private String shopName;
    /**
     * A float holds about seven significant digits, so a coordinate like 31.2304 keeps its value,
     * but longer decimals may be rounded.
     */
    private float shopLat;
    private float shopLon;
    private int maintLeft;
    private long validityLimit;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNextMaint() {
        return nextMaint;
    }

    public void setNextMaint(String nextMaint) {
        this.nextMaint = nextMaint;
    }

    public String getMaintContent() {
        return maintContent;
    }

    public void setMaintContent(String maintContent) {
        this.maintContent = maintContent;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public float getShopLat() {
        return shopLat;
    }

    public void setShopLat(float shopLat) {
        this.shopLat = shopLat;
    }

    public float getShopLon() {
        return shopLon;
    }

    public void setShopLon(float shopLon) {
        this.shopLon = shopLon;
    }

    public int getMaintLeft() {
        return maintLeft;
    }

    public void setMaintLeft(int maintLeft) {
        this.maintLeft = maintLeft;
    }

    public long getValidityLimit() {
        return validityLimit;
    }

    public void setValidityLimit(long validityLimit) {
        this.validityLimit = validityLimit;
    }

    /**
     * Prints all ten fields in declaration order. Strings are quoted, so unset ones show 'null',
     * and numbers show 0 or 0.0; a fresh instance gives status=0, nextMaint='null', shopLat=0.0,
     * validityLimit=0.
     */
    @Override
    public String toString() {
        return "ReserveDetail{" +
                "status=" + status +
                ", nextMaint='" + nextMaint + '\'' +
                ", maintContent='" + maintContent + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", bookDate='" + bookDate + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopLat=" + shopLat +
                ", shopLon=" + shopLon +
                ", maintLeft=" + maintLeft +
                ", validityLimit=" + validityLimit +
                '}';
    }
}
