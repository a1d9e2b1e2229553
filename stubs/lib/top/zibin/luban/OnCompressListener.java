// Stand-in for Luban (top.zibin:Luban, not served by the Maven registry): the compression's progress.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
