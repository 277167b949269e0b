package com.quick.business.api;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;
import com.quick.business.ui.advertise.bean.CityPriceBean;
import com.quick.business.ui.advertise.bean.DataDetailBean;
import com.quick.business.ui.advertise.bean.PlanBean;
import com.quick.business.ui.advertise.bean.StarDetailBean;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.certification.bean.AuthStatusBean;
import com.quick.business.ui.client.bean.ClientBean;
import com.quick.business.ui.client.bean.ClientDetailBean;
import com.quick.business.ui.client.bean.FilterBean;
import com.quick.business.ui.client.bean.FollowUpBean;
import com.quick.business.ui.home.bean.HomePlanBean;
import com.quick.business.ui.home.bean.HomePlanDetailBean;
import com.quick.business.ui.home.bean.HomeStarBean;
import com.quick.business.ui.home.bean.MessageBean;
import com.quick.business.ui.home.bean.MsgCountBean;
import com.quick.business.ui.login.bean.AgreementBean;
import com.quick.business.ui.login.bean.UserInfoBean;
import com.quick.business.ui.mine.bean.CollectBean;
import com.quick.business.ui.mine.bean.ConsumeRecordBean;
import com.quick.business.ui.mine.bean.InitiatePayBean;
import com.quick.business.ui.mine.bean.InviteRebateBean;
import com.quick.business.ui.mine.bean.MineBean;
import com.quick.business.ui.mine.bean.QualificationBean;
import com.quick.business.ui.mine.bean.RechargeBean;
import com.quick.business.ui.mine.bean.RechargeRecordBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

/**
 * <p>文件描述：Retrofit框架的api应用</p>
 */
public interface ApiService {

    /**
     * 删除
     */
    String DELETE = "/institution-plan/list-cond";

    /**
     * 验证码
     */
    String VERIFY_CODE = "/api/myPage/verifyCode";
    /**
     * 重新获取验证码
     */
    String GET_CODE = "/api/login/getCode";

    /**
     * 验证码登录
     */
    String LOGIN_CODE = "/api/login/signup-login";

    /**
     * 退出登录
     */
    String LOG_OUT = "/api/myPage/logout";

    /**
     * 查询个人信息
     */
    String USER_INFO = "/api/login/find-user";

    /**
     * 查询机构下代理人信息
     */
    String AGENCY_INFO = "/api/personal-institution/getLoginUser";

    /**
     * 查询用户认证状态
     */
    String AUTH_STATUS = "/api/personal-institution/getInstitutionAuth";

    /**
     * 查询协议列表
     */
    String AGREEMENT_LIST = "/api/login/getAgreement";

    /**
     * 首页数据
     */
    String HOME_DATA = "/api/data-analysis/getScoreData";

    /**
     * 上传clientId
     */
    String SET_CLIENT_ID = "/api/myPage/updateClientId";

    /**
     * 查询外显线索列表
     */
    String CLIENT_LIST = "/api/customer/list-inst-user";

    /**
     * 查询外显线索详情
     */
    String CLIENT_DETAIL = "/api/customer/user-detail";

    /**
     * 查询标记列表
     */
    String LABEL_LIST = "/api/customer/list-label";

    /**
     * 查询星级列表
     */
    String STAR_LIST = "/api/customer/list-star";

    /**
     * 查询计划列表
     */
    String GET_PLAN_LIST = "/api/customer/list-plan";

    /**
     * 更新线索是否已号码处理
     */
    String UPDATE_CALL = "/api/customer/update-call";

    /**
     * 查询跟进记录列表
     */
    String FOLLOW_RECORD_LIST = "/user/follow/list-user-follow";

    /**
     * 新增修改跟进记录
     */
    String ADD_FOLLOW_RECORD = "/user/follow/add-user-follow";

    /**
     * 收藏外显线索
     */
    String COLLECET_CLIENT = "/api/customer/update-collect";

    /**
     * 查询收藏列表
     */
    String COLLECT_LIST = "/api/myPage/view-collect-list";

    /**
     * 查询线索缴费列表
     */
    String RECHARGE_LIST = "/api/recharge/list-recharge";

    /**
     * 查询账户充值记录
     */
    String RECHARGE_RECORDS = "/api/recharge/recharge-record";

    /**
     * 查询消费明细记录
     */
    String CONSUMER_RECORDS = "/api/recharge/consume-record";

    /**
     * 生成充值订单
     */
    String INIT_PAY = "/api/recharge/initiatePay";

    /**
     * 查询用户信息
     */
    String MINE_INFO = "/api/myPage/find-user";

    /**
     * 查询邀请返利信息
     */
    String INVITE_INFO = "/api/invite/get-info";

