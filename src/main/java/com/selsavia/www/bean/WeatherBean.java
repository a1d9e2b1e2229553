/*
 * Read-only holder for a weather reply: a top-level int result code and error string, and a body
 * with three daily forecast objects plus a current-conditions object. The three forecasts share
 * one type, so code formatting a day works on any of them; all values except the code are strings,
 * and every nested object reads null when absent.
 */
package com.selsavia.www.bean;

// 天气 (showapi)
public class WeatherBean {
    /**
     * Reads 0 when the key is missing, so an absent code looks the same as a reply carrying 0.
     */
    private int showapi_res_code;
    private String showapi_res_error;
    /**
     * Null when the body is missing, so read the code and error before descending.
     */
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
        private F1Bean f2;
        private F1Bean f3;
        /**
         * now has a different type from f1 to f3, so current and forecast values cannot go through
         * the same method without adapting one.
         */
        private NowBean now;

        public F1Bean getF1() {
            return f1;
        }

        public F1Bean getF2() {
            return f2;
        }

        public F1Bean getF3() {
            return f3;
        }

        public NowBean getNow() {
            return now;
        }

        // f1, f2, f3: today, tomorrow, the day after
        public static class F1Bean {
            private String day;
            private String day_weather;
            private String day_weather_pic;
            /**
             * Temperatures are strings; compare them only after parsing.
             */
            private String day_air_temperature;
            private String night_air_temperature;

            public String getDay() {
                return day;
            }

            public String getDay_weather() {
                return day_weather;
            }

            public String getDay_weather_pic() {
                return day_weather_pic;
            }

            public String getDay_air_temperature() {
                return day_air_temperature;
            }

            public String getNight_air_temperature() {
                return night_air_temperature;
            }
        }

        public static class NowBean {
            private String weather_pic;
            private String temperature;
            private String weather;
            /**
             * aqi stays text, so thresholds need a numeric parse first.
             */
            private String aqi;
            private String sd;
            private String wind_direction;
            private String wind_power;
            /**
             * A time string kept as given; nothing here parses or ages it.
             */
            private String temperature_time;

            public String getTemperature() {
                return temperature;
            }

            public String getWeather() {
                return weather;
            }

            public String getAqi() {
                return aqi;
            }

            public String getSd() {
                return sd;
            }

            public String getWind_direction() {
                return wind_direction;
            }

            public String getWind_power() {
                return wind_power;
            }

            public String getTemperature_time() {
                return temperature_time;
            }

            public String getWeather_pic() {
                return weather_pic;
            }
        }
    }
}
