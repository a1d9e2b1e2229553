/*
 * Mutable parameter object that a caller fills through setters and then serializes with Gson to
 * pass the booking details on. Unlike the response beans here, every field has a setter.
 */
package com.selsavia.www.bean;

// 预约大师支付参数, Gson 传给 SelectPayTypeActivity
public class GreatMasterPayBean {
    /**
     * userid is an int while master_id is a String, so Gson writes the two ids as a JSON number
     * and a JSON string.
     */
    private int userid;
    private String master_id;
    /**
     * day and time are plain Strings; no format is checked when they are set.
     */
    private String day;
    private String time;
    private String user_phone;
    private String name;
    /**
     * gender is a String here. String fields that are never set stay null, and by default Gson
     * leaves null fields out of its output.
     */
    private String gender;
    private String remarks;
    private String user_wx;
    private String user_qq;
    private String birthday;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
