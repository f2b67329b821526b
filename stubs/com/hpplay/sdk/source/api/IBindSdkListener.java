// Stand-in for the com.hpplay LeLink SDK (not served by any registry): told whether binding the SDK
// succeeded.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
