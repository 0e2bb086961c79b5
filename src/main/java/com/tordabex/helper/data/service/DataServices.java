/*
 * Declares the app's Retrofit HTTP API: each abstract method describes one request, and Retrofit
 * builds the implementation from the annotations. Most calls post a form-encoded body to the
 * single relative path "api?", where the fields v, format and method pick the server action, so
 * callers must supply those three on every such call. A few requests go to fixed action paths, use
 * GET query strings, or send multipart uploads. Methods returning Observable send their request
 * when subscribed, which needs an RxJava call adapter on the Retrofit instance; methods returning
 * Call send it on execute or enqueue. The interface keeps no state, and no method depends on
 * another having been called first.
 */
package com.tordabex.helper.data.service;

import com.tordabex.helper.mvp.bean.AbsoluteAreaBean;
import com.tordabex.helper.mvp.bean.AnalyzeTempBean;
import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.bean.BaseinfoImageBean;
import com.tordabex.helper.mvp.bean.BaseinfoListBean;
import com.tordabex.helper.mvp.bean.BaseinfoVideoListBean;
import com.tordabex.helper.mvp.bean.ByTypeListBean;
import com.tordabex.helper.mvp.bean.CaseSetItemImageListBean;
import com.tordabex.helper.mvp.bean.CaseSetListBean;
import com.tordabex.helper.mvp.bean.CategoryBrandProductBean;
import com.tordabex.helper.mvp.bean.CityListBean;
import com.tordabex.helper.mvp.bean.ColorAndUserListBean;
import com.tordabex.helper.mvp.bean.ColorCardBean;
import com.tordabex.helper.mvp.bean.CommentDeleteBean;
import com.tordabex.helper.mvp.bean.CommitBean;
import com.tordabex.helper.mvp.bean.ConditionBean;
import com.tordabex.helper.mvp.bean.ConstructLogDetailBean;
import com.tordabex.helper.mvp.bean.ConstructTypeListBean;
import com.tordabex.helper.mvp.bean.DesignDetailBean;
import com.tordabex.helper.mvp.bean.DesignListBean;
import com.tordabex.helper.mvp.bean.DesignSketchBean;
import com.tordabex.helper.mvp.bean.DicStandardTypeListBean;
import com.tordabex.helper.mvp.bean.ExcelBean;
import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.bean.ForgetBean;
import com.tordabex.helper.mvp.bean.HomeDetailBean;
import com.tordabex.helper.mvp.bean.HomePostResult;
import com.tordabex.helper.mvp.bean.LabourShowBean;
import com.tordabex.helper.mvp.bean.LoginBean;
import com.tordabex.helper.mvp.bean.MapDataBean;
import com.tordabex.helper.mvp.bean.MarketServerBean;
import com.tordabex.helper.mvp.bean.MyCaseListBean;
import com.tordabex.helper.mvp.bean.PermissionUserListBean;
import com.tordabex.helper.mvp.bean.ProcessRuleBean;
import com.tordabex.helper.mvp.bean.ProductDetailBean;
import com.tordabex.helper.mvp.bean.ProjectDockInfoBean;
import com.tordabex.helper.mvp.bean.ProjectInspectionGetInfoByIdBean;
import com.tordabex.helper.mvp.bean.RecommendBean;
import com.tordabex.helper.mvp.bean.RegisterBean;
import com.tordabex.helper.mvp.bean.ResultBean;
import com.tordabex.helper.mvp.bean.RoleList;
import com.tordabex.helper.mvp.bean.SampledetialBean;
import com.tordabex.helper.mvp.bean.SketchDetailBean;
import com.tordabex.helper.mvp.bean.StandardDetailBean;
import com.tordabex.helper.mvp.bean.SupportResultBean;
import com.tordabex.helper.mvp.bean.TechTypeListBean;
import com.tordabex.helper.mvp.bean.UpLoadPictureBean;
import com.tordabex.helper.mvp.bean.UploadImageBean;
import com.tordabex.helper.mvp.bean.UserAlphabetListBean;
import com.tordabex.helper.mvp.bean.UserAppBean;
import com.tordabex.helper.mvp.bean.ValidateSessionIdBean;
import com.tordabex.helper.mvp.bean.VerifyCodeBean;
import com.tordabex.helper.mvp.bean.projectDockPicSetBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 网络请求接口定义
 */
