/*
 * Collects the app's server addresses as static strings. Five addresses come from JVM system
 * properties with built-in fallbacks, and every other one is IP plus a path. Each is evaluated
 * once, top to bottom, when the class is initialized. Since IP is not final, none of the derived
 * URLs is a compile-time constant, so callers read the fields at runtime instead of getting
 * inlined copies, yet the values stay fixed after initialization. Any selsavia.* property must be
 * set before the class is first touched, and later assignments to IP do not reach URLs already
 * built from it.
 */
package com.selsavia.www.statice;

public class ConstantUtils {

    public static String IP           = System.getProperty("selsavia.ip", "http://devapi.app.example");
    /**
     * Unlike IP, it ends with a slash, and no constant in this class is built from it.
     */
    public static String IMG_IP       = System.getProperty("selsavia.img_ip", "http://img.app.example/");//真是域名
    /**
     * Not final, so it can be reassigned, but like the final URLs it is computed from IP only
     * once.
     */
    public static       String APPUPTED                = IP + "/Api/checkUpdate";// App更新
    /**
     * These three are complete URLs read straight from properties and do not depend on IP. Because
     * the initializer is a method call, they are not inlined at compile time even though they are
     * final.
     */
    public final static String IMAGE_TOKEN_URL         = System.getProperty("selsavia.token_url", "http://sts.app.example/oss.php");//获取key
    /**
     * Its default uses https, whereas the other defaults use http.
     */
    public final static String OSS_ENDPOINT            = System.getProperty("selsavia.oss_endpoint", "https://oss-cn-zhangjiakou.aliyuncs.com");
    public final static String WEATHER_URL             = System.getProperty("selsavia.weather_url", "https://ali-weather.showapi.com/area-to-weather");//天气
    public static final String GET_RONG_TOKEN_URL      = IP + "/User/getTokenR";//获取融云KEY
    public static final String REGISTER_URL            = IP + "/User/submitRegister";//提交注册
    public static final String REGISTER_BIND_URL       = IP + "/User/coBind"; //请求绑定
    public static final String PHONE_LOGIN_URL         = IP + "/User/login";//登录
    /**
     * Same address as SAVE_USER_URL further down.
     */
    public static final String AMEND_USER_INFO_URL     = IP + "/User/personalInfo";//修改个人信息
    public static final String FORGET_PWD_URL          = IP + "/User/resetPwd";//忘记密码
    public static final String GET_USER_DATA_URL       = IP + "/User/getPersonalInfo";//获取个人信息
    public static final String GET_USER_MONEY_URL      = IP + "/Api/myBalance";//获取金额
    public static final String PUT_USER_MONEY_URL      = IP + "/Api/withdraw";//提现
    public static final String FEED_BACK_URL           = IP + "/User/feedbackSend";//意见反馈
    public static final String WX_QQ_LOGIN_URL         = IP + "/User/binding";//绑定微信qq登录
    public static final String OTHER_REGISTER_URL      = IP + "/User/coRegister";//其他方式注册
    public static final String MY_DOWNLOAD_URL         = IP + "/Order/imgList";//我下载的图片
    public static final String SHARING_CENTER_URL      = IP + "/Api/recommendRecord";//获取用户一级二级用户、总计收益
    public static final String SHARING_CENTERS_URL     = IP + "/Api/recommendRecordA";//获取用户一级用户、总计收益
    public static final String SHARING_HOLDER_URL      = IP + "/Api/dividendRecord";// 获取持股分红详情
    public static final String GET_BLOGROLL_URL        = IP + "/Api/linksList";// 获取友情链接列表
    /**
     * Same path as GET_PWD_SMS_CODE_URL, so registration codes and password-reset codes go to one
     * endpoint.
     */
    public static final String GET_SMS_CODE_URL        = IP + "/User/sendRegisterSms";// 获取注册验证码
    public static final String GET_BIND_PHONE_SMS_CODE_URL        = IP + "/User/bindingSms";// 获取绑定手机号码验证码
    public static final String BIND_PHONE_URL        = IP + "/User/bindingPhone";// 绑定手机号码
    public static final String GET_PWD_SMS_CODE_URL        = IP + "/User/sendRegisterSms";// 获取注忘记密码验证码
    /**
     * The only address under /Tool.
     */
    public static final String CODE_TOKEN = IP + "/Tool/getPwd";// 获取粉丝密码
    //首页和数据===============================================================
    public static final String GET_HOME_DATA_URL  = IP + "/Api/indexv4";//首页数据
    public static final String GET_BOOK_LIST_URL = IP + "/Article/articleList"; //奇闻集之],奇闻集列表
    public static final String GET_AUDIO_LIST_URL = IP + "/Audio/audioThemeList"; //听风阁,音频列表
    public static final String GET_VIDEO_LIST_URL = IP + "/Video/videoThemeList"; //观天塔,视频列表
    public static final String GET_VIDEO_INFO_URL = IP + "/Video/videoList"; //观天塔,视频内容
    public static final String GET_AUDIO_INFO_URL = IP + "/Audio/audioList"; //听风阁,音频内容
    public static final String GET_BOOK_INFO_URL = IP + "/Article/articleinfo"; //奇闻集之],奇闻内容
    public static final String GET_HOT_VIDEO_URL = IP + "/Video/recommendVideo"; //热点视频
    //支付===============================================================
    public static final String GET_PAY_PRICE_URL  = IP + "/Apppay/getPrice";//获取最新支付价格
    public static final String PAY_RESURECE_URL  = IP + "/Apppay/buyResource";//购买资源
    public static final String PAY_PHOTO_MEASURE_URL  = IP + "/Apppay/txcnl";//拍照算命支付
    public static final String PAY_LUCK_MEASURE_URL  = IP + "/Apppay/txcyf";//姻缘测试支付
    public static final String PAY_LUCK_MEASURED_URL  = IP + "/Apppay/txcyfd";//获取姻缘详情
    public static final String PAY_COOPERATION_MEASURE_URL  = IP + "/Apppay/txchz";//合作版算命支付
    public static final String PAY_IMAGE_URL  = IP + "/Apppay/buyHeadimg";//下载角色图片支付
    public static final String PAY_PHOTO_CUSTOM_URL  = IP + "/Apppay/custommade";//拍照定制主播
    public static final String PAY_MONEY_MEASURE_URL  = IP + "/Apppay/cwcs";//财务测试
    public static final String PAY_GEOMANCY_MEASURE_URL  = IP + "/Apppay/fscs";//风水测试
    public static final String PAY_GREAT_MASTER_URL  = IP + "/Apppay/reservationMaster";//约名人支付
    public static final String PAY_DIRECTION_URL  = IP + "/Apppay/compass";//方向
    public static final String PAY_HOME_URL  = IP + "/Apppay/solution";//风水之家
    public static final String PAY_DATA_URL  = IP + "/Api/adSetting";//广告设置
    public static final String PAY_NAME_URL  = IP + "/Apppay/namecs";//起名
    public static final String PAY_PHONE_URL  = IP + "/Apppay/phonecs";//测试号码
    public static final String PAY_HOROSCOPER_URL  = IP + "/Apppay/bazics";//测试八字
    public static final String PAY_CLIENT_URL  = IP + "/Apppay/clientC";//测试客户
    public static final String PAY_STAFF_URL  = IP + "/Apppay/staffC";//测试员工
    public static final String PAY_DRESS_URL  = IP + "/Apppay/clothescs";//测试服装
    public static final String PAY_VIP_URL  = IP + "/Apppay/buyVip";//VIP支付
    //八字测算
    public static final String IS_MEASURE_URL = IP + "/Order/haveOrder"; //是否购易过测算
    public static final String GET_PHOTO_MEASURE_DATA_URL   = IP + "/Order/txcnlResult";//获取拍照
    public static final String GET_LUCK_MEASURE_DATA_URL   = IP + "/Order/txcyfResult";//获取姻缘
    public static final String GET_COOPERATION_MEASURE_DATA_URL   = IP + "/Order/txchzResult";//获取合作
    public static final String GET_MONEY_MEASURE_DATA_URL   = IP + "/Order/cwcsResult";//获取财务
    public static final String GEOMANCY_MEASURE_DATA_URL   = IP + "/Order/fscsResult";//获取风水
    public static final String GET_NAME_DATA_URL   = IP + "/Order/nameResult";//获取起名
    public static final String GET_PHONE_DATA_URL   = IP + "/Order/phoneResult";//获取号码
    public static final String GET_HOROSCOPER_DATA_URL   = IP + "/Order/baziResult";//获取八字
    public static final String GET_CLIENT_DATA_URL  = IP + "/Order/clientResult" ;//获取客户
    public static final String GET_STAFF_DATA_URL  = IP + "/Order/staffResult" ;//获取员工
    public static final String GET_DRESS_DATA_URL  = IP + "/Order/clothesResult" ;//获取服装


