// Stand-in for the Dorrevik channel SDK's init callback; the SDK is not served by any registry.
package com.dorrevik;

public interface InitListener {
	void onInitComplete();
}
