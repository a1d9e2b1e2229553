/*
 * Mutable holder for the order parameters of a custom image purchase: an int user id and eight
 * strings, filled through setters and then serialized. userid has a setter but no getter, so only
 * field-level access such as Gson's can read it back.
 */
package com.selsavia.www.bean;

// 头像定制支付参数, Gson 传给 SelectPayTypeActivity
public class PhotoCustomPayBean {
    /**
     * Int here, while PhotoMeasurePayBean holds userid as a String, so the two serialize the id
     * differently (a number versus a quoted string).
     */
    private int userid;
    private String name;
    private String birthday;
    private String gender;
    private String user_imgurl;
    private String user_email;
    private String user_wx;
    private String user_qq;
    private String user_phone;

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUser_imgurl() {
        return user_imgurl;
    }

    public void setUser_imgurl(String user_imgurl) {
        this.user_imgurl = user_imgurl;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_wx() {
        return user_wx;
    }

    public void setUser_wx(String user_wx) {
        this.user_wx = user_wx;
    }

    public String getUser_qq() {
        return user_qq;
    }

    public void setUser_qq(String user_qq) {
        this.user_qq = user_qq;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }
}
