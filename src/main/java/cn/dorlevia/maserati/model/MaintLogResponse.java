/*
 * Wraps a list of MaintLog entries; unlike CarMaintainceLog, distance here is an int and type a
 * String.
 */
package cn.dorlevia.maserati.model;

import java.util.List;

public class MaintLogResponse {

    public List<MaintLog> list;

    public static class MaintLog {

        public long id;
        public long car_id;
        public int distance;
        public String type;
        public String from_to;
        public String content;
        public String type_text;
        public String flag;
    }
}
