/*
 * Declares the app's local storage operations for history, search queries, markers and download
 * records. Each call returns its result or does its work directly rather than through an
 * Observable.
 */
package com.norteren.phone.browser.data.source;

import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.QueryBean;

import java.util.List;

public interface DbDataSource {

    List<HistoryBean> queryHistory();

    void cleanAllSearchHistory();

    void cleanWatchHistory();

    void insertSearchBean(QueryBean queryBean);

    List<QueryBean> querySearchHistory();

    List<MarkerBean> queryAllMarker();

    void deleteMarkers(List<MarkerBean> markersToDelete);

    List<FileDownloadBean> queryDownLoad();

    void deleteDownload(List<FileDownloadBean> downloadsToDelete);
}
