/*
 * Tracks whether a lifecycle owner is between start and stop by setting the host's visible flag to
 * true on ON_START and false on ON_STOP.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityObserver implements LifecycleEventObserver {
    public final VisibleHost host;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        VisibleHost host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        // Every other event, including ON_RESUME, ON_PAUSE and ON_DESTROY, leaves the flag as it
        // was.
        if (event == Lifecycle.Event.ON_START) {
            host.visible = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            host.visible = false;
        }
    }

    public VisibilityObserver(VisibleHost host) {
        this.host = host;
    }
}