    /**
     * 查询消息通知列表
     */
    String MESSAGE_LIST = "/api/notify-info/list";

    /**
     * 查询消息未读条数
     */
    String MESSAGE_COUNT = "/api/notify-info/unread-count";

    /**
     * 消息单条已读
     */
    String MESSAGES_READ = "/api/notify-info/single-read";

    /**
     * 消息多条已读
     */
    String MESSAGES_READ_ALL = "/api/notify-info/batch-read";

    /**
     * 修改手机号
     */
    String UPDATE_PHONE = "/api/myPage/updatePhone";

    /**
     * 注销账号
     */
    String CANCEL_ACCOUNT = "/api/myPage/cancelAccount";

    /**
     * 新增修改侧代理单位
     */
    String ADD_UPDATE_AGENCY = "/api/personal-institution/add-or-update";

    /**
     * 修改保护
     */
    String UPDATE_STATUS = "/api/personal-institution/update-institution-status";

    /**
     * 更新产品
     */
    String UPDATE_PRODUCT = "/api/personal-institution/update-product";

    /**
     * 我的数据代理计划列表
     */
    String GET_PLAN_DATA = "/api/data-analysis/getPlanData";

    /**
     * 我的数据代理计划详情
     */
    String GET_PLAN_DETAIL = "/api/data-analysis/getPlanDetail";

    /**
     * 提交报错反馈
     */
    String ADD_FEEDBACK = "/user-feedback/addFeedback";

    /**
     * 提交更新计划
     */
    String ADD_UPDATE_PLAN = "/institution-plan/add-or-update";

    /**
     * 客服
     */
    String GET_CUSTOMER = "/api/myPage/getCustomer";

    /**
     * 封装资质信息图片上传
     */
    String QUALIFICATION_IMAGE_UPLOAD = "/up-image/upload-image";

    /**
     * 封装请求体信息接口
     */
    String QUALIFICATION_CERTIFICATION = "/api/qualification-info/add-or-update";

    /**
     * 查询资质信息
     */
    String GET_QUALIFICATION_INFO = "/api/qualification-info/get-qualification-info";

    /**
     * 值机人脸识别
     */
    String GET_AUTH_VIDEO = "/api/qualification-upload/authVideo";

    /**
     * 获取计划价格区间
     */
    String GET_CURRENT_PRICE = "/institution-plan/current-price";

    /**
     * 上传身份证人像面
     */
    String ID_CARD_PORTRAIT = "/api/qualification-upload/idCardPortraitOcr";

    /**
     * 上传身份证国徽面
     */
    String ID_CARD_NATIONAL = "/api/qualification-upload/idCardNationalOcr";

    /**
     * 上传营业执照
     */
    String BUSINESS_LICENSE = "/api/qualification-upload/businessLicense";

    /**
     * 查询曝光人数排名
     */
    String GET_STAR_DETAIL = "/institution-plan/score-detail";

    /**
     * 趋势图
     */
    String GET_DATA_DETAIL = "/institution-plan/data-detail";

    /**
     * 主页计划列表
     */
    String GET_PLAN_LIST2 = "/institution-plan/list-plan";

    /**
     * 通过id获取计划详情
     */
    String GET_PLAN_DETAIL2 = "/institution-plan/get-id";

    /**
     * 更新计划开关状态
     */
    String SWITCH_PLAN = "/institution-plan/update-city-state";

    /**
     * 关停计划
     */
    String FROZEN_PLAN = "/institution-plan/batch-frozen";

    /**
     * 取消关停
     */
    String CANCEL_FROZEN = "/institution-plan/cancel-frozen";

    /**
     * 修改计划每日限量
     */
    String UPDATE_LIMIT_NUM = "/institution-plan/update-limit-num";

    /**
     * 添加跟进记录
     */
    @POST(ADD_FOLLOW_RECORD)
    Observable<BaseResponse<Object>> addFollowUp(@Body RequestBody requestBody);

    /**
     * 收藏外显线索
     */
    @GET(COLLECET_CLIENT)
    Observable<BaseResponse<Object>> collect(@QueryMap Map<String, Object> map);

    /**
     * 退出登录
     */
    @POST(LOG_OUT)
    Observable<BaseResponse<Object>> logout();

    /**
     * 更新用户clientId
     */
    @GET(SET_CLIENT_ID)
    Observable<BaseResponse<Object>> updateClientId(@Query("clientId") String clientId);

    /**
     * 查询用户信息
     */
    @GET(USER_INFO)
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * 更新线索是否已号码处理
     */
    @GET(UPDATE_CALL)
    Observable<BaseResponse<Object>> updateCall(@QueryMap Map<String, Object> map);

