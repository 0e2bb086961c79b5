/*
 * Carries one procedure entry as five text fields: technology requirement, procedure type name,
 * order name, technology name and price. The class declares no constructor, so it gets the
 * implicit no-argument one and is filled only through setters.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

public class RequestProcedureBean implements Serializable {

	private String technologyRequ;
	private String procedureTypeName;
	private String orderName;
	private String technologyName;
	/**
	 * Price is kept as a String, so any arithmetic needs parsing by the caller. The value may be
	 * null or non-numeric.
	 */
	private String price;

	public String getTechnologyRequ() {
		return technologyRequ;
	}

	public void setTechnologyRequ(String technologyRequ) {
		this.technologyRequ = technologyRequ;
	}

	public String getProcedureTypeName() {
		return procedureTypeName;
	}

	public void setProcedureTypeName(String procedureTypeName) {
		this.procedureTypeName = procedureTypeName;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getTechnologyName() {
		return technologyName;
	}

	public void setTechnologyName(String technologyName) {
		this.technologyName = technologyName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
