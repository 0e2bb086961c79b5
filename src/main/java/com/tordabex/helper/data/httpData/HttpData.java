/*
 * Wraps the app's remote API calls behind one shared instance. Each public method builds a request
 * Observable from one of three DataServices proxies and passes it, with the caller's Observer, to
 * setSubscribe, which runs the request off the main thread and delivers results on the Android
 * main thread. Most calls send the same leading "1.0" and "json" arguments plus a dotted method
 * name, so several methods differ only in that name or in which filters they pass. A few methods
 * choose between two request variants depending on which arguments are empty. The upload methods
 * instead return a Retrofit Call that the caller must run, and download copies the response body
 * into a file before the observer sees it.
 */
package com.tordabex.helper.data.httpData;

import android.text.TextUtils;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.data.retrofit.RetrofitUtils;
import com.tordabex.helper.data.service.DataServices;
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
import com.tordabex.helper.util.FileUtil;
import com.tordabex.helper.util.ToolsUtil;

import io.rx_cache.Reply;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 各接口请求的统一入口。
 */
public class HttpData extends RetrofitUtils {

    private static File cacheDirectory = FileUtil.getcacheDirectory();
    /**
     * The three service proxies are built once, when the singleton is first created, each from its
     * own ApiManager server constant. The proxy a method uses decides which of these settings its
     * request is built from, so moving a method to another proxy changes where it is sent.
     */
    protected DataServices dataServices = getRetrofit(ApiManager.API_SERVER).create(DataServices.class);

    /**
     * dataServices2 serves the project dock, dock picture set, sample and inspection lookups
     * below.
     */
    protected DataServices dataServices2 = getRetrofit(ApiManager.API_SERVER2).create(DataServices.class);

    /**
     * dataServices3 is used only by getProjectTeamLabourList and getConstructDetailPageInfo, and
     * both pass bare arguments without the usual leading constants.
     */
    protected DataServices dataServices3=getRetrofit(ApiManager.API_SERVER3).create(DataServices.class);

    private String appVersion = ToolsUtil.getVerName(MyApplication.getInstance().getApplicationContext());

    /**
     * The holder class is loaded only on the first call here, so every field initializer runs
     * then, including the MyApplication lookup. JVM class initialization also ensures that
     * concurrent first callers all receive the same single object.
     */
    public static HttpData getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final HttpData INSTANCE = new HttpData();
    }

