/*
 * Generic callback that receives a single result of type T through onResult.
 */
package com.norteren.phone.browser.database;

public interface QueryCallback <T> {
    void onResult(T data);
}
