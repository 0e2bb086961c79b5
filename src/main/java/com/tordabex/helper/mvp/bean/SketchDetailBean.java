package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 效果图详情 (mapps.designSketchById.get) reply: the sketch, with the fields of a sketch list row,
 * and its pictures.
 */
public class SketchDetailBean extends BaseBean {

    private DesignSketchBean.DesignSketchListDTO designSketch;
    private List<BaseinfoImageItemBean> imageList;

    public DesignSketchBean.DesignSketchListDTO getDesignSketch() {
        return designSketch;
    }

    public void setDesignSketch(DesignSketchBean.DesignSketchListDTO designSketch) {
        this.designSketch = designSketch;
    }

    public List<BaseinfoImageItemBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<BaseinfoImageItemBean> imageList) {
        this.imageList = imageList;
    }
}
