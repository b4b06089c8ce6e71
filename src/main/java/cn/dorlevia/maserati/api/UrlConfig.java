/*
 * Holds the server locations and endpoint paths the app calls. API_HOST comes from the api.host
 * system property, read once when the interface is initialized, with a built-in fallback.
 * BASE_URL, used as the Retrofit base URL, and a few complete URLs are built from it. The other
 * entries are relative paths that Retrofit resolves against BASE_URL.
 */
package cn.dorlevia.maserati.api;

/**
 * URL路径配置
 */

public interface UrlConfig {

    /**
     * Must end with a slash, because every value built from it appends a path directly without
     * adding one.
     */
    String API_HOST = System.getProperty("api.host", "https://app.autoservice.example/");
    /**
     * Ends with a slash, which Retrofit requires of a base URL, so a relative path such as
     * "user/login" resolves to API_HOST followed by "api/app/user/login".
     */
    String BASE_URL = API_HOST + "api/app/";

    /**
     * A complete URL rather than a path for BASE_URL; CAR_DETAIL, NEWS_DETAIL and PROTOCOL below
     * are built the same way.
     */
    String WEBVR = API_HOST + "api/app/webNewCarVr/";

    /**
     * Plain literals like this one are compile-time constants inlined into callers, while the
     * API_HOST-based values are computed when the interface loads.
     */
    String LOGIN = "user/login";//微信登录
    String REGISTER = "user/register"; //正常注册
    String SET_PASSWORD = "user/setPassword"; //设置支付密码
    String GET_CODE = "user/getCode"; //获取验证码
    String GET_USER_INFO = "user/getUserInfo"; //获取用户信息
    String SET_USER_INFO = "user/setUserInfo"; //设置用户信息

    String RESERVATION_RECORD = "myMakeAppointmentList"; //预约试乘试驾记录
    String MY_TEST_DRIVE_LIST = "myTestDriveList"; //我的试乘试驾

    String WEBNEWS = "webNews/183223028132871";//品牌故事
    String KEYS_HELP = "help/sysKey";//帮助反馈

    String GET_SHOP_LIST = "getShopList";//获取门店列表

    String SHOP_CITY_LIST = "getShopCity";//获取城市列表

    String ADD_FAV = "addFavorite";//加入收藏夹
    String DEL_FAV = "delFavorite";//取消收藏
    String FAV_LIST = "getFavoriteList";//收藏夹列表
    String GET_HOME_IMAGES = "getHomeImages";//获取首页图集
    String GET_CAR_NEW_LIST = "getCarNewList";//获取新车型列表
    String GET_CAR_NEW_SHOW = "getCarNewShow";//新车详情
    String BUY_ITEM = "buyItem";//买车需求类别
    String FEEDBACK_ITEM = "feedbackItem";//客户回馈类别
    String GET_FEEDBACK_ITEM = "getFeedbackItem";//提交的买车需求或用户反馈,调用此接口

    String CAR_DETAIL = API_HOST + "api/app/newCar/";
    String ADD_TEST_DRIVE = "addTestDrive";//试乘试驾

    String GET_4S_LIST = "get4SList";//4s列表
    String GET_START_IMAGE = "getStartImage";//启动图片
    String NEWS_LIST = "newsList";//新闻列表
    String NEWS_TYPE_ONE = "newsTypeOne";//新闻类别
    String NEWS_TYPE_LIST = "newsTypeList";//新闻类别列表
    String NEWS_ONE = "newsOne"; //新闻
    String NEWS_DETAIL = API_HOST + "api/app/webNews/"; //新闻详情页
    String GET_ADVISER_IMAGES = "getAdviserImages";//获取我的福利
    String GET_APP = "getApp";//获取下载链接

    String GET_BUY_ITEM_LIST = "getBuyItemList";//提交的买车需求或用户反馈，不调用此接口
    String GET_MY_ORDER_LIST = "getMyOrderList";//我的订单

    String MSG_LIST = "getMessagesList";//消息列表
    String DEL_MSG = "delMessages";//删除消息
    String READ_MSG = "getMessages";//阅读消息

    /**
     * Points to the same location as BASE_URL followed by AGREEMENT, but written as a complete
     * URL.
     */
    String PROTOCOL = API_HOST + "api/app/static/agreement";
    String AGREEMENT = "static/agreement";
    //百科
    String KNOWLEDGE = "static/knowledge";

    String ORDER_APP_PAY = "orderAppPay";//订单支付

    String GET_USER_ADDRESS_LIST = "getUserAddressList";//获取用户地址
    String SAVE_USER_ADDRESS = "saveUserAddress";//修改用户地址
    String DEL_USER_ADDRESS = "delUserAddress";//删除用户地址
    String SET_DEFAULT_ADDRESS = "setUserAddressDefault";//设置默认地址
    String ADD_VEHICLE = "vehicle/addVehicle";//添加爱车信息
    String CREATE_CAR_BY_LICENSE = "createCarByLicense";//识别车牌
    String VEHICLE_APPOINTMENT = "vehicle/makeAppointment";//预约维修保养


    String GET_PAY_LOG_LIST = "getPayLogList"; //支付记录
    String CREATE_CARD_ORDER = "createCardOrder"; //创建会员卡支付订单

    String VEHICLE_APPOINTMENT_CANCEL = "vehicle/cancelAppointment"; //预约取消接口
    String GET_MAINTENCE_LOG = "vehicle/getMaintenanceLog";  //维护日志
    String COMMENT_LIST = "commentList";
    String COMMENT = "comment";
    String GET_VEHICLES = "vehicle/getVehicles"; //获取车辆列表
    String REMOVE_VEHICLE = "vehicle/removeVehicle"; //删除车辆列表
    String SET_VEHICLE_NO = "vehicle/setVehicleNumber"; //设置车辆操作
    String GET_VEHICLE_INFO = "vehicle/getVehicleInfo"; //获取车辆信息
    String MY_COUPON = "myAllCarMaintainList";
    String GET_CAR_NOT_MAINTENCE_INFO = "vehicle/getCarNotMaintenanceInfo"; //获取未维保情况
    String CAR_MAINTAINLOG_LIST = "carMaintainLogList"; //全部 已预约 未预约的爱车维护日志列表

    String CREATE_ACTIVITY = "createActivitySignup"; //活动报名接口


    String GET_APPOINTMENT_DETAIL = "vehicle/getAppointmentDetail"; //预约详情
    String GET_APPOINTMENT_LIST = "vehicle/getAppointmentList"; //预约列表

    String GET_MY_SHOP_ACTIVITY = "getMyShopActivity"; //获取活动信息列表
    String GET_ACTIVITY_LIST = "getActivityList"; //获取活动记录列表

    //活动详情
    String ACTIVITY_ONE = "getActivityOne";
    /**
     * Ends in an open query parameter, so the activity id is appended directly to this string.
     */
    String NEWS_ACTIVITY_DETAIL = API_HOST + "api/app/getActivityOne?id=";//活动详情页
    /**
     * Sits at the host root, outside the api/app/ prefix that the other complete URLs share.
     */
    String YIN_SI = API_HOST + "app-yinsi.html";

    String CREATE_RECHARGE_ORDER = "createRechargeOrder"; //充值会员卡
    String REGION_PROVINCE = "regionProvince";
    String REGION_CITY = "regionCity";
    String REGION_AREA = "regionArea";

    String GET_BRAND_LIST = "getBrandList"; //车品牌(新车)

    String GET_SECOND_CAR_LIST = "get2CarList";
    String GET_SECOND_CAR_SHOW = "get2CarShow";

}
