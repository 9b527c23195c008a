package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban 1.0.x (not served by any registry): the compression's progress. Written from
 * this app's calls.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
