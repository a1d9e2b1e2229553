/*
 * Keeps from a reverse-geocoding reply only the status string and the city name. The name is
 * reached through getResult().getAddressComponent().getCity(), and each step is null when its key
 * is absent from the reply.
 */
package com.selsavia.www.bean;

// 百度逆地理编码
public class BaiduLocationBean {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private AddressComponentBean addressComponent;

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public static class AddressComponentBean {
            private String city;

            public String getCity() {
                return city;
            }
        }
    }
}
