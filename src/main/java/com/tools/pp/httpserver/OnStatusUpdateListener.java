/*
 * Callbacks for file upload and download events, each with a start flag, plus upload progress as
 * an int.
 */
package com.tools.pp.httpserver;

import java.io.File;

public interface OnStatusUpdateListener {
    public void onUploadingFile(final File file, final boolean start);
    public void onDownloadingFile(final File file, final boolean start);
    public void onUploadingProgressUpdate(final int p);
}
