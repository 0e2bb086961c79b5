// 后台替身（stubs/，不是真正的服务器）：基础信息（设计、色卡、选项、专刊）、图片、视频、工艺、标准、产品、效果图和施工标准 PDF。
// Stand-in for the app's backend (stubs/, not the real server): reference information.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers mapps.baseinfoList.getByType, mapps.baseinfoImageList.get, mapps.baseinfoVideoList.get,
 * mapps.techTypeList.get, mapps.techTypeFullInfoList.get, mapps.dicStandardTypeList.get,
 * mapps.categoryBrandProduct.get, mapps.productDetail.get, mapps.standardDetail.get,
 * mapps.designSketchList.get, mapps.designSketchById.get and mapps.constructRequPdf.get.
 */
final class InfoApi {

    private static final String[] BASEINFO_FIELDS = {"baseId", "baseType", "baseName", "baseContent", "describeStr",
            "sequ", "fileId", "thumbId", "fileUploadPath", "thumbUploadPath"};

    private final Store store;

    InfoApi(Store store) {
        this.store = store;
    }

    private List<JsonObject> baseinfosOf(String baseType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject info : store.baseinfos) {
            if (baseType.equals(Json.text(info, "baseType"))) {
                list.add(Json.pick(info, BASEINFO_FIELDS));
            }
        }
        Collections.sort(list, (a, b) -> Json.number(a, "sequ", 0) - Json.number(b, "sequ", 0));
        return list;
    }

    /**
     * mapps.baseinfoList.getByType: baseType -> baseinfos, the entries of that type. The same reply
     * is read as DesignListBean ("design"), ColorCardBean ("colorCard"), ByTypeListBean ("color",
     * "splitType", "jointType", "jointColor", "angleRequire", "jumpColor") and BaseinfoListBean
     * ("magazine"); an unknown type gives an empty list.
     */
    JsonObject byType(Request request) {
        JsonObject reply = Json.ok("查询成功");
        reply.add("baseinfos", Json.toArray(baseinfosOf(request.text("baseType"))));
        return reply;
    }

    /** mapps.baseinfoImageList.get: baseId -> imageList (DesignDetailBean / BaseinfoImageBean). */
    JsonObject baseinfoImages(Request request) {
        String baseId = request.text("baseId");
        if (Json.find(store.baseinfos, "baseId", baseId) == null) {
            throw Refusal.missing("图集");
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("imageList", Json.toArray(store.picturesOf(baseId)));
        return reply;
    }

    /** mapps.baseinfoVideoList.get -> videoList (fileName, uploadPath). */
    JsonObject videos(Request request) {
        JsonObject reply = Json.ok("查询成功");
        reply.add("videoList", store.seed.get("videos").deepCopy());
        return reply;
    }

    /** mapps.techTypeList.get -> techTypeList (TechTypeBean). */
    JsonObject techTypes(Request request) {
        JsonObject reply = Json.ok("查询成功");
        reply.add("techTypeList", store.seed.get("techTypes").deepCopy());
        return reply;
    }

    /** mapps.techTypeFullInfoList.get -> baseTypeList: each tech type with its baseinfos. */
    JsonObject techTypesFull(Request request) {
        JsonArray types = new JsonArray();
        for (JsonObject type : Json.objects(store.seed.getAsJsonArray("techTypes"))) {
            JsonObject copy = type.deepCopy();
            copy.add("baseinfos", Json.toArray(baseinfosOf(Json.text(type, "baseType"))));
            types.add(copy);
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("baseTypeList", types);
        return reply;
    }

    private List<JsonObject> dataInfos() {
        return Json.objects(store.seed.getAsJsonArray("dataInfos"));
    }

    /** mapps.dicStandardTypeList.get -> dataInfoList (DataInfoBean). */
    JsonObject standardTypes(Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject info : dataInfos()) {
            list.add(Json.pick(info, "dataInfoId", "infoContent", "standardId", "standardNo", "standardName", "compareNum"));
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("dataInfoList", list);
        return reply;
    }

    /**
     * mapps.categoryBrandProduct.get: dataInfoId (a category; empty for all), stoneTileFlag ("1"
     * keeps the stone-like products) -> suggestProductList, normalProductList, productTypeList.
     */
    JsonObject categoryProducts(Request request) {
        String category = request.text("dataInfoId");
        if (!category.isEmpty() && Json.find(dataInfos(), "dataInfoId", category) == null) {
            throw Refusal.missing("产品分类");
        }
        boolean stoneOnly = "1".equals(request.text("stoneTileFlag"));
        JsonArray suggested = new JsonArray();
        JsonArray normal = new JsonArray();
        for (JsonObject product : store.products) {
            boolean inCategory = category.isEmpty() || category.equals(Json.text(product, "dataInfoId"));
            if (inCategory && (!stoneOnly || "true".equals(Json.text(product, "_stoneTile")))) {
                JsonObject row = Json.pick(product, "productId", "typeId", "pname", "descr", "salesPrice", "style",
                        "thumbUploadPath", "fileUploadPath", "spreadRate", "price", "inspectionId", "inspectionAuthFlag");
                normal.add(row);
                if ("true".equals(Json.text(product, "_suggest"))) {
                    suggested.add(row.deepCopy());
                }
            }
        }
        JsonArray types = new JsonArray();
        for (JsonObject info : dataInfos()) {
            types.add(Json.pick(info, "dataInfoId", "infoContent", "selectable", "compareNum"));
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("suggestProductList", suggested);
        reply.add("normalProductList", normal);
        reply.add("productTypeList", types);
        return reply;
    }

    /** mapps.productDetail.get: productId -> ProductDetailBean, with the product's own 检测数据 table. */
    JsonObject productDetail(Request request) {
        JsonObject product = Json.find(store.products, "productId", request.text("productId"));
        if (product == null) {
            throw Refusal.missing("产品");
        }
        String productId = Json.text(product, "productId");
        JsonObject category = Json.find(dataInfos(), "dataInfoId", Json.text(product, "dataInfoId"));
        JsonObject info = Json.pick(product, "productId", "typeId", "pname", "salesPrice", "brandName", "style",
                "specsName", "construct", "spreadRate", "price", "inspectionId", "reportNo", "inspectionAuthFlag");
        info.addProperty("brandId", "brand-1");
        info.addProperty("specsId", "specs-" + productId);
        info.addProperty("typeName", Json.text(category, "infoContent"));
        info.addProperty("suggestFlag", "true".equals(Json.text(product, "_suggest")) ? "1" : "0");
        info.addProperty("standardId", Json.text(category, "standardId"));
        info.addProperty("standardName", Json.text(category, "standardName"));
        info.addProperty("standardNo", Json.text(category, "standardNo"));
        info.addProperty("salesPriceStr", Json.text(product, "salesPrice") + "元/kg");
        info.addProperty("priceStr", Json.text(product, "price") + "元/kg");
        info.addProperty("collectId", "");
        JsonObject file = new JsonObject();
        file.addProperty("fileName", Json.text(product, "pname") + "检测报告.pdf");
        file.addProperty("filePath", Store.productPdf(productId));
        JsonArray images = new JsonArray();
        for (JsonObject picture : store.picturesOf(productId)) {
            JsonObject image = new JsonObject();
            image.addProperty("productImageId", Json.text(picture, "baseImageId"));
            image.addProperty("productId", productId);
            image.addProperty("fileId", Json.text(picture, "fileId"));
            image.addProperty("thumbImageId", Json.text(picture, "thumbImageId"));
            image.addProperty("thumbUploadPath", Json.text(picture, "thumbUploadPath"));
            image.addProperty("fileUploadPath", Json.text(picture, "picUploadPath"));
            images.add(image);
        }
        JsonArray inspections = new JsonArray();
        for (JsonObject picture : store.picturesOf(Json.text(product, "inspectionId"))) {
            JsonObject image = new JsonObject();
            image.addProperty("inspectionImageId", Json.text(picture, "baseImageId"));
            image.addProperty("inspectionId", Json.text(product, "inspectionId"));
            image.addProperty("fileId", Json.text(picture, "fileId"));
            image.addProperty("thumbImageId", Json.text(picture, "thumbImageId"));
            image.addProperty("thumbUploadPath", Json.text(picture, "thumbUploadPath"));
            image.addProperty("fileUploadPath", Json.text(picture, "picUploadPath"));
            inspections.add(image);
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("productInfo", info);
        reply.add("fileInfo", file);
        reply.add("productImageList", images);
        reply.add("headerList", Json.array(product, "headerList").deepCopy());
        reply.add("dataList", Json.array(product, "dataList").deepCopy());
        reply.add("inspectionImageList", inspections);
        return reply;
    }

    /** mapps.standardDetail.get: standardId -> StandardDetailBean (standardNo, standardName, standardImageList). */
    JsonObject standardDetail(Request request) {
        String standardId = request.text("standardId");
        JsonObject standard = Json.find(dataInfos(), "standardId", standardId);
        if (standard == null) {
            throw Refusal.missing("标准");
        }
        JsonArray images = new JsonArray();
        for (JsonObject picture : store.picturesOf(standardId)) {
            JsonObject image = new JsonObject();
            image.addProperty("standardImageId", Json.text(picture, "baseImageId"));
            image.addProperty("standardId", standardId);
            image.addProperty("fileId", Json.text(picture, "fileId"));
            image.addProperty("thumbImageId", Json.text(picture, "thumbImageId"));
            image.addProperty("thumbUploadPath", Json.text(picture, "thumbUploadPath"));
            image.addProperty("fileUploadPath", Json.text(picture, "picUploadPath"));
            images.add(image);
        }
        JsonObject reply = Json.ok("查询成功");
        reply.addProperty("standardNo", Json.text(standard, "standardNo"));
        reply.addProperty("standardName", Json.text(standard, "standardName"));
        reply.add("standardImageList", images);
        return reply;
    }

    private JsonObject sketchRow(JsonObject sketch) {
        JsonObject row = Json.pick(sketch, "sketchId", "coverImgUrl", "sketchName", "sketchDescribe");
        row.addProperty("styleName", nameOf("sketchStyles", Json.text(sketch, "_styleId")));
        row.addProperty("floorName", nameOf("sketchFloors", Json.text(sketch, "_floorId")));
        return row;
    }

    private String nameOf(String listKey, String baseId) {
        return Json.text(Json.find(Json.objects(store.seed.getAsJsonArray(listKey)), "baseId", baseId), "baseContent");
    }

    /**
     * mapps.designSketchList.get: floorIdLike, styleIdLike (ids; empty for any), nameDescribeLike
     * (text in the name or description) -> DesignSketchBean (styleList, floorList, designSketchList).
     */
    JsonObject sketches(Request request) {
        JsonArray rows = new JsonArray();
        String words = request.text("nameDescribeLike");
        for (JsonObject sketch : store.sketches) {
            boolean floor = Json.contains(Json.text(sketch, "_floorId"), request.text("floorIdLike"));
            boolean style = Json.contains(Json.text(sketch, "_styleId"), request.text("styleIdLike"));
            boolean text = Json.contains(Json.text(sketch, "sketchName"), words)
                    || Json.contains(Json.text(sketch, "sketchDescribe"), words);
            if (floor && style && text) {
                rows.add(sketchRow(sketch));
            }
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("styleList", store.seed.get("sketchStyles").deepCopy());
        reply.add("floorList", store.seed.get("sketchFloors").deepCopy());
        reply.add("designSketchList", rows);
        return reply;
    }

    /** mapps.designSketchById.get: sketchId -> SketchDetailBean (designSketch, imageList). */
    JsonObject sketchDetail(Request request) {
        JsonObject sketch = Json.find(store.sketches, "sketchId", request.text("sketchId"));
        if (sketch == null) {
            throw Refusal.missing("效果图");
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("designSketch", sketchRow(sketch));
        reply.add("imageList", Json.toArray(store.picturesOf(Json.text(sketch, "sketchId"))));
        return reply;
    }

    /** mapps.constructRequPdf.get -> ProcessRuleBean (name, pdfUrl: a path under the /file/ head). */
    JsonObject processRule(Request request) {
        JsonObject rule = store.seed.getAsJsonObject("processRule");
        JsonObject reply = Json.ok("查询成功");
        reply.addProperty("name", Json.text(rule, "name"));
        reply.addProperty("pdfUrl", Json.text(rule, "pdfUrl"));
        return reply;
    }
}
