// 后台替身（stubs/，不是真正的服务器）：标库（民宿）列表、详情、发布、删除、评论、点赞、条件、区域、城市和营销人员。
// Stand-in for the app's backend (stubs/, not the real server): villas and what goes with them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Answers mapps.villaList.get, mapps.villaDetail.get, mapps.villaApp.save, mapps.villaApp.delete,
 * mapps.villaConditionMap.get, mapps.getArea.get, mapps.cityList.get, mapps.commentForPage.get,
 * mapps.commentApp.save, mapps.commentApp.delete, mapps.supportApp.update,
 * mapps.colorAndUserList.get and mapps.salesmanList.get. Villa records keep ids (area, status,
 * craftsman); the names are looked up when a reply is made, so a change shows everywhere.
 */
final class VillaApi {

    private static final String[] FILE_LISTS = {"carouselFileList", "processFileList", "completeFileList"};

    private final Store store;

    VillaApi(Store store) {
        this.store = store;
    }

    private JsonObject villa(String villaId) {
        JsonObject villa = Json.find(store.villas, "villaId", villaId);
        if (villa == null) {
            throw Refusal.missing("民宿");
        }
        return villa;
    }

    private void names(JsonObject villa, JsonObject out) {
        out.addProperty("provinceName", Json.text(store.province(Json.text(villa, "provinceId")), "areaname"));
        out.addProperty("cityName", Json.text(store.city(Json.text(villa, "cityId")), "areaname"));
        out.addProperty("countyName", Json.text(store.district(Json.text(villa, "countyId")), "areaname"));
        out.addProperty("projectStatusName", store.nameIn("villaConditions", "projectStatusList",
                Json.text(villa, "projectStatus")));
        out.addProperty("systemName", store.nameIn("villaConditions", "systemList", Json.text(villa, "system")));
        out.addProperty("pointName", store.nameIn("villaConditions", "pointList", Json.text(villa, "point")));
    }

    private void support(JsonObject villa, JsonObject viewer, JsonObject out) {
        String craftsmanId = Json.text(villa, "userId");
        String villaId = Json.text(villa, "villaId");
        out.addProperty("supportFlag", store.liked(viewer, craftsmanId) ? 1 : 0);
        out.addProperty("supportNum", craftsmanId.isEmpty() ? 0 : store.likeCount(craftsmanId));
        out.addProperty("villaSupportFlag", store.liked(viewer, villaId) ? 1 : 0);
        out.addProperty("villaSupportNum", store.likeCount(villaId));
    }

    /** HomeDetailBean.VillaDTO of a villa as the viewer sees it. */
    private JsonObject detailOf(JsonObject villa, JsonObject viewer) {
        JsonObject out = Json.pick(villa, "villaId", "villaName", "browse", "position", "price", "startDate",
                "endDate", "provinceId", "cityId", "countyId", "projectStatus", "system", "point", "userId",
                "carouselFileList", "processFileList", "completeFileList");
        names(villa, out);
        JsonObject craftsman = store.user(Json.text(villa, "userId"));
        out.addProperty("userName", store.displayName(craftsman));
        out.addProperty("mobile", Json.text(craftsman, "mobile"));
        out.addProperty("picUrl", Json.text(craftsman, "thumbUploadPath"));
        out.addProperty("serviceArea", Json.text(craftsman, "_serviceArea"));
        support(villa, viewer, out);
        return out;
    }