/***********************************以下为首页活动，找材网、材料管理、经验作品*********************************************************/
    /**
     * 首页列表加载
     */
    public void getFirstPageInfo(Observer<FirstPageInfoBean> observer,
                                 int caseType, String caseBrand, String caseLayout, String caseRogion,
                                 String caseTag, String orderBy, int pageIndex, String version) {

        // All four case-list loaders send "mapps.caseList.get" and differ only in the filters they
        // forward. This one sends type, brand, layout, region, tag and sort order, while the
        // banner, map and newest loaders send smaller subsets.
        setSubscribe(dataServices.getFirstPageInfo("1.0", "json", "mapps.caseList.get", caseType,
                caseBrand, caseLayout, caseRogion, caseTag, orderBy, pageIndex, version),observer);


    }

    /**
     * 首页轮播数据.
     */
    public void getBannerPageInfo(Observer<FirstPageInfoBean>observer,String caseType, String caseBrand,
                                  int pageIndex,String version){
        // Takes caseType as a String, unlike getFirstPageInfo's int, and forwards only the type
        // and brand filters with the page index.
        setSubscribe(dataServices.getBannerPageInfo("1.0", "json", "mapps.caseList.get", caseType,
                caseBrand,  pageIndex,  version),observer);
    }
    //地图的加载
    public void getMapPageInfo(Observer<FirstPageInfoBean>observer,String caseType,int pageIndex,String version){
        // Only the type filter and page index go out; brand, layout, region and tag are not sent
        // at all.
        setSubscribe(dataServices.getMapPageInfo("1.0","json","mapps.caseList.get",caseType,pageIndex,version),observer);
    }
    //最新作品的轮询
    public void getDatePageInfo(Observer<FirstPageInfoBean>observer,String caseType, String caseBrand,
                                int pageIndex,String version){
        // The arguments match getBannerPageInfo exactly; the two differ only in which DataServices
        // method builds the request.
        setSubscribe(dataServices.getDatePageInfo("1.0", "json", "mapps.caseList.get", caseType,
                caseBrand,  pageIndex,  version),observer);
    }


    /**
     * 登录.
     *
     * @param userName
     * @param password
     */
    public void getLoginInfo(Observer<LoginBean>observer, String userName, String password) {

        // Credentials are forwarded unchanged. The LoginBean reaches the observer on the main
        // thread, and transport failures arrive through onError.
        setSubscribe(dataServices.getLoginInfo("1.0", "json", "mapps.userservice.login", userName, password),observer);
    }

    /**
     * 地图里专辑图片信息加载.
     */
    public void getMapDataInfo(Observer<MapDataBean>observer,int albumid) {

        setSubscribe(dataServices.getMapDataInfo("1.0", "json", "mapps.mapDataList.get",albumid),observer);
    }

    /**
     * 注册.
     *
     * @param userName
     * @param password
     * @param phoneNum
     */
    public void getRegisterInfo(Observer<RegisterBean>observer, String userName, String password, String phoneNum) {

        // userName, password and phoneNum are passed positionally and are all Strings, so a
        // swapped pair still compiles and sends the wrong fields.
        setSubscribe(dataServices.getRegisterInfo("1.0", "json", "mapps.userApp.add",
                userName, password, phoneNum),observer);
    }

    /**
     * 修改密码.
     */
    public void setChangePassword(Observer<BaseBean>observer,String strSessionId, String strOldPassword, String strNewPassword) {

        // The session id comes first, then the old password, then the new one. Keep this order
        // when calling, because nothing here checks it.
        setSubscribe(dataServices.setPasswordChange("1.0", "json", "mapps.userservice.changepassword",
                strSessionId, strOldPassword, strNewPassword),observer);
    }


    public void getPasswordChangeInfo(Observer<ForgetBean>observer, String phoneNum, String code) {

        // This call takes no "1.0", "json" or method-name arguments; the DataServices method
        // receives only the phone number and code.
        setSubscribe(dataServices.getPasswordChangeInfo( phoneNum, code),observer);
    }


    /***********************************找材料*********************************************************/
    /**
     * 查询指定项目的进场报验信息.
     */
    public void getProjectDockInfo(Observer<ProjectDockInfoBean>observer,String projId) {
        // Routed through dataServices2, like the other project lookups in this group.
        setSubscribe(dataServices2.getProjectDockInfo("1.0", "json", "mapps.projectDockInfo.get", projId),observer);
    }

    /**
     * 查询指定材料的最新图片信息.
     */
    public void projectDockPicSetList(Observer<projectDockPicSetBean>observer,String projDockInfoId) {
        setSubscribe(dataServices2.projectDockPicSetList("1.0", "json", "mapps.projectDockPicSetList.get", projDockInfoId),observer);
    }

    /**
     * 样板信息查询.
     */
    public void sampledetial(Observer<SampledetialBean>observer,String sampleId) {
        setSubscribe(dataServices2.sampledetial("1.0", "json", "mapps.sampledetial.get", sampleId),observer);
    }

    /**
     * 获取验证码
     */
    public void getYzmCode(Observer<VerifyCodeBean>observer, String phoneNum, String type) {
        // Another bare call with no leading constants; type is forwarded exactly as given.
        setSubscribe(dataServices.getYzmCode(phoneNum, type),observer);
    }
    /**
     * 校验会话
     */
    public void validateSessionId(Observer<ValidateSessionIdBean>observer, String sessionId) {
        // Sends only the session id; the verdict comes back inside ValidateSessionIdBean.
        setSubscribe(dataServices.validateSessionId( sessionId),observer);
    }

    /***********************************材料图解析详情修改*********************************************************/
    /**
     * 标准图集接口(找标准图，找...)
     */
    public void dicStandardTypeList(Observer<DicStandardTypeListBean>observer) {
        // Takes no filter, so the request carries only the three constants.
        setSubscribe(dataServices.dicStandardTypeList("1.0", "json", "mapps.dicStandardTypeList.get"),observer);
    }

    /**
     * 分类列表
     */
    public void caseSetList(Observer<CaseSetListBean>observer) {
        setSubscribe(dataServices.caseSetList("1.0", "json", "mapps.caseSetList.get"),observer);
    }

    /**
     * 找图集_施工工艺解析:
     */
    public void techTypeList(Observer<TechTypeListBean>observer) {
        setSubscribe(dataServices.techTypeList("1.0", "json", "mapps.techTypeList.get"),observer);
    }
    /**
     * 找施工接口接取:
     */
    public void constructTypeList(Observer<ConstructTypeListBean>observer) {
        // Sends "mapps.techTypeFullInfoList.get", whereas techTypeList sends
        // "mapps.techTypeList.get". Apart from that name, the two differ only in their result
        // bean.
        setSubscribe(dataServices.constructTypeList("1.0", "json", "mapps.techTypeFullInfoList.get"),observer);
    }
    /**
     * 获取专刊的分类信息:找标准图--专刊列表中图集列表
     */
    public void baseinfoList(Observer<BaseinfoListBean>observer, String type) {
        // baseinfoList, getByType, getDesignList and colorCard all send
        // "mapps.baseinfoList.getByType" with a type argument. They differ only in which
        // DataServices method and result bean read the reply, so one server method is parsed into
        // four shapes.
        setSubscribe(dataServices.baseinfoList("1.0", "json", "mapps.baseinfoList.getByType", type),observer);
    }

    /**
     * 找图集ItemType为1时的相关图集信息接口  根据图集SetId获取详细的图集详细信息：
     */
    public void caseSetItemImageList(Observer<CaseSetItemImageListBean>observer, String setId) {
        setSubscribe(dataServices.caseSetItemImageList("1.0", "json", "mapps.caseSetItemImageList.get", setId),observer);
    }

    /**
     * 施工接口接取（分类列表）:
     */
    public void getByType(Observer<ByTypeListBean>observer, String type) {
        // Identical request to baseinfoList, parsed into ByTypeListBean instead.
        setSubscribe(dataServices.getByType("1.0", "json", "mapps.baseinfoList.getByType", type),observer);
    }

    /**
     * 施工接口接取_分类列表点击预定
     */
    public void caseOrder(Observer<BaseBean>observer, String orderImage, String contListName, String phone, String cont, String caseName, String type,
                                String designName, String designPartner, String decoName, String decoPartner, String sketchName,
                                String sketchPartner, String constrName, String constrPartner, String planName, String planPartner, String userID) {
        // All seventeen String arguments are passed in declaration order, so this order must match
        // the DataServices signature. A swapped pair compiles without complaint.
        setSubscribe(dataServices.caseOrder("1.0", "json", "mapps.caseOrder.save", orderImage, contListName,
                phone, cont, caseName, type, designName, designPartner, decoName, decoPartner, sketchName, sketchPartner, constrName, constrPartner, planName,
                planPartner, userID),observer);
    }

    /**
     * 材料加载分类列表
     */
    public void categoryBrandProduct(Observer<CategoryBrandProductBean>observer,String categoryId,int uiProductPageIndex) {
        // Unlike most ids here, the page index is an int, forwarded unchanged with the category
        // id.
        setSubscribe(dataServices.categoryBrandProduct("1.0", "json", "mapps.categoryBrandProduct.get", categoryId,uiProductPageIndex),observer);
    }
    /**
     * 获取产品详情
     */
    public void productDetail(Observer<ProductDetailBean>observer,String productId) {
        setSubscribe(dataServices.productDetail("1.0", "json", "mapps.productDetail.get", productId),observer);
    }
    /**
     * 获取标注图详情
     */
    public void standardDetail(Observer<StandardDetailBean>observer,String standardId) {
        setSubscribe(dataServices.standardDetail("1.0", "json", "mapps.standardDetail.get", standardId),observer);
    }
    /**
     * 我的作品
     */
    public void myCaseList(Observer<MyCaseListBean>observer,String userId) {
        setSubscribe(dataServices.myCaseList("1.0", "json", "mapps.myCaseList.get", userId),observer);
    }
    //用户列表
    public void userAlphabetList(Observer<UserAlphabetListBean>observer,String userId){
        setSubscribe(dataServices.userAlphabetList("1.0","json","mapps.userAlphabetList.get",userId),observer);
    }

    /**
     * Choosing the variant with "1".equals(toggle) tolerates a null toggle. For example, toggle
     * "1" calls myInviteListWithToggle with the toggle attached, while "0", "" or null call
     * myInviteList, where no toggle is sent at all.
     */
    public void myInviteList(Observer<UserAlphabetListBean>observer,String userId,String toggle){
        if("1".equals(toggle)){
            setSubscribe(dataServices.myInviteListWithToggle("1.0","json","mapps.myInviteList.get",userId,toggle),observer);
        }else {
            setSubscribe(dataServices.myInviteList("1.0","json","mapps.myInviteList.get",userId),observer);
        }

    }

    public void permissionUserList(Observer<PermissionUserListBean>observer,String roleId){
        // Sends roleId under "mapps.userAlphabetList2.get", not the name used by userAlphabetList,
        // and parses the reply into PermissionUserListBean.
        setSubscribe(dataServices.userPermissionList("1.0","json","mapps.userAlphabetList2.get",roleId),observer);
    }

    public void roleList(Observer<RoleList>observer){
        // Takes no arguments beyond the observer; only the three constants are sent.
        setSubscribe(dataServices.roleList("1.0","json","mapps.role.getRoleForPage"),observer);
    }


    /***********************************标库*********************************************************/
    //标库
    public void getHomeDetail(Observer<HomeDetailBean>observer,String villaId){
        setSubscribe(dataServices.getHomeDetail("1.0", "json", "mapps.villaDetail.get",villaId),observer);
    }
    //删除标库
    public void homedelete(Observer<BaseBean>observer,String villaId){
        setSubscribe(dataServices.homeDelete("1.0", "json", "mapps.villaApp.delete",villaId),observer);
    }
    //发布标库界面数据
    public void postHome(Observer<HomePostResult>observer,
                                 String userId, String caseName, String area, String price, String villaType,
                                 String familyNum, String age, String style, String styleSeriesList,
                                 String villaConditionList, String advantageList, String villaAddres,
                                 String buildYear, String makeUserList, String houseType1, String bathroomType,
                                 String positionType, String floorType, String villaAddressList,
                                 String villaImgList, String villaVideoList) {

        // Twenty-one Strings are forwarded positionally, including the list-valued fields, so any
        // encoding of those lists is up to the caller.
        setSubscribe(dataServices.postHome("1.0", "json", "mapps.villaApp.save",  userId,
                 caseName, area, price, villaType, familyNum,  age,  style, styleSeriesList,
                 villaConditionList, advantageList, villaAddres, buildYear, makeUserList, houseType1,
                 bathroomType,  positionType, floorType, villaAddressList, villaImgList, villaVideoList),observer);
    }

    //获取发布时基本数据1
    public void getConditionDetail(Observer<ConditionBean>observer){
        setSubscribe(dataServices.getConditionDetail("1.0", "json", "mapps.villaConditionMap.get"),observer);
    }

    //获取发布时基本数据2
    public void getSalesDetail(Observer<MarketServerBean>observer){
        setSubscribe(dataServices.getSales("1.0", "json", "mapps.salesmanList.get"),observer);
    }

    //获取区域的信息，省的信息
    public void getAreaList(Observer<AbsoluteAreaBean>observer,String cityId,String provinceId){
        // TextUtils.isEmpty treats both null and "" as empty, so this branch runs when neither id
        // is given and requests the province list.
        if(TextUtils.isEmpty(cityId)&&TextUtils.isEmpty(provinceId)){
            setSubscribe(dataServices.getProvinceList("1.0", "json", "mapps.getArea.get"),observer);
            return;
        }
        if(!TextUtils.isEmpty(cityId)){
            // cityId is checked before provinceId. For example, cityId "12" with provinceId "3"
            // takes this branch and never sends the province id.
            setSubscribe(dataServices.getCityList("1.0", "json", "mapps.getArea.get", cityId),observer);
            return;
        }
        if(!TextUtils.isEmpty(provinceId)){
            // Reached only when cityId is empty and provinceId is not, so the request is keyed by
            // the province id alone.
            setSubscribe(dataServices.getAreaList("1.0", "json", "mapps.getArea.get", provinceId),observer);
            return;
        }

    }


    //标库评论
    public void getCommitDetail(Observer<CommitBean>observer,String commentId,String classId,String answerId){
        // commentId, classId and answerId are forwarded in that order under
        // "mapps.commentForPage.get".
        setSubscribe(dataServices.getCommitDetail("1.0","json","mapps.commentForPage.get",commentId,classId,answerId),observer);
    }

    //标库添加评论
    public void addComment(Observer<CommitBean.CommentListBean.ReplyListBean>observer,
                           String shareUserName,String shareContent,String commentId,
                           String classId,String answerId,String answerUser){
        // Sends the full reply context: target comment, class, answer and answering user, all
        // under "mapps.commentApp.save".
        setSubscribe(dataServices.addComment("1.0", "json", "mapps.commentApp.save"
                 ,shareUserName,shareContent,commentId,classId, answerId,  answerUser),observer);
    }

    public void addRootComment(Observer<CommitBean.CommentListBean.ReplyListBean>observer,
                               String shareUserName, String shareContent){
        // Uses the same "mapps.commentApp.save" as addComment but sends only the user name and
        // content, with no comment, class or answer ids.
        setSubscribe(dataServices.addRootComment("1.0", "json", "mapps.commentApp.save",shareUserName,shareContent),observer);
    }

    //删除标库评论
    public void deleteComment(Observer<CommentDeleteBean>observer,String id,String classId,String answerId){
        // The Java name says deleteComment, but the DataServices method it calls is spelled
        // delteComment.
        setSubscribe(dataServices.delteComment("1.0", "json", "mapps.commentApp.delete",id,classId,answerId),observer);
    }

    //更新角色信息
    public void updateRole(Observer<ResultBean>observer,String id,String roleId){
        // Sends the user id and new role id to "mapps.role.updateUserRole"; the outcome comes back
        // as a ResultBean.
        setSubscribe(dataServices.updateRole("1.0","json","mapps.role.updateUserRole",id,roleId),observer);
    }


    public void analyzeTemp(Observer<AnalyzeTempBean> observer, String constructName, String constructId,
                            String templeId,String queryCondition, String constructDesc){
        // Same argument shape as getAllTypeList, except that the first value is constructName
        // rather than specialid and the method name is "mapps.constructAllTypeList.get". Both
        // parse into AnalyzeTempBean.
        setSubscribe(dataServices.analyzeTemp("1.0","json","mapps.constructAllTypeList.get",
                constructName,constructId,templeId,queryCondition,constructDesc),observer);
    }


    public void getAllTypeList(Observer<AnalyzeTempBean> observer,String specialid, String constructId,
                               String templeId, String queryCondition,String constructDesc){
         // Sends "mapps.constructAllList.get", and the reply is read into the same AnalyzeTempBean
         // as analyzeTemp.
         setSubscribe(dataServices.getAllTypeList("1.0","json","mapps.constructAllList.get",
                 specialid,constructId,templeId,queryCondition,constructDesc),observer);
    }

    //获取流程规范的数据
    public void getProcessRule(Observer<ProcessRuleBean>observer){
        setSubscribe(dataServices.getProcessRule("1.0","json","mapps.constructRequPdf.get"),observer);
    }

    //发送点赞消息
    public void supportFlag(Observer<BaseBean>observer,String checkFlag,String userId){
        // supportFlag and supportApp share "mapps.supportApp.update". This one sends a flag and
        // user id and expects only a BaseBean back.
        setSubscribe(dataServices.supportFlag("1.0","json","mapps.supportApp.update",checkFlag,userId),observer);
    }
    //获取点赞信息最高的用户名字
    public void supportApp(Observer<SupportResultBean>observer,String startDate,String endDate){
        // Same method name as supportFlag, but it sends a start and end date and parses the reply
        // into SupportResultBean.
        setSubscribe(dataServices.supportApp("1.0","json","mapps.supportApp.update",startDate,endDate),observer);
    }

    //获取点赞的用户信息
    public void getColorAndUser(Observer<ColorAndUserListBean>observer){
        setSubscribe(dataServices.getColorAndUser("1.0","json","mapps.colorAndUserList.get"),observer);
    }

    //获取别墅的信息，所有的别墅的信息
    public void getRecommendInfo(Observer<RecommendBean>observer, String villaName, String minPrice, String maxPrice, String minArea,
                                 String maxArea, String bathroomType, String positionType, String userId){
        // An empty or null positionType picks the six-filter request, and then userId is dropped.
        // For example, positionType "2" with userId "7" instead sends all eight values through
        // getMyhomeInfo.
        if(TextUtils.isEmpty(positionType)){
            setSubscribe(dataServices.getRecommendInfo("1.0","json","mapps.villaList.get",
                    villaName,minPrice,maxPrice,minArea,maxArea,bathroomType),observer);
        }else {
            setSubscribe(dataServices.getMyhomeInfo("1.0","json","mapps.villaList.get",
                    villaName,minPrice,maxPrice,minArea,maxArea,bathroomType,positionType,userId),observer);
        }

    }

    // 获取市的信息
    public void getCityList(Observer<CityListBean> observer, String nameType, String parentName, String anping, String
            anping1) {
        // This uses a four-argument DataServices.getCityList with "mapps.cityList.get". It is
        // separate from the one-id overload that getAreaList calls with "mapps.getArea.get".
        setSubscribe(dataServices.getCityList("1.0", "json", "mapps.cityList.get", nameType, parentName, anping,
                anping1), observer);
    }

    //获取设计信息的首页
    public void getDesignList(Observer<DesignListBean>observer,String type){
        setSubscribe(dataServices.getDesignList("1.0","json","mapps.baseinfoList.getByType", type),observer);
    }

    //获取设计信息的详情页面
    public void getDesignDetail(Observer<DesignDetailBean>observer,String setid){
        // Sends "mapps.baseinfoImageList.get" with a set id. baseinfoImageList sends the same name
        // with a category instead and reads the reply into a different bean.
        setSubscribe(dataServices.getDesignDetail("1.0","json","mapps.baseinfoImageList.get",setid),
                observer);
    }

    public void getSketch(Observer<DesignSketchBean>observer,String userName,String style,String age){
        // The user name, style and age filters are forwarded positionally under
        // "mapps.designSketchList.get".
        setSubscribe(dataServices.getSketch("1.0","json","mapps.designSketchList.get",userName,style,age),
                observer);
    }
    //获取速绘的详情信息
    public void getSketchDetail(Observer<SketchDetailBean>observer,String setId){
        // The set id is forwarded under "mapps.designSketchById.get".
        setSubscribe(dataServices.getSketchDetail("1.0","json","mapps.designSketchById.get",setId),observer);
    }
    //获取表格信息
    public void getSheet(Observer<ExcelBean> observer,String id, String userId, String dataId, String projectArea, String constName,
                         String layout, String decorationStyle, String decorationMaterialQuality,
                         String houseArea, String budgetType, String houseType, String designCostLevel,
                         String kitchenFacilities, String houseAge, String homeFurnishing, String
                                 advanceOutlay, String advanceRequirement,
                         String materialSupply, String infiltration,String waterproofSealing,
                         String electricLightingAndInstallation, String ceilingProduct, String flooringProduct, String closetDoorProduct,
                         String roomDoorProduct, String doorAndWindowProduct, String pipeManagement,
                         String extraField1, String extraField2) {
      // Twenty-nine Strings are passed positionally, from id through extraField2. Because every
      // one is a String, the compiler cannot catch a reordered pair, so any change here must
      // mirror the DataServices signature.
      setSubscribe(dataServices.getSheet("1.0","json","mapps.makerPriceList.get",id,userId,dataId
              ,projectArea,constName,layout,decorationStyle,decorationMaterialQuality,houseArea
              ,budgetType,houseType,designCostLevel,kitchenFacilities,houseAge,homeFurnishing,
              advanceOutlay,advanceRequirement,materialSupply,infiltration,waterproofSealing,electricLightingAndInstallation,
              ceilingProduct,flooringProduct,closetDoorProduct,roomDoorProduct,doorAndWindowProduct,pipeManagement,
              extraField1,extraField2),observer);
    }
    /***********************************************巡检*************************************************************/
    public void projectInspectionGetInfoById(Observer<ProjectInspectionGetInfoByIdBean>observer,String inspection_id){
        // The inspection id goes to dataServices2 under "mapps.projectInspection.getInfoById".
        setSubscribe(dataServices2.projectInspectionGetInfoById("1.0", "json", "mapps.projectInspection.getInfoById",inspection_id),observer);
    }



    public void colorCard(Observer<ColorCardBean>observer,String type){
        // Same request as baseinfoList, read into ColorCardBean.
        setSubscribe(dataServices.colorCard("1.0", "json", "mapps.baseinfoList.getByType", type),observer);
    }

    public void caseChannelPriv(Observer<LoginBean>observer,String id, String loginWayId, String openId, String from){
        // caseChannelPriv and userApp both send "mapps.userApp.update". This one sends
        // login-channel fields and reads the reply as a LoginBean.
        setSubscribe(dataServices.caseChannelPriv("1.0", "json", "mapps.userApp.update", id, loginWayId, openId, from),observer);
    }

    public void userApp(Observer<UserAppBean>observer,String id, String userName, String phone, String email, String signature, String qq, String weixin,
                               String dataFrom){
        // Sends the profile fields under the same method name as caseChannelPriv and reads the
        // reply as a UserAppBean.
        setSubscribe(dataServices.userApp("1.0", "json", "mapps.userApp.update", id, userName,
                phone, email, signature, qq, weixin, dataFrom),observer);
    }

    //获取巡检中的人员信息，包括工人的劳务信息
    public void getProjectTeamLabourList(Observer<LabourShowBean>observer, String projectId,String kind) {
        // The project id and kind are passed bare to dataServices3, with no leading constants.
        setSubscribe(dataServices3.getProjectTeamLabourList(projectId,kind),observer);
    }

    public void getConstructDetailPageInfo(Observer<ConstructLogDetailBean>observer, String userId, String logId) {
        // Also uses dataServices3 with bare arguments: the user id, then the log id.
        setSubscribe(dataServices3.getConstructDetailPageInfo(userId, logId),observer);
    }

    /***********************************以下验证图片上传接口*********************************************************/
    /**
     * 获取专刊图片的接口
     */
    public void baseinfoImageList(Observer<BaseinfoImageBean> observer, String category) {
        // Sends the category under "mapps.baseinfoImageList.get", the same name getDesignDetail
        // sends with a set id.
        setSubscribe(dataServices.baseinfoImageList("1.0", "json", "mapps.baseinfoImageList.get", category),observer);
    }

    /**
     *获取专题视频的接口
     */
    public void baseinfoVideoList(Observer<BaseinfoVideoListBean> observer) {
        setSubscribe(dataServices.baseinfoVideoList("1.0", "json", "mapps.baseinfoVideoList.get"),observer);
    }



    //图片上传接口
    public Call<UpLoadPictureBean> uploadImg(RequestBody body, MultipartBody.Part file){
        // The upload methods bypass setSubscribe and return a Retrofit Call, so nothing is sent
        // until the caller runs execute or enqueue. Threading then follows that choice rather than
        // the schedulers used elsewhere.
        return dataServices.uploadImg(body,file);
    }

    public Call<UploadImageBean>uploadImage(RequestBody body, MultipartBody.Part icon){
       // Same pattern as uploadImg, but parsed into UploadImageBean.
       return dataServices.uploadImage(body,icon);
    }
    public Call<UploadImageBean>uploadVideo(RequestBody body,MultipartBody.Part file){
        // Shares UploadImageBean with uploadImage; only the DataServices method differs.
        return dataServices.uploadVideo(body,file);
    }

    /**
     * 下载文件：fileUrl 为完整地址，内容在 io 线程写入 target，观察者收到写好的文件
     */
    public void download(Observer<File> observer, String fileUrl, final File target) {
        // The copy runs inside map, which is upstream of observeOn in setSubscribe, so disk writes
        // happen before results switch to the main thread.
        setSubscribe(dataServices.download(fileUrl).map(new Func1<ResponseBody, File>() {
            @Override
            public File call(ResponseBody body) {
                // try-with-resources closes both streams even when read or write throws, and the
                // output stream is closed before the catch block deletes the file.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    // Bytes are copied in 8192-byte chunks. For example, a 20000-byte body is read
                    // as 8192, 8192 and 3616 bytes, then read returns -1.
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        // Only count bytes are written, because the last read usually fills part
                        // of the buffer.
                        out.write(buffer, 0, count);
                    }
                    // The file is returned only after the whole stream has been copied and the
                    // streams have been closed.
                    return target;
                } catch (IOException e) {
                    // Deleting the file removes any partial content. Rethrowing as a
                    // RuntimeException lets RxJava turn the failure into onError, with the
                    // IOException as its cause.
                    target.delete();
                    throw new RuntimeException(e);
                } finally {
                    // Closing the body in finally releases the response on both the success and
                    // failure paths.
                    body.close();
                }
            }
        }), observer);
    }


    /****************************************普通请求订阅模板*******************************************/
    public static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // The subscribeOn nearest the source, Schedulers.io, decides where the request runs.
        // observeOn then moves onNext, onError and onCompleted to the main thread, so observers
        // may touch views directly.
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer); // 设置由哪个Observer接收数据
    }

    /********************************** 从缓存结果中取出数据 **********************************/
    private class HttpResultFuncCcche<T> implements Func1<Reply<T>, T> {

        @Override
        public T call(Reply<T> tReply) {
            return tReply.getData();
        }
    }


}
