/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method pairs a verb annotation
 * and path with a parameter map or body, and Retrofit builds and sends the request when the method
 * is called. Every method takes a Continuation as its last parameter and returns Object, the form
 * a Kotlin suspend function has, so callers await it from a coroutine and get the BaseResult named
 * in the Continuation's type argument. Paths sit under /agent-api, /app-api and /common-api, plus
 * one /api path. Each path begins with a slash, so Retrofit resolves it from the host root of the
 * base URL and drops any path the base URL carries.
 */
package com.selrobex.vanguard.net;

import com.selrobex.mylibrary.net.response.BaseList;
import com.selrobex.mylibrary.net.response.BaseResult;
import com.selrobex.vanguard.bean.AgreementBean;
import com.selrobex.vanguard.bean.AppointmentBean;
import com.selrobex.vanguard.bean.AreaBean;
import com.selrobex.vanguard.bean.BalanceBean;
import com.selrobex.vanguard.bean.BalanceListBean;
import com.selrobex.vanguard.bean.BankInfoBean;
import com.selrobex.vanguard.bean.BannerBean;
import com.selrobex.vanguard.bean.BatteryListBean;
import com.selrobex.vanguard.bean.BattleDetailsBean;
import com.selrobex.vanguard.bean.BattleRecordesBean;
import com.selrobex.vanguard.bean.CarAttributesBean;
import com.selrobex.vanguard.bean.CarBean;
import com.selrobex.vanguard.bean.CarTypeBean;
import com.selrobex.vanguard.bean.ComplaintListBean;
import com.selrobex.vanguard.bean.CountBean;
import com.selrobex.vanguard.bean.DictionaryBean;
import com.selrobex.vanguard.bean.DrivingBean;
import com.selrobex.vanguard.bean.FeedbackBean;
import com.selrobex.vanguard.bean.FqaInfoBean;
import com.selrobex.vanguard.bean.GameBean;
import com.selrobex.vanguard.bean.GridListBean;
import com.selrobex.vanguard.bean.ModeBean;
import com.selrobex.vanguard.bean.OrderBean;
import com.selrobex.vanguard.bean.PlaceBean;
import com.selrobex.vanguard.bean.PlayBean;
import com.selrobex.vanguard.bean.RechargeBean;
import com.selrobex.vanguard.bean.TokenBean;
import com.selrobex.vanguard.bean.UserBean;
import com.selrobex.vanguard.bean.UserCarBean;
import com.selrobex.vanguard.bean.VersionBean;
import com.selrobex.vanguard.bean.WithdrawalListBean;
import com.selrobex.vanguard.bean.XyVisionLoginBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Body;
import okhttp3.RequestBody;
import kotlin.coroutines.Continuation;

/**
 * Retrofit only builds implementations for interfaces, so this type has no state and no method
 * bodies; a Retrofit instance creates a proxy that maps each annotated call to one HTTP request.
 */
public interface ApiService {

    /**
     * The map is written as the request body by the converter the Retrofit instance is built with,
     * so its keys become body field names exactly as typed, with no compile-time check on
     * spelling.
     */
    @POST("/agent-api/agent/auth/login")
    public Object authToken(@Body HashMap<String, Object> param, Continuation<? super BaseResult<TokenBean>> continuation);

    /**
     * The only parameter is the Continuation, so the request has no query string and no body.
     */
    @GET("/agent-api/play/agent/get")
    public Object loginAuth( Continuation<? super BaseResult<UserBean>> continuation);

    @GET("/app-api/play/place/condition")
    public Object placeCondition(@QueryMap HashMap<String,Object> params,Continuation<? super BaseResult<Boolean>> continuation);

    /**
     * Paths ending in page decode into BaseList, while the list paths that follow decode straight
     * into a List, so callers of those get every item with no paging wrapper.
     */
    @GET("/app-api/play/place/zone/page")
    public Object placeListFilter(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<PlaceBean>>> continuation);

    /**
     * Like placeList below, this takes a query map and decodes a bare List of PlaceBean; only the
     * path differs between the two.
     */
    @GET("/agent-api/play/car/list")
    public Object carList(@QueryMap HashMap<String,Object> params,Continuation<? super BaseResult<List<PlaceBean>>> continuation);

