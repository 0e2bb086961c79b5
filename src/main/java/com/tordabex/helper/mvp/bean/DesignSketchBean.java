/*
 * Holds one sketch-list reply on top of BaseBean's fields: two filter option lists and the
 * sketches themselves. StyleListDTO and FloorListDTO have the same two fields, an id and its
 * label, yet they are separate types, so a list of one cannot be used as the other.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 效果图列表 (mapps.designSketchList.get): the style and floor filter options plus the
 * sketch rows.
 */
public class DesignSketchBean extends BaseBean {

    private List<StyleListDTO> styleList;
    private List<FloorListDTO> floorList;
    /**
     * Null when unset. This list is independent of the filter lists, and nothing here checks that
     * a row's styleName or floorName appears among them.
     */
    private List<DesignSketchListDTO> designSketchList;

    public List<StyleListDTO> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<StyleListDTO> styleList) {
        this.styleList = styleList;
    }

    public List<FloorListDTO> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<FloorListDTO> floorList) {
        this.floorList = floorList;
    }

    public List<DesignSketchListDTO> getDesignSketchList() {
        return designSketchList;
    }

    public void setDesignSketchList(List<DesignSketchListDTO> designSketchList) {
        this.designSketchList = designSketchList;
    }

    /**
     * 风格 filter option.
     */
    public static class StyleListDTO {

        private String baseId;
        private String baseContent;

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
    }

    /**
     * 层数 filter option.
     */
    public static class FloorListDTO {

        /**
         * Same shape as StyleListDTO but a separate class, so a change to one does not carry over
         * to the other.
         */
        private String baseId;
        private String baseContent;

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
    }

    /**
     * One sketch row. coverImgUrl may hold backslashes; the adapter turns them into
     * slashes.
     */
    public static class DesignSketchListDTO {

        /**
         * Row identifier kept as text; nothing here checks that it is present.
         */
        private String sketchId;
        private String coverImgUrl;
        private String sketchName;
        private String sketchDescribe;
        /**
         * A display name only: the row has no style id. Matching a row to a StyleListDTO option
         * has to compare this with that option's baseContent.
         */
        private String styleName;
        /**
         * Like styleName, this is a label with no matching id, so compare it with
         * FloorListDTO.baseContent.
         */
        private String floorName;

        public String getSketchId() {
            return sketchId;
        }

        public void setSketchId(String sketchId) {
            this.sketchId = sketchId;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public String getSketchName() {
            return sketchName;
        }

        public void setSketchName(String sketchName) {
            this.sketchName = sketchName;
        }

        public String getSketchDescribe() {
            return sketchDescribe;
        }

        public void setSketchDescribe(String sketchDescribe) {
            this.sketchDescribe = sketchDescribe;
        }

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }
    }
}
