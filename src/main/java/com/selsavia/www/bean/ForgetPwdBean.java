package com.selsavia.www.bean;

// /User/resetPwd
public class ForgetPwdBean {
}
