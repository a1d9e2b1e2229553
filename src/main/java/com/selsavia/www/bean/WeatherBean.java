package com.selsavia.www.bean;

// 天气 (showapi)
public class WeatherBean {
    private int showapi_res_code;
    private String showapi_res_error;
    private ShowapiResBodyBean showapi_res_body;

    public int getShowapi_res_code() {
        return showapi_res_code;
    }

    public String getShowapi_res_error() {
        return showapi_res_error;
    }

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public static class ShowapiResBodyBean {
        private F1Bean f1;
        private NowBean now;

        public F1Bean getF1() {
            return f1;
        }

        public NowBean getNow() {
            return now;
        }

        public static class F1Bean {
            private String day_air_temperature;
            private String night_air_temperature;

            public String getDay_air_temperature() {
                return day_air_temperature;
            }

            public String getNight_air_temperature() {
                return night_air_temperature;
            }
        }

        public static class NowBean {
            private String weather_pic;

            public String getWeather_pic() {
                return weather_pic;
            }
        }
    }
}