    /**
     * 注销账号
     */
    @POST(CANCEL_ACCOUNT)
    Observable<BaseResponse<Object>> cancelAccount();

    /**
     * 消息单条已读
     */
    @GET(MESSAGES_READ)
    Observable<BaseResponse<Object>> readSingle(@Query("id") int id);

    /**
     * 修改手机号
     */
    @POST(UPDATE_PHONE)
    Observable<BaseResponse<Object>> updatePhone(@Body RequestBody requestBody);

    /**
     * 查询协议列表
     */
    @GET(AGREEMENT_LIST)
    Observable<BaseResponse<AgreementBean>> getAgreementList();

    /**
     * 查询缴费配置列表
     */
    @GET(RECHARGE_LIST)
    Observable<BaseResponse<List<RechargeBean>>> getRechargeList();

    /**
     * 查询标记列表
     */
    @GET(LABEL_LIST)
    Observable<BaseResponse<List<FilterBean>>> getLableList();

    /**
     * 消息多条已读
     */
    @POST(MESSAGES_READ_ALL)
    Observable<BaseResponse<Object>> readAll(@Body RequestBody requestBody);

    /**
     * 查询客服联系信息
     */
    @GET(GET_CUSTOMER)
    Observable<BaseResponse<String>> getCustomer();

    /**
     * 查询星级列表
     */
    @GET(STAR_LIST)
    Observable<BaseResponse<List<FilterBean>>> getStarList();

    /**
     * 查询未读消息数
     */
    @GET(MESSAGE_COUNT)
    Observable<BaseResponse<List<MsgCountBean>>> getUnreadCount();

    /**
     * 生成充值订单
     */
    @POST(INIT_PAY)
    Observable<BaseResponse<InitiatePayBean>> initPay(@Body RequestBody requestBody);

    /**
     * 查询消息通知列表
     */
    @GET(MESSAGE_LIST)
    Observable<BaseResponse<MessageBean>> getMessageList(@QueryMap Map<String, Object> map);

    /**
     * 查询计划列表
     */
    @GET(GET_PLAN_LIST)
    Observable<BaseResponse<List<FilterBean>>> getPlanList();

    /**
     * 查询账户充值记录
     */
    @POST(RECHARGE_RECORDS)
    Observable<BaseResponse<List<RechargeRecordBean>>> getRechargeRecords();

    /**
     * 查询主页数据
     */
    @GET(HOME_DATA)
    Observable<BaseResponse<HomeStarBean>> getScoreData(@Query("dateType") int dateType);

    /**
     * 验证码登录
     */
    @POST(LOGIN_CODE)
    Observable<BaseResponse<String>> login(@Body RequestBody requestBody);

    /**
     * 查询收藏列表
     */
    @GET(COLLECT_LIST)
    Observable<BaseResponse<CollectBean>> getCollectList(@QueryMap Map<String, Object> map);

    /**
     * 查询外显线索详情
     */
    @GET(CLIENT_DETAIL)
    Observable<BaseResponse<ClientDetailBean>> getClientDetail(@Query("id") int id);

    /**
     * 查询外显线索列表
     */
    @GET(CLIENT_LIST)
    Observable<BaseResponse<ClientBean>> getClientList(@QueryMap Map<String, Object> map);

    /**
     * 查询消费明细记录
     */
    @POST(CONSUMER_RECORDS)
    Observable<BaseResponse<List<ConsumeRecordBean>>> getConsumerRecords();

    /**
     * 查询个人信息
     */
    @GET(MINE_INFO)
    Observable<BaseResponse<MineBean>> getMineInfo();

    /**
     * 验证码
     */
    @GET(VERIFY_CODE)
    Observable<BaseResponse<Object>> verifyCode(@Query("authCode") String authCode);

    /**
     * 重新获取验证码
     */
    @GET(GET_CODE)
    Observable<BaseResponse<Object>> getCode(@QueryMap Map<String, Object> map);

    /**
     * 查询跟进记录列表
     */
    @GET(FOLLOW_RECORD_LIST)
    Observable<BaseResponse<FollowUpBean>> getFollowUpList(@QueryMap Map<String, Object> map);

    /**
     * 提交举报反馈
     */
    @POST(ADD_FEEDBACK)
    Observable<BaseResponse<Object>> addFeedback(@Body RequestBody requestBody);

    /**
     * 查询邀请返利信息
     */
    @GET(INVITE_INFO)
    Observable<BaseResponse<InviteRebateBean>> getInviteInfo();

    /**
     * 查询资质信息
     */
    @POST(GET_QUALIFICATION_INFO)
    Observable<BaseResponse<QualificationBean>> getQualificationInfo();

