/*
 * Groups one self-check entry's three text fields with its list of picture rows. The list holds
 * ConstrcutSelfCheckFileListBean rows, which are Serializable, but this class itself does not
 * implement Serializable.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 施工日志中的一条自检记录：问题、部位、解决办法和图片。
 */
public class ConstructSelfCheckListBean {

    private String problem;
    private String position;
    private String solution;
    private List<ConstrcutSelfCheckFileListBean> fileList;

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public List<ConstrcutSelfCheckFileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<ConstrcutSelfCheckFileListBean> fileList) {
        this.fileList = fileList;
    }
}
