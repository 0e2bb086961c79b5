/*
 * Gathers what a product detail reply carries: the product info, one attached document, two
 * picture lists, and a parameter table split into a header list and row lists. The table is kept
 * as raw cell text. This class neither aligns rows with headers nor strips the leading flag cell,
 * so that work falls to the reader. All members start as null.
 */
package com.tordabex.helper.mvp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情 (mapps.productDetail.get). headerList and the rows of dataList form the
 * parameter table; each row starts with a flag cell.
 */
public class ProductDetailBean extends BaseBean {

    private ProductInfoBean productInfo;
    private FileInfo fileInfo;
    private List<ProductImageBean> productImageList;
    private List<String> headerList;
    /**
     * Rows are typed as ArrayList rather than List, so each row is that concrete class; row length
     * is not checked against headerList.
     */
    private List<ArrayList<String>> dataList;
    private List<InspectionImageBean> inspectionImageList;

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public List<ProductImageBean> getProductImageList() {
        return productImageList;
    }

    public void setProductImageList(List<ProductImageBean> productImageList) {
        this.productImageList = productImageList;
    }

    public List<String> getHeaderList() {
        return headerList;
    }

    public void setHeaderList(List<String> headerList) {
        this.headerList = headerList;
    }

    public List<ArrayList<String>> getDataList() {
        return dataList;
    }

    public void setDataList(List<ArrayList<String>> dataList) {
        this.dataList = dataList;
    }

    public List<InspectionImageBean> getInspectionImageList() {
        return inspectionImageList;
    }

    public void setInspectionImageList(List<InspectionImageBean> inspectionImageList) {
        this.inspectionImageList = inspectionImageList;
    }

    /**
     * The product's PDF document.
     */
    public static class FileInfo {

        /**
         * Name and path are independent fields; neither is derived from the other.
         */
        private String fileName;
        private String filePath;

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
}
