package cn.dorlevia.maserati.model;

/**
 * One not-yet-done maintenance of a car, from getCarNotMaintenanceInfo.
 */
public class MaintInfo {

    /**
     * Kept as the server's string; nothing here parses it.
     */
    private String distance;

    public String getDistance() {
        return distance;
    }
}
