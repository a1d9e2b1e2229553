/*
 * Holds the string keys that code reading and writing SharedPreferences shares, so that both sides
 * use the same spelling. Changing a value makes previously saved entries unreachable under the new
 * key.
 */
package com.selsavia.www.utils;

/**
 *  SharedPreferences的key值常量
 */
public class PreferencesKeyUtils {

    /**
     * 用户登录
     */
    public static final String LOGIN_INFO = "login_info";

    /**
     * 用户vip
     */
    public static final String USER_VIP = "user_vip";

    /**
     * 用户id
     */
    public static final String USER_ID = "user_id";

    /**
     * 用户头像
     */
    public static final String WX_ICON = "wx_icon";

    /**
     * 用户性别
     */
    public static final String WX_SEX = "wx_sex";

    /**
     * 支付类型
     */
    public static final String PAY_TYPE = "pay_type";

    public static final String PAY_VIP = "pay_vip";

    public static final String PAY_IMAGE_URL = "pay_image_url";

    public static final String ADDRESS = "address";

    public static final String ORDER_NUMBER = "order_number";

    /**
     * The stored key string is spelled differently from the constant name; saved data depends on
     * the string, not on the name.
     */
    public static final String PHOTO_MESURE_DATA = "photo_mesur_data";

    public static final String IS_PUSH = "is_push";

    /**
     * 登录类型
     */
    public static final String LOGIN_TYPE = "login_type";

    //是否白名单
    public static final String IS_WHITE = "is_white";


}
