package com.selsavia.www.utils;

/**
 * 杂乱工具类
 */
public class Util {

    /**
     * 始终返回空字符串
     *
     * @param num
     * @return
     */
    public static String getRandomCode(int num) {
        // num is never read; every length gives the same result.
        return "";
    }
}
