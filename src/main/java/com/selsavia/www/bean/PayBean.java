package com.selsavia.www.bean;

// /Apppay/* 下单: msg 为订单号, data 为支付串
public class PayBean {
    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
