/*
 * A connectivity check against the app's ConnectivityManager, reached through the utilcode Utils
 * application instance.
 */
package app.util3;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.CopyOnWriteArraySet;

public final class NetworkUtils {
    /**
     * Always 0.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new CopyOnWriteArraySet();
    }

    /**
     * Returns true only when an active network exists and reports connected. A missing
     * ConnectivityManager or no active network gives false.
     */
    public static boolean isNetworkConnected() {
        // The string is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // A network that is only connecting counts as not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
