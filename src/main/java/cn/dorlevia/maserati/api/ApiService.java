/*
 * Declares the app's server calls for Retrofit: each method maps to one UrlConfig path and returns
 * an rx Observable that sends nothing until it is subscribed. Most replies are typed as
 * BaseResponse of the payload the caller reads. A raw BaseResponse marks a call whose payload is
 * not typed, and the address list alone uses its own response class. Methods without a body send
 * an empty POST, and the two @Multipart methods upload a file part next to named text parts. Some
 * paths carry two methods that differ only in the payload type their reply is parsed into.
 */
package cn.dorlevia.maserati.api;

import java.util.List;
import java.util.Map;

import cn.dorlevia.maserati.model.BrandInfo;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.model.CommentInfoResponse;
import cn.dorlevia.maserati.model.CouponInfoResponse;
import cn.dorlevia.maserati.model.FavInfo;
import cn.dorlevia.maserati.model.LoginInfo;
import cn.dorlevia.maserati.model.MainBannerInfo;
import cn.dorlevia.maserati.model.MaintInfo;
import cn.dorlevia.maserati.model.MaintenceInfo;
import cn.dorlevia.maserati.model.MaintenceRecordInfo;
import cn.dorlevia.maserati.model.MsgInfo;
import cn.dorlevia.maserati.model.NewCarInfoDetail;
import cn.dorlevia.maserati.model.NewCarInfoResponse;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfo;
import cn.dorlevia.maserati.model.NewsInfoList;
import cn.dorlevia.maserati.model.NewsItemInfo;
import cn.dorlevia.maserati.model.OrderResponseInfo;
import cn.dorlevia.maserati.model.RegisterInfo;
import cn.dorlevia.maserati.model.ReservationRecordInfo;
import cn.dorlevia.maserati.model.SecondCar;
import cn.dorlevia.maserati.model.ShopCityListItem;
import cn.dorlevia.maserati.model.StartImage;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.model.TestDriveResponseInfo;
import cn.dorlevia.maserati.model.UpdateInfo;
import cn.dorlevia.maserati.model.UserInfo;
import cn.dorlevia.maserati.model.VehicleDetail;
import cn.dorlevia.maserati.model.VehicleInfo;
import cn.dorlevia.maserati.model.VehiclesInfo;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.model.AddressListResponse;
import cn.dorlevia.maserati.mvp.model.ZoneInfo;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * 服务端接口: every call is a POST on its UrlConfig path; JSON bodies come from RequestUtil.request.
 */
public interface ApiService {

    /**
     * The reply carries a LoginInfo; setPassword declares the same payload type.
     */
    @POST(UrlConfig.LOGIN)
    Observable<BaseResponse<LoginInfo>> login(@Body RequestBody body);

    @POST(UrlConfig.REGISTER)
    Observable<BaseResponse<RegisterInfo>> register(@Body RequestBody body);

    @POST(UrlConfig.SET_PASSWORD)
    Observable<BaseResponse<LoginInfo>> setPassword(@Body RequestBody body);

    /**
     * The payload is read as a plain string.
     */
    @POST(UrlConfig.GET_CODE)
    Observable<BaseResponse<String>> getCode(@Body RequestBody body);

    @POST(UrlConfig.GET_USER_INFO)
    Observable<BaseResponse<UserInfo>> getUserInfo(@Body RequestBody body);

    /**
     * Same path as setUserInfo, but sent as one JSON body with no image part.
     */
    @POST(UrlConfig.SET_USER_INFO)
    Observable<BaseResponse<String>> setUserInfoNoImage(@Body RequestBody body);

