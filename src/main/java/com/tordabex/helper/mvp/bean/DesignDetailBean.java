/*
 * Adds a list of images to whatever BaseBean carries. Each image is an ImageListDTO holding ids, a
 * remark, and the upload paths for the thumbnail and the full picture.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

public class DesignDetailBean extends BaseBean {
    /**
     * Null until setImageList is called. The getter returns this same list object, so changes made
     * through the returned list show up here.
     */
    private List<ImageListDTO> imageList;

    public List<ImageListDTO> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListDTO> imageList) {
        this.imageList = imageList;
    }

    /**
     * Static nested, so instances are created on their own with new
     * DesignDetailBean.ImageListDTO() and need no enclosing DesignDetailBean.
     */
    public static class ImageListDTO {
        private String baseImageId;
        private String baseId;
        private String fileId;
        private String thumbImageId;
        private String remark;
        /**
         * The two upload paths are set independently and no setter checks the other, so either one
         * can be null while the other is filled.
         */
        private String thumbUploadPath;
        private String picUploadPath;

        public String getBaseImageId() {
            return baseImageId;
        }

        public void setBaseImageId(String baseImageId) {
            this.baseImageId = baseImageId;
        }

        public String getBaseId() {
            return baseId;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getThumbImageId() {
            return thumbImageId;
        }

        public void setThumbImageId(String thumbImageId) {
            this.thumbImageId = thumbImageId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getThumbUploadPath() {
            return thumbUploadPath;
        }

        public void setThumbUploadPath(String thumbUploadPath) {
            this.thumbUploadPath = thumbUploadPath;
        }

        public String getPicUploadPath() {
            return picUploadPath;
        }

        public void setPicUploadPath(String picUploadPath) {
            this.picUploadPath = picUploadPath;
        }
    }
}
