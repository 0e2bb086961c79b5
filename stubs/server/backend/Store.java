// 后台替身（stubs/，不是真正的服务器）：内存中的数据，启动时从 seed.json 读入并生成重复的记录。
// Stand-in for the app's backend (stubs/, not the real server): the in-memory store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the stand-in knows, in memory. The seed (classpath resource /backend/seed.json) holds a
 * few records of each kind and templates; the constructor generates the repetitive ones (25 cases,
 * 25 villas, 23 comments, the pictures of every record) and a placeholder file for every picture,
 * video and PDF path that any record names. Handlers change the store under its own lock (the
 * server calls them inside {@code synchronized (store)}).
 */
final class Store {

    static final String SUPER_USER = "894291ea-af5f-4fbd-88fa-d26c216af7d8";
    static final String MANAGE_USER = "db2cfa54-3d8a-4684-a118-b0d8dc59a269";
    static final String ORDINARY_USER = "d259549d-0901-4c72-a858-5e5c9dd3aa8f";

    /** A file the image, file and show.do paths serve. */
    static final class StoredFile {
        final byte[] bytes;
        final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    final JsonObject seed;
    final List<JsonObject> roles;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> provinces;
    final List<JsonObject> cities = new ArrayList<>();
    final List<JsonObject> districts = new ArrayList<>();
    final List<JsonObject> amAreas;
    final List<JsonObject> cases = new ArrayList<>();
    final List<JsonObject> villas = new ArrayList<>();
    /** Root comments and replies, flat; replies have type "2" and a rootId. */
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> caseSets = new ArrayList<>();
    final List<JsonObject> caseSetImages = new ArrayList<>();
    final List<JsonObject> baseinfos = new ArrayList<>();
    /** Pictures of a baseinfo, a sketch or a standard: BaseinfoImageItemBean fields plus _ownerId. */
    final List<JsonObject> pictures = new ArrayList<>();
    final List<JsonObject> sketches = new ArrayList<>();
    final List<JsonObject> products = new ArrayList<>();
    /** Likes as "likerUserId|targetId"; the target is a user (craftsman) or a villa. */
    final Set<String> likes = new LinkedHashSet<>();
    /** Uploaded and seeded files by file id: FileListDTO / UploadImageBean fields. */
    final Map<String, JsonObject> uploads = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    /** sessionId -> userId. */
    final Map<String, String> sessions = new HashMap<>();
    /** mobile -> {verifyCode, verifyType}. */
    final Map<String, JsonObject> verifyCodes = new HashMap<>();
    /** The user of the latest login: the caller of requests that carry no sessionId. */
    String lastLoginUserId;
    private int counter;

    Store() {
        seed = readSeed();
        roles = Json.objects(seed.getAsJsonArray("roles"));
        amAreas = Json.objects(seed.getAsJsonArray("amAreas"));
        provinces = Json.objects(seed.getAsJsonArray("provinces"));
        for (JsonObject user : Json.objects(seed.getAsJsonArray("users"))) {
            JsonObject copy = user.deepCopy();
            defaultText(copy, "thumbUploadPath", "head/" + Json.text(user, "userId") + "_min.png");
            defaultText(copy, "fileUploadPath", "head/" + Json.text(user, "userId") + ".png");
            users.add(copy);
        }
        for (JsonElement like : seed.getAsJsonArray("likes")) {
            likes.add(like.getAsJsonArray().get(0).getAsString() + "|" + like.getAsJsonArray().get(1).getAsString());
        }
        for (JsonObject province : provinces) {
            for (JsonObject city : Json.objects(Json.array(province, "_cities"))) {
                city.addProperty("_provinceId", Json.text(province, "areaid"));
                cities.add(city);
                for (JsonObject district : Json.objects(Json.array(city, "_districts"))) {
                    district.addProperty("_cityId", Json.text(city, "areaid"));
                    district.addProperty("_provinceId", Json.text(province, "areaid"));
                    districts.add(district);
                }
            }
        }
        makeCases();
        makeVillas();
        makeComments();
        makeCaseSets();
        makeBaseinfos();
        makeSketches();
        makeProducts();
        makeFiles();
    }

