/*
 * Holds two parts under data: result, with room, position, position1, lucky and content, and
 * roomdata, with info and content. Both parts have a content key.
 * getData().getResult().getContent() and getData().getRoomdata().getContent() are therefore
 * different values. Either part is null when its key is missing.
 */
package com.selsavia.www.bean;

// /Compass/roomInfo
public class CompassRoomInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;
        private RoomdataBean roomdata;

        public ResultBean getResult() {
            return result;
        }

        public RoomdataBean getRoomdata() {
            return roomdata;
        }

        public static class ResultBean {
            private String room;
            private String position;
            /**
             * position and position1 are separate keys of the same result.
             */
            private String position1;
            private String lucky;
            private String content;

            public String getRoom() {
                return room;
            }

            public String getPosition() {
                return position;
            }

            public String getPosition1() {
                return position1;
            }

            public String getLucky() {
                return lucky;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * The second part of the reply, with its own info and content.
         */
        public static class RoomdataBean {
            private String info;
            private String content;

            public String getInfo() {
                return info;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
