// Stand-in for the channel SDK's OrderInfo: an order that the game hands to payment, held as it was set.
package com.quicksdk.entity;

public class OrderInfo {
	public String goodsName;
	public String quantifier;
	public String goodsDesc;
	public int count;
	public int amount;
	public String cpOrderID;
	public String goodsID;
	public String extrasParams;

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public void setQuantifier(String quantifier) {
		this.quantifier = quantifier;
	}
	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public void setCpOrderID(String cpOrderID) {
		this.cpOrderID = cpOrderID;
	}
	public void setGoodsID(String goodsID) {
		this.goodsID = goodsID;
	}
	public void setExtrasParams(String extrasParams) {
		this.extrasParams = extrasParams;
	}
}
