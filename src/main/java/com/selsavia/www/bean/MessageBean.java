package com.selsavia.www.bean;

// /Blog/releaseBlog, /Blog/blogUp, /Blog/blogCommentsSend, /Api/report
public class MessageBean {
}
