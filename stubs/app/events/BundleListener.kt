// Stand-in for a library callback (restored-state listener) named under an obfuscated alias in
// app.dispatch3.CallbackDispatcher.
package app.events

import android.os.Bundle

interface BundleListener {
    fun onRestore(savedInstanceState: Bundle?)
}
