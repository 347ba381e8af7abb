// Stand-in for the channel SDK's Payment: it keeps the order and role, and answers unpaid.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
	private static final Payment instance = new Payment();
	public OrderInfo order;
	public GameRoleInfo role;

	public static Payment getInstance() {
		return instance;
	}

	public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
		this.order = order;
		this.role = role;
		Sdk.getInstance().log("pay " + order.cpOrderID + " " + order.goodsID + " " + order.amount + " " + order.extrasParams);
		QuickSDK.getInstance().payNotifier.onFailed(order.cpOrderID, "unpaid", "");
	}
}
