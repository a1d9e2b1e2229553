package com.selsavia.www.bean;

// /User/sendRegisterSms, /User/bindingSms
public class SmsCodeBean {
}
