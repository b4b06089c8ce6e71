/*
 * Order record with money as a String, while the nested Item keeps money as a float. The order's
 * item_id is a String, but Item.item_id is a long. Item describes one line: buy_order_id, item id,
 * title, money, list image and quantity.
 */
package cn.dorlevia.maserati.model;

public class OrderInfo {

    public long id;
    public Item item;
    public String money;
    public String create_user_id;
    public String create_time;
    public String pay_out_code;
    public String pay_status;
    public String pay_type;
    public String pay_type_text;
    public String type_text;
    public String type;
    public String order_status;
    public String order_status_text;
    public String item_id;
    public String item_id_text;

    public static class Item {
        public long id;
        public long buy_order_id;
        public long item_id;
        public String item_title;
        public float money;
        public String list_image;
        public int quantity;
    }

}
