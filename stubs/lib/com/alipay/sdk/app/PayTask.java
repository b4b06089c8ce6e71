// Stand-in for the Alipay SDK's PayTask: no Alipay app or web cashier here, so every payment comes back unpaid (user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** Tests only: makes later payments answer "9000" (paid) instead of "6001". */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /**
     * orderInfo and showLoading are ignored; Alipay's payV2 sends the order to its cashier.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
