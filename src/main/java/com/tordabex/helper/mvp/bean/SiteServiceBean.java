/*
 * Describes one site service record: an id, a bill date and a sample type, then seven text fields
 * for split, joint type, joint width, joint colour, angle requirement, layer and jump colour
 * names. It also holds a list of SimpleImageBean picture pairs. It may be built empty and filled
 * by setters, or built all at once with the eleven-argument constructor, which copies every
 * argument straight into its field. All values are text, so dates and widths are not parsed here.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class SiteServiceBean implements Serializable {

	public SiteServiceBean() {
	}

	/**
	 * Ten String arguments precede the image list, in the same order as the fields below. A
	 * swapped pair of strings still compiles, so callers must keep this order.
	 */
	public SiteServiceBean(String siteServiceId, String billDate, String sampleType, String splitTypeName, String jointTypeName, String jointWidthName, String jointColorName, String angleRequireName, String layerName, String jumpColorName, List<SimpleImageBean> simpleImageList) {
		this.siteServiceId = siteServiceId;
		this.billDate = billDate;
		this.sampleType = sampleType;
		this.splitTypeName = splitTypeName;
		this.jointTypeName = jointTypeName;
		this.jointWidthName = jointWidthName;
		this.jointColorName = jointColorName;
		this.angleRequireName = angleRequireName;
		this.layerName = layerName;
		this.jumpColorName = jumpColorName;
		this.simpleImageList = simpleImageList;
	}

	private String siteServiceId;
	private String billDate;
	private String sampleType;
	private String splitTypeName;
	private String jointTypeName;
	private String jointWidthName;
	private String jointColorName;
	private String angleRequireName;
	private String layerName;
	private String jumpColorName;
	/**
	 * The list reference is stored as given, so the caller and this bean share one list. It stays
	 * null after the no-argument constructor, and calling the getter does not create it.
	 */
	private List<SimpleImageBean> simpleImageList;

	public String getSiteServiceId() {
		return siteServiceId;
	}

	public void setSiteServiceId(String siteServiceId) {
		this.siteServiceId = siteServiceId;
	}

	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public String getSampleType() {
		return sampleType;
	}

	public void setSampleType(String sampleType) {
		this.sampleType = sampleType;
	}

	public String getSplitTypeName() {
		return splitTypeName;
	}

	public void setSplitTypeName(String splitTypeName) {
		this.splitTypeName = splitTypeName;
	}

	public String getJointTypeName() {
		return jointTypeName;
	}

	public void setJointTypeName(String jointTypeName) {
		this.jointTypeName = jointTypeName;
	}

	public String getJointWidthName() {
		return jointWidthName;
	}

	public void setJointWidthName(String jointWidthName) {
		this.jointWidthName = jointWidthName;
	}

	public String getJointColorName() {
		return jointColorName;
	}

	public void setJointColorName(String jointColorName) {
		this.jointColorName = jointColorName;
	}

	public String getAngleRequireName() {
		return angleRequireName;
	}

	public void setAngleRequireName(String angleRequireName) {
		this.angleRequireName = angleRequireName;
	}

	public String getLayerName() {
		return layerName;
	}

	public void setLayerName(String layerName) {
		this.layerName = layerName;
	}

	public String getJumpColorName() {
		return jumpColorName;
	}

	public void setJumpColorName(String jumpColorName) {
		this.jumpColorName = jumpColorName;
	}

	public List<SimpleImageBean> getSimpleImageList() {
		return simpleImageList;
	}

	public void setSimpleImageList(List<SimpleImageBean> simpleImageList) {
		this.simpleImageList = simpleImageList;
	}
}