    //圈子=====================================================================
    public static final String BLOG_RELEASEBLOG = IP + "/Blog/releaseBlog"; //发布动态
    public static final String BLOG_BLOGLIST = IP + "/Blog/blogList"; //圈子
    public static final String BLOG_COMMENTSLIST = IP + "/Blog/blogCommentsList"; //评论列表
    public static final String BLOG_COMMENTSSEND = IP + "/Blog/blogCommentsSend"; //评论
    public static final String BLOG_UP = IP + "/Blog/blogUp"; //点赞
    public static final String BLOG_COMMENT_UP = IP + "/Blog/commentsUp"; //评论点赞
    public static final String BLOG_DELETE_URL = IP + "/Blog/deletBlog"; //删除
    public static final String GO_ATTENTION_URL = IP + "/Api/attention"; //关注
    public static final String GO_NO_ATTENTION_URL = IP + "/Api/attentionCancel"; //取消关注
    public static final String GET_MYCIRCKE_URL = IP + "/Blog/myBlogList"; //我发布的
    public static final String IS_ATTENTION_URL = IP + "/Api/haveAttention"; //是否关注
    //下载库====================================================================
    public final static String IMAGE_DOWNLAOD_LIST_URL = IP + "/Headimg/select";//获取推荐大头贴
    //约名人======================================
    public final static String GET_GREATMASTE_LIST_URL = IP + "/Master/masterList";//名人列表
    public final static String GET_GREATMASTE_INFO_URL = IP + "/Master/masterInfo";//名人详情
    //万年历===========================================================================
    public static final String GET_PERPETUAL_URL = IP + "/Api/huangli";//万年堂
    //方向
    public static final String COMPASS_INDEX= IP +"/Compass/index";
    /**
     * Both compass addresses use /Compass, separate from the /Apppay/compass payment path.
     */
    public static final String COMPASS_ROOMINFO= IP +"/Compass/roomInfo";
    //好日子
    public static final String GET_GOOD_DAY_URL = IP + "/Api/jiri";//好日子
    //首页
    public static final String HOME_INDEX = IP + "/Api/index";//首页
    //收藏
    public static final String COLLECTION_URL = IP + "/Collection/addCollection";//添加收藏
    public static final String COLLECTION_LIST_URL = IP + "/Collection/collectionList";//收藏列表
    /**
     * The order listing lives under /Order, alongside the result addresses, not under /Collection.
     */
    public static final String ORDER_LIST_URL = IP + "/Order/orderList";//订单列表
    //风水之家
    public static final String HOME_MEASURE_LIST_URL = IP + "/Solution/solutionList";//列表
    /**
     * Shares the solution name with PAY_HOME_URL's /Apppay/solution path.
     */
    public static final String HOME_MEASURE_INFO_URL = IP + "/Solution/solutionInfo";//详情
    //搜索
    public static final String SERCH_URL = IP + "/Api/search";//搜索
    /**
     * Archive records use /User, with separate add, list, delete, info and edit actions.
     */
    public static final String ADD_RECORD_URL = IP + "/User/addData";//添加档案
    public static final String RECORD_LIST_URL = IP + "/User/dataList";//档案列表
    public static final String DELETE_RECORD_URL = IP + "/User/delData";//删除档案
    public static final String RECORD_INFO_URL = IP + "/User/dataInfo";//档案详情
    public static final String AMEND_RECORD_URL = IP + "/User/editData";//修改档案
    /**
     * Reading and deleting history both sit under /Order.
     */
    public static final String GET_LINE_HISTORY_URL = IP + "/Order/lineList";//获取历史
    public static final String REMOVE_LINE_HISTORY_URL = IP + "/Order/lineRecordDel";//删除历史
    public static final String GET_VIP_PRICE_URL = IP + "/Apppay/getVipPrice";//vip价格
    public static final String REPORT_URL = IP + "/Api/report";//举报
    public static final String GET_ATTENTION_URL = IP + "/Api/attentionList";//关注列表
    /**
     * Points at /Api/fanList, which is distinct from the reffList pair at the end.
     */
    public static final String GET_FANS_URL = IP + "/Api/fanList";//粉丝列表
    public static final String GET_BLACK_USER_URL = IP + "/Api/blacklist";//黑名单
    public static final String ADD_BLACK_USER_URL = IP + "/Api/black";//黑名用户
    public static final String REMOVE_BLACK_USER_URL = IP + "/Api/blackCancel";//移出黑名单
    public static final String ADD_USERPHOTO_URL = IP + "/User/addAlbum";//添加相册
    public static final String GET_USERPHOTO_URL = IP + "/User/albumList";//获取相册
    public static final String REMOVE_USERPHOTO_URL = IP + "/User/delAlbum";//删除相册
    /**
     * Same address as AMEND_USER_INFO_URL.
     */
    public static final String SAVE_USER_URL = IP + "/User/personalInfo";//修改个人信息
    public static final String GET_ONLINE_URL = IP + "/Fate/matchList";//虚拟匹配

    //保存设置
    public static final String GET_IS_PHONE_PWD_URL = IP + "/User/settingget";//获取保密
    /**
     * Reading and writing the privacy setting differ only in the get or set suffix.
     */
    public static final String SET_IS_PHONE_PWD_URL = IP + "/User/settingset";//设置保密
    //粉丝列表
    public static final String GET_ONEFANS_LIST_URL = IP + "/Api/reffList";//获取关注
    public static final String GET_TWOFANS_LIST_URL = IP + "/Api/reffLists";//获取关注
}