public interface DataServices {
    // 下载
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);

    /**
     * Sends one multipart request made of a "description" text part and the file part. The file
     * part is declared without a name, as Retrofit requires for MultipartBody.Part, so it must
     * carry its own name and filename, for example by being built with
     * MultipartBody.Part.createFormData. The Call sends nothing until execute or enqueue runs, and
     * a Call can run only once.
     */
    @Multipart
    @POST("product/manage/productList!uploadProductImage.action")
    Call<UpLoadPictureBean> uploadImg(@Part("description") RequestBody description,
                                      @Part MultipartBody.Part file);

    /**
     * Uses the same path and the same parts as uploadImg. Only the bean the response is converted
     * into differs, so callers choose between the two by the result type they want to read.
     */
    @Multipart
    @POST("product/manage/productList!uploadProductImage.action")
    Call<UploadImageBean> uploadImage(@Part("description") RequestBody description,
                                      @Part MultipartBody.Part file);

    //视频
    @Multipart
    @POST("product/manage/productList!uploadVideoImg.action")
    Call<UploadImageBean> uploadVideo(@Part("description") RequestBody description,
                                      @Part MultipartBody.Part file);

    /**
     * Form-encoded POST to a fixed action path instead of the "api?" dispatcher, so the body holds
     * only userName and password and no v, format or method fields. Retrofit leaves a null
     * argument out of the body rather than sending it as an empty value.
     */
    @FormUrlEncoded
    @POST("user/manage/userList!updatePasswordApp.action")
    Observable<ForgetBean> getPasswordChangeInfo(@Field("userName") String userName, @Field("password") String password);

    /**
     * Asks the server for a verification code for the given mobile. verifyType is passed through
     * unchanged, so the server, not this code, decides which values it accepts.
     */
    @FormUrlEncoded
    @POST("user/manage/userList!createVerifyCode.action")
    Observable<VerifyCodeBean> getYzmCode(@Field("mobile") String mobile, @Field("verifyType") String verifyType);

    /**
     * As with every "api?" call, the method field picks the server action, not this Java method's
     * name. Here the key is spelled "username", while the fixed-path password call uses
     * "userName".
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<RegisterBean> getRegisterInfo(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("username") String userName,
            @Field("password") String password,
            @Field("displayName") String displayName);

    /**
     * limit and offset are ints and go into the body as decimal text, so 10 and 20 become
     * limit=10&offset=20. The String filters are dropped when null, so only the filters that are
     * set reach the server.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FirstPageInfoBean> getFirstPageInfo(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("limit")int limit,
            @Field("appSearchName")String appSearchName,
            @Field("houseType")String houseType,
            @Field("projectNature")String projectNature,
            @Field("system")String system,
            @Field("area")String area,
            @Field("offset")int offset,
            @Field("projectStatus")String projectStatus);

    /**
     * Looks up one product by productId through the dispatcher.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ProductDetailBean> productDetail(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("productId") String productId);

    /**
     * Submits a case order as a single form body. fileIds and thumbImageIds are each one string,
     * so several ids must already be joined into one value by the caller. sessionId travels as an
     * ordinary form field, not as a header or cookie.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseBean> caseOrder(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("caseSetId") String caseSetId,
            @Field("houseType") String houseType,
            @Field("projectNature") String projectNature,
            @Field("companyName") String companyName,
            @Field("name") String name,
            @Field("province") String province,
            @Field("city") String city,
            @Field("size") String size,
            @Field("color") String color,
            @Field("splitType") String splitType,
            @Field("jointType") String jointType,
            @Field("jointColor") String jointColor,
            @Field("angleRequire") String angleRequire,
            @Field("jumpColor") String jumpColor,
            @Field("sessionId") String sessionId,
            @Field("fileIds") String fileIds,
            @Field("thumbImageIds") String thumbImageIds);

    /**
     * Single-id lookup whose reply is parsed into StandardDetailBean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<StandardDetailBean> standardDetail(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("standardId") String standardId);

    /**
     * Sends the same five filter fields as analyzeTemp and parses into the same AnalyzeTempBean.
     * The two calls reach different server actions only through the method value the caller
     * passes.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<AnalyzeTempBean> getAllTypeList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("gradeId") String gradeId,
            @Field("pointId") String pointId,
            @Field("spreadNet") String spreadNet,
            @Field("standard") String standard,
            @Field("typeId") String typeId);

    /**
     * gradeId, pointId, spreadNet, standard and typeId are all Strings, so the caller converts any
     * numeric ids to text. Null ones are left out of the body.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<AnalyzeTempBean> analyzeTemp(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("gradeId") String gradeId,
            @Field("pointId") String pointId,
            @Field("spreadNet") String spreadNet,
            @Field("standard") String standard,
            @Field("typeId") String typeId);

    /**
     * Sample detail keyed by sampleId.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<SampledetialBean> sampledetial(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("sampleId") String sampleId);

    /**
     * Image list for one case-set item, keyed by itemId.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<CaseSetItemImageListBean> caseSetItemImageList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("itemId") String itemId);

    /**
     * Inspection record lookup keyed by projectInspectionId.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ProjectInspectionGetInfoByIdBean> projectInspectionGetInfoById(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("projectInspectionId") String projectInspectionId);

    /**
     * Date-range query that returns the same FirstPageInfoBean as getFirstPageInfo. The page size
     * is an int sent under the key "limt", while offset is a String here, unlike the two ints in
     * getFirstPageInfo.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FirstPageInfoBean> getDatePageInfo(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("dateStart") String dateStart,
            @Field("dateEnd") String dateEnd,
            @Field("limt")int limt,
            @Field("offset")String offset);

    @FormUrlEncoded
    @POST("api?")
    Observable<FirstPageInfoBean> getMapPageInfo(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("countyId")String params,
            @Field("limt")int limt,
            @Field("offset")String offset);

    /**
     * Filters by projectStatusStr and houseType and pages with the same "limt" and offset pair as
     * the other FirstPageInfoBean queries.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FirstPageInfoBean> getBannerPageInfo(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("projectStatusStr") String projectStatusStr,
            @Field("houseType") String houseType,
            @Field("limt")int limt,
            @Field("offset")String offset);

    /**
     * GET to a restful path that sends no dispatcher fields. id and ignorePrivFlag become
     * URL-encoded query parameters, so id "7" and flag "1" give ?id=7&ignorePrivFlag=1. A null
     * argument drops its parameter.
     */
    @GET("restful/constructionManagementXM/log/getById.restful")
    Observable<ConstructLogDetailBean> getConstructDetailPageInfo(
            @Query("id")String id,
            @Query("ignorePrivFlag")String ignorePrivFlag);

    /**
     * levelType is an int sent as decimal text, and the reply is parsed into MapDataBean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MapDataBean> getMapDataInfo(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("levelType")int levelType);

    /**
     * Login posts username and password through the dispatcher. LoginBean is also the result type
     * of caseChannelPriv.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<LoginBean> getLoginInfo(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("username") String userName,
            @Field("password") String password);

    /**
     * Sends only the three dispatcher fields. It returns AbsoluteAreaBean, the same type as the
     * city and area lookups that follow, so one bean covers all three levels.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<AbsoluteAreaBean> getProvinceList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * Lists the children of a province. The parameter named countyId is sent under the key
     * "provinceId".
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<AbsoluteAreaBean> getCityList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("provinceId") String countyId);

    /**
     * Lists the children of a city, keyed by cityId.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<AbsoluteAreaBean> getAreaList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("cityId") String cityId);

    /**
     * Overload of getCityList. A call with seven String arguments selects this one, and a call
     * with four selects the province-child lookup; the two return different beans, CityListBean
     * and AbsoluteAreaBean. headcode, limit, offset and search are all sent as text.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<CityListBean> getCityList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("headcode") String countyId,
            @Field("limit")String limit,
            @Field("offset")String offset,
            @Field("search")String search);

    /**
     * Sends the same fields as getRecommendInfo plus sessionId and userId, and both parse into
     * RecommendBean. latitude and longitude are Strings, so the caller decides their format and
     * precision.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<RecommendBean> getMyhomeInfo(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("limit") String limit,
            @Field("offset") String offset,
            @Field("sortFlag") String sortFlag,
            @Field("search") String search,
            @Field("sessionId") String sessionId,
            @Field("userId")String userId);

    /**
     * Location-based listing without user identity fields. sortFlag and search are passed through
     * as given.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<RecommendBean> getRecommendInfo(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("limit") String limit,
            @Field("offset") String offset,
            @Field("sortFlag") String sortFlag,
            @Field("search") String search);

    /**
     * Submits a whole home record in one form post. Each file-id field (carousel, complete,
     * process, video and delFileIds) is a single string, so lists must be joined first. Any null
     * argument is dropped, so the server receives only the fields the caller sets.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<HomePostResult> postHome(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("carouselFileIds") String carouselFileIds,
            @Field("cityId") String cityId,
            @Field("completeFileIds") String completeFileIds,
            @Field("countyId") String countyId,
            @Field("delFileIds") String delFileIds,
            @Field("endDate") String endDate,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("point") String point,
            @Field("position") String position,
            @Field("price") String price,
            @Field("processFileIds") String processFileIds,
            @Field("projectStatus") String projectStatus,
            @Field("provinceId") String provinceId,
            @Field("sessionId") String sessionId,
            @Field("startDate") String startDate,
            @Field("system") String system,
            @Field("userId") String userId,
            @Field("videoFileIds") String videoFileIds,
            @Field("villaId") String villaId,
            @Field("villaName") String villaName);

    /**
     * Deletes by villaId and parses only the generic BaseBean result.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseBean> homeDelete(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("villaId") String villaId);

    /**
     * Sends only the dispatcher fields and returns ConditionBean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ConditionBean> getConditionDetail(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * Home detail keyed by villaId, the same key that postHome, homeDelete and getCommitDetail
     * use.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<HomeDetailBean> getHomeDetail(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("villaId") String villaId);

    /**
     * Design detail keyed by baseId, the same key that baseinfoImageList takes.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<DesignDetailBean> getDesignDetail(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("baseId") String baseId);

    /**
     * Sketch detail keyed by sketchId.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<SketchDetailBean> getSketchDetail(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("sketchId") String sketchId);

    /**
     * One page of comments for a villaId. limit and offset are Strings here, for example "10" and
     * "0".
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<CommitBean> getCommitDetail(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("villaId") String villaId,
            @Field("limit") String limit,
            @Field("offset") String offset);

    /**
     * Design list filtered by baseType, which is passed through as given.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<DesignListBean> getDesignList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("baseType") String baseType);

    /**
     * Three "Like" filters. Each null one is omitted, so passing all nulls sends only the
     * dispatcher fields.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<DesignSketchBean> getSketch(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("floorIdLike") String floorIdLike,
            @Field("nameDescribeLike") String nameDescribeLike,
            @Field("styleIdLike") String styleIdLike);

    /**
     * Dispatcher-only call whose reply is parsed into ConstructTypeListBean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ConstructTypeListBean> constructTypeList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * Dock info keyed by projectDockId. projectDockPicSetList takes the same key for its picture
     * sets.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ProjectDockInfoBean> getProjectDockInfo(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("projectDockId") String projectDockId);

    /**
     * Picture sets for the same projectDockId that getProjectDockInfo takes.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<projectDockPicSetBean> projectDockPicSetList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("projectDockId") String projectDockId);

    /**
     * GET to a fixed path outside the dispatcher, with utiId and laborTeamId sent as query
     * parameters.
     */
    @GET("uti/marketProject//getProjectTeamLabourList.do")
    Observable<LabourShowBean> getProjectTeamLabourList(
            @Query("utiId") String utiId,
            @Query("laborTeamId") String laborTeamId);

    /**
     * Dispatcher-only call that lists case sets.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<CaseSetListBean> caseSetList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * Sends the identity fields sessionId, userId, memberId and ownerId, and parses the reply as a
     * LoginBean, the type login returns.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<LoginBean> caseChannelPriv(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("sessionId") String sessionId,
            @Field("userId") String userId,
            @Field("memberId") String memberId,
            @Field("ownerId") String ownerId);

    /**
     * Profile update. headPic and headThumbPic are plain strings, not file parts, so no image
     * bytes travel in this request. Null fields are left out of the body.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserAppBean> userApp(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("sessionId") String sessionId,
            @Field("userId") String userId,
            @Field("memberId") String memberId,
            @Field("headPic") String headPic,
            @Field("headThumbPic") String headThumbPic,
            @Field("displayName") String displayName,
            @Field("companyName") String companyName,
            @Field("title") String title);

    /**
     * Replies to a comment. The response is parsed straight into a single ReplyListBean, the entry
     * type nested in CommitBean, rather than into a list wrapper. id, rootId and type are all sent
     * as strings.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<CommitBean.CommentListBean.ReplyListBean> addComment(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("id") String id,
            @Field("content") String content,
            @Field("rootId") String rootId,
            @Field("type") String type,
            @Field("userId") String userId,
            @Field("villaId") String villaId);

    /**
     * Deletes a comment by id and type, with sessionId sent in the form body.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<CommentDeleteBean> delteComment(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("id") String id,
            @Field("sessionId") String sessionId,
            @Field("type") String type);

    /**
     * Posts a root-level comment. Only content and villaId follow the dispatcher fields, so the
     * body has no id, rootId, type or userId keys. The result uses the same ReplyListBean type as
     * addComment.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<CommitBean.CommentListBean.ReplyListBean> addRootComment(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("content") String content,
            @Field("villaId") String villaId);

    /**
     * Sets support on an item by id. supportFlag is a String whose accepted values are set by the
     * server.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<SupportResultBean> supportApp(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("id") String id,
            @Field("supportFlag") String supportFlag);

    /**
     * Sends the same supportFlag field as supportApp, but keyed by praiseWithUserId and answered
     * with BaseBean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseBean> supportFlag(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("praiseWithUserId") String praiseWithUserId,
            @Field("supportFlag") String supportFlag);

    /**
     * Password change through the dispatcher. The Java parameter newPassword is sent under the key
     * "new_password", next to the current password and the sessionId.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseBean> setPasswordChange(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("sessionId") String sessionId,
            @Field("password") String password,
            @Field("new_password") String newPassword);

    /**
     * Alphabetical user list filtered by appSearchName. A null name leaves the filter out.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserAlphabetListBean> userAlphabetList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("appSearchName") String appSearchName);

    /**
     * Same fields and result type as userAlphabetList. Only the method value the caller passes
     * sends it to a different server action.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserAlphabetListBean> myInviteList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("appSearchName") String appSearchName);

    /**
     * Sends the myInviteList fields plus a toggleFlag field.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserAlphabetListBean> myInviteListWithToggle(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("appSearchName") String appSearchName,
            @Field("toggleFlag") String toggleFlag);

    /**
     * Case list filtered by appSearchName.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MyCaseListBean> myCaseList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("appSearchName") String appSearchName);

    /**
     * Dispatcher-only call whose reply is parsed into TechTypeListBean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<TechTypeListBean> techTypeList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * Dispatcher-only call returning the standard-type dictionary bean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<DicStandardTypeListBean> dicStandardTypeList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * Dispatcher-only call whose reply is parsed into ProcessRuleBean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ProcessRuleBean> getProcessRule(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * Basic info list filtered by baseType.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseinfoListBean> baseinfoList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("baseType") String baseType);

    /**
     * Images for one baseId.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseinfoImageBean> baseinfoImageList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("baseId") String baseId);

    /**
     * Dispatcher-only call returning the video list bean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseinfoVideoListBean> baseinfoVideoList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * dataInfoId is a String, but stoneTileFlag is an int sent as decimal text, so 1 becomes "1".
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<CategoryBrandProductBean> categoryBrandProduct(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("dataInfoId") String dataInfoId,
            @Field("stoneTileFlag") int stoneTileFlag);

    /**
     * Color card filtered by baseType.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ColorCardBean> colorCard(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("baseType") String baseType);

    /**
     * Dispatcher-only call whose reply is parsed into MarketServerBean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MarketServerBean> getSales(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * Dispatcher-only call that returns colors and users together in one bean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ColorAndUserListBean> getColorAndUser(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * List filtered by baseType, parsed into ByTypeListBean.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ByTypeListBean> getByType(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("baseType") String baseType);

    /**
     * Users with their permissions, filtered by appSearchName.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<PermissionUserListBean> userPermissionList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("appSearchName") String appSearchName);

    /**
     * Dispatcher-only call whose reply is parsed into RoleList.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<RoleList> roleList(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method);

    /**
     * roleIds is a single string, so several roles must be joined by the caller before they are
     * assigned to userId. ResultBean holds the outcome.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ResultBean> updateRole(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("roleIds") String roleIds,
            @Field("userId") String userId);

    /**
     * Checks a session at a fixed action path. Only sessionId is posted, with no dispatcher
     * fields.
     */
    @FormUrlEncoded
    @POST("user/manage/userList!checkSession.action")
    Observable<ValidateSessionIdBean> validateSessionId(
            @Field("sessionId") String sessionId);

    /**
     * Builds a sheet from one large form. Every value, including prices and rates, is a String, so
     * the caller formats the numbers and the server receives them exactly as given; a rate could
     * arrive as "0.06" or "6" depending on that caller. procedureList and systemList are single
     * strings, so their contents must be serialized beforehand. Null fields are left out of the
     * body.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ExcelBean> getSheet(
            @Field("v") String v,
            @Field("format") String format,
            @Field("method") String method,
            @Field("artificialName") String artificialName,
            @Field("manageName") String manageName,
            @Field("title") String title,
            @Field("standardTitle") String standardTitle,
            @Field("gradeTitle") String gradeTitle,
            @Field("projectNatureName") String projectNatureName,
            @Field("houseTypeName") String houseTypeName,
            @Field("windowWallName") String windowWallName,
            @Field("lineName") String lineName,
            @Field("hangingBasketName") String hangingBasketName,
            @Field("progressPaymentName") String progressPaymentName,
            @Field("payTypeName") String payTypeName,
            @Field("spreadNetName") String spreadNetName,
            @Field("splitTypeName") String splitTypeName,
            @Field("pointName") String pointName,
            @Field("basketPrice") String basketPrice,
            @Field("machinePrice") String machinePrice,
            @Field("toolPrice") String toolPrice,
            @Field("managePrice") String managePrice,
            @Field("manageRate") String manageRate,
            @Field("profitPrice") String profitPrice,
            @Field("profitRate") String profitRate,
            @Field("taxesPrice") String taxesPrice,
            @Field("taxesRate") String taxesRate,
            @Field("materialPrice") String materialPrice,
            @Field("artificialPrice") String artificialPrice,
            @Field("totalPrice") String totalPrice,
            @Field("procedureList") String procedureList,
            @Field("systemList") String systemList);

}
