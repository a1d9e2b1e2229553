/*
 * Mutable holder for image-measurement order parameters: five strings set one by one and then
 * serialized with Gson. userid can be set but not read through a getter; Gson reads fields
 * directly, so a set userid still appears in its output.
 */
package com.selsavia.www.bean;

// 头像测算支付参数, Gson 传给 SelectPayTypeActivity
public class PhotoMeasurePayBean {
    private String userid;
    private String image_url;
    private String birthday;
    private String name;
    private String gender;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
