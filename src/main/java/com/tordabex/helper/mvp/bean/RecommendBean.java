/*
 * Describes one page of a paged listing: counters for total records, page count, page size and
 * current page, plus the VillaListDTO entries on that page. Each entry, a static nested type,
 * carries data for one villa: names, location parts, price, uploader, image size and paths, and
 * two pairs of support flag and count. Accessors here only read and write fields. Every value is
 * whatever the filler assigned, with no checks or derived values.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

public class RecommendBean extends BaseBean {


    /**
     * Both total and pTotalRecord carry the same description. The class sets neither from the
     * other, so each holds only what was assigned to it.
     */
    private int total;//总记录数
    /**
     * All paging counters are int, so an absent value reads as 0. A page with pTotalPage 0 cannot
     * be told apart from one where the count was never filled.
     */
    private int pTotalPage;//总页数
    private int pSize;//分页大小
    /**
     * Nothing relates pCurrPage to pTotalPage. A caller deciding whether more pages exist compares
     * them itself: page 3 of 3 means none remain.
     */
    private int pCurrPage;//当前页码
    private int pTotalRecord;//总记录数
    /**
     * Null until set, so callers must treat an unset list differently from an empty one.
     */
    private List<VillaListDTO> villaList;//结果数据

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPTotalPage() {
        return pTotalPage;
    }

    public void setPTotalPage(int pTotalPage) {
        this.pTotalPage = pTotalPage;
    }

    public int getPSize() {
        return pSize;
    }

    public void setPSize(int pSize) {
        this.pSize = pSize;
    }

    public int getPCurrPage() {
        return pCurrPage;
    }

    public void setPCurrPage(int pCurrPage) {
        this.pCurrPage = pCurrPage;
    }

    public int getPTotalRecord() {
        return pTotalRecord;
    }

    public void setPTotalRecord(int pTotalRecord) {
        this.pTotalRecord = pTotalRecord;
    }

    public List<VillaListDTO> getVillaList() {
        return villaList;
    }

    public void setVillaList(List<VillaListDTO> villaList) {
        this.villaList = villaList;
    }

    /**
     * Static nested class, so entries can be created on their own as new
     * RecommendBean.VillaListDTO() without an enclosing RecommendBean.
     */
    public static class VillaListDTO {




        /**
         * String identifier of the entry, stored without checks.
         */
        private String villaId;
        private String villaName;
        private String projectStatusName;
        private String systemName;
        private String pointName;
        /**
         * Price is an int, so it holds no fractional amount, and an unset price reads as 0.
         */
        private int price;
        /**
         * Location comes as three separate name parts plus position; nothing here joins them into
         * one string.
         */
        private String provinceName;
        private String cityName;
        private String countyName;
        private String position;
        private String homePage;
        /**
         * sequ is an int and reads as 0 when absent.
         */
        private int sequ;
        private String uploaderName;
        private String uploaderPicUrl;
        private String createDate;
        /**
         * picHeight and picWidth default to 0. Code deriving a ratio from them, such as 600 / 800
         * = 0.75, must check for zero first.
         */
        private int picHeight;
        private int picWidth;
        /**
         * picUploadPath and thumbUploadPath are separate fields, so either may be null
         * independently of the other.
         */
        private String picUploadPath;
        private String thumbUploadPath;
        /**
         * Stored as a plain int, so values other than 0 and 1 are not rejected.
         */
        private int supportFlag;//支持状态（0：未支持；1：已支持）
        private int supportNum;//支持用户数量
        /**
         * villaSupportFlag and villaSupportNum form a second flag-and-count pair, kept apart from
         * supportFlag and supportNum; setting one pair never changes the other.
         */
        private int villaSupportFlag;//支持状态（0：未支持；1：已支持）
        private int villaSupportNum;//支持用户数量

        public String getVillaId() {
            return villaId;
        }

        public void setVillaId(String villaId) {
            this.villaId = villaId;
        }

        public String getVillaName() {
            return villaName;
        }

        public void setVillaName(String villaName) {
            this.villaName = villaName;
        }

        public String getProjectStatusName() {
            return projectStatusName;
        }

        public void setProjectStatusName(String projectStatusName) {
            this.projectStatusName = projectStatusName;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getHomePage() {
            return homePage;
        }

        public void setHomePage(String homePage) {
            this.homePage = homePage;
        }

        public int getSequ() {
            return sequ;
        }

        public void setSequ(int sequ) {
            this.sequ = sequ;
        }

        public String getUploaderName() {
            return uploaderName;
        }

        public void setUploaderName(String uploaderName) {
            this.uploaderName = uploaderName;
        }

        public String getUploaderPicUrl() {
            return uploaderPicUrl;
        }

        public void setUploaderPicUrl(String uploaderPicUrl) {
            this.uploaderPicUrl = uploaderPicUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getPicHeight() {
            return picHeight;
        }

        public void setPicHeight(int picHeight) {
            this.picHeight = picHeight;
        }

        public int getPicWidth() {
            return picWidth;
        }

        public void setPicWidth(int picWidth) {
            this.picWidth = picWidth;
        }

        public String getPicUploadPath() {
            return picUploadPath;
        }

        public void setPicUploadPath(String picUploadPath) {
            this.picUploadPath = picUploadPath;
        }

        public String getThumbUploadPath() {
            return thumbUploadPath;
        }

        public void setThumbUploadPath(String thumbUploadPath) {
            this.thumbUploadPath = thumbUploadPath;
        }

        public int getSupportFlag() {
            return supportFlag;
        }

        public void setSupportFlag(int supportFlag) {
            this.supportFlag = supportFlag;
        }

        public int getSupportNum() {
            return supportNum;
        }

        /**
         * Overwrites the count directly. Nothing here increments it or links it to supportFlag, so
         * changing support means setting the flag and the count separately.
         */
        public void setSupportNum(int supportNum) {
            this.supportNum = supportNum;
        }

        public int getVillaSupportFlag() {
            return villaSupportFlag;
        }

        public void setVillaSupportFlag(int villaSupportFlag) {
            this.villaSupportFlag = villaSupportFlag;
        }

        public int getVillaSupportNum() {
            return villaSupportNum;
        }

        public void setVillaSupportNum(int villaSupportNum) {
            this.villaSupportNum = villaSupportNum;
        }
    }

}
