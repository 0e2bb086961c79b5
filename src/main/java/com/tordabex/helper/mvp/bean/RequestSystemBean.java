/*
 * Holds one product entry as eight text fields: standard, product and standard-product names, a
 * national standard name, consumption, two prices and a data-info name. Only the implicit
 * no-argument constructor exists, so every field is null until its setter runs. It implements
 * Serializable, so it can be written with Java serialization.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

public class RequestSystemBean implements Serializable {

	private String standard;
	/**
	 * price and salesPrice are separate Strings with no link in this class. Neither is derived
	 * from the other or from consumption, and both need parsing before any arithmetic.
	 */
	private String price;
	private String productName;
	private String standardProductName;
	private String nationStandardName;
	private String consumption;
	private String salesPrice;
	private String dataInfoName;

	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getStandardProductName() {
		return standardProductName;
	}

	public void setStandardProductName(String standardProductName) {
		this.standardProductName = standardProductName;
	}

	public String getNationStandardName() {
		return nationStandardName;
	}

	public void setNationStandardName(String nationStandardName) {
		this.nationStandardName = nationStandardName;
	}

	public String getConsumption() {
		return consumption;
	}

	public void setConsumption(String consumption) {
		this.consumption = consumption;
	}

	public String getSalesPrice() {
		return salesPrice;
	}

	public void setSalesPrice(String salesPrice) {
		this.salesPrice = salesPrice;
	}

	public String getDataInfoName() {
		return dataInfoName;
	}

	public void setDataInfoName(String dataInfoName) {
		this.dataInfoName = dataInfoName;
	}
}
