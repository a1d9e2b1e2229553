/*
 * Read-only holder whose data object carries one value, user_id, as a String; it is null when
 * absent.
 */
package com.selsavia.www.bean;

// /User/submitRegister, /User/coRegister
public class RegisterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