    /**
     * Each text field goes as its own named form part; head_image has no name in the annotation,
     * so the MultipartBody.Part must carry its own form name.
     */
    @Multipart
    @POST(UrlConfig.SET_USER_INFO)
    Observable<BaseResponse<String>> setUserInfo(@Part MultipartBody.Part head_image,
                                                 @Part("token") RequestBody token,
                                                 @Part("name") RequestBody name,
                                                 @Part("city") RequestBody city,
                                                 @Part("email") RequestBody email,
                                                 @Part("industry") RequestBody industry,
                                                 @Part("address") RequestBody address,
                                                 @Part("id_number") RequestBody id_number,
                                                 @Part("nickname") RequestBody nickname);

    /**
     * No body; the reply is parsed as an UpdateInfo.
     */
    @POST(UrlConfig.GET_APP)
    Observable<BaseResponse<UpdateInfo>> getApp();

    /**
     * Province code to name; MApplication.getProvinceSuccess turns each entry into a province
     * node.
     */
    @POST(UrlConfig.REGION_PROVINCE)
    Observable<BaseResponse<Map<String, String>>> regionProvince();

    /**
     * The outer key is the province code and the inner map is city code to name, the shape
     * getCitySuccess walks.
     */
    @POST(UrlConfig.REGION_CITY)
    Observable<BaseResponse<Map<String, Map<String, String>>>> regionCity(@Body RequestBody body);

    /**
     * The outer key is the city code and the inner map is area code to name, the shape
     * getRegionSuccess walks.
     */
    @POST(UrlConfig.REGION_AREA)
    Observable<BaseResponse<Map<String, Map<String, String>>>> regionArea(@Body RequestBody body);

    @POST(UrlConfig.GET_START_IMAGE)
    Observable<BaseResponse<List<StartImage>>> getStartImage();

    @POST(UrlConfig.SHOP_CITY_LIST)
    Observable<BaseResponse<List<ShopCityListItem>>> getShopCityList(@Body RequestBody body);

    /**
     * Raw BaseResponse: with no type argument, Gson parses data and result into its default map,
     * list and primitive types.
     */
    @POST(UrlConfig.ADD_FAV)
    Observable<BaseResponse> addFavorite(@Body RequestBody body);

    @POST(UrlConfig.DEL_FAV)
    Observable<BaseResponse> delFavorite(@Body RequestBody body);

    @POST(UrlConfig.CREATE_ACTIVITY)
    Observable<BaseResponse> createActivity(@Body RequestBody body);

    /**
     * The added vehicle comes back as a VehicleInfo.
     */
    @POST(UrlConfig.ADD_VEHICLE)
    Observable<BaseResponse<VehicleInfo>> addVehicle(@Body RequestBody body);

    /**
     * The pay log and the order list share the OrderResponseInfo reply type.
     */
    @POST(UrlConfig.GET_PAY_LOG_LIST)
    Observable<BaseResponse<OrderResponseInfo>> getPayList(@Body RequestBody body);

    @POST(UrlConfig.GET_MY_ORDER_LIST)
    Observable<BaseResponse<OrderResponseInfo>> getOrderList(@Body RequestBody body);

    /**
     * Maintenance not yet done comes back as a list of MaintInfo, each with a distance.
     */
    @POST(UrlConfig.GET_CAR_NOT_MAINTENCE_INFO)
    Observable<BaseResponse<List<MaintInfo>>> getCarNotMaintenanceInfo(@Body RequestBody body);

    @POST(UrlConfig.GET_VEHICLES)
    Observable<BaseResponse<List<VehiclesInfo>>> getVehicles(@Body RequestBody body);

    /**
     * Booking returns a MaintenceInfo, while cancelAppointment returns an untyped reply.
     */
    @POST(UrlConfig.VEHICLE_APPOINTMENT)
    Observable<BaseResponse<MaintenceInfo>> makeAppointment(@Body RequestBody body);

    @POST(UrlConfig.VEHICLE_APPOINTMENT_CANCEL)
    Observable<BaseResponse> cancelAppointment(@Body RequestBody body);

