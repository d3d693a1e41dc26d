/*
 * Callback receiving download and upload progress, each as a percentage plus a byte count.
 */
package org.velnero.httpengine.library;

public interface OnProgressUpdateListener {
    void onDownloadProgressUpdate(int downloadPercentage, long downloadedBytes);

    void onUploadProgreessUpdate(int uploadPercentage, long uploadedBytes);
}
