/*
 * Describes one sample record as eleven strings: id, number and date, an end flag, then type,
 * pattern maker and class. Two picture/thumbnail path pairs follow, one for the sample and one for
 * its end state. It can be built empty and filled by setters, or built in one call with the
 * eleven-argument constructor. That constructor copies each argument straight into its field
 * without checks or conversion.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

public class SampleBean implements Serializable {

	public SampleBean() {
	}

	/**
	 * Argument order is id, number, date, end flag, type, pattern maker, class, sample picture,
	 * sample thumbnail, end picture, end thumbnail. All are String, so a misordered call compiles
	 * and silently swaps values.
	 */
	public SampleBean(String sampleId, String sampleNo, String sampleDate, String endFlag, String sampleType, String patternMaker, String sampleClass, String samplePicUploadPath, String sampleThumbUploadPath, String endPicUploadPath, String endThumbUploadPath) {
		this.sampleId = sampleId;
		this.sampleNo = sampleNo;
		this.sampleDate = sampleDate;
		this.endFlag = endFlag;

		this.sampleType = sampleType;
		this.patternMaker = patternMaker;
		this.sampleClass = sampleClass;

		this.samplePicUploadPath = samplePicUploadPath;
		this.sampleThumbUploadPath = sampleThumbUploadPath;
		this.endPicUploadPath = endPicUploadPath;

		this.endThumbUploadPath = endThumbUploadPath;
	}

	private String sampleId;
	private String sampleNo;
	private String sampleDate;
	/**
	 * The end flag is a String rather than a boolean, so any test of it compares text. It is null
	 * when the bean is built empty and never set.
	 */
	private String endFlag;

	private String sampleType;
	private String patternMaker;
	private String sampleClass;

	/**
	 * Paths come in sample and end pairs, with the picture path before the thumbnail in each pair.
	 * The image beans' constructors take the thumbnail first.
	 */
	private String samplePicUploadPath;
	private String sampleThumbUploadPath;
	private String endPicUploadPath;

	private String endThumbUploadPath;

	public String getSampleId() {
		return sampleId;
	}

	public void setSampleId(String sampleId) {
		this.sampleId = sampleId;
	}

	public String getSampleNo() {
		return sampleNo;
	}

	public void setSampleNo(String sampleNo) {
		this.sampleNo = sampleNo;
	}

	public String getSampleDate() {
		return sampleDate;
	}

	public void setSampleDate(String sampleDate) {
		this.sampleDate = sampleDate;
	}

	public String getEndFlag() {
		return endFlag;
	}

	public void setEndFlag(String endFlag) {
		this.endFlag = endFlag;
	}

	public String getSampleType() {
		return sampleType;
	}

	public void setSampleType(String sampleType) {
		this.sampleType = sampleType;
	}

	public String getPatternMaker() {
		return patternMaker;
	}

	public void setPatternMaker(String patternMaker) {
		this.patternMaker = patternMaker;
	}

	public String getSampleClass() {
		return sampleClass;
	}

	public void setSampleClass(String sampleClass) {
		this.sampleClass = sampleClass;
	}

	public String getSamplePicUploadPath() {
		return samplePicUploadPath;
	}

	public void setSamplePicUploadPath(String samplePicUploadPath) {
		this.samplePicUploadPath = samplePicUploadPath;
	}

	public String getSampleThumbUploadPath() {
		return sampleThumbUploadPath;
	}

	public void setSampleThumbUploadPath(String sampleThumbUploadPath) {
		this.sampleThumbUploadPath = sampleThumbUploadPath;
	}

	public String getEndPicUploadPath() {
		return endPicUploadPath;
	}

	public void setEndPicUploadPath(String endPicUploadPath) {
		this.endPicUploadPath = endPicUploadPath;
	}

	public String getEndThumbUploadPath() {
		return endThumbUploadPath;
	}

	public void setEndThumbUploadPath(String endThumbUploadPath) {
		this.endThumbUploadPath = endThumbUploadPath;
	}
}
