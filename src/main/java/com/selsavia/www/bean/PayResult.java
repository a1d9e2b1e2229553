/*
 * Copies the resultStatus and result entries out of a raw string map at construction; a missing
 * key leaves the field null, and a null map throws NullPointerException.
 */
package com.selsavia.www.bean;

import java.util.Map;

// 支付宝支付结果
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
