// Stand-in for a library class (AndroidX saved-state forwarding) named under an obfuscated alias
// in app.dispatch3.CallbackDispatcher: it hands restored state on to its delegate.
package app.analytics

import app.events.BundleListener

class BundleForwarder(val delegate: BundleListener)
