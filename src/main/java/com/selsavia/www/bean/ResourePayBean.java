/*
 * Mutable holder for purchase parameters of one resource: three ints and a resource type string,
 * each with a getter and setter, serialized with Gson.
 */
package com.selsavia.www.bean;

// 音频购买支付参数, Gson 传给 SelectPayTypeActivity
public class ResourePayBean {
    private int theme_id;
    private int resource_id;
    /**
     * Named userId in camel case unlike its snake_case siblings, so under Gson's default naming
     * its key is userId.
     */
    private int userId;
    private String resource_type;

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getResource_type() {
        return resource_type;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }
}