    private static JsonObject readSeed() {
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed /backend/seed.json is not on the class path"
                    + " (put stubs/server on it)");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed", e);
        }
    }

    // ------------------------------------------------------------------ generated records

    private void makeCases() {
        JsonObject spec = seed.getAsJsonObject("cases");
        JsonObject filters = seed.getAsJsonObject("caseFilters");
        List<JsonObject> houseTypes = Json.objects(filters.getAsJsonArray("houseTypeList"));
        List<JsonObject> natures = Json.objects(filters.getAsJsonArray("projectNatureList"));
        List<JsonObject> systems = Json.objects(filters.getAsJsonArray("systemList"));
        List<String> estates = Json.texts(spec.getAsJsonArray("estates"));
        List<String> names = Json.texts(spec.getAsJsonArray("names"));
        List<String> managers = Json.texts(spec.getAsJsonArray("managers"));
        JsonObject crowded = Json.find(districts, "areaid", Json.text(spec, "crowdedDistrict"));
        LocalDate first = LocalDate.parse(Json.text(spec, "firstDate"));
        int count = Json.number(spec, "count", 25);
        for (int i = 0; i < count; i++) {
            String number = String.format("%02d", i + 1);
            // Every other case lies in one district, so the map's county panel has two pages.
            JsonObject district = i % 2 == 0 && crowded != null ? crowded : districts.get((i / 2) % districts.size());
            JsonObject city = Json.find(cities, "areaid", Json.text(district, "_cityId"));
            JsonObject province = Json.find(provinces, "areaid", Json.text(district, "_provinceId"));
            JsonObject amArea = Json.find(amAreas, "baseId", Json.text(province, "_amArea"));
            JsonObject houseType = houseTypes.get(i % houseTypes.size());
            JsonObject nature = natures.get((i / 3) % natures.size());
            JsonObject system = systems.get((i + i / 3) % systems.size());
            String status = i % 5 == 0 ? "1" : i % 5 == 4 ? "3" : "2";
            String name = names.get(i % names.size()) + (i >= names.size() ? (i / names.size() + 1) + "期" : "");

            JsonObject record = new JsonObject();
            record.addProperty("caseId", "case-" + number);
            record.addProperty("caseName", name);
            record.addProperty("utiId", "uti-" + number);
            record.addProperty("estate", estates.get(i % estates.size()) + "地产");
            record.addProperty("createDate", first.plusDays((long) i * Json.number(spec, "dayStep", 11)).toString());
            record.addProperty("size", String.valueOf(1200 + 137 * i));
            record.addProperty("city", Json.text(city, "areaname"));
            record.addProperty("houseTypeName", Json.text(houseType, "baseContent"));
            record.addProperty("projectNatureName", Json.text(nature, "baseContent"));
            record.addProperty("systemName", Json.text(system, "baseContent"));
            record.addProperty("thumbUploadPath", "case/case_" + (i % 6 + 1) + "_min.png");
            record.addProperty("fileUploadPath", "case/case_" + (i % 6 + 1) + ".png");
            record.addProperty("thumbRatioType", i % 3 == 0 ? 1 : 0);
            record.addProperty("showDetailFlag", "1");
            record.addProperty("areaName", Json.text(amArea, "baseContent"));
            record.addProperty("_houseType", Json.text(houseType, "baseId"));
            record.addProperty("_projectNature", Json.text(nature, "baseId"));
            record.addProperty("_system", Json.text(system, "baseId"));
            record.addProperty("_projectStatus", status);
            record.addProperty("_area", Json.text(amArea, "baseId"));
            record.addProperty("_provinceId", Json.text(province, "areaid"));
            record.addProperty("_cityId", Json.text(city, "areaid"));
            record.addProperty("_countyId", Json.text(district, "areaid"));
            record.addProperty("_lat", String.format("%.4f", Json.decimal(district, "_lat") + 0.003 * (i % 7)));
            record.addProperty("_lng", String.format("%.4f", Json.decimal(district, "_lng") + 0.004 * (i % 5)));
            record.addProperty("_manager", managers.get(i % managers.size()));
            record.addProperty("_projectNo", 1001 + i);
            cases.add(record);
        }
    }

    private void makeVillas() {
        JsonObject spec = seed.getAsJsonObject("villas");
        JsonObject conditions = seed.getAsJsonObject("villaConditions");
        List<JsonObject> statuses = Json.objects(conditions.getAsJsonArray("projectStatusList"));
        List<JsonObject> systems = Json.objects(conditions.getAsJsonArray("systemList"));
        List<JsonObject> points = Json.objects(conditions.getAsJsonArray("pointList"));
        List<String> names = Json.texts(spec.getAsJsonArray("names"));
        List<String> positions = Json.texts(spec.getAsJsonArray("positions"));
        List<JsonObject> craftsmen = craftsmen();
        LocalDate first = LocalDate.parse(Json.text(spec, "firstDate"));
        int count = Json.number(spec, "count", 25);
        for (int i = 0; i < count; i++) {
            String number = String.format("%02d", i + 1);
            String villaId = "villa-" + number;
            JsonObject district = districts.get((i * 5) % districts.size());
            JsonObject craftsman = craftsmen.get(i % craftsmen.size());
            LocalDate start = first.plusDays((long) i * Json.number(spec, "dayStep", 9));

            JsonObject villa = new JsonObject();
            villa.addProperty("villaId", villaId);
            villa.addProperty("villaName", names.get(i % names.size())
                    + (i >= names.size() ? "·" + (i / names.size() + 1) + "号院" : ""));
            villa.addProperty("browse", String.valueOf(30 + 7 * i));
            villa.addProperty("position", positions.get(i % positions.size()));
            villa.addProperty("price", String.valueOf(180 + 15 * i));
            villa.addProperty("startDate", start.toString());
            villa.addProperty("endDate", start.plusDays(60).toString());
            villa.addProperty("provinceId", Json.text(district, "_provinceId"));
            villa.addProperty("cityId", Json.text(district, "_cityId"));
            villa.addProperty("countyId", Json.text(district, "areaid"));
            villa.addProperty("projectStatus", Json.text(statuses.get(i % statuses.size()), "baseId"));
            villa.addProperty("system", Json.text(systems.get((i / 3) % systems.size()), "baseId"));
            villa.addProperty("point", Json.text(points.get((i + 1) % points.size()), "baseId"));
            villa.addProperty("userId", Json.text(craftsman, "userId"));
            villa.addProperty("createDate", start.toString() + " 09:00");
            villa.addProperty("sequ", i + 1);
            villa.addProperty("latitude", String.format("%.4f", Json.decimal(district, "_lat") + 0.002 * i));
            villa.addProperty("longitude", String.format("%.4f", Json.decimal(district, "_lng") + 0.002 * i));
            villa.addProperty("_uploaderId", i % 4 == 0 ? "u-zhang" : Json.text(craftsman, "userId"));
            JsonArray carousel = new JsonArray();
            if (villaId.equals(Json.text(spec, "videoVilla"))) {
                JsonObject video = Json.object(spec, "video");
                carousel.add(seedFile("vf-" + number + "-video", "video/villa_tour_cover", 640, 360, 1,
                        Json.text(video, "videoPath"), Json.text(video, "videoName")));
            }
            for (int k = 1; k <= 3; k++) {
                boolean tall = i % 2 == 1 && k == 1;
                carousel.add(seedFile("vf-" + number + "-c" + k, "villa/" + number + "_c" + k,
                        tall ? 480 : 640, tall ? 640 : 480, 0, "", ""));
            }
            villa.add("carouselFileList", carousel);
            JsonArray process = new JsonArray();
            JsonArray complete = new JsonArray();
            // The video villa has more process and complete pictures than its detail shows (6).
            int pictures = villaId.equals(Json.text(spec, "videoVilla")) ? 8 : 2;
            for (int k = 1; k <= pictures; k++) {
                process.add(seedFile("vf-" + number + "-p" + k, "villa/" + number + "_p" + k, 640, 480, 0, "", ""));
                complete.add(seedFile("vf-" + number + "-e" + k, "villa/" + number + "_e" + k, 640, 480, 0, "", ""));
            }
            villa.add("processFileList", process);
            villa.add("completeFileList", complete);
            villas.add(villa);
        }
    }

    /** A seeded FileListDTO, also kept as an upload so that a later save can name its id. */
    private JsonObject seedFile(String fileId, String stem, int width, int height, int nexusType,
                                String videoPath, String videoName) {
        JsonObject file = new JsonObject();
        file.addProperty("fileId", fileId);
        file.addProperty("picUploadPath", stem + ".png");
        file.addProperty("thumbImageId", fileId + "-thumb");
        file.addProperty("thumbUploadPath", stem + "_min.png");
        file.addProperty("picHeight", height);
        file.addProperty("picWidth", width);
        file.addProperty("nexusType", nexusType);
        file.addProperty("videoPath", videoPath);
        file.addProperty("videoName", videoName);
        uploads.put(fileId, file);
        return file;
    }

    private void makeComments() {
        JsonObject spec = seed.getAsJsonObject("comments");
        String villaId = Json.text(spec, "villaId");
        JsonObject villa = Json.find(villas, "villaId", villaId);
        List<String> authors = Json.texts(spec.getAsJsonArray("authors"));
        List<String> texts = Json.texts(spec.getAsJsonArray("texts"));
        List<String> replies = Json.texts(spec.getAsJsonArray("replyTexts"));
        int replyEvery = Math.max(1, Json.number(spec, "replyEvery", 3));
        int count = Json.number(spec, "count", 23);
        for (int i = 0; i < count; i++) {
            String id = String.format("cm-%02d", i + 1);
            String time = String.format("2023-06-%02d %02d:%02d", 1 + i % 28, 8 + i % 12, (i * 7) % 60);
            JsonObject root = comment(id, "1", "", villaId, authors.get(i % authors.size()),
                    texts.get(i % texts.size()), time, "");
            comments.add(root);
            if (i % replyEvery == 0 && villa != null) {
                comments.add(comment(id + "-r1", "2", id, villaId, Json.text(villa, "userId"),
                        replies.get(i % replies.size()), time.substring(0, 11) + "21:00", Json.text(root, "_userId")));
            }
        }
    }

    /** A stored comment; _userId is its author, _toUserId the author of the comment it answers. */
    JsonObject comment(String id, String type, String rootId, String villaId, String userId, String content,
                       String time, String toUserId) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", id);
        comment.addProperty("type", type);
        comment.addProperty("rootId", rootId);
        comment.addProperty("content", content);
        comment.addProperty("timeStr", time);
        comment.addProperty("_villaId", villaId);
        comment.addProperty("_userId", userId);
        comment.addProperty("_toUserId", toUserId);
        return comment;
    }

    private void makeCaseSets() {
        for (JsonObject set : Json.objects(seed.getAsJsonArray("caseSets"))) {
            JsonObject copy = set.deepCopy();
            String setId = Json.text(copy, "caseSetId");
            copy.addProperty("thumbUploadPath", "caseset/" + setId + "_min.png");
            copy.addProperty("fileUploadPath", "caseset/" + setId + ".png");
            for (JsonObject item : Json.objects(Json.array(copy, "itemList"))) {
                item.addProperty("caseSetId", setId);
                String itemId = Json.text(item, "caseSetItemId");
                for (int k = 1; k <= Json.number(item, "_imageCount", 0); k++) {
                    JsonObject image = new JsonObject();
                    image.addProperty("caseSetItemImageId", itemId + "-img" + k);
                    image.addProperty("caseSetItemId", itemId);
                    image.addProperty("fileId", "f-" + itemId + "-" + k);
                    image.addProperty("thumbImageId", "t-" + itemId + "-" + k);
                    image.addProperty("thumbUploadPath", "caseset/" + itemId + "_" + k + "_min.png");
                    image.addProperty("fileUploadPath", "caseset/" + itemId + "_" + k + ".png");
                    caseSetImages.add(image);
                }
            }
            caseSets.add(copy);
        }
    }

    private void makeBaseinfos() {
        for (JsonObject group : Json.objects(seed.getAsJsonArray("baseinfoGroups"))) {
            int sequ = 1;
            for (JsonObject item : Json.objects(group.getAsJsonArray("items"))) {
                JsonObject info = item.deepCopy();
                String baseId = Json.text(info, "baseId");
                info.addProperty("baseType", Json.text(group, "baseType"));
                info.addProperty("baseName", Json.text(group, "baseName"));
                info.addProperty("sequ", String.valueOf(sequ++));
                info.addProperty("fileId", "f-" + baseId);
                info.addProperty("thumbId", "t-" + baseId);
                info.addProperty("thumbUploadPath", "base/" + baseId + "_min.png");
                info.addProperty("fileUploadPath", "base/" + baseId + ".png");
                defaultText(info, "describeStr", "");
                baseinfos.add(info);
                addPictures(baseId, "base/" + baseId, Json.number(info, "_imageCount", 0));
            }
        }
    }

    private void makeSketches() {
        for (JsonObject sketch : Json.objects(seed.getAsJsonArray("sketches"))) {
            JsonObject copy = sketch.deepCopy();
            String sketchId = Json.text(copy, "sketchId");
            copy.addProperty("coverImgUrl", "sketch/" + sketchId + "_min.png");
            sketches.add(copy);
            addPictures(sketchId, "sketch/" + sketchId, Json.number(copy, "_imageCount", 0));
        }
    }

    private void makeProducts() {
        for (JsonObject product : Json.objects(seed.getAsJsonArray("products"))) {
            JsonObject copy = product.deepCopy();
            String productId = Json.text(copy, "productId");
            copy.addProperty("typeId", Json.text(copy, "dataInfoId"));
            copy.addProperty("thumbUploadPath", "product/" + productId + "_min.png");
            copy.addProperty("fileUploadPath", "product/" + productId + ".png");
            copy.addProperty("inspectionId", "insp-" + productId);
            copy.addProperty("inspectionAuthFlag", "1");
            copy.addProperty("_reportPdf", productPdf(productId));
            products.add(copy);
            addPictures(productId, "product/" + productId, Json.number(copy, "_imageCount", 0));
            addPictures("insp-" + productId, "product/insp_" + productId, 2);
        }
        for (JsonObject info : Json.objects(seed.getAsJsonArray("dataInfos"))) {
            addPictures(Json.text(info, "standardId"), "standard/" + Json.text(info, "standardId"),
                    Json.number(info, "_imageCount", 0));
        }
    }

    /** count pictures belonging to ownerId, at stem_k.png with the thumbnail stem_k_min.png. */
    private void addPictures(String ownerId, String stem, int count) {
        for (int k = 1; k <= count; k++) {
            JsonObject picture = new JsonObject();
            picture.addProperty("baseImageId", ownerId + "-img" + k);
            picture.addProperty("baseId", ownerId);
            picture.addProperty("fileId", "f-" + ownerId + "-" + k);
            picture.addProperty("thumbImageId", "t-" + ownerId + "-" + k);
            picture.addProperty("remark", "第" + k + "张");
            picture.addProperty("thumbUploadPath", stem + "_" + k + "_min.png");
            picture.addProperty("picUploadPath", stem + "_" + k + ".png");
            picture.addProperty("_ownerId", ownerId);
            pictures.add(picture);
        }
    }

    List<JsonObject> picturesOf(String ownerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject picture : pictures) {
            if (ownerId.equals(Json.text(picture, "_ownerId"))) {
                list.add(picture);
            }
        }
        return list;
    }

    /** A placeholder for every picture, video and PDF path named anywhere in the store. */
    private void makeFiles() {
        List<JsonElement> everything = new ArrayList<>();
        everything.add(seed);
        for (List<JsonObject> list : java.util.Arrays.asList(users, cases, villas, caseSets, caseSetImages,
                baseinfos, pictures, sketches, products)) {
            everything.addAll(list);
        }
        for (JsonElement element : everything) {
            collectPaths(element);
        }
        for (JsonObject product : Json.objects(Json.array(seed.getAsJsonObject("priceSheet"), "products"))) {
            placeholder(reportPdf(Json.text(product, "_code")));
        }
    }

    /** The inspection report of a catalogue product, under the /file/ head. */
    static String productPdf(String productId) {
        return "pdf/product_" + productId + ".pdf";
    }

    /** The test report of a price-sheet product (by its code), under the /file/ head. */
    static String reportPdf(String code) {
        return "pdf/report_" + code + ".pdf";
    }

    private void collectPaths(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                collectPaths(entry.getValue());
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collectPaths(item);
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            placeholder(element.getAsString());
        }
    }

    /** Makes the placeholder for a seeded path (and the full picture of a "_min" thumbnail). */
    void placeholder(String rawPath) {
        String path = normalize(rawPath);
        String lower = path.toLowerCase();
        if (path.isEmpty() || path.contains(" ") || files.containsKey(path)) {
            return;
        }
        if (Media.isPicture(path)) {
            boolean thumb = path.contains("_min");
            files.put(path, new StoredFile(Media.solidPng(thumb ? 160 : 640, thumb ? 120 : 480,
                    Media.colourOf(path)), "image/png"));
            if (thumb) {
                placeholder(path.replace("_min", ""));
            }
        } else if (lower.endsWith(".pdf")) {
            files.put(path, new StoredFile(Media.simplePdf("Stand-in document (placeholder)", path),
                    "application/pdf"));
        } else if (lower.endsWith(".mp4")) {
            files.put(path, new StoredFile(("stand-in video placeholder: " + path)
                    .getBytes(StandardCharsets.UTF_8), "video/mp4"));
        }
    }

    /** The store's form of a path: "/" separators, no leading "/" and no "D:\\upload\\" drive head. */
    static String normalize(String path) {
        String clean = path.replace('\\', '/').replaceFirst("^[A-Za-z]:/upload/", "");
        while (clean.startsWith("/")) {
            clean = clean.substring(1);
        }
        return clean;
    }

    StoredFile file(String path) {
        return files.get(normalize(path));
    }

    // ------------------------------------------------------------------ users and sessions

    JsonObject user(String userId) {
        return Json.find(users, "userId", userId);
    }

    JsonObject userByName(String userName) {
        return Json.find(users, "userName", userName);
    }

    List<JsonObject> craftsmen() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : users) {
            if ("true".equals(Json.text(user, "_craftsman"))) {
                list.add(user);
            }
        }
        return list;
    }

    static boolean hasRole(JsonObject user, String... roleIds) {
        List<String> roles = Json.texts(Json.array(user, "roleList"));
        for (String roleId : roleIds) {
            if (roles.contains(roleId)) {
                return true;
            }
        }
        return false;
    }

    String displayName(JsonObject user) {
        if (user == null) {
            return "";
        }
        String name = Json.text(user, "displayName");
        return name.isEmpty() ? Json.text(user, "userName") : name;
    }

    /** UserInfoBean of a user; ownerName lists the display names of the user's inviters. */
    JsonObject userInfo(JsonObject user) {
        JsonObject info = Json.pick(user, "userId", "memberId", "userName", "displayName", "companyName",
                "title", "thumbUploadPath", "fileUploadPath", "roleList", "mobile");
        StringBuilder owners = new StringBuilder();
        for (String ownerId : Json.texts(Json.array(user, "_ownerIds"))) {
            JsonObject owner = user(ownerId);
            if (owner != null) {
                owners.append(owners.length() > 0 ? "," : "").append(displayName(owner));
            }
        }
        info.addProperty("ownerName", owners.toString());
        return info;
    }

    String openSession(JsonObject user) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, Json.text(user, "userId"));
        lastLoginUserId = Json.text(user, "userId");
        return sessionId;
    }

    /** The user of a session id, or null when the id is empty, unknown or its user is gone. */
    JsonObject sessionUser(String sessionId) {
        if (sessionId == null || sessionId.trim().isEmpty()) {
            return null;
        }
        return user(sessions.get(sessionId.trim()));
    }

    /**
     * Who sends the request: the user of its sessionId field; without that field, the user of a
     * sessionId cookie; without either (most of the app's posts carry no session), the user who
     * logged in last, as long as that login's session is open. Null when nobody is logged in.
     */
    JsonObject caller(Request request) {
        if (request.get("sessionId") != null) {
            return sessionUser(request.get("sessionId"));
        }
        JsonObject byCookie = sessionUser(request.cookieSession);
        if (byCookie != null) {
            return byCookie;
        }
        return lastLoginUserId != null && sessions.containsValue(lastLoginUserId) ? user(lastLoginUserId) : null;
    }

    JsonObject requireCaller(Request request) {
        JsonObject user = caller(request);
        if (user == null) {
            throw Refusal.badSession();
        }
        return user;
    }

    // ------------------------------------------------------------------ likes

    boolean liked(JsonObject user, String targetId) {
        return user != null && likes.contains(Json.text(user, "userId") + "|" + targetId);
    }

    int likeCount(String targetId) {
        int count = 0;
        for (String like : likes) {
            if (like.endsWith("|" + targetId)) {
                count++;
            }
        }
        return count;
    }

    // ------------------------------------------------------------------ areas and names

    JsonObject province(String id) {
        return Json.find(provinces, "areaid", id);
    }

    JsonObject city(String id) {
        return Json.find(cities, "areaid", id);
    }

    JsonObject district(String id) {
        return Json.find(districts, "areaid", id);
    }

    /** baseContent of the entry with this baseId in a list of the seed object, or "". */
    String nameIn(String seedObject, String listKey, String baseId) {
        JsonObject entry = Json.find(Json.objects(Json.array(seed.getAsJsonObject(seedObject), listKey)),
                "baseId", baseId);
        return Json.text(entry, "baseContent");
    }

    // ------------------------------------------------------------------ ids

    String newId(String prefix) {
        counter++;
        return prefix + "-" + counter + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    private static void defaultText(JsonObject object, String key, String value) {
        if (Json.text(object, key).isEmpty()) {
            object.addProperty(key, value);
        }
    }
}
