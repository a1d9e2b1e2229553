/*
 * Holds one post with its comments. data.info is the post itself, close to a DynamicBean entry.
 * data.commentsdata is the list of comments on it. Each comment has its own id, author fields,
 * city, uporno flag, counts and a nested comments list. The nested entries carry only a nickname
 * and content, so a reply has no id or author picture here.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Blog/blogCommentsList
public class DynamicCommentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;
        private List<CommentsdataBean> commentsdata;

        public InfoBean getInfo() {
            return info;
        }

        public List<CommentsdataBean> getCommentsdata() {
            return commentsdata;
        }

        /**
         * The post has no blog_id key, and its attention is a String, where DynamicBean's entry
         * has an int.
         */
        public static class InfoBean {
            private int user_id;
            private int gender;
            private String image_url;
            private String nickname;
            /**
             * Kept as a String here, unlike the int attention in DynamicBean.
             */
            private String attention;
            private String constellation;
            private String address;
            private String title;
            private String content;
            private String uporno;
            /**
             * Image URLs of the post, which may be empty or null.
             */
            private List<String> imgurl;
            private String addtime;
            private String comment_count;
            private String up_count;

            public int getUser_id() {
                return user_id;
            }

            public int getGender() {
                return gender;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAttention() {
                return attention;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getAddress() {
                return address;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getUporno() {
                return uporno;
            }

            public List<String> getImgurl() {
                return imgurl;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getUp_count() {
                return up_count;
            }
        }

        /**
         * One comment on the post, with its own author, counts and nested replies.
         */
        public static class CommentsdataBean {
            /**
             * The comment's own id, separate from the user_id of its author.
             */
            private int id;
            private int user_id;
            private int gender;
            private String image_url;
            private String nickname;
            private String constellation;
            /**
             * Comments carry a city key, while the post carries an address key.
             */
            private String city;
            private String content;
            /**
             * A string flag, kept the same way as the post's uporno.
             */
            private String uporno;
            private String addtime;
            private String up_count;
            private String comment_count;
            /**
             * Nested replies to this comment, which may be null when the key is absent.
             */
            private List<CommentsBean> comments;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getGender() {
                return gender;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getNickname() {
                return nickname;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getCity() {
                return city;
            }

            public String getContent() {
                return content;
            }

            public String getUporno() {
                return uporno;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getUp_count() {
                return up_count;
            }

            public String getComment_count() {
                return comment_count;
            }

            public List<CommentsBean> getComments() {
                return comments;
            }

            /**
             * A reply entry with only the replier's nickname and the text.
             */
            public static class CommentsBean {
                private String nickname;
                private String content;

                public String getNickname() {
                    return nickname;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
