package org.velnero.httpengine.library;

public interface OnProgressUpdateListener {

    void onUpdate(int progress, String message);
}