    /** RecommendBean.VillaListDTO of a villa: the first picture of its carousel is its cover. */
    private JsonObject rowOf(JsonObject villa, JsonObject viewer) {
        JsonObject out = Json.pick(villa, "villaId", "villaName", "position", "sequ", "createDate");
        names(villa, out);
        out.addProperty("price", (int) Math.round(Json.decimal(villa, "price")));
        out.addProperty("homePage", "");
        JsonObject uploader = store.user(Json.text(villa, "_uploaderId"));
        out.addProperty("uploaderName", store.displayName(uploader));
        out.addProperty("uploaderPicUrl", Json.text(uploader, "thumbUploadPath"));
        JsonObject cover = null;
        for (JsonObject file : Json.objects(Json.array(villa, "carouselFileList"))) {
            if (cover == null || (Json.number(cover, "nexusType", 0) == 1 && Json.number(file, "nexusType", 0) != 1)) {
                cover = file;
            }
        }
        out.addProperty("picUploadPath", Json.text(cover, "picUploadPath"));
        out.addProperty("thumbUploadPath", Json.text(cover, "thumbUploadPath"));
        out.addProperty("picWidth", Json.number(cover, "picWidth", 0));
        out.addProperty("picHeight", Json.number(cover, "picHeight", 0));
        support(villa, viewer, out);
        return out;
    }

    /**
     * mapps.villaList.get: search (name, address, place, uploader), paged by limit and offset.
     * With latitude and longitude the nearest come first; sortFlag "1" puts the most liked first;
     * otherwise the newest. The form with sessionId (my posts) keeps the villas posted by userId
     * (or by the caller when userId is empty).
     */
    JsonObject villaList(Request request) {
        JsonObject viewer = store.caller(request);
        String owner = null;
        if (request.get("sessionId") != null) {
            JsonObject ownerUser = request.filled("userId") ? store.user(request.text("userId")) : viewer;
            if (ownerUser == null) {
                throw Refusal.missing("用户");
            }
            owner = Json.text(ownerUser, "userId");
        }
        String search = request.text("search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject villa : store.villas) {
            JsonObject row = rowOf(villa, viewer);
            boolean matches = Json.contains(Json.text(row, "villaName"), search)
                    || Json.contains(Json.text(row, "position"), search)
                    || Json.contains(Json.text(row, "cityName"), search)
                    || Json.contains(Json.text(row, "countyName"), search)
                    || Json.contains(Json.text(row, "uploaderName"), search);
            if (matches && (owner == null || owner.equals(Json.text(villa, "_uploaderId")))) {
                row.addProperty("_distance", distance(request, villa));
                found.add(row);
            }
        }
        Comparator<JsonObject> order;
        if (request.filled("latitude") && request.filled("longitude")) {
            order = Comparator.comparingDouble(row -> Json.decimal(row, "_distance"));
        } else if ("1".equals(request.text("sortFlag"))) {
            order = (a, b) -> Json.number(b, "villaSupportNum", 0) - Json.number(a, "villaSupportNum", 0);
        } else {
            order = (a, b) -> Json.text(b, "createDate").compareTo(Json.text(a, "createDate"));
        }
        Collections.sort(found, order);
        int limit = request.number("limit", 10);
        int offset = request.number("offset", 0);
        JsonObject reply = Json.ok("查询成功");
        Json.pageTotals(reply, found.size(), offset, limit);
        reply.add("villaList", Json.toArray(Json.page(found, offset, limit)));
        return reply;
    }

