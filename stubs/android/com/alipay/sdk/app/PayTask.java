package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's payment (billing: not served by any registry, and not rebuilt).
 * Every payment answers unpaid, resultStatus 6001 (cancelled by the user), unless a test's own
 * call to answerForTest sets another status.
 */
public class PayTask {
    private static String answer = "6001";

    public PayTask(Activity activity) {
    }

    public static void answerForTest(String resultStatus) {
        answer = resultStatus;
    }

    /**
     * The result in Alipay's form: resultStatus={...};memo={...};result={...}.
     */
    public String pay(String orderInfo, boolean showLoading) {
        String memo = "9000".equals(answer) ? "" : "用户取消";
        return "resultStatus={" + answer + "};memo={" + memo + "};result={}";
    }
}
