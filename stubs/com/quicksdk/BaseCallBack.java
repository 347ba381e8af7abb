// Stand-in for the channel SDK's BaseCallBack: the answer to an extended function call.
package com.quicksdk;

public interface BaseCallBack {
	void onSuccess(Object... object);
	void onFailed(Object... object);
}
