/*
 * Carries a temporary credential set (key id, key secret, security token and expiration) plus a
 * status code, each with a plain getter and setter. No value is checked, parsed or converted, so
 * the meaning and format of each one rests with the code that fills and reads the bean.
 */
package com.selsavia.www.bean;

/**
 * @Package: com.selsavia.www.bean
 */

public class ImageTokenBean {

    private String AccessKeyId;
    private String AccessKeySecret;
    private String Expiration;
    private String SecurityToken;
    /**
     * The status code is the only int. Every other value, including Expiration, is kept as an
     * unparsed String.
     */
    private int StatusCode;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

}