    private static double distance(Request request, JsonObject villa) {
        try {
            double latitude = Double.parseDouble(request.text("latitude"));
            double longitude = Double.parseDouble(request.text("longitude"));
            double dLat = Json.decimal(villa, "latitude") - latitude;
            double dLng = (Json.decimal(villa, "longitude") - longitude) * Math.cos(Math.toRadians(latitude));
            return Math.sqrt(dLat * dLat + dLng * dLng);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** mapps.villaDetail.get: villaId -> HomeDetailBean (villa). Each read counts one more browse. */
    JsonObject villaDetail(Request request) {
        JsonObject villa = villa(request.text("villaId"));
        villa.addProperty("browse", String.valueOf(Json.number(villa, "browse", 0) + 1));
        JsonObject reply = Json.ok("查询成功");
        reply.add("villa", detailOf(villa, store.caller(request)));
        return reply;
    }

    /**
     * mapps.villaApp.save: creates a villa (villaId empty) or updates the caller's own one. The
     * file lists are made from the uploads that carouselFileIds, processFileIds, completeFileIds and
     * videoFileIds name; delFileIds are dropped. Answers HomePostResult (villaId).
     */
    JsonObject villaSave(Request request) {
        JsonObject caller = store.requireCaller(request);
        JsonObject villa;
        if (request.filled("villaId")) {
            villa = villa(request.text("villaId"));
            if (!Json.text(villa, "_uploaderId").equals(Json.text(caller, "userId"))
                    && !Store.hasRole(caller, Store.SUPER_USER, Store.MANAGE_USER)) {
                throw Refusal.failed("只能修改自己发布的项目");
            }
        } else {
            villa = null;
        }
        if (!request.filled("villaName")) {
            throw Refusal.failed("请输入项目名称");
        }
        List<String> deleted = request.list("delFileIds");
        JsonArray carousel = files(request.list("carouselFileIds"), deleted, false);
        carousel.addAll(files(request.list("videoFileIds"), deleted, true));
        if (carousel.size() == 0) {
            throw Refusal.failed("请上传图片");
        }
        requireCondition(request, "projectStatus", "projectStatusList", "项目状态");
        requireCondition(request, "system", "systemList", "涂装体系");
        requireCondition(request, "point", "pointList", "施工工艺");
        JsonObject district = store.district(request.text("countyId"));
        if (district == null || !Json.text(district, "_cityId").equals(request.text("cityId"))
                || !Json.text(district, "_provinceId").equals(request.text("provinceId"))) {
            throw Refusal.failed("请选择省份城市");
        }
        if (!request.filled("position")) {
            throw Refusal.failed("请输入详细地址");
        }
        try {
            Double.parseDouble(request.text("price"));
        } catch (NumberFormatException e) {
            throw Refusal.failed("请输入正确的单价");
        }
        LocalDate start = day(request.text("startDate"), "开工日期");
        LocalDate end = day(request.text("endDate"), "完工日期");
        if (end.isBefore(start)) {
            throw Refusal.failed("完工日期不能早于开工日期");
        }
        if (request.filled("userId") && store.user(request.text("userId")) == null) {
            throw Refusal.missing("施工人员");
        }
        if (villa == null) {
            villa = new JsonObject();
            villa.addProperty("villaId", store.newId("villa"));
            villa.addProperty("browse", "0");
            villa.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            villa.addProperty("sequ", store.villas.size() + 1);
            villa.addProperty("_uploaderId", Json.text(caller, "userId"));
            store.villas.add(villa);
        }
        for (String key : new String[]{"villaName", "position", "price", "provinceId", "cityId", "countyId",
                "projectStatus", "system", "point", "userId"}) {
            villa.addProperty(key, request.text(key));
        }
        villa.addProperty("startDate", start.toString());
        villa.addProperty("endDate", end.toString());
        boolean located = request.filled("latitude") && request.filled("longitude");
        villa.addProperty("latitude", located ? request.text("latitude") : Json.text(district, "_lat"));
        villa.addProperty("longitude", located ? request.text("longitude") : Json.text(district, "_lng"));
        villa.add("carouselFileList", carousel);
        villa.add("processFileList", files(request.list("processFileIds"), deleted, false));
        villa.add("completeFileList", files(request.list("completeFileIds"), deleted, false));
        for (String fileId : deleted) {
            if (!usedByAnyVilla(fileId)) {
                store.uploads.remove(fileId);
            }
        }
        JsonObject reply = Json.ok("发布成功");
        reply.addProperty("villaId", Json.text(villa, "villaId"));
        return reply;
    }

    private boolean usedByAnyVilla(String fileId) {
        for (JsonObject villa : store.villas) {
            for (String list : FILE_LISTS) {
                if (Json.find(Json.objects(Json.array(villa, list)), "fileId", fileId) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** FileListDTOs of uploaded files; a video upload (or any id in videoFileIds) has nexusType 1. */
    private JsonArray files(List<String> ids, List<String> deleted, boolean videos) {
        JsonArray list = new JsonArray();
        for (String fileId : ids) {
            if (deleted.contains(fileId)) {
                continue;
            }
            JsonObject upload = store.uploads.get(fileId);
            if (upload == null) {
                throw Refusal.missing("文件 " + fileId);
            }
            JsonObject file = Json.pick(upload, "fileId", "picUploadPath", "thumbImageId", "thumbUploadPath",
                    "picHeight", "picWidth", "nexusType", "videoPath", "videoName");
            if (videos) {
                file.addProperty("nexusType", 1);
            }
            list.add(file);
        }
        return list;
    }

    private void requireCondition(Request request, String key, String listKey, String label) {
        if (store.nameIn("villaConditions", listKey, request.text(key)).isEmpty()) {
            throw Refusal.failed("请选择" + label);
        }
    }

    private static LocalDate day(String text, String label) {
        String[] parts = text.trim().split("[-/.]");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw Refusal.failed("请选择" + label);
        }
    }

    /** mapps.villaApp.delete: villaId. The poster or a super/manage user; comments and likes go too. */
    JsonObject villaDelete(Request request) {
        JsonObject caller = store.requireCaller(request);
        JsonObject villa = villa(request.text("villaId"));
        if (!Json.text(villa, "_uploaderId").equals(Json.text(caller, "userId"))
                && !Store.hasRole(caller, Store.SUPER_USER, Store.MANAGE_USER)) {
            throw Refusal.failed("只能删除自己发布的项目");
        }
        String villaId = Json.text(villa, "villaId");
        store.villas.remove(villa);
        store.comments.removeIf(comment -> villaId.equals(Json.text(comment, "_villaId")));
        store.likes.removeIf(like -> like.endsWith("|" + villaId));
        return Json.ok("删除成功");
    }

    /** mapps.villaConditionMap.get -> ConditionBean (conditionMap: three option lists and the craftsmen). */
    JsonObject conditionMap(Request request) {
        JsonObject map = store.seed.getAsJsonObject("villaConditions").deepCopy();
        map.add("craftsmanList", Json.toArray(craftsmen(false)));
        JsonObject reply = Json.ok("查询成功");
        reply.add("conditionMap", map);
        return reply;
    }

    /** ConditionBean.CraftsmanListDTO of each craftsman; by likes when asked. */
    private List<JsonObject> craftsmen(boolean byLikes) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : store.craftsmen()) {
            JsonObject craftsman = new JsonObject();
            craftsman.addProperty("userId", Json.text(user, "userId"));
            craftsman.addProperty("userName", store.displayName(user));
            craftsman.addProperty("mobile", Json.text(user, "mobile"));
            craftsman.addProperty("picUrl", Json.text(user, "thumbUploadPath"));
            craftsman.addProperty("supportNum", store.likeCount(Json.text(user, "userId")));
            list.add(craftsman);
        }
        if (byLikes) {
            Collections.sort(list, (a, b) -> Json.number(b, "supportNum", 0) - Json.number(a, "supportNum", 0));
        }
        return list;
    }

    /**
     * mapps.getArea.get -> AbsoluteAreaBean (areaLast): the provinces; with provinceId the cities
     * of that province; with cityId the districts of that city.
     */
    JsonObject area(Request request) {
        List<JsonObject> places = new ArrayList<>();
        if (request.filled("cityId")) {
            if (store.city(request.text("cityId")) == null) {
                throw Refusal.missing("城市");
            }
            for (JsonObject district : store.districts) {
                if (request.text("cityId").equals(Json.text(district, "_cityId"))) {
                    places.add(district);
                }
            }
        } else if (request.filled("provinceId")) {
            if (store.province(request.text("provinceId")) == null) {
                throw Refusal.missing("省份");
            }
            for (JsonObject city : store.cities) {
                if (request.text("provinceId").equals(Json.text(city, "_provinceId"))) {
                    places.add(city);
                }
            }
        } else {
            places.addAll(store.provinces);
        }
        JsonArray areaLast = new JsonArray();
        for (JsonObject place : places) {
            areaLast.add(Json.pick(place, "areaid", "areaname"));
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("areaLast", areaLast);
        return reply;
    }

    /**
     * mapps.cityList.get: headcode (first letter), search, limit, offset -> CityListBean: hotList
     * (the hot cities) and cityList (the matching cities, paged), with total.
     */
    JsonObject cityList(Request request) {
        List<JsonObject> hot = new ArrayList<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject city : Json.objects(store.seed.getAsJsonArray("cities"))) {
            if ("true".equals(Json.text(city, "_hot"))) {
                hot.add(city);
            }
            boolean letter = !request.filled("headcode")
                    || request.text("headcode").equalsIgnoreCase(Json.text(city, "_headcode"));
            if (letter && Json.contains(Json.text(city, "areaname"), request.text("search"))) {
                found.add(city);
            }
        }
        int limit = request.number("limit", 0);
        int offset = request.number("offset", 0);
        JsonObject reply = Json.ok("查询成功");
        reply.add("hotList", Json.toArray(hot));
        reply.add("cityList", Json.toArray(Json.page(found, offset, limit)));
        reply.addProperty("total", found.size());
        return reply;
    }

    // ------------------------------------------------------------------ comments

    /** mapps.commentForPage.get: villaId, limit, offset -> CommitBean, newest root comments first. */
    JsonObject comments(Request request) {
        JsonObject villa = villa(request.text("villaId"));
        String villaId = Json.text(villa, "villaId");
        List<JsonObject> roots = new ArrayList<>();
        for (JsonObject comment : store.comments) {
            if (villaId.equals(Json.text(comment, "_villaId")) && "1".equals(Json.text(comment, "type"))) {
                roots.add(comment);
            }
        }
        Collections.sort(roots, (a, b) -> Json.text(b, "timeStr").compareTo(Json.text(a, "timeStr")));
        int limit = request.number("limit", 10);
        int offset = request.number("offset", 0);
        JsonArray list = new JsonArray();
        for (JsonObject root : Json.page(roots, offset, limit)) {
            JsonObject out = commentOut(root);
            JsonArray replies = new JsonArray();
            for (JsonObject reply : store.comments) {
                if (Json.text(root, "id").equals(Json.text(reply, "rootId"))) {
                    replies.add(commentOut(reply));
                }
            }
            out.add("replyList", replies);
            list.add(out);
        }
        JsonObject reply = Json.ok("查询成功");
        Json.pageTotals(reply, roots.size(), offset, limit);
        reply.add("commentList", list);
        return reply;
    }

    private JsonObject commentOut(JsonObject comment) {
        JsonObject out = Json.pick(comment, "id", "type", "rootId", "content", "timeStr");
        JsonObject author = store.user(Json.text(comment, "_userId"));
        out.addProperty("userId", Json.text(comment, "_userId"));
        out.addProperty("userName", store.displayName(author));
        out.addProperty("picUrl", Json.text(author, "thumbUploadPath"));
        if ("2".equals(Json.text(comment, "type"))) {
            out.addProperty("nextUserName", store.displayName(store.user(Json.text(comment, "_toUserId"))));
        }
        return out;
    }

    /**
     * mapps.commentApp.save: content and villaId make a root comment by the caller; with id (the
     * comment answered) it is a reply in that comment's thread. Answers ReplyListBean.
     */
    JsonObject commentSave(Request request) {
        JsonObject caller = store.requireCaller(request);
        JsonObject villa = villa(request.text("villaId"));
        String content = request.text("content");
        if (content.isEmpty()) {
            throw Refusal.failed("评论内容不能为空");
        }
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject comment;
        if (request.filled("id")) {
            JsonObject target = Json.find(store.comments, "id", request.text("id"));
            if (target == null || !Json.text(villa, "villaId").equals(Json.text(target, "_villaId"))) {
                throw Refusal.missing("评论");
            }
            String rootId = "1".equals(Json.text(target, "type")) ? Json.text(target, "id") : Json.text(target, "rootId");
            comment = store.comment(store.newId("cm"), "2", rootId, Json.text(villa, "villaId"),
                    Json.text(caller, "userId"), content, time, Json.text(target, "_userId"));
        } else {
            comment = store.comment(store.newId("cm"), "1", "", Json.text(villa, "villaId"),
                    Json.text(caller, "userId"), content, time, "");
        }
        store.comments.add(comment);
        JsonObject reply = commentOut(comment);
        reply.addProperty("code", "1");
        reply.addProperty("message", "评论成功");
        return reply;
    }

    /** mapps.commentApp.delete: id, sessionId, type. The author, the villa's poster or a manager; replies go with their root. */
    JsonObject commentDelete(Request request) {
        JsonObject caller = store.requireCaller(request);
        JsonObject comment = Json.find(store.comments, "id", request.text("id"));
        if (comment == null) {
            throw Refusal.missing("评论");
        }
        JsonObject villa = Json.find(store.villas, "villaId", Json.text(comment, "_villaId"));
        String callerId = Json.text(caller, "userId");
        if (!callerId.equals(Json.text(comment, "_userId")) && !callerId.equals(Json.text(villa, "_uploaderId"))
                && !Store.hasRole(caller, Store.SUPER_USER, Store.MANAGE_USER)) {
            throw Refusal.failed("只能删除自己的评论");
        }
        String id = Json.text(comment, "id");
        store.comments.removeIf(item -> id.equals(Json.text(item, "id")) || id.equals(Json.text(item, "rootId")));
        JsonObject reply = Json.ok("删除成功");
        reply.addProperty("supportFlag", 0);
        reply.addProperty("supportNum", 0);
        return reply;
    }

    // ------------------------------------------------------------------ likes and lists

    /**
     * mapps.supportApp.update: id (a villa or a craftsman) or praiseWithUserId (a user), and
     * supportFlag "1" (like) or "0" (unlike); no flag toggles. Answers supportFlag and supportNum.
     */
    JsonObject support(Request request) {
        JsonObject caller = store.requireCaller(request);
        String target = request.get("praiseWithUserId") != null ? request.text("praiseWithUserId") : request.text("id");
        if (Json.find(store.villas, "villaId", target) == null && store.user(target) == null) {
            throw Refusal.missing("点赞对象");
        }
        String like = Json.text(caller, "userId") + "|" + target;
        boolean on = request.filled("supportFlag") ? "1".equals(request.text("supportFlag")) : !store.likes.contains(like);
        if (on) {
            store.likes.add(like);
        } else {
            store.likes.remove(like);
        }
        JsonObject reply = Json.ok(on ? "点赞成功" : "已取消点赞");
        reply.addProperty("supportFlag", on ? 1 : 0);
        reply.addProperty("supportNum", store.likeCount(target));
        return reply;
    }

    /** mapps.colorAndUserList.get -> ColorAndUserListBean: colorList (colour cards), userList (craftsmen by likes). */
    JsonObject colorAndUser(Request request) {
        List<JsonObject> colours = new ArrayList<>();
        for (JsonObject info : store.baseinfos) {
            if ("colorCard".equals(Json.text(info, "baseType"))) {
                colours.add(info);
            }
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("colorList", Json.toArray(colours));
        reply.add("userList", Json.toArray(craftsmen(true)));
        return reply;
    }

    /** mapps.salesmanList.get -> MarketServerBean (salesmanList). */
    JsonObject salesmen(Request request) {
        JsonObject reply = Json.ok("查询成功");
        reply.add("salesmanList", store.seed.get("salesmen").deepCopy());
        return reply;
    }
}
