/*
 * Models a payment response: a wrapper whose single result field holds a WechatPay with the prepay
 * fields, and both classes render every field in toString.
 */
package cn.dorlevia.maserati.model;

public class WechatPayInfo {

    public WechatPay result;

    @Override
    public String toString() {
        // String concatenation prints a null result as "null" rather than throwing, so an unset
        // response can still be printed.
        return "WechatPayInfo{" +
                "result=" + result +
                '}';
    }

    public static class WechatPay {

        public String appid;
        public String device_info;
        public String mch_id;
        public String nonce_str;
        public String prepay_id;
        public String result_code;
        public String return_code;
        public String sign;
        public String trade_type;
        public String timestamp;
        public String packagex;

        @Override
        public String toString() {
            // Each value is quoted, so a null field shows as 'null' and an empty one as ''.
            return "WechatPay{" +
                    "appid='" + appid + '\'' +
                    ", device_info='" + device_info + '\'' +
                    ", mch_id='" + mch_id + '\'' +
                    ", nonce_str='" + nonce_str + '\'' +
                    ", prepay_id='" + prepay_id + '\'' +
                    ", result_code='" + result_code + '\'' +
                    ", return_code='" + return_code + '\'' +
                    ", sign='" + sign + '\'' +
                    ", trade_type='" + trade_type + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", packagex='" + packagex + '\'' +
                    '}';
        }
    }
}
