// 后台替身（stubs/，不是真正的服务器）：案例列表、地图、进场报验（对接信息）、样板、巡检、施工日志、劳务、案例集和预约。
// Stand-in for the app's backend (stubs/, not the real server): cases and everything in them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers mapps.caseList.get (all four forms), mapps.mapDataList.get, mapps.myCaseList.get,
 * mapps.caseSetList.get, mapps.caseSetItemImageList.get, mapps.caseOrder.save on plan/; the four
 * uti/ calls (projectDockInfo, projectDockPicSetList, sampledetial, projectInspection.getInfoById);
 * and the two GETs on the third server (construction log, labour team list).
 * <p>
 * A case's dock info is its own records (the seed's caseRecords under its utiId, empty lists for a
 * case with none) with what the case itself holds filled in; overview fields it has no record of
 * come from the seed's dockOverview. The detail calls find a sample, log, inspection or team by its
 * id among the cases' records and answer with that row's own details.
 */
final class CaseApi {

    private static final String[] PRIV_FLAGS = {"designFlag", "sampleFlag", "siteServiceFlag", "progressFlag",
            "qualityFlag", "laborFlag", "inspectionFlag", "settleFlag"};

    private final Store store;

    CaseApi(Store store) {
        this.store = store;
    }

    // ------------------------------------------------------------------ case list and map

    /**
     * mapps.caseList.get. Filters by whichever keys were sent: appSearchName (name, estate, city),
     * houseType, projectNature, system, area, projectStatus (ids of the filter lists),
     * projectStatusStr (comma-joined status ids), countyId, dateStart/dateEnd (createDate range).
     * Pages by limit (or the key "limt") and offset, newest first. The reply also carries the
     * filter lists, the banner pictures and the caller's detailPrivInfo.
     */
    JsonObject caseList(Request request) {
        LocalDate from = request.filled("dateStart") ? date(request.text("dateStart")) : null;
        LocalDate to = request.filled("dateEnd") ? date(request.text("dateEnd")) : null;
        List<String> statuses = request.list("projectStatusStr");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : store.cases) {
            String keyword = request.text("appSearchName");
            boolean keywordMatches = Json.contains(Json.text(record, "caseName"), keyword)
                    || Json.contains(Json.text(record, "estate"), keyword)
                    || Json.contains(Json.text(record, "city"), keyword);
            LocalDate created = LocalDate.parse(Json.text(record, "createDate"));
            if (keywordMatches
                    && same(request, "houseType", record, "_houseType")
                    && same(request, "projectNature", record, "_projectNature")
                    && same(request, "system", record, "_system")
                    && same(request, "area", record, "_area")
                    && same(request, "projectStatus", record, "_projectStatus")
                    && same(request, "countyId", record, "_countyId")
                    && (statuses.isEmpty() || statuses.contains(Json.text(record, "_projectStatus")))
                    && (from == null || !created.isBefore(from))
                    && (to == null || !created.isAfter(to))) {
                found.add(record);
            }
        }
        Collections.sort(found, (a, b) -> Json.text(b, "createDate").compareTo(Json.text(a, "createDate")));
        int limit = request.number(request.get("limit") != null ? "limit" : "limt", 10);
        int offset = request.number("offset", 0);

