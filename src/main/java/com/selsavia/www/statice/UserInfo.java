/*
 * Keeps the logged-in user's profile in memory through one lazily created shared instance; the
 * fields last only as long as the process, while the address is read from SharedPreferences on
 * each call instead of being stored here.
 */
package com.selsavia.www.statice;

import com.selsavia.www.app.MyApplication;
import com.selsavia.www.utils.SpUitls;

/**
 * 当前登录用户（内存中，由 LoginActivity 填写）
 */
public class UserInfo {

    private static UserInfo instance;

    private int user_id;
    private String nickname;
    private String image_url;
    private String phone;
    private int gender;
    private int state;
    private String birthday;
    private int whitelist;

    public static UserInfo getInstance() {
        // The instance is created on the first call and reused afterwards, so every caller sees
        // the same fields.
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * 定位得到的城市（MyApplication 存在 "address" 里）
     */
    public String getAddress() {
        // Gives "" when nothing has been saved under "address", because SpUitls defaults to an
        // empty string.
        return SpUitls.getString(MyApplication.getInstance(), "address");
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setWhitelist(int whitelist) {
        this.whitelist = whitelist;
    }
}
