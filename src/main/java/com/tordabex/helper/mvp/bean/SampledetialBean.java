/*
 * Wraps a code, a total and a message, all as text, together with one sampleInfoBean object and
 * two lists of SsMaterialInfoBean and FormulaImageBean entries. The six-argument constructor
 * stores each reference as given, so the lists are shared with the caller rather than copied. The
 * no-argument form leaves all six fields null.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class SampledetialBean implements Serializable {

	public SampledetialBean(){}

	public SampledetialBean(String code, String total, String message, sampleInfoBean sampleInfo, List<SsMaterialInfoBean> ssMaterialInfo, List<FormulaImageBean> formulaImageList) {
		this.code = code;
		this.total = total;
		this.message = message;
		this.sampleInfo = sampleInfo;
		this.ssMaterialInfo = ssMaterialInfo;
		this.formulaImageList = formulaImageList;
	}

	/**
	 * total is text, not a number, so it need not match the size of either list. Nothing here ties
	 * them together.
	 */
	private String code;
	private String total;
	private String message;
	private sampleInfoBean sampleInfo;
	/**
	 * Getters hand back the stored list itself, so changes made through a returned list show up in
	 * this object.
	 */
	private List<SsMaterialInfoBean> ssMaterialInfo;
	private List<FormulaImageBean> formulaImageList;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public sampleInfoBean getSampleInfo() {
		return sampleInfo;
	}

	public void setSampleInfo(sampleInfoBean sampleInfo) {
		this.sampleInfo = sampleInfo;
	}

	public List<SsMaterialInfoBean> getSsMaterialInfo() {
		return ssMaterialInfo;
	}

	public void setSsMaterialInfo(List<SsMaterialInfoBean> ssMaterialInfo) {
		this.ssMaterialInfo = ssMaterialInfo;
	}

	public List<FormulaImageBean> getFormulaImageList() {
		return formulaImageList;
	}

	public void setFormulaImageList(List<FormulaImageBean> formulaImageList) {
		this.formulaImageList = formulaImageList;
	}
}
