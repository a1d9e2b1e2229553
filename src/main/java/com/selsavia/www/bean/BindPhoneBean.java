package com.selsavia.www.bean;

// /User/bindingPhone
public class BindPhoneBean {
}
