/*
 * Lazy initializer that opens the delegate's named preferences file in private mode through the
 * application context.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import com.dratabex.popmusic.MusicApp

class SharedPreferencesProvider(val owner: PreferenceDelegate<*>) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        MusicApp.context.getSharedPreferences(owner.fileName, Context.MODE_PRIVATE)
}
