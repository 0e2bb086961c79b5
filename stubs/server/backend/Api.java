// 后台替身（stubs/，不是真正的服务器）：按 method 字段分派 "api?" 表单请求，以及其它路径的请求。
// Stand-in for the app's backend (stubs/, not the real server): which handler answers which request.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The routing table. "api?" posts go by their method field, on the base URL where the app sends
 * them (HttpData: dataServices -> plan/, dataServices2 -> uti/); a method sent to the other base is
 * refused. Any request that carries a sessionId field has it checked first: an empty, unknown or
 * closed session gets code "-1" and "当前登录状态失效,请重新登录！".
 */
final class Api {

    interface Handler {
        JsonObject answer(Request request);
    }

    private final Map<String, Handler> plan = new HashMap<>();
    private final Map<String, Handler> uti = new HashMap<>();
    private final Map<String, Handler> paths = new HashMap<>();
    private final Store store;

    Api(Store store) {
        this.store = store;
        UserApi users = new UserApi(store);
        CaseApi cases = new CaseApi(store);
        VillaApi villas = new VillaApi(store);
        InfoApi info = new InfoApi(store);
        PriceApi prices = new PriceApi(store);
        UploadApi uploads = new UploadApi(store);

        plan.put("mapps.userservice.login", users::login);
        plan.put("mapps.userApp.add", users::register);
        plan.put("mapps.userservice.changepassword", users::changePassword);
        plan.put("mapps.userApp.update", users::update);
        plan.put("mapps.userAlphabetList.get", users::alphabetList);
        plan.put("mapps.myInviteList.get", users::inviteList);
        plan.put("mapps.userAlphabetList2.get", users::permissionList);
        plan.put("mapps.role.getRoleForPage", users::roleList);
        plan.put("mapps.role.updateUserRole", users::updateRole);

        plan.put("mapps.caseList.get", cases::caseList);
        plan.put("mapps.mapDataList.get", cases::mapData);
        plan.put("mapps.myCaseList.get", cases::myCaseList);
        plan.put("mapps.caseSetList.get", cases::caseSetList);
        plan.put("mapps.caseSetItemImageList.get", cases::caseSetItemImages);
        plan.put("mapps.caseOrder.save", cases::caseOrder);
        uti.put("mapps.projectDockInfo.get", cases::dockInfo);
        uti.put("mapps.projectDockPicSetList.get", cases::picSetList);
        uti.put("mapps.sampledetial.get", cases::sampleDetail);
        uti.put("mapps.projectInspection.getInfoById", cases::inspection);

        plan.put("mapps.villaList.get", villas::villaList);
        plan.put("mapps.villaDetail.get", villas::villaDetail);
        plan.put("mapps.villaApp.save", villas::villaSave);
        plan.put("mapps.villaApp.delete", villas::villaDelete);
        plan.put("mapps.villaConditionMap.get", villas::conditionMap);
        plan.put("mapps.getArea.get", villas::area);
        plan.put("mapps.cityList.get", villas::cityList);
        plan.put("mapps.commentForPage.get", villas::comments);
        plan.put("mapps.commentApp.save", villas::commentSave);
        plan.put("mapps.commentApp.delete", villas::commentDelete);
        plan.put("mapps.supportApp.update", villas::support);
        plan.put("mapps.colorAndUserList.get", villas::colorAndUser);
        plan.put("mapps.salesmanList.get", villas::salesmen);

        plan.put("mapps.baseinfoList.getByType", info::byType);
        plan.put("mapps.baseinfoImageList.get", info::baseinfoImages);
        plan.put("mapps.baseinfoVideoList.get", info::videos);
        plan.put("mapps.techTypeList.get", info::techTypes);
        plan.put("mapps.techTypeFullInfoList.get", info::techTypesFull);
        plan.put("mapps.dicStandardTypeList.get", info::standardTypes);
        plan.put("mapps.categoryBrandProduct.get", info::categoryProducts);
        plan.put("mapps.productDetail.get", info::productDetail);
        plan.put("mapps.standardDetail.get", info::standardDetail);
        plan.put("mapps.designSketchList.get", info::sketches);
        plan.put("mapps.designSketchById.get", info::sketchDetail);
        plan.put("mapps.constructRequPdf.get", info::processRule);

        plan.put("mapps.constructAllTypeList.get", prices::allTypeList);
        plan.put("mapps.constructAllList.get", prices::allList);
        plan.put("mapps.makerPriceList.get", prices::makePriceSheet);

        paths.put("2121 /plan/user/manage/userList!checkSession.action", users::checkSession);
        paths.put("2121 /plan/user/manage/userList!createVerifyCode.action", users::createVerifyCode);
        paths.put("2121 /plan/user/manage/userList!updatePasswordApp.action", users::updatePassword);
        paths.put("2121 /plan/product/manage/productList!uploadProductImage.action", uploads::image);
        paths.put("2121 /plan/product/manage/productList!uploadVideoImg.action", uploads::video);
        paths.put("8000 /restful/constructionManagementXM/log/getById.restful", cases::constructLog);
        paths.put("8000 /uti/marketProject/getProjectTeamLabourList.do", cases::labourList);
    }

    /**
     * The JSON answer for a request on a port, or null when the path is not one of the JSON
     * endpoints (the server then looks for a file). Refusals come back as their reply.
     */
    JsonObject answer(int port, Request request) {
        Handler handler;
        if ((port == BackendServer.PLAN_PORT && request.path.equals("/plan/api"))
                || (port == BackendServer.UTI_PORT && request.path.equals("/uti/api"))) {
            Map<String, Handler> table = port == BackendServer.PLAN_PORT ? plan : uti;
            String method = request.text("method");
            handler = table.get(method);
            if (handler == null) {
                boolean elsewhere = (table == plan ? uti : plan).containsKey(method);
                return Refusal.failed((elsewhere ? "该接口不在此服务器上：" : "未知的接口：") + method).reply();
            }
            if (request.filled("format") && !"json".equals(request.text("format"))) {
                return Refusal.failed("只支持 format=json").reply();
            }
        } else {
            handler = paths.get(port + " " + request.path);
            if (handler == null) {
                return null;
            }
        }
        try {
            boolean checksItself = request.path.endsWith("!checkSession.action");
            if (!checksItself && request.get("sessionId") != null && store.sessionUser(request.get("sessionId")) == null) {
                throw Refusal.badSession();
            }
            return handler.answer(request);
        } catch (Refusal refusal) {
            return refusal.reply();
        }
    }
}
