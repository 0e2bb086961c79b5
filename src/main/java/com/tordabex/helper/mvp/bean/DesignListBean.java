/*
 * Holds the design reply as BaseBean's fields plus one list of BaseinfosDTO rows. The nested row
 * type is a plain holder of four strings with accessors and, unlike several row types in this
 * package, does not implement Serializable.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 设计列表 (mapps.baseinfoList.getByType, baseType=design).
 * Only the baseinfos rows are read by DesignListActivity and DesignListAdapter.
 */
public class DesignListBean extends BaseBean {

    private List<BaseinfosDTO> baseinfos;

    public List<BaseinfosDTO> getBaseinfos() {
        return baseinfos;
    }

    public void setBaseinfos(List<BaseinfosDTO> baseinfos) {
        this.baseinfos = baseinfos;
    }

    /**
     * One design row: id, title, description and thumbnail path.
     */
    public static class BaseinfosDTO {

        private String baseId;
        private String baseContent;
        private String describeStr;
        /**
         * Kept as a path exactly as sent in the reply. Nothing here rewrites separators or adds a
         * host.
         */
        private String thumbUploadPath;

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

        public String getDescribeStr() {
            return describeStr;
        }

        public void setDescribeStr(String describeStr) {
            this.describeStr = describeStr;
        }

        public String getThumbUploadPath() {
            return thumbUploadPath;
        }

        public void setThumbUploadPath(String thumbUploadPath) {
            this.thumbUploadPath = thumbUploadPath;
        }
    }
}
