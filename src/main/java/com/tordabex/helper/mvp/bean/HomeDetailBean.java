/*
 * Carries the villa-detail reply as BaseBean's fields plus one VillaDTO, which stays null when
 * unset. VillaDTO keeps text fields for identity, location, schedule and options, and the owner's
 * contact details. It also keeps like flags and counts for both the craftsman and the villa, and
 * three lists of FileListDTO media rows (carousel, process, complete). Each location and option
 * value is kept twice, as an id and as a name, so changing one does not update the other. Counts
 * and flags are ints and read as 0 when unset, while strings and lists stay null.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 民宿详情 (mapps.villaDetail.get). Code "1" carries the villa.
 */
public class HomeDetailBean extends BaseBean {

    /**
     * Null when unset; check it before reading any field.
     */
    private VillaDTO villa;

    public VillaDTO getVilla() {
        return villa;
    }

    public void setVilla(VillaDTO villa) {
        this.villa = villa;
    }

    /**
     * The villa. It is handed to HomePostAcitivity as the Serializable extra "homedata", so it
     * and its FileListDTO rows are Serializable.
     */
    public static class VillaDTO implements Serializable {

        private String villaId;
        /**
         * Display name as text, as sent; nothing here checks that it is present.
         */
        private String villaName;
        /**
         * View count held as text, not a number, so any arithmetic on it needs parsing first.
         */
        private String browse;
        private String position;
        private String serviceArea;
        /**
         * Price as text exactly as sent; no currency or number format is applied here.
         */
        private String price;
        /**
         * Both dates are plain text, and nothing here checks that startDate comes before endDate.
         */
        private String startDate;
        private String endDate;
        /**
         * Province, city and county each come as an id plus a name. Set both together, because
         * nothing here keeps them in step.
         */
        private String provinceId;
        private String provinceName;
        private String cityId;
        private String cityName;
        private String countyId;
        private String countyName;
        /**
         * Pairs with projectStatusName as id and label, the same id-and-label pattern that system
         * and point follow below.
         */
        private String projectStatus;
        private String projectStatusName;
        private String system;
        private String systemName;
        private String point;
        private String pointName;
        /**
         * These owner fields match those of ConditionBean's CraftsmanListDTO row, but this class
         * keeps its own copies rather than nesting that type.
         */
        private String userId;
        private String userName;
        /**
         * Phone number as text, kept on the villa so it goes along when the object is serialized.
         */
        private String mobile;
        /**
         * A single picture reference as text. Unlike FileListDTO rows, it has no size or thumbnail
         * fields.
         */
        private String picUrl;
        /**
         * 1: the craftsman is liked by the current user, 0: not liked.
         */
        private int supportFlag;
        /**
         * Like count for the craftsman. It is separate from villaSupportNum, and nothing here
         * changes it when supportFlag changes.
         */
        private int supportNum;
        /**
         * 1: the villa is liked by the current user, 0: not liked.
         */
        private int villaSupportFlag;
        /**
         * Changing villaSupportFlag through its setter leaves this count as it was, so a like
         * toggle must update both fields.
         */
        private int villaSupportNum;
        /**
         * Banner files; nexusType 1 marks a video.
         */
        private List<FileListDTO> carouselFileList;
        /**
         * Same row type as the banner list. nexusType tells a video from a picture in each row,
         * but nothing here limits which kind a list may hold.
         */
        private List<FileListDTO> processFileList;
        /**
         * Null, not empty, when unset, as with the other two lists.
         */
        private List<FileListDTO> completeFileList;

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

        public String getBrowse() {
            return browse;
        }

        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getServiceArea() {
            return serviceArea;
        }

        public void setServiceArea(String serviceArea) {
            this.serviceArea = serviceArea;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountyId() {
            return countyId;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }

        public String getProjectStatusName() {
            return projectStatusName;
        }

        public void setProjectStatusName(String projectStatusName) {
            this.projectStatusName = projectStatusName;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getSupportFlag() {
            return supportFlag;
        }

        /**
         * Stores the value as given; nothing here restricts it to 0 or 1 or adjusts supportNum.
         */
        public void setSupportFlag(int supportFlag) {
            this.supportFlag = supportFlag;
        }

        public int getSupportNum() {
            return supportNum;
        }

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

        /**
         * Returns the stored list itself, so changes made through the returned list change this
         * villa.
         */
        public List<FileListDTO> getCarouselFileList() {
            return carouselFileList;
        }

        public void setCarouselFileList(List<FileListDTO> carouselFileList) {
            this.carouselFileList = carouselFileList;
        }

        public List<FileListDTO> getProcessFileList() {
            return processFileList;
        }

        public void setProcessFileList(List<FileListDTO> processFileList) {
            this.processFileList = processFileList;
        }

        public List<FileListDTO> getCompleteFileList() {
            return completeFileList;
        }

        public void setCompleteFileList(List<FileListDTO> completeFileList) {
            this.completeFileList = completeFileList;
        }

        /**
         * One picture or video of the villa.
         */
        public static class FileListDTO implements Serializable {

            private String fileId;
            /**
             * Path of the picture itself; thumbImageId and thumbUploadPath describe a separate
             * thumbnail file.
             */
            private String picUploadPath;
            private String thumbImageId;
            private String thumbUploadPath;
            /**
             * Size of the picture. Both width and height are 0 when unset. An aspect ratio such as
             * width 800 over height 600 (1.33) must guard against a zero height.
             */
            private int picHeight;
            private int picWidth;
            /**
             * 1 for a video, anything else for a picture.
             */
            private int nexusType;
            /**
             * Filled for rows with nexusType 1; picture rows may leave this and videoName null.
             */
            private String videoPath;
            private String videoName;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getPicUploadPath() {
                return picUploadPath;
            }

            public void setPicUploadPath(String picUploadPath) {
                this.picUploadPath = picUploadPath;
            }

            public String getThumbImageId() {
                return thumbImageId;
            }

            public void setThumbImageId(String thumbImageId) {
                this.thumbImageId = thumbImageId;
            }

            public String getThumbUploadPath() {
                return thumbUploadPath;
            }

            public void setThumbUploadPath(String thumbUploadPath) {
                this.thumbUploadPath = thumbUploadPath;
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

            public int getNexusType() {
                return nexusType;
            }

            public void setNexusType(int nexusType) {
                this.nexusType = nexusType;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }
        }
    }
}
