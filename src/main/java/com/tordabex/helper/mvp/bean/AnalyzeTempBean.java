/*
 * Carries the cost-analysis data as plain lists with no logic. Eleven option lists share the
 * ListBean row type; systems, procedures, products and construction grades each have their own
 * nested type. Every value is text or a list, so the code that reads these beans does all the
 * parsing, price choice and arithmetic. A getter hands out the stored list, so readers and writers
 * of one bean share the same list objects.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 成本解析的模板 (mapps.constructAllTypeList.get) 和按条件重新取回的列表 (mapps.constructAllList.get)
 * 都解析成这个类。所有价格和用量都是文本，由 ToolsUtil 做十进制计算。
 */
public class AnalyzeTempBean {

    /**
     * This and the next ten fields, down to pointList, all use ListBean, so code written for
     * baseId and baseContent works on any of them.
     */
    private List<ListBean> projectNatureList;
    private List<ListBean> houseTypeList;
    private List<ListBean> windowWallList;
    private List<ListBean> lineList;
    private List<ListBean> hangingBasketList;
    private List<ListBean> progressPaymentList;
    private List<ListBean> payTypeList;
    private List<ListBean> coatingTypeList;
    private List<ListBean> spreadNetList;
    private List<ListBean> splitTypeList;
    /**
     * The last of the ListBean option lists; each of the four fields after it has its own row
     * type.
     */
    private List<ListBean> pointList;
    /**
     * Every list field here starts null and only its setter fills it, so a list never set is null
     * rather than empty; check before looping.
     */
    private List<SystemListBean> systemList;
    private List<ProcedureListBean> procedureList;
    private List<ProductListBean> productList;
    private List<ConstructIndexListBean> constructIndexList;

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * other reader of this bean.
     */
    public List<ListBean> getProjectNatureList() {
        return projectNatureList;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show through this bean.
     */
    public void setProjectNatureList(List<ListBean> projectNatureList) {
        this.projectNatureList = projectNatureList;
    }

    public List<ListBean> getHouseTypeList() {
        return houseTypeList;
    }

    public void setHouseTypeList(List<ListBean> houseTypeList) {
        this.houseTypeList = houseTypeList;
    }

    public List<ListBean> getWindowWallList() {
        return windowWallList;
    }

    public void setWindowWallList(List<ListBean> windowWallList) {
        this.windowWallList = windowWallList;
    }

    public List<ListBean> getLineList() {
        return lineList;
    }

    public void setLineList(List<ListBean> lineList) {
        this.lineList = lineList;
    }

    public List<ListBean> getHangingBasketList() {
        return hangingBasketList;
    }

    public void setHangingBasketList(List<ListBean> hangingBasketList) {
        this.hangingBasketList = hangingBasketList;
    }

    public List<ListBean> getProgressPaymentList() {
        return progressPaymentList;
    }

    public void setProgressPaymentList(List<ListBean> progressPaymentList) {
        this.progressPaymentList = progressPaymentList;
    }

    public List<ListBean> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<ListBean> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public List<ListBean> getCoatingTypeList() {
        return coatingTypeList;
    }

    public void setCoatingTypeList(List<ListBean> coatingTypeList) {
        this.coatingTypeList = coatingTypeList;
    }

    public List<ListBean> getSpreadNetList() {
        return spreadNetList;
    }

    public void setSpreadNetList(List<ListBean> spreadNetList) {
        this.spreadNetList = spreadNetList;
    }

    public List<ListBean> getSplitTypeList() {
        return splitTypeList;
    }

    public void setSplitTypeList(List<ListBean> splitTypeList) {
        this.splitTypeList = splitTypeList;
    }

    public List<ListBean> getPointList() {
        return pointList;
    }

    public void setPointList(List<ListBean> pointList) {
        this.pointList = pointList;
    }

    /**
     * Like every getter here, this hands out the stored list, so sorting or filtering it in place
     * changes what later readers see.
     */
    public List<SystemListBean> getSystemList() {
        return systemList;
    }

    public void setSystemList(List<SystemListBean> systemList) {
        this.systemList = systemList;
    }

    public List<ProcedureListBean> getProcedureList() {
        return procedureList;
    }

    public void setProcedureList(List<ProcedureListBean> procedureList) {
        this.procedureList = procedureList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * Grade items sit one level down: getConstructIndexList().get(i).getIndexList(), and that
     * inner list may itself be null.
     */
    public List<ConstructIndexListBean> getConstructIndexList() {
        return constructIndexList;
    }

    public void setConstructIndexList(List<ConstructIndexListBean> constructIndexList) {
        this.constructIndexList = constructIndexList;
    }

    /**
     * One option of any option list. artificialName and manageName are the labour and management
     * coefficients that a project-nature option carries.
     */
    public static class ListBean {

        /**
         * Both are text, so compare them with equals; == on strings tests identity.
         */
        private String baseId;
        private String baseContent;
        /**
         * An image path kept as stored; nothing in this class resolves or checks it.
         */
        private String thumbUploadPath;
        /**
         * Coefficients held as text. A value is null when never set, and any string is accepted,
         * so guard against null and a NumberFormatException before parsing for arithmetic.
         */
        private String artificialName;
        private String manageName;

        public String getBaseId() {
            return baseId;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        public String getBaseContent() {
            return baseContent;
        }

        public void setBaseContent(String baseContent) {
            this.baseContent = baseContent;
        }

        public String getThumbUploadPath() {
            return thumbUploadPath;
        }

        public void setThumbUploadPath(String thumbUploadPath) {
            this.thumbUploadPath = thumbUploadPath;
        }

        public String getArtificialName() {
            return artificialName;
        }

        public void setArtificialName(String artificialName) {
            this.artificialName = artificialName;
        }

        public String getManageName() {
            return manageName;
        }

        public void setManageName(String manageName) {
            this.manageName = manageName;
        }
    }

    /**
     * One product of the chosen system, with the PDF (fileName, filePath) that a tap opens.
     */
    public static class SystemListBean {

        /**
         * All six fields are independent text, each null until set.
         */
        private String dataInfoName;
        private String standard;
        private String productName;
        private String standardProductName;
        /**
         * fileName and filePath are set separately, so a row may have one without the other; check
         * both before opening anything.
         */
        private String fileName;
        private String filePath;

        public String getDataInfoName() {
            return dataInfoName;
        }

        public void setDataInfoName(String dataInfoName) {
            this.dataInfoName = dataInfoName;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getStandardProductName() {
            return standardProductName;
        }

        public void setStandardProductName(String standardProductName) {
            this.standardProductName = standardProductName;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    /**
     * One procedure. price is the strategic price and unitPrice the quota price; currentPrice is
     * the one in use, set by the screen.
     */
    public static class ProcedureListBean {

        private String orderName;
        private String procedureTypeName;
        private String technologyName;
        private String technologyRequ;
        /**
         * The three prices are text with no default. currentPrice stays null until set, so reading
         * it before a price is chosen gives null.
         */
        private String price;
        private String unitPrice;
        private String currentPrice;

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getProcedureTypeName() {
            return procedureTypeName;
        }

        public void setProcedureTypeName(String procedureTypeName) {
            this.procedureTypeName = procedureTypeName;
        }

        public String getTechnologyName() {
            return technologyName;
        }

        public void setTechnologyName(String technologyName) {
            this.technologyName = technologyName;
        }

        public String getTechnologyRequ() {
            return technologyRequ;
        }

        public void setTechnologyRequ(String technologyRequ) {
            this.technologyRequ = technologyRequ;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        /**
         * Overwrites only the price in use; price and unitPrice keep their values, so the choice
         * can be switched back.
         */
        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }
    }

    /**
     * One main material. publicPrice, salesPrice and unitPrice are the prices per mode and
     * consumption the base usage; currentPrice, currentConsumption and total are set by the
     * screen.
     */
    public static class ProductListBean {

        private String dataInfoName;
        private String nationStandardName;
        private String productName;
        private String standard;
        private String standardProductName;
        /**
         * Three prices kept as text. This class picks none of them, and currentPrice does not
         * follow them, so after a mode change currentPrice must be set again.
         */
        private String publicPrice;
        private String salesPrice;
        private String unitPrice;
        /**
         * currentConsumption's setter never changes this value, so the base usage stays available
         * for a reset.
         */
        private String consumption;
        private String currentPrice;
        private String currentConsumption;
        /**
         * total is stored, not derived. Changing currentPrice or currentConsumption leaves it as
         * it was, so the caller must recompute and set it after either change.
         */
        private String total;

        public String getDataInfoName() {
            return dataInfoName;
        }

        public void setDataInfoName(String dataInfoName) {
            this.dataInfoName = dataInfoName;
        }

        public String getNationStandardName() {
            return nationStandardName;
        }

        public void setNationStandardName(String nationStandardName) {
            this.nationStandardName = nationStandardName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getStandardProductName() {
            return standardProductName;
        }

        public void setStandardProductName(String standardProductName) {
            this.standardProductName = standardProductName;
        }

        public String getPublicPrice() {
            return publicPrice;
        }

        public void setPublicPrice(String publicPrice) {
            this.publicPrice = publicPrice;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(String salesPrice) {
            this.salesPrice = salesPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getConsumption() {
            return consumption;
        }

        public void setConsumption(String consumption) {
            this.consumption = consumption;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getCurrentConsumption() {
            return currentConsumption;
        }

        /**
         * Changes only the usage in use; consumption and total keep their old values.
         */
        public void setCurrentConsumption(String currentConsumption) {
            this.currentConsumption = currentConsumption;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Stores whatever text it is given; nothing here checks it against the current price and
         * usage.
         */
        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * One construction grade group with its check items.
     */
    public static class ConstructIndexListBean {

        /**
         * The group's heading text; the group's items are in indexList.
         */
        private String title;
        /**
         * Null until set, like the outer lists, so a group with no items may appear as null or as
         * size 0.
         */
        private List<IndexListBean> indexList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<IndexListBean> getIndexList() {
            return indexList;
        }

        public void setIndexList(List<IndexListBean> indexList) {
            this.indexList = indexList;
        }

        /**
         * One check item of a grade.
         */
        public static class IndexListBean {

            /**
             * Three plain text fields with no checks; any of them may be null.
             */
            private String details;
            private String requestStandard;
            private String standard;

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getRequestStandard() {
                return requestStandard;
            }

            public void setRequestStandard(String requestStandard) {
                this.requestStandard = requestStandard;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }
        }
    }
}
