/*
 * Wraps a list of CarMaintainceLog entries, each with a car id, an int type and its display text,
 * distance as text, and content.
 */
package cn.dorlevia.maserati.model;

import java.util.List;

public class CarMaintainceLogInfo {


    public List<CarMaintainceLog> list;

    public static class CarMaintainceLog {

        public long id;

        public String flag;
        public String from_to;

        public long car_id;
        public int type;
        public String type_text;
        public String distance;
        public String content;
    }
}
