package com.selsavia.www.bean;

// 无数据的操作接口 (关注, 拉黑, 删除, 收藏, 反馈 ...)
public class ToastBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
