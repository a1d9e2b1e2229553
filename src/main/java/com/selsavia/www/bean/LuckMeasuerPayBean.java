/*
 * Holds the details of two people for a luck-cycle chart: a user id, then name, sex, time and
 * image for a man and for a woman. Each is a String with a getter and setter. Nothing here checks
 * or converts a value, so the format rules for time and sex rest with whoever fills and reads the
 * bean.
 */
package com.selsavia.www.bean;

/**
 * @Module 查看大运排盘
 */

public class LuckMeasuerPayBean {

    /**
     * Kept apart from the two per-person groups that follow.
     */
    private String user_id;
    private String manName;
    private String manSex;
    private String manTime;
    private String manImage;
    /**
     * This second group mirrors the first field for field, under the woMan prefix.
     */
    private String woManName;
    private String woManSex;
    private String woManTime;
    private String woManImage;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getManName() {
        return manName;
    }

    public void setManName(String manName) {
        this.manName = manName;
    }

    public String getManSex() {
        return manSex;
    }

    public void setManSex(String manSex) {
        this.manSex = manSex;
    }

    public String getManTime() {
        return manTime;
    }

    public void setManTime(String manTime) {
        this.manTime = manTime;
    }

    public String getManImage() {
        return manImage;
    }

    public void setManImage(String manImage) {
        this.manImage = manImage;
    }

    public String getWoManName() {
        return woManName;
    }

    public void setWoManName(String woManName) {
        this.woManName = woManName;
    }

    public String getWoManSex() {
        return woManSex;
    }

    public void setWoManSex(String woManSex) {
        this.woManSex = woManSex;
    }

    public String getWoManTime() {
        return woManTime;
    }

    public void setWoManTime(String woManTime) {
        this.woManTime = woManTime;
    }

    public String getWoManImage() {
        return woManImage;
    }

    public void setWoManImage(String woManImage) {
        this.woManImage = woManImage;
    }
}
