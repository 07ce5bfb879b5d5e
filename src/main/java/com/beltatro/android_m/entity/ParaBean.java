/*
 * Pairs a product sid with a price, both as strings, set together by the only constructor and
 * changeable afterward through the public fields or the setters.
 */
package com.beltatro.android_m.entity;

public class ParaBean {
	public String productSid;
	public String price;

	public ParaBean(String productSid, String price) {
		this.productSid = productSid;
		this.price = price;
	}

	public String getPrice() {
		return price;
	}

	public String getProductSid() {
		return productSid;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProductSid(String productSid) {
		this.productSid = productSid;
	}

}
