/*
 * Collects one response's worth of data: a code and a message, four paging integers, six lists of
 * other bean types, a DetailPrivInfoBean and a list of PrograssItem entries. Values arrive either
 * through the thirteen-argument constructor or through setters. Getters hand back the stored
 * references unchanged. The project status list is not among the constructor's arguments and is
 * filled only by setProjectStatusList.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

public class FirstPageInfoBean {

    private String code;
    /**
     * The four paging ints default to 0 rather than null, so an instance made with the no-argument
     * constructor reports zero pages and zero records until they are set.
     */
    private int pTotalPage;
    private int pSize;
    private int pCurrPage;
    private int pTotalRecord;
    /**
     * Each list is null until assigned, so iterating one unset throws a NullPointerException.
     * Getters return the same list object, so edits through a returned list change this bean.
     */
    private List<CaseBean> caseList;
    private List<SystemBean> systemList;
    private List<HouseTypeBean> houseTypeList;
    private List<ProjectNatureBean> projectNatureList;
    private List<AreaBean> areaList;
    private List<BannerPicBean> bannerPicList;
    private DetailPrivInfoBean detailPrivInfo;
    /**
     * Left out of both constructors, so it stays null unless setProjectStatusList is called
     * afterwards.
     */
    private List<PrograssItem> projectStatusList;

    /**
     * An inner class declared without static, so every PrograssItem holds a reference to an
     * enclosing FirstPageInfoBean and can only be built through one, as in page.new
     * PrograssItem().
     */
    public class PrograssItem {
        private String baseId;
        private String baseType;
        private String baseName;
        private String baseContent;
        /**
         * Unlike the other fields of this item it is an int, so it defaults to 0 and orders
         * numerically: 9 sorts before 10.
         */
        private int sequ;
        private String fileId;
        private String thumbId;
        /**
         * fileUploadPath and thumbUploadPath are set independently, and neither setter checks the
         * other path or the ids.
         */
        private String fileUploadPath;
        private String thumbUploadPath;

        public String getBaseId() {
            return baseId;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        public String getBaseType() {
            return baseType;
        }

        public void setBaseType(String baseType) {
            this.baseType = baseType;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public String getBaseContent() {
            return baseContent;
        }

        public void setBaseContent(String baseContent) {
            this.baseContent = baseContent;
        }

        public int getSequ() {
            return sequ;
        }

        public void setSequ(int sequ) {
            this.sequ = sequ;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getThumbId() {
            return thumbId;
        }

        public void setThumbId(String thumbId) {
            this.thumbId = thumbId;
        }

        public String getFileUploadPath() {
            return fileUploadPath;
        }

        public void setFileUploadPath(String fileUploadPath) {
            this.fileUploadPath = fileUploadPath;
        }

        public String getThumbUploadPath() {
            return thumbUploadPath;
        }

        public void setThumbUploadPath(String thumbUploadPath) {
            this.thumbUploadPath = thumbUploadPath;
        }
    }
    /**
     * Declared after the inner class but still a field of the outer bean; it is filled by the last
     * constructor argument.
     */
    private String message;

    /**
     * Leaves every reference null and every int 0.
     */
    public FirstPageInfoBean() {
    }

    /**
     * Arguments follow field order with message last, and projectStatusList is not among them. The
     * four ints sit next to each other, so swapping, say, pSize and pCurrPage compiles and
     * silently exchanges the two values.
     */
    public FirstPageInfoBean(String code, int pTotalPage, int pSize, int pCurrPage, int pTotalRecord, List<CaseBean> caseList, List<SystemBean> systemList, List<HouseTypeBean> houseTypeList, List<ProjectNatureBean> projectNatureList, List<AreaBean> areaList, List<BannerPicBean> bannerPicList, DetailPrivInfoBean detailPrivInfo, String message) {
        this.code = code;
        this.pTotalPage = pTotalPage;
        this.pSize = pSize;
        this.pCurrPage = pCurrPage;
        this.pTotalRecord = pTotalRecord;
        this.caseList = caseList;
        this.systemList = systemList;
        this.houseTypeList = houseTypeList;
        this.projectNatureList = projectNatureList;
        this.areaList = areaList;
        this.bannerPicList = bannerPicList;
        this.detailPrivInfo = detailPrivInfo;
        this.message = message;
    }

    public List<PrograssItem> getProjectStatusList() {
        return projectStatusList;
    }

    public void setProjectStatusList(List<PrograssItem> projectStatusList) {
        this.projectStatusList = projectStatusList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Accessor names keep the lower-case letter after get, as in getpTotalPage, matching the field
     * name as written.
     */
    public int getpTotalPage() {
        return pTotalPage;
    }

    public void setpTotalPage(int pTotalPage) {
        this.pTotalPage = pTotalPage;
    }

    public int getpSize() {
        return pSize;
    }

    public void setpSize(int pSize) {
        this.pSize = pSize;
    }

    public int getpCurrPage() {
        return pCurrPage;
    }

    public void setpCurrPage(int pCurrPage) {
        this.pCurrPage = pCurrPage;
    }

    public int getpTotalRecord() {
        return pTotalRecord;
    }

    public void setpTotalRecord(int pTotalRecord) {
        this.pTotalRecord = pTotalRecord;
    }

    public List<CaseBean> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CaseBean> caseList) {
        this.caseList = caseList;
    }

    public List<SystemBean> getSystemList() {
        return systemList;
    }

    public void setSystemList(List<SystemBean> systemList) {
        this.systemList = systemList;
    }

    public List<HouseTypeBean> getHouseTypeList() {
        return houseTypeList;
    }

    public void setHouseTypeList(List<HouseTypeBean> houseTypeList) {
        this.houseTypeList = houseTypeList;
    }

    public List<ProjectNatureBean> getProjectNatureList() {
        return projectNatureList;
    }

    public void setProjectNatureList(List<ProjectNatureBean> projectNatureList) {
        this.projectNatureList = projectNatureList;
    }

    public List<AreaBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaBean> areaList) {
        this.areaList = areaList;
    }

    public List<BannerPicBean> getBannerPicList() {
        return bannerPicList;
    }

    public void setBannerPicList(List<BannerPicBean> bannerPicList) {
        this.bannerPicList = bannerPicList;
    }

    public DetailPrivInfoBean getDetailPrivInfo() {
        return detailPrivInfo;
    }

    public void setDetailPrivInfo(DetailPrivInfoBean detailPrivInfo) {
        this.detailPrivInfo = detailPrivInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
