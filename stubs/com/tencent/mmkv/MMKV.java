// Stand-in for Tencent MMKV (com.tencent:mmkv is served, but its native library cannot load on a
// desktop JVM): initialize(context) only makes MMKV's root folder, files/mmkv, and returns its path.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {

    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
