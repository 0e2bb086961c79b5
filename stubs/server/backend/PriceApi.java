// 后台替身（stubs/，不是真正的服务器）：材料图解析的组价模板（工序、主材、指标）和组价表文件。
// Stand-in for the app's backend (stubs/, not the real server): price templates and price sheets.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers mapps.constructAllTypeList.get (the first load of the price analysis: every option list
 * plus the computed lists), mapps.constructAllList.get (the computed lists again after a choice)
 * and mapps.makerPriceList.get (writes the price sheet as a CSV file and returns its path).
 * <p>
 * Both list calls send gradeId (施工分级 "1级".."3级"), pointId (a point id or "-9999"), spreadNet
 * (a net id), standard ("A标".."C标") and typeId (the coating id). Products follow the coating and
 * are priced by the standard's factor; procedures follow the coating, the net and the point and are
 * priced by the grade's factor; the quality indexes show the grade's requirement.
 */
final class PriceApi {

    private static final String[] OPTION_LISTS = {"projectNatureList", "houseTypeList", "windowWallList", "lineList",
            "hangingBasketList", "progressPaymentList", "payTypeList", "coatingTypeList", "spreadNetList",
            "splitTypeList", "pointList"};

    private final Store store;

    PriceApi(Store store) {
        this.store = store;
    }

    private JsonObject sheet() {
        return store.seed.getAsJsonObject("priceSheet");
    }

    JsonObject allTypeList(Request request) {
        JsonObject reply = computed(request);
        for (String key : OPTION_LISTS) {
            reply.add(key, sheet().get(key).deepCopy());
        }
        return reply;
    }

    JsonObject allList(Request request) {
        JsonObject reply = computed(request);
        reply.add("pointList", sheet().get("pointList").deepCopy());
        return reply;
    }

