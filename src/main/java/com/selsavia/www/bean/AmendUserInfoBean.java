package com.selsavia.www.bean;

// /User/personalInfo (UserInfoActivity)
public class AmendUserInfoBean {
}