    /**
     * 封装资质信息图片上传
     */
    @POST(QUALIFICATION_IMAGE_UPLOAD)
    Observable<BaseResponse<String>> uploadImage(@Body RequestBody requestBody);

    /**
     * 封装请求体信息接口
     */
    @POST(QUALIFICATION_CERTIFICATION)
    Observable<BaseResponse<Object>> qualificationCertificate(@Body RequestBody requestBody);

    /**
     * 值机人脸识别
     */
    @POST(GET_AUTH_VIDEO)
    Observable<BaseResponse<String>> uploadAuthVideo(@Body RequestBody requestBody);

    /**
     * 获取计划价格区间
     */
    @GET(GET_CURRENT_PRICE)
    Observable<BaseResponse<CityPriceBean>> getCurrentPrice();

    /**
     * 查询机构下代理人信息
     */
    @GET(AGENCY_INFO)
    Observable<BaseResponse<AgencyParamsBean>> getAgencyInfo();

    /**
     * 查询用户认证状态
     */
    @GET(AUTH_STATUS)
    Observable<BaseResponse<AuthStatusBean>> getAuthStatus();

    /**
     * 上传身份证人像面
     */
    @Multipart
    @POST(ID_CARD_PORTRAIT)
    Observable<BaseResponse<String>> uploadIdCardPortraitOcr(@Part MultipartBody.Part part);

    /**
     * 上传身份证国徽面
     */
    @Multipart
    @POST(ID_CARD_NATIONAL)
    Observable<BaseResponse<String>> uploadIdCardNationalOcr(@Part MultipartBody.Part part);

    /**
     * 上传营业执照
     */
    @Multipart
    @POST(BUSINESS_LICENSE)
    Observable<BaseResponse<String>> uploadLicense(@Part MultipartBody.Part part);

    /**
     * 新增修改侧代理单位
     */
    @POST(ADD_UPDATE_AGENCY)
    Observable<BaseResponse<Object>> addUpdateAgency(@Body RequestBody requestBody);

    /**
     * 修改保护
     */
    @GET(UPDATE_STATUS)
    Observable<BaseResponse<Object>> updateAgencyStatus(@Query("status") int status);

    /**
     * 更新产品
     */
    @POST(UPDATE_PRODUCT)
    Observable<BaseResponse<Object>> updateProduct(@Body RequestBody requestBody);

    /**
     * 查询排名
     */
    @GET(GET_STAR_DETAIL)
    Observable<BaseResponse<StarDetailBean>> getStarDetail(@QueryMap Map<String, Object> map);

    /**
     * 趋势图
     */
    @GET(GET_DATA_DETAIL)
    Observable<BaseResponse<DataDetailBean>> getDataDetail(@QueryMap Map<String, Object> map);

    /**
     * 我的代理计划列表
     */
    @GET(GET_PLAN_DATA)
    Observable<BaseResponse<List<HomePlanBean>>> getPlanData();

    /**
     * 我的代理计划详情
     */
    @GET(GET_PLAN_DETAIL)
    Observable<BaseResponse<List<HomePlanDetailBean>>> getPlanDetailList(@QueryMap Map<String, Object> map);

    /**
     * 主页代理计划列表
     */
    @GET(GET_PLAN_LIST2)
    Observable<BaseResponse<PlanBean>> getAdvertiseList();

    /**
     * 通过计划id获取计划详情
     */
    @GET(GET_PLAN_DETAIL2)
    Observable<BaseResponse<AgencyPlanBean>> getPlanDetail(@Query("id") int id);

    /**
     * 更新计划开关状态
     */
    @GET(SWITCH_PLAN)
    Observable<BaseResponse<Object>> switchPlan(@QueryMap Map<String, Object> map);

    /**
     * 关停计划
     */
    @GET(FROZEN_PLAN)
    Observable<BaseResponse<Object>> frozenPlan(@Query("ids") String ids);

    /**
     * 取消关停
     */
    @GET(CANCEL_FROZEN)
    Observable<BaseResponse<Object>> cancelFrozen(@Query("id") int id);

    /**
     * 修改计划每日限量
     */
    @POST(UPDATE_LIMIT_NUM)
    Observable<BaseResponse<Object>> updateLimitNum(@Body RequestBody requestBody);

    /**
     * 提交新增计划
     */
    @POST(ADD_UPDATE_PLAN)
    Observable<BaseResponse<Object>> addUpdatePlan(@Body RequestBody requestBody);

    /**
     * 删除计划
     */
    @GET(DELETE)
    Observable<BaseResponse<Object>> deletePlan(@Query("ids") String ids);
}