    private JsonObject computed(Request request) {
        JsonObject sheet = sheet();
        String coating = request.text("typeId");
        if (Json.find(Json.objects(sheet.getAsJsonArray("coatingTypeList")), "baseId", coating) == null) {
            throw Refusal.missing("涂装方案");
        }
        JsonObject standardFactors = sheet.getAsJsonObject("standardFactors");
        JsonObject gradeFactors = sheet.getAsJsonObject("gradeFactors");
        String standard = request.text("standard");
        String grade = request.text("gradeId");
        if (!standardFactors.has(standard)) {
            throw Refusal.failed("标准应为 A标、B标 或 C标");
        }
        if (!gradeFactors.has(grade)) {
            throw Refusal.failed("施工分级应为 1级、2级 或 3级");
        }
        JsonObject net = null;
        if (request.filled("spreadNet")) {
            net = Json.find(Json.objects(sheet.getAsJsonArray("spreadNetList")), "baseId", request.text("spreadNet"));
            if (net == null) {
                throw Refusal.missing("挂网选项");
            }
        }
        JsonObject point = null;
        if (request.filled("pointId") && !"-9999".equals(request.text("pointId"))) {
            point = Json.find(Json.objects(sheet.getAsJsonArray("pointList")), "baseId", request.text("pointId"));
            if (point == null) {
                throw Refusal.missing("勾缝选项");
            }
        }
        BigDecimal standardFactor = standardFactors.get(standard).getAsBigDecimal();
        BigDecimal gradeFactor = gradeFactors.get(grade).getAsBigDecimal();

        JsonArray products = new JsonArray();
        JsonArray systems = new JsonArray();
        for (JsonObject product : Json.objects(sheet.getAsJsonArray("products"))) {
            if (!Json.texts(Json.array(product, "_coatings")).contains(coating)) {
                continue;
            }
            String productName = standard + " " + Json.text(product, "_code");
            JsonObject row = Json.pick(product, "dataInfoName", "nationStandardName", "productName", "consumption");
            row.addProperty("standard", standard);
            row.addProperty("standardProductName", productName);
            for (String price : new String[]{"publicPrice", "salesPrice", "unitPrice"}) {
                row.addProperty(price, money(new BigDecimal(Json.text(product, price)).multiply(standardFactor)));
            }
            row.addProperty("currentPrice", Json.text(row, "salesPrice"));
            row.addProperty("currentConsumption", Json.text(product, "consumption"));
            row.addProperty("total", money(new BigDecimal(Json.text(row, "salesPrice"))
                    .multiply(new BigDecimal(Json.text(product, "consumption")))));
            products.add(row);
            JsonObject system = Json.pick(row, "dataInfoName", "standard", "productName", "standardProductName");
            system.addProperty("fileName", Json.text(product, "productName") + "检测报告.pdf");
            system.addProperty("filePath", Store.reportPdf(Json.text(product, "_code")));
            systems.add(system);
        }

        List<JsonObject> steps = new ArrayList<>();
        for (JsonObject procedure : Json.objects(sheet.getAsJsonArray("procedures"))) {
            List<String> coatings = Json.texts(Json.array(procedure, "_coatings"));
            if (coatings.isEmpty() || coatings.contains(coating)) {
                steps.add(procedure);
            }
        }
        if (net != null && Json.object(net, "_procedure").has("technologyName")) {
            steps.add(Math.min(1, steps.size()), Json.object(net, "_procedure"));
        }
        if (point != null && Json.object(point, "_procedure").has("technologyName")) {
            steps.add(Math.max(0, steps.size() - 1), Json.object(point, "_procedure"));
        }
        JsonArray procedures = new JsonArray();
        for (int i = 0; i < steps.size(); i++) {
            JsonObject row = Json.pick(steps.get(i), "procedureTypeName", "technologyName", "technologyRequ");
            row.addProperty("orderName", String.valueOf(i + 1));
            row.addProperty("price", money(new BigDecimal(Json.text(steps.get(i), "price")).multiply(gradeFactor)));
            row.addProperty("unitPrice", money(new BigDecimal(Json.text(steps.get(i), "unitPrice")).multiply(gradeFactor)));
            row.addProperty("currentPrice", Json.text(row, "price"));
            procedures.add(row);
        }

        JsonArray indexes = new JsonArray();
        for (JsonObject index : Json.objects(sheet.getAsJsonArray("indexes"))) {
            JsonObject copy = new JsonObject();
            copy.addProperty("title", Json.text(index, "title"));
            JsonArray items = new JsonArray();
            for (JsonObject item : Json.objects(Json.array(index, "indexList"))) {
                JsonObject row = Json.pick(item, "details", "requestStandard");
                row.addProperty("standard", Json.text(Json.object(item, "_standards"), grade));
                items.add(row);
            }
            copy.add("indexList", items);
            indexes.add(copy);
        }

        JsonObject reply = Json.ok("查询成功");
        reply.add("systemList", systems);
        reply.add("procedureList", procedures);
        reply.add("productList", products);
        reply.add("constructIndexList", indexes);
        return reply;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * mapps.makerPriceList.get: the 29 fields of the sheet (names, prices, rates and the two JSON
     * lists procedureList and systemList). Writes them as a CSV file under /file/price/ and answers
     * ExcelBean: name (the file's name) and priceListUrl (its path under the /file/ head).
     */
    JsonObject makePriceSheet(Request request) {
        store.requireCaller(request);
        if (!request.filled("title") || !request.filled("totalPrice")) {
            throw Refusal.failed("组价表缺少涂装方案或合计");
        }
        List<JsonObject> systems = jsonList(request, "systemList");
        List<JsonObject> procedures = jsonList(request, "procedureList");
        StringBuilder csv = new StringBuilder("\uFEFF");
        line(csv, "组价表");
        String[][] heads = {{"涂装方案", "title"}, {"标准", "standardTitle"}, {"施工分级", "gradeTitle"},
                {"项目性质", "projectNatureName"}, {"物业类型", "houseTypeName"}, {"窗墙比", "windowWallName"},
                {"线条占比", "lineName"}, {"作业方式", "hangingBasketName"}, {"进度付款", "progressPaymentName"},
                {"支付方式", "payTypeName"}, {"挂网", "spreadNetName"}, {"分格", "splitTypeName"}, {"勾缝", "pointName"},
                {"人工系数", "artificialName"}, {"管理系数", "manageName"}};
        for (String[] head : heads) {
            line(csv, head[0], request.text(head[1]));
        }
        line(csv);
        line(csv, "(一)主材费");
        line(csv, "产品类别", "标准", "产品名称", "单价", "涂布率(kg/m²)", "合价");
        for (JsonObject system : systems) {
            line(csv, Json.text(system, "dataInfoName"), Json.text(system, "standard"),
                    Json.text(system, "productName") + " " + Json.text(system, "standardProductName"),
                    Json.text(system, "salesPrice"), Json.text(system, "consumption"), Json.text(system, "price"));
        }
        line(csv, "主材费小计", "", "", "", "", request.text("materialPrice"));
        line(csv);
        line(csv, "(二)人工费");
        line(csv, "序号", "工序", "工艺", "要求", "单价");
        for (JsonObject procedure : procedures) {
            line(csv, Json.text(procedure, "orderName"), Json.text(procedure, "procedureTypeName"),
                    Json.text(procedure, "technologyName"), Json.text(procedure, "technologyRequ"),
                    Json.text(procedure, "price"));
        }
        line(csv, "人工费小计", "", "", "", request.text("artificialPrice"));
        line(csv);
        line(csv, "(三)综合组价");
        line(csv, "吊篮", request.text("basketPrice"));
        line(csv, "机械", request.text("machinePrice"));
        line(csv, "辅材工具", request.text("toolPrice"));
        line(csv, "管理费", request.text("managePrice"), "费率", request.text("manageRate"));
        line(csv, "利润", request.text("profitPrice"), "费率", request.text("profitRate"));
        line(csv, "税金", request.text("taxesPrice"), "税率", request.text("taxesRate"));
        line(csv, "合计(元/m²)", request.text("totalPrice"));

        String sheetId = store.newId("price");
        String path = "price/" + sheetId + ".csv";
        store.files.put(path, new Store.StoredFile(csv.toString().getBytes(StandardCharsets.UTF_8), Media.contentType(path)));
        JsonObject reply = Json.ok("组价表已生成");
        reply.addProperty("name", "组价表_" + request.text("title") + "_" + request.text("standardTitle")
                + "_" + request.text("gradeTitle") + ".csv");
        reply.addProperty("priceListUrl", path);
        return reply;
    }

    private static List<JsonObject> jsonList(Request request, String key) {
        if (!request.filled(key)) {
            return new ArrayList<>();
        }
        try {
            JsonElement parsed = new JsonParser().parse(request.text(key));
            if (!parsed.isJsonArray()) {
                throw Refusal.failed(key + " 应为 JSON 数组");
            }
            return Json.objects(parsed.getAsJsonArray());
        } catch (JsonParseException e) {
            throw Refusal.failed(key + " 不是有效的 JSON");
        }
    }

    private static void line(StringBuilder csv, String... cells) {
        for (int i = 0; i < cells.length; i++) {
            String cell = cells[i] == null ? "" : cells[i];
            boolean quote = cell.contains(",") || cell.contains("\"") || cell.contains("\n");
            csv.append(i > 0 ? "," : "").append(quote ? "\"" + cell.replace("\"", "\"\"") + "\"" : cell);
        }
        csv.append("\r\n");
    }
}