        JsonObject reply = Json.ok("查询成功");
        Json.pageTotals(reply, found.size(), offset, limit);
        reply.remove("total");
        JsonArray rows = new JsonArray();
        for (JsonObject record : Json.page(found, offset, limit)) {
            JsonObject row = record.deepCopy();
            row.addProperty("projectStatusName", store.nameIn("caseFilters", "projectStatusList",
                    Json.text(record, "_projectStatus")));
            rows.add(row);
        }
        reply.add("caseList", rows);
        JsonObject filters = store.seed.getAsJsonObject("caseFilters");
        for (String key : new String[]{"systemList", "houseTypeList", "projectNatureList"}) {
            reply.add(key, filters.get(key).deepCopy());
        }
        reply.add("areaList", Json.toArray(store.amAreas));
        reply.add("projectStatusList", filters.get("projectStatusList").deepCopy());
        reply.add("bannerPicList", store.seed.getAsJsonObject("cases").get("banners").deepCopy());
        reply.add("detailPrivInfo", privileges(store.caller(request)));
        return reply;
    }

    /** Which parts of a case detail the user may see: all for staff roles, the public parts otherwise. */
    private JsonObject privileges(JsonObject user) {
        boolean staff = user != null && Store.hasRole(user, Store.SUPER_USER, Store.MANAGE_USER,
                "5e7bf2e6-ab0c-48ba-8c30-210bf7242b39", "164836c5-001c-46fb-8593-4982e63b8b76");
        JsonObject privileges = new JsonObject();
        for (int i = 0; i < PRIV_FLAGS.length; i++) {
            boolean visible = staff || (user != null && i < 4);
            privileges.addProperty(PRIV_FLAGS[i], visible ? "1" : "0");
        }
        return privileges;
    }

    private static boolean same(Request request, String key, JsonObject record, String field) {
        return !request.filled(key) || request.text(key).equals(Json.text(record, field));
    }

    /** A date as the pickers write it: 2023-3-5, 2023-03-05, 2023/3/5 or 2023.3.5. */
    private static LocalDate date(String text) {
        String[] parts = text.trim().split("[-/.年月日 ]+");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw Refusal.failed("日期格式不正确：" + text);
        }
    }

    /**
     * mapps.mapDataList.get: levelType 1 (AM area), 2 (province), 3 (city) or 4 (county) -> one
     * marker per place that has cases: name, num (case count), lat, lng, countyId (the place's id).
     */
    JsonObject mapData(Request request) {
        int level = request.number("levelType", 0);
        String[] keys = {null, "_area", "_provinceId", "_cityId", "_countyId"};
        if (level < 1 || level > 4) {
            throw Refusal.failed("levelType 应为 1 到 4");
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject record : store.cases) {
            String id = Json.text(record, keys[level]);
            counts.put(id, counts.containsKey(id) ? counts.get(id) + 1 : 1);
        }
        JsonArray markers = new JsonArray();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JsonObject place;
            String name;
            if (level == 1) {
                place = Json.find(store.amAreas, "baseId", entry.getKey());
                name = Json.text(place, "baseContent");
            } else {
                place = level == 2 ? store.province(entry.getKey())
                        : level == 3 ? store.city(entry.getKey()) : store.district(entry.getKey());
                name = Json.text(place, "areaname");
            }
            JsonObject marker = new JsonObject();
            marker.addProperty("name", name);
            marker.addProperty("num", String.valueOf(entry.getValue()));
            marker.addProperty("lat", Json.text(place, "_lat"));
            marker.addProperty("lng", Json.text(place, "_lng"));
            marker.addProperty("countyId", entry.getKey());
            markers.add(marker);
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("mapDataList", markers);
        return reply;
    }

    /**
     * mapps.myCaseList.get: appSearchName. The cases the caller manages (every case for super and
     * manage users); a user id as appSearchName names whose cases, any other text filters them.
     */
    JsonObject myCaseList(Request request) {
        JsonObject caller = store.requireCaller(request);
        String search = request.text("appSearchName");
        JsonObject named = store.user(search);
        boolean all = named == null && Store.hasRole(caller, Store.SUPER_USER, Store.MANAGE_USER);
        String owner = Json.text(named != null ? named : caller, "userId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : store.cases) {
            boolean mine = all || owner.equals(Json.text(record, "_manager"));
            boolean matches = named != null || Json.contains(Json.text(record, "caseName"), search)
                    || Json.contains(Json.text(record, "estate"), search);
            if (mine && matches) {
                JsonObject row = Json.pick(record, "caseId", "caseName", "utiId", "estate", "size", "city",
                        "houseTypeName", "systemName", "thumbUploadPath", "fileUploadPath", "showDetailFlag", "areaName");
                row.addProperty("projectStatusName", store.nameIn("caseFilters", "projectStatusList",
                        Json.text(record, "_projectStatus")));
                found.add(row);
            }
        }
        JsonObject reply = Json.ok("查询成功");
        Json.pageTotals(reply, found.size(), 0, 0);
        reply.remove("total");
        reply.add("caseList", Json.toArray(found));
        reply.add("detailPrivInfo", privileges(caller));
        return reply;
    }

    // ------------------------------------------------------------------ one case (uti/)

    private JsonObject caseByUti(String utiId) {
        JsonObject record = Json.find(store.cases, "utiId", utiId);
        if (record == null) {
            throw Refusal.missing("项目");
        }
        return record;
    }

    /** The case's own records: its entry in the seed's caseRecords, or an empty object when it has none. */
    private JsonObject recordsOf(JsonObject record) {
        return Json.object(store.seed.getAsJsonObject("caseRecords"), Json.text(record, "utiId"));
    }

    /**
     * {case, row}: the row whose idKey is id in a list of some case's records; path names the list
     * (after any objects it lies in). Refused as missing when no case has it.
     */
    private JsonObject[] ownRow(String id, String what, String idKey, String... path) {
        for (JsonObject record : store.cases) {
            JsonObject holder = recordsOf(record);
            for (int i = 0; i < path.length - 1; i++) {
                holder = Json.object(holder, path[i]);
            }
            JsonObject row = Json.find(Json.objects(Json.array(holder, path[path.length - 1])), idKey, id);
            if (row != null) {
                return new JsonObject[]{record, row};
            }
        }
        throw Refusal.missing(what);
    }

    /** The case's own overview fields over the seed's dockOverview (all of it for a case with none). */
    private JsonObject overview(JsonObject record) {
        JsonObject info = store.seed.getAsJsonObject("dockOverview").deepCopy();
        for (Map.Entry<String, JsonElement> field : Json.object(recordsOf(record), "projectDockInfo").entrySet()) {
            info.add(field.getKey(), field.getValue());
        }
        return info;
    }

    /** Adds an empty list under each key the object lacks. */
    private static JsonObject withLists(JsonObject object, String... keys) {
        for (String key : keys) {
            if (!object.has(key)) {
                object.add(key, new JsonArray());
            }
        }
        return object;
    }

    /** The object under key (added when missing), with withLists applied. */
    private static JsonObject part(JsonObject parent, String key, String... lists) {
        if (!parent.has(key)) {
            parent.add(key, new JsonObject());
        }
        return withLists(parent.getAsJsonObject(key), lists);
    }

    /** mapps.projectDockInfo.get: projectDockId (the case's utiId) -> ProjectDockInfoBean. */
    JsonObject dockInfo(Request request) {
        JsonObject record = caseByUti(request.text("projectDockId"));
        String utiId = Json.text(record, "utiId");
        JsonObject dock = withLists(recordsOf(record).deepCopy(), "dockImage2List", "dockImage3List", "dockImage7List",
                "colorItemList", "sampleList", "siteServiceList", "siteServiceNewDataList", "projectInspectionList");
        for (String list : new String[]{"dockImage2List", "dockImage3List", "dockImage7List"}) {
            for (JsonObject image : Json.objects(Json.array(dock, list))) {
                image.addProperty("projectDockId", utiId);
            }
        }
        JsonObject construction = part(dock, "constructionInfo", "reportList", "logList");
        JsonObject manager = store.user(Json.text(record, "_manager"));
        construction.addProperty("managers", store.displayName(manager));
        construction.addProperty("phone", Json.text(manager, "mobile"));
        JsonObject labour = part(dock, "labourInfo", "teamList");
        int people = 0;
        for (JsonObject team : Json.objects(Json.array(labour, "teamList"))) {
            team.addProperty("projectId", Json.number(record, "_projectNo", 0));
            people += Json.array(team, "_people").size();
        }
        labour.addProperty("labourCount", people);
        part(dock, "projectProgressBean", "progressDetailFileList", "progressNearFileList", "progressFarFileList",
                "sceneThumbImageList", "videoList");
        JsonObject info = overview(record);
        dock.add("projectDockInfo", info);
        JsonObject district = store.district(Json.text(record, "_countyId"));
        JsonObject province = store.province(Json.text(record, "_provinceId"));
        info.addProperty("projectDockId", utiId);
        info.addProperty("area", Json.text(record, "_area"));
        info.addProperty("areaName", Json.text(record, "areaName"));
        info.addProperty("estate", Json.text(record, "estate"));
        info.addProperty("projectName", Json.text(record, "caseName"));
        info.addProperty("projectAddress", Json.text(record, "city") + Json.text(district, "areaname")
                + "示例路" + Json.number(record, "_projectNo", 0) % 100 + "号");
        info.addProperty("size", Json.text(record, "size"));
        info.addProperty("houseType", Json.text(record, "_houseType"));
        info.addProperty("houseTypeName", Json.text(record, "houseTypeName"));
        info.addProperty("materialSystem", Json.text(record, "_system"));
        info.addProperty("materialSystemName", Json.text(record, "systemName"));
        info.addProperty("city", Json.text(record, "_cityId"));
        info.addProperty("cityName", Json.text(record, "city"));
        info.addProperty("provinceName", Json.text(province, "areaname"));
        info.addProperty("createDate", Json.text(record, "createDate"));
        info.addProperty("status", Json.text(record, "_projectStatus"));
        info.addProperty("firstImageThumbPath", Json.text(record, "thumbUploadPath"));
        info.addProperty("firstImageFilePath", Json.text(record, "fileUploadPath"));
        dock.addProperty("firstImagePath", Json.text(record, "fileUploadPath"));
        dock.addProperty("code", "1");
        dock.addProperty("message", "查询成功");
        return dock;
    }

    /**
     * mapps.projectDockPicSetList.get: projectDockId -> projectDockPicSetBean: picSetList (the
     * case's colour items) and picSetThumbList (their sample thumbnails and the head pictures).
     */
    JsonObject picSetList(Request request) {
        JsonObject own = recordsOf(caseByUti(request.text("projectDockId")));
        JsonArray sets = new JsonArray();
        JsonArray thumbs = new JsonArray();
        for (JsonObject item : Json.objects(Json.array(own, "colorItemList"))) {
            sets.add(Json.pick(item, "itemId", "itemColor", "itemMaterialSystemName", "itemColorTypeName", "itemSize"));
            JsonObject thumb = new JsonObject();
            thumb.addProperty("uploadPath", Json.text(item, "sampleThumbUploadPath"));
            thumbs.add(thumb);
        }
        for (JsonObject image : Json.objects(Json.array(own, "dockImage7List"))) {
            JsonObject thumb = new JsonObject();
            thumb.addProperty("uploadPath", Json.text(image, "thumbUploadPath"));
            thumbs.add(thumb);
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("picSetList", sets);
        reply.add("picSetThumbList", thumbs);
        return reply;
    }

    /**
     * mapps.sampledetial.get: sampleId -> SampledetialBean: the sample row's own _sampleInfo,
     * _ssMaterialInfo and _formulaImageList, with the row's number, date, kind and pictures and the
     * case's estate and name.
     */
    JsonObject sampleDetail(Request request) {
        String sampleId = request.text("sampleId");
        JsonObject[] found = ownRow(sampleId, "样板", "sampleId", "sampleList");
        JsonObject row = found[1];
        JsonObject info = Json.object(row, "_sampleInfo").deepCopy();
        info.addProperty("cusShortName", Json.text(found[0], "estate"));
        info.addProperty("projectName", Json.text(found[0], "caseName"));
        for (String key : new String[]{"sampleNo", "sampleDate", "sampleType", "sampleClass", "patternMaker",
                "sampleThumbUploadPath", "samplePicUploadPath", "endThumbUploadPath", "endPicUploadPath"}) {
            info.addProperty(key, Json.text(row, key));
        }
        JsonArray materials = Json.array(row, "_ssMaterialInfo").deepCopy();
        JsonArray formulas = Json.array(row, "_formulaImageList").deepCopy();
        for (JsonObject image : Json.objects(formulas)) {
            image.addProperty("sampleId", sampleId);
        }
        JsonObject reply = Json.ok("查询成功");
        reply.addProperty("total", materials.size());
        reply.add("sampleInfo", info);
        reply.add("ssMaterialInfo", materials);
        reply.add("formulaImageList", formulas);
        return reply;
    }

    /**
     * mapps.projectInspection.getInfoById: projectInspectionId -> ProjectInspectionGetInfoByIdBean:
     * the inspection row's own _detail with its date and score, the case's names and its charger.
     */
    JsonObject inspection(Request request) {
        String inspectionId = request.text("projectInspectionId");
        JsonObject[] found = ownRow(inspectionId, "巡检记录", "projectInspectionId", "projectInspectionList");
        JsonObject record = found[0];
        JsonObject dockInfo = overview(record);
        JsonObject copy = Json.object(found[1], "_detail").deepCopy();
        copy.addProperty("projectInspectionId", inspectionId);
        copy.addProperty("inspectionDate", Json.text(found[1], "inspectionDate"));
        copy.addProperty("totalScore", Json.text(found[1], "totalScore"));
        copy.addProperty("projectDockId", Json.text(record, "utiId"));
        copy.addProperty("estate", Json.text(record, "estate"));
        copy.addProperty("projectName", Json.text(record, "caseName"));
        copy.addProperty("projectTypeName", Json.text(dockInfo, "projectTypeName"));
        copy.addProperty("chargerName", Json.text(dockInfo, "chargerName"));
        JsonObject reply = Json.ok("查询成功");
        reply.add("projectInspection", copy);
        return reply;
    }

    // ------------------------------------------------------------------ third server (GET)

    /**
     * GET restful/constructionManagementXM/log/getById.restful?id=&ignorePrivFlag= -> ConstructLogDetailBean:
     * the log row's own _data with the row's day, weather and head count.
     */
    JsonObject constructLog(Request request) {
        JsonObject[] found = ownRow(request.text("id"), "施工日志", "logId", "constructionInfo", "logList");
        JsonObject row = found[1];
        JsonObject data = Json.object(row, "_data").deepCopy();
        data.addProperty("projectName", Json.text(found[0], "caseName"));
        data.addProperty("date", Json.text(row, "logDate"));
        data.addProperty("week", "星期" + Json.text(row, "week"));
        for (String key : new String[]{"weather", "temperature", "labourCount"}) {
            data.addProperty(key, Json.text(row, key));
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("data", data);
        return reply;
    }

    /**
     * GET uti/marketProject//getProjectTeamLabourList.do?utiId=&laborTeamId= -> LabourShowBean
     * (results.dataset): the _people of the case's teams. utiId is the case's utiId or its labour
     * project number (the projectId of its teams); laborTeamId picks one team (all the case's
     * teams when it is empty).
     */
    JsonObject labourList(Request request) {
        String project = request.text("utiId");
        JsonObject record = Json.find(store.cases, "utiId", project);
        if (record == null) {
            record = Json.find(store.cases, "_projectNo", project);
        }
        if (record == null) {
            throw Refusal.missing("项目");
        }
        List<JsonObject> teams = Json.objects(Json.array(Json.object(recordsOf(record), "labourInfo"), "teamList"));
        String teamId = request.text("laborTeamId");
        if (!teamId.isEmpty() && Json.find(teams, "teamId", teamId) == null) {
            throw Refusal.missing("班组");
        }
        JsonArray dataset = new JsonArray();
        for (JsonObject team : teams) {
            if (teamId.isEmpty() || teamId.equals(Json.text(team, "teamId"))) {
                for (JsonObject person : Json.objects(Json.array(team, "_people"))) {
                    JsonObject copy = person.deepCopy();
                    copy.addProperty("laborTeamId", Json.text(team, "teamId"));
                    dataset.add(copy);
                }
            }
        }
        JsonObject results = new JsonObject();
        results.add("dataset", dataset);
        JsonObject reply = Json.ok("查询成功");
        reply.add("results", results);
        return reply;
    }

    // ------------------------------------------------------------------ case sets and orders

    /** mapps.caseSetList.get -> CaseSetListBean (dataList with each slot's picture count, bannerPicList). */
    JsonObject caseSetList(Request request) {
        JsonArray sets = new JsonArray();
        for (JsonObject set : store.caseSets) {
            JsonObject copy = set.deepCopy();
            for (JsonObject item : Json.objects(Json.array(copy, "itemList"))) {
                item.addProperty("imageNum", String.valueOf(imagesOf(Json.text(item, "caseSetItemId")).size()));
            }
            sets.add(copy);
        }
        JsonObject reply = Json.ok("查询成功");
        Json.pageTotals(reply, sets.size(), 0, 0);
        reply.add("dataList", sets);
        reply.add("bannerPicList", store.seed.get("caseSetBanners").deepCopy());
        return reply;
    }

    private List<JsonObject> imagesOf(String itemId) {
        List<JsonObject> images = new ArrayList<>();
        for (JsonObject image : store.caseSetImages) {
            if (itemId.equals(Json.text(image, "caseSetItemId"))) {
                images.add(image);
            }
        }
        return images;
    }

    /** mapps.caseSetItemImageList.get: itemId -> CaseSetItemImageListBean (caseSetItemImageList). */
    JsonObject caseSetItemImages(Request request) {
        String itemId = request.text("itemId");
        boolean known = false;
        for (JsonObject set : store.caseSets) {
            known |= Json.find(Json.objects(Json.array(set, "itemList")), "caseSetItemId", itemId) != null;
        }
        if (!known) {
            throw Refusal.missing("图集");
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("caseSetItemImageList", Json.toArray(imagesOf(itemId)));
        return reply;
    }

    /**
     * mapps.caseOrder.save: the order form (caseSetId, houseType, projectNature, companyName, name,
     * province, city, size, the six base-info ids, sessionId, fileIds, thumbImageIds). Needs a
     * session, a name and a city; every id it names must exist. The order is stored.
     */
    JsonObject caseOrder(Request request) {
        JsonObject user = store.requireCaller(request);
        if (!request.filled("name")) {
            throw Refusal.failed("请输入姓名");
        }
        if (!request.filled("province") || !request.filled("city")) {
            throw Refusal.failed("请选择省市");
        }
        if (request.filled("caseSetId") && Json.find(store.caseSets, "caseSetId", request.text("caseSetId")) == null) {
            throw Refusal.missing("案例集");
        }
        JsonObject order = new JsonObject();
        for (String baseType : new String[]{"color", "splitType", "jointType", "jointColor", "angleRequire", "jumpColor"}) {
            if (request.filled(baseType)) {
                JsonObject info = Json.find(store.baseinfos, "baseId", request.text(baseType));
                if (info == null || !baseType.equals(Json.text(info, "baseType"))) {
                    throw Refusal.missing("选项 " + request.text(baseType));
                }
                order.addProperty(baseType + "Name", Json.text(info, "baseContent"));
            }
        }
        for (String fileId : request.list("fileIds")) {
            if (!store.uploads.containsKey(fileId)) {
                throw Refusal.missing("图片 " + fileId);
            }
        }
        for (Map.Entry<String, String> field : request.fields().entrySet()) {
            if (!field.getKey().equals("v") && !field.getKey().equals("format") && !field.getKey().equals("method")
                    && !field.getKey().equals("sessionId")) {
                order.addProperty(field.getKey(), field.getValue());
            }
        }
        order.addProperty("orderId", store.newId("order"));
        order.addProperty("_userId", Json.text(user, "userId"));
        order.addProperty("createDate", LocalDate.now().toString());
        store.orders.add(order);
        JsonObject reply = Json.ok("预约已提交");
        reply.addProperty("orderId", Json.text(order, "orderId"));
        return reply;
    }
}
