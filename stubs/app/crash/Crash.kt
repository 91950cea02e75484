// Stand-ins for Firebase Crashlytics' native component and its deferred holder as
// app.dispatch3.CallbackDispatcher names them.
package app.crash

import java.util.concurrent.atomic.AtomicReference

interface CrashComponent

class CrashComponentHolder {
    val current = AtomicReference<CrashComponent>()
}