    @POST(UrlConfig.CAR_MAINTAINLOG_LIST)
    Observable<BaseResponse<CarMaintainceLogInfo>> carMaintainLogList(@Body RequestBody body);

    /**
     * Save, delete and set-default replies are untyped; the address screens act only on success.
     */
    @POST(UrlConfig.SAVE_USER_ADDRESS)
    Observable<BaseResponse> saveUserAddress(@Body RequestBody body);

    /**
     * The only call whose reply is not a BaseResponse; AddressListResponse is the whole body.
     */
    @POST(UrlConfig.GET_USER_ADDRESS_LIST)
    Observable<AddressListResponse> getUserAddressList(@Body RequestBody body);

    @POST(UrlConfig.DEL_USER_ADDRESS)
    Observable<BaseResponse> delUserAddress(@Body RequestBody body);

    @POST(UrlConfig.SET_DEFAULT_ADDRESS)
    Observable<BaseResponse> setUserAddressDefault(@Body RequestBody body);

    @POST(UrlConfig.COMMENT)
    Observable<BaseResponse> comment(@Body RequestBody body);

    @POST(UrlConfig.COMMENT_LIST)
    Observable<BaseResponse<CommentInfoResponse>> commentList(@Body RequestBody body);

    @POST(UrlConfig.NEWS_ONE)
    Observable<BaseResponse<NewsInfo>> newsOne(@Body RequestBody body);

    /**
     * The reply is a single NewsActivityList.NewsActivityItem rather than a list.
     */
    @POST(UrlConfig.ACTIVITY_ONE)
    Observable<BaseResponse<NewsActivityList.NewsActivityItem>> getActivityOne(@Body RequestBody body);

    /**
     * ZoneInfo comes from the mvp.model package, not from model.
     */
    @POST(UrlConfig.GET_MY_SHOP_ACTIVITY)
    Observable<BaseResponse<ZoneInfo>> getMyShopActivity(@Body RequestBody body);

    @POST(UrlConfig.GET_VEHICLE_INFO)
    Observable<BaseResponse<VehicleDetail>> getVehicleInfo(@Body RequestBody body);

    @POST(UrlConfig.REMOVE_VEHICLE)
    Observable<BaseResponse> removeVehicle(@Body RequestBody body);

    @POST(UrlConfig.SET_VEHICLE_NO)
    Observable<BaseResponse> setVehicleNo(@Body RequestBody body);

    @POST(UrlConfig.GET_CAR_NEW_LIST)
    Observable<BaseResponse<NewCarInfoResponse>> getCarNewList(@Body RequestBody body);

    /**
     * getShopList and get4SList share the StoreResponseInfo reply type.
     */
    @POST(UrlConfig.GET_SHOP_LIST)
    Observable<BaseResponse<StoreResponseInfo>> getShopList(@Body RequestBody body);

    @POST(UrlConfig.MY_TEST_DRIVE_LIST)
    Observable<BaseResponse<TestDriveResponseInfo>> getMyTestDriveList(@Body RequestBody body);

    /**
     * No body; MApplication calls this in onCreate.
     */
    @POST(UrlConfig.GET_BRAND_LIST)
    Observable<BaseResponse<List<BrandInfo>>> getBrandList();

    /**
     * The licence image goes as a self-named part next to the vin and token text parts.
     */
    @Multipart
    @POST(UrlConfig.CREATE_CAR_BY_LICENSE)
    Observable<BaseResponse> createCarByLicense(@Part MultipartBody.Part head_image,
                                                @Part("vin") RequestBody vin,
                                                @Part("token") RequestBody token);

    @POST(UrlConfig.MY_COUPON)
    Observable<BaseResponse<CouponInfoResponse>> getCouponList(@Body RequestBody body);

    /**
     * No body; the list of banners comes back directly.
     */
    @POST(UrlConfig.GET_HOME_IMAGES)
    Observable<BaseResponse<List<MainBannerInfo>>> getHomeImages();