    @GET("/agent-api/play/place/list")
    public Object placeList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<List<PlaceBean>>> continuation);

    /**
     * Takes no arguments, so the GameBean that comes back depends only on the request itself, not
     * on any value the caller passes.
     */
    @GET("/app-api/play/order/reconnect/order")
    public Object reconnectOrder( Continuation<? super BaseResult<GameBean>> continuation);

    @GET("/app-api/play/car/place/list")
    public Object getPlaceCarList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<List<CarBean>>> continuation);

    /**
     * The counts come back as one CountBean rather than a list, so the query map selects what is
     * counted, not a page of items.
     */
    @GET("/agent-api/play/car/statistics")
    public Object carStatistics(@QueryMap HashMap<String,Object> params,Continuation<? super BaseResult<CountBean>> continuation);

    @GET("/agent-api/play/place/get")
    public Object placeDetail(@QueryMap HashMap<String,Object> params,Continuation<? super BaseResult<PlaceBean>> continuation);

    @GET("/agent-api/play/car/get")
    public Object carGet(@QueryMap HashMap<String,Object> params,Continuation<? super BaseResult<CarBean>> continuation);

    @GET("/agent-api/play/car-fault/page")
    public Object carFaultList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<CarBean>>> continuation);

    /**
     * The debug info and the versus info below both decode into PlayBean, though they sit under
     * different prefixes, so a change to PlayBean affects both calls.
     */
    @GET("/agent-api/play/car/debug/info")
    public Object getDebugInfo(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<PlayBean>> continuation);

    @GET("/agent-api/play/car/driving/list")
    public Object getDrivingList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<DrivingBean>>> continuation);

    @GET("/app-api/play/versus/info")
    public Object getVersusInfo(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<PlayBean>> continuation);

    @GET("/app-api/play/versus/user/list")
    public Object getVersusUserList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<List<UserCarBean>>> continuation);

    /**
     * The config arrives as a String inside BaseResult rather than as a bean, so any structure
     * inside it has to be parsed by the code that receives it.
     */
    @GET("/common-api/infra/mqtt/config")
    public Object getMqttConfig(Continuation<? super BaseResult<String>> continuation);

    @GET("/app-api/play/car-type/list")
    public Object carTypeList(Continuation<? super BaseResult<List<CarTypeBean>>> continuation);

    /**
     * Unlike carGet, which returns one CarBean, this returns a List of CarAttributesBean for the
     * car chosen by the query map.
     */
    @GET("/app-api/play/car-attribute/getByCarId")
    public Object getAttribute(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<List<CarAttributesBean>>> continuation);

    @GET("/app-api/play/mode/list")
    public Object modeList( Continuation<? super BaseResult<List<ModeBean>>> continuation);

    @GET("/app-api/play/order/consumption/list")
    public Object consumptionList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<BatteryListBean>>> continuation);

    @GET("/app-api/pay/order/topUp/list")
    public Object topUpList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<BatteryListBean>>> continuation);

    @GET("/app-api/play/campaign/record")
    public Object campaignRecord(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<BattleRecordesBean>>> continuation);

    @GET("/app-api/play/campaign/record/detail")
    public Object recordDetail(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<List<BattleDetailsBean>>> continuation);

    /**
     * Binding and hiding a car both send a map body by POST and receive only a String result, with
     * no bean to decode.
     */
    @POST("/agent-api/play/car/binding")
    public Object carBinding(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @POST("/agent-api/play/car/hide")
    public Object carHide(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    /**
     * RequestBody is the body type shared by car create, car update, channel update, place
     * create, place update and image upload. Adding or renaming a field in it changes the JSON
     * sent by all six calls, not just this one.
     */
    @POST("/agent-api/play/car/create")
    public Object carCreate(@Body RequestBody params, Continuation<? super BaseResult<String>> continuation);

    /**
     * Updates use the PUT annotation while creation uses POST on a sibling path. Both share the
     * RequestBody type, so the same object shape can be sent to either.
     */
    @PUT("/agent-api/play/car/update")
    public Object carUpdate(@Body RequestBody params, Continuation<? super BaseResult<String>> continuation);

    /**
     * Channel update is sent by POST, while the car and place updates use PUT. With an okhttp3
     * RequestBody, Retrofit skips the converter and sends the bytes as built, under the media type
     * the RequestBody carries.
     */
    @POST("/agent-api/play/car/channel/update")
    public Object updateCarChannel(@Body RequestBody params, Continuation<? super BaseResult<String>> continuation);

    @DELETE("/agent-api/play/car/delete")
    public Object carDelete(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    /**
     * Fault treatment sends a map body by POST, while deleteFault below removes a fault record by
     * DELETE with query parameters.
     */
    @POST("/agent-api/play/car-fault/treat-fault")
    public Object treatFault(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    /**
     * Place create and place update send a prebuilt RequestBody, so the caller must set its
     * content and media type; no converter touches it.
     */
    @POST("/agent-api/play/place/create")
    public Object placeCreate(@Body RequestBody params, Continuation<? super BaseResult<String>> continuation);

    @PUT("/agent-api/play/place/update")
    public Object placeUpdate(@Body RequestBody params, Continuation<? super BaseResult<String>> continuation);

    @DELETE("/agent-api/play/place/delete")
    public Object placeDelete(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @DELETE("/agent-api/play/car-fault/delete")
    public Object deleteFault(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    /**
     * The member profile here and the agent profile from loginAuth both decode into UserBean, so
     * that bean has to cover both responses.
     */
    @GET("/app-api/member/user/get")
    public Object userGet( Continuation<? super BaseResult<UserBean>> continuation);

    /**
     * This check returns only a Boolean; the order itself comes from createContinueGameOrder,
     * which returns a GameBean like orderCreate.
     */
    @GET("/app-api/play/order/continue/game")
    public Object checkContinueGame(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<Boolean>> continuation);

    @POST("/app-api/play/order/continue/game/create")
    public Object createContinueGameOrder(@Body HashMap<String, Object> params, Continuation<? super BaseResult<GameBean>> continuation);

    /**
     * Order creation returns a GameBean, while the start-submit and over calls that follow return
     * only a String result.
     */
    @POST("/app-api/play/order/create")
    public Object orderCreate(@Body HashMap<String, Object> params, Continuation<? super BaseResult<GameBean>> continuation);

    @POST("/app-api/play/order/start/submit")
    public Object startSubmit(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @POST("/app-api/play/order/over")
    public Object endOrder(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    /**
     * Agent wallet data here and member wallet data from getUserBalance both decode into
     * BalanceBean, over different path prefixes.
     */
    @GET("/agent-api/pay/wallet/get")
    public Object getBalanceInfo( Continuation<? super BaseResult<BalanceBean>> continuation);

    @GET("/agent-api/pay/wallet-transaction/page")
    public Object getMyWalletList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<BalanceListBean>>> continuation);

    @GET("/app-api/play/appeal/page")
    public Object getComplaintList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<ComplaintListBean>>> continuation);

    /**
     * Appointment pages are read by GET with a query map, while playAppointment and
     * appointmentCancel change appointments by POST with a map body.
     */
    @GET("/app-api/play/appointment/page")
    public Object appointmentPage(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<AppointmentBean>>> continuation);

    @GET("/app-api/play/banner/list")
    public Object getBanner(Continuation<? super BaseResult<List<BannerBean>>> continuation);

    @GET("/app-api/play/privacy-policy/list")
    public Object getLoginPageAgreement(Continuation<? super BaseResult<List<AgreementBean>>> continuation);

    /**
     * The wallet packages and placePackage both return a List of GridListBean, one with no
     * arguments and one filtered by a query map.
     */
    @GET("/app-api/pay/wallet/member/package/list")
    public Object getWalletList( Continuation<? super BaseResult<List<GridListBean>>> continuation);

    @GET("/app-api/pay/wallet/member/get")
    public Object getUserBalance( Continuation<? super BaseResult<BalanceBean>> continuation);

    @GET("/app-api/play/place/package/list")
    public Object placePackage(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<List<GridListBean>>> continuation);

    @GET("/app-api/play/order/starting/user")
    public Object getStartingUserList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<List<UserCarBean>>> continuation);

    @GET("/app-api/play/fqa/info")
    public Object getFqaInfo( Continuation<? super BaseResult<FqaInfoBean>> continuation);

    /**
     * The query map picks which dictionary entries are returned as a List of DictionaryBean.
     */
    @GET("/app-api/system/dict-data/type")
    public Object getSelectType(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<List<DictionaryBean>>> continuation);

    @POST("/app-api/play/appointment/submit")
    public Object playAppointment(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @POST("/app-api/play/appeal/submit")
    public Object appealSubmit(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @POST("/app-api/play/appointment/cancel")
    public Object appointmentCancel(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    /**
     * Submitting a payment order returns a RechargeBean rather than a String, so the caller
     * receives data back from the submission.
     */
    @POST("/app-api/pay/order/submit")
    public Object recharge(@Body HashMap<String, Object> params, Continuation<? super BaseResult<RechargeBean>> continuation);

    /**
     * This is the only call whose JSON body is a response-style bean (FeedbackBean) rather than a
     * map or RequestBody. Its field names are what get serialized.
     */
    @POST("/app-api/play/feedback/submit")
    public Object submitFeedback(@Body FeedbackBean params, Continuation<? super BaseResult<String>> continuation);

    /**
     * This goes out as a GET, so the query map is the only input and the answer is a Boolean.
     */
    @GET("/app-api/pay/order/trade/update")
    public Object orderTradeUpdate(@QueryMap HashMap<String,Object> params,Continuation<? super BaseResult<Boolean>> continuation);

    /**
     * The withdrawal request is a map body sent by POST; its history is read through
     * withdrawalList below as a BaseList page.
     */
    @POST("/agent-api/pay/wallet/withdraw/")
    public Object withdrawal(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @GET("/agent-api/pay/wallet/withdraw/page")
    public Object withdrawalList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<WithdrawalListBean>>> continuation);

    @GET("/agent-api/play/agent/bankInfo")
    public Object bankInfo( Continuation<? super BaseResult<BankInfoBean>> continuation);

    /**
     * Agent profile and password changes are both sent by PUT with a map body and return only a
     * String result.
     */
    @PUT("/agent-api/play/agent/update")
    public Object agentUpdate(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @PUT("/agent-api/agent/auth/updatePassword")
    public Object agentUpdatePassword(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @POST("/agent-api/agent/auth/logout")
    public Object logoutAuth( Continuation<? super BaseResult<String>> continuation);

    @GET("/app-api/play/agent/list")
    public Object agentList( Continuation<? super BaseResult<List<AreaBean>>> continuation);

    /**
     * Unlike the other calls, this uses the /api prefix and returns an XyVisionLoginBean; because
     * the path begins with a slash, it goes to the host of whichever Retrofit instance creates
     * this service.
     */
    @POST("/api/login")
    public Object xyLogin(@Body HashMap<String, Object> params, Continuation<? super BaseResult<XyVisionLoginBean>> continuation);

    @POST("/app-api/member/auth/logout")
    public Object logoutUser( Continuation<? super BaseResult<String>> continuation);

    /**
     * Sending an SMS code returns only a String result, while smsLogin and authLogin return a
     * TokenBean, as authToken does for agents.
     */
    @POST("/app-api/member/auth/send-sms-code")
    public Object sendSMS(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @POST("/app-api/member/auth/sms-login")
    public Object smsLogin(@Body HashMap<String, Object> params, Continuation<? super BaseResult<TokenBean>> continuation);

    @POST("/app-api/member/auth/login")
    public Object authLogin(@Body HashMap<String, Object> params, Continuation<? super BaseResult<TokenBean>> continuation);

    /**
     * Profile update and password reset are sent by PUT, while updateMobile is sent by POST, all
     * with a map body.
     */
    @PUT("/app-api/member/user/update")
    public Object userUpdate(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @PUT("/app-api/member/user/reset-password")
    public Object resetPassword(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @POST("/app-api/member/user/update-mobile")
    public Object updateMobile(@Body HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    /**
     * Agent records come back paged as BaseList, while the detail call below returns a bare List
     * of the same OrderBean type.
     */
    @GET("/agent-api/play/campaign/agent/record")
    public Object getOrderList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<BaseList<OrderBean>>> continuation);

    @GET("/agent-api/play/campaign/agent/record/detail")
    public Object getOrderDetailList(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<List<OrderBean>>> continuation);

    /**
     * The camera config arrives as a String inside BaseResult, chosen by the query map, so any
     * structure in it is parsed by its caller.
     */
    @GET("/common-api/play/camera/config")
    public Object getCameraConfig(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResult<String>> continuation);

    @POST("/app-api/app/info/get")
    public Object getVersion( Continuation<? super BaseResult<VersionBean>> continuation);

    /**
     * The upload body uses the same RequestBody type as the car and place edits. The result is a
     * plain string rather than a bean.
     */
    @POST("/app-api/infra/file/upload")
    public Object uploadImg(@Body RequestBody params, Continuation<? super BaseResult<String>> continuation);

    /**
     * A POST with only the Continuation sends an empty body, like the two logout calls above, and
     * returns a String result.
     */
    @POST("/app-api/member/user/delete-account")
    public Object deleteAccount(Continuation<? super BaseResult<String>> continuation);
}
