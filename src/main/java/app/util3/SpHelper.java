/*
 * Opens the SharedPreferences file named by the constructor argument from the application context
 * in private mode (0), and keeps it in prefs.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

@SuppressLint("ApplySharedPref")
public final class SpHelper {
    public static final HashMap cache = new HashMap();
    public SharedPreferences prefs;

    public SpHelper(String str) {
        this.prefs = Utils.getApp().getSharedPreferences(str, 0);
    }
}