    @POST(UrlConfig.GET_BUY_ITEM_LIST)
    Observable<BaseResponse<List<BuyItemInfo>>> getBuyItemList(@Body RequestBody body);

    @POST(UrlConfig.BUY_ITEM)
    Observable<BaseResponse> buyItem(@Body RequestBody body);

    /**
     * Shares its path with buyItemWithAli; this one parses the payload as WechatPayInfo and the
     * other as a string, so a caller must pick the method whose payload type matches the reply it
     * expects.
     */
    @POST(UrlConfig.ORDER_APP_PAY)
    Observable<BaseResponse<WechatPayInfo>> buyItemWithWechat(@Body RequestBody body);

    @POST(UrlConfig.ORDER_APP_PAY)
    Observable<BaseResponse<String>> buyItemWithAli(@Body RequestBody body);

    @POST(UrlConfig.NEWS_LIST)
    Observable<BaseResponse<NewsInfoList>> newsList(@Body RequestBody body);

    @POST(UrlConfig.GET_ACTIVITY_LIST)
    Observable<BaseResponse<NewsActivityList>> getActivityList(@Body RequestBody body);

    /**
     * No body; the reply is one NewsItemInfo, not a list.
     */
    @POST(UrlConfig.NEWS_TYPE_LIST)
    Observable<BaseResponse<NewsItemInfo>> newsTypeList();

    @POST(UrlConfig.GET_CAR_NEW_SHOW)
    Observable<BaseResponse<NewCarInfoDetail>> getCarNewShow(@Body RequestBody body);

    @POST(UrlConfig.ADD_TEST_DRIVE)
    Observable<BaseResponse<String>> addCarTestDrive(@Body RequestBody body);

    @POST(UrlConfig.GET_4S_LIST)
    Observable<BaseResponse<StoreResponseInfo>> get4SList(@Body RequestBody body);

    /**
     * Same pairing as the order payment: createChargeOrder reads a string payload and
     * createChargeOrderWx reads a WechatPayInfo.
     */
    @POST(UrlConfig.CREATE_RECHARGE_ORDER)
    Observable<BaseResponse<String>> createChargeOrder(@Body RequestBody body);

    @POST(UrlConfig.CREATE_RECHARGE_ORDER)
    Observable<BaseResponse<WechatPayInfo>> createChargeOrderWx(@Body RequestBody body);

    @POST(UrlConfig.MSG_LIST)
    Observable<BaseResponse<List<MsgInfo>>> getMsgList(@Body RequestBody body);

    /**
     * The reply carries one MsgInfo.
     */
    @POST(UrlConfig.READ_MSG)
    Observable<BaseResponse<MsgInfo>> readMsg(@Body RequestBody body);

    @POST(UrlConfig.DEL_MSG)
    Observable<BaseResponse> delMsg(@Body RequestBody body);

    /**
     * getSecondCarShow returns one SecondCar and getSecondCarList returns a list of the same type.
     */
    @POST(UrlConfig.GET_SECOND_CAR_SHOW)
    Observable<BaseResponse<SecondCar>> getSecondCarShow(@Body RequestBody body);

    @POST(UrlConfig.GET_SECOND_CAR_LIST)
    Observable<BaseResponse<List<SecondCar>>> getSecondCarList(@Body RequestBody body);

    @POST(UrlConfig.FAV_LIST)
    Observable<BaseResponse<List<FavInfo>>> getFavList(@Body RequestBody body);

    @POST(UrlConfig.RESERVATION_RECORD)
    Observable<BaseResponse<List<ReservationRecordInfo>>> getReservationRecord(@Body RequestBody body);

    /**
     * The reply is a list of MaintenceRecordInfo.
     */
    @POST(UrlConfig.GET_MAINTENCE_LOG)
    Observable<BaseResponse<List<MaintenceRecordInfo>>> getMaintanceLog(@Body RequestBody body);
}
