/*
 * Declares getter and setter pairs for a few stored settings: history mode, the ua string, an
 * engine id and the open-ad flag.
 */
package com.norteren.phone.browser.data.source;

public interface LocalDataSource {

    void saveHistoryMode(boolean open);

    void saveUA(String ua);

    void saveEngine(int id);

    boolean getHistoryMode();

    int getEngine();

    String getUa();

    void saveOpenAd(boolean open);

    boolean getIsOpenAd();

}
