/*
 * Holds one project's response data as plain fields: a top-level code and message, several typed
 * lists (three image lists, colour items, samples, two site-service lists, inspections) and single
 * nested objects for construction, labour, the dock detail and progress. Nothing here parses,
 * validates or derives a value. Each getter returns exactly the reference last stored by the
 * constructor or a setter, and each setter overwrites it. Fields start null, so a reader of any
 * list or nested object must allow for null until something has assigned it. ColorItem is a
 * serializable row type nested in the outer class and gathered in colorItemList.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectDockInfoBean {

    /**
     * Kept as a String, so checks against an expected value must compare contents with equals; it
     * stays null until the full constructor or setCode assigns it.
     */
    private String code;
/**
 * 数据基本信息表项对象
 */
    public class ColorItem implements Serializable {
        /**
         * ColorItem is an inner class, not a static one, so Java needs an enclosing
         * ProjectDockInfoBean to create it (outer.new ColorItem()). None of its fields is computed
         * from another.
         */
        private String itemId;
        private String masterId;
        private String sampleId;
        private String itemColor;//item颜色（基材颜色、饰面颜色）
        /**
         * The material-system id and its name are stored separately; setting one leaves the other
         * unchanged, so an update to the id needs a matching update to the name to keep the pair
         * consistent.
         */
        private String itemMaterialSystem;//材料体系的id
        private String itemMaterialSystemName;//材料体系的名称

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }

        public String getSampleId() {
            return sampleId;
        }

        public void setSampleId(String sampleId) {
            this.sampleId = sampleId;
        }

        public String getItemColor() {
            return itemColor;
        }

        public void setItemColor(String itemColor) {
            this.itemColor = itemColor;
        }

        public String getItemMaterialSystem() {
            return itemMaterialSystem;
        }

        public void setItemMaterialSystem(String itemMaterialSystem) {
            this.itemMaterialSystem = itemMaterialSystem;
        }

        public String getItemMaterialSystemName() {
            return itemMaterialSystemName;
        }

        public void setItemMaterialSystemName(String itemMaterialSystemName) {
            this.itemMaterialSystemName = itemMaterialSystemName;
        }



        public String getItemColorType() {
            return itemColorType;
        }

        public void setItemColorType(String itemColorType) {
            this.itemColorType = itemColorType;
        }

        public String getItemColorTypeName() {
            return itemColorTypeName;
        }

        public void setItemColorTypeName(String itemColorTypeName) {
            this.itemColorTypeName = itemColorTypeName;
        }

        /**
         * Declared after its accessors, which Java allows. Like the other String fields it is null
         * until set, and the type code is held as text, so it must be compared by contents and not
         * by number.
         */
        private String itemColorType;//颜色照片类型：1基材2饰面
        private String itemColorTypeName;
        public int getItemSize() {
            return itemSize;
        }

        public void setItemSize(int itemSize) {
            this.itemSize = itemSize;
        }

        /**
         * As an int this defaults to 0 rather than null, so an item whose size was never set
         * cannot be told apart from one whose size really is 0.
         */
        private int itemSize;//大小

        public String getSamplePicFileName() {
            return samplePicFileName;
        }

        public void setSamplePicFileName(String samplePicFileName) {
            this.samplePicFileName = samplePicFileName;
        }

        public String getSamplePicUploadPath() {
            return samplePicUploadPath;
        }

        public void setSamplePicUploadPath(String samplePicUploadPath) {
            this.samplePicUploadPath = samplePicUploadPath;
        }

        public String getSampleThumbFileName() {
            return sampleThumbFileName;
        }

        public void setSampleThumbFileName(String sampleThumbFileName) {
            this.sampleThumbFileName = sampleThumbFileName;
        }

        public String getSampleThumbUploadPath() {
            return sampleThumbUploadPath;
        }

        public void setSampleThumbUploadPath(String sampleThumbUploadPath) {
            this.sampleThumbUploadPath = sampleThumbUploadPath;
        }

        /**
         * The picture and its thumbnail each keep a file name and an upload path in separate
         * fields; this class never joins them into one location.
         */
        private String samplePicFileName;//样本拍照文件名称
        private String samplePicUploadPath;//样本拍照上传路径
        private String sampleThumbFileName;//样本拍照（缩略）文件名称
        private String sampleThumbUploadPath;//样本拍照（缩略）上传路径
    }
    private String message;
    private List<DockImage2Bean> dockImage2List;
    private List<DockImage3Bean> dockImage3List;
    private List<DockImage7Bean> dockImage7List;
    /**
     * Not a parameter of the full constructor, so after either constructor this list stays null
     * until setColorItemList is called.
     */
    private List<ColorItem> colorItemList;//颜色
    private List<SampleBean> sampleList;//样本
    private List<SiteServiceBean> siteServiceList;
    private List<SiteServiceNewDataBean> siteServiceNewDataList;
    private ConstructionInfoBean constructionInfo;
    private LabourInfoBean labourInfo;
    private ProjectDockInfoDetailBean projectDockInfo;
    private String firstImagePath;
    /**
     * The field and its type share the name projectProgressBean. Java keeps type names and
     * variable names apart, so the declaration compiles, and inside this class the bare name in an
     * expression means the field.
     */
    private projectProgressBean projectProgressBean;//项目进度
    private List<ProjectInspectionBean> projectInspectionList;//项目检查对象

    /**
     * Leaves every field null so an instance can be filled one field at a time through the
     * setters.
     */
    public ProjectDockInfoBean() {
    }

    /**
     * Assigns each argument to the field of the same name and stores list references without
     * copying, so later changes to a passed list show through this object; colorItemList is the
     * one field it leaves unset. Arguments are positional and several share a type: code and
     * message are both Strings, so swapping them compiles and stores each in the wrong field.
     */
    public ProjectDockInfoBean(String code, String message, List<DockImage2Bean> dockImage2List, List<DockImage3Bean> dockImage3List, List<DockImage7Bean> dockImage7List, List<SampleBean> sampleList, List<SiteServiceBean> siteServiceList, List<SiteServiceNewDataBean> siteServiceNewDataList,
                               ConstructionInfoBean constructionInfo, LabourInfoBean labourInfo, ProjectDockInfoDetailBean projectDockInfo, String firstImagePath,projectProgressBean projectProgressBean,List<ProjectInspectionBean> projectInspectionList) {
        this.code = code;
        this.message = message;
        this.dockImage2List = dockImage2List;
        this.dockImage3List = dockImage3List;
        this.dockImage7List = dockImage7List;
        this.sampleList = sampleList;
        this.siteServiceList = siteServiceList;
        this.siteServiceNewDataList = siteServiceNewDataList;
        this.constructionInfo = constructionInfo;
        this.labourInfo = labourInfo;
        this.projectDockInfo = projectDockInfo;
        this.firstImagePath = firstImagePath;
        this.projectProgressBean=projectProgressBean;
        this.projectInspectionList=projectInspectionList;
    }

    public List<ColorItem> getColorItemList() {
        return colorItemList;
    }

    /**
     * Stores the given list reference as it is; passing null clears the colour items.
     */
    public void setColorItemList(List<ColorItem> colorItemList) {
        this.colorItemList = colorItemList;
    }

    public List<SiteServiceNewDataBean> getSiteServiceNewDataList() {
        return siteServiceNewDataList;
    }

    public void setSiteServiceNewDataList(List<SiteServiceNewDataBean> siteServiceNewDataList) {
        this.siteServiceNewDataList = siteServiceNewDataList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DockImage2Bean> getDockImage2List() {
        return dockImage2List;
    }

    public void setDockImage2List(List<DockImage2Bean> dockImage2List) {
        this.dockImage2List = dockImage2List;
    }

    public List<DockImage3Bean> getDockImage3List() {
        return dockImage3List;
    }

    public void setDockImage3List(List<DockImage3Bean> dockImage3List) {
        this.dockImage3List = dockImage3List;
    }

    public List<DockImage7Bean> getDockImage7List() {
        return dockImage7List;
    }

    public void setDockImage7List(List<DockImage7Bean> dockImage7List) {
        this.dockImage7List = dockImage7List;
    }

    public List<SampleBean> getSampleList() {
        return sampleList;
    }

    public void setSampleList(List<SampleBean> sampleList) {
        this.sampleList = sampleList;
    }

    public List<SiteServiceBean> getSiteServiceList() {
        return siteServiceList;
    }

    public void setSiteServiceList(List<SiteServiceBean> siteServiceList) {
        this.siteServiceList = siteServiceList;
    }

    public ConstructionInfoBean getConstructionInfo() {
        return constructionInfo;
    }

    public void setConstructionInfo(ConstructionInfoBean constructionInfo) {
        this.constructionInfo = constructionInfo;
    }

    public LabourInfoBean getLabourInfo() {
        return labourInfo;
    }

    public void setLabourInfo(LabourInfoBean labourInfo) {
        this.labourInfo = labourInfo;
    }

    public ProjectDockInfoDetailBean getProjectDockInfo() {
        return projectDockInfo;
    }

    public void setProjectDockInfo(ProjectDockInfoDetailBean projectDockInfo) {
        this.projectDockInfo = projectDockInfo;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    /**
     * Returns the nested progress object by reference, so changes a caller makes to it also change
     * what this bean holds.
     */
    public projectProgressBean getProjectProgressBean() {
        return projectProgressBean;
    }

    public void setProjectProgressBean(projectProgressBean projectProgressBean) {
        this.projectProgressBean = projectProgressBean;
    }

    public List<ProjectInspectionBean> getProjectInspectionList() {
        return projectInspectionList;
    }

    /**
     * Replaces the whole inspection list reference rather than merging into the old one.
     */
    public void setProjectInspectionList(List<ProjectInspectionBean> projectInspectionList) {
        this.projectInspectionList = projectInspectionList;
    }
}
