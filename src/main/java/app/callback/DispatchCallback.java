/*
 * Packs three behaviours into one object: an int kind and an Object target, read differently by
 * each interface. As a provider, kind picks what get returns. As a listener-set event, kind is
 * sent as a playback state with target as the event time. As a view command, kind is the state a
 * side sheet (the target) is moved to. Every method casts target without checking, so the target's
 * type must match the interface that will be called.
 */
package app.callback;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import app.accessibility.ViewCommand;
import app.analytics.AnalyticsListener;
import app.common.ListenerSet;
import app.inject.Provider;
import app.runnable.SwitchRunnable;
import app.runtime.RuntimeConfig;
import app.service.ServiceClient;
import app.storage.StorageContext;
import app.view.ViewHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DispatchCallback implements Provider, ListenerSet.Event, ViewCommand {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public Object get() {
        // Kind 0 builds a new StorageContext on every call, kind 1 returns one shared
        // ServiceClient, and any other kind returns the target itself.
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.target;
                return new StorageContext(context);
            }
            case 1: {
                Context context = (Context) this.target;
                // Locking on the class stops two first callers from each building a client. The
                // client is built from whichever caller's context arrives first, and later
                // contexts are ignored.
                synchronized (ServiceClient.class) {
                    if (ServiceClient.instance == null) {
                        ServiceClient.instance = new ServiceClient.Builder(context).build();
                    }
                    return ServiceClient.instance;
                }
            }
            default: {
                return (RuntimeConfig) this.target;
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        int state = this.kind;
        ((AnalyticsListener) obj).onPlaybackStateChanged(eventTime, state);
    }

    @Override
    public boolean perform(View view, ViewCommand.CommandArguments arguments) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        int state = this.kind;
        // Kinds 1 and 2 throw IllegalArgumentException; for example, kind 2 gives "STATE_SETTLING
        // should not be set externally."
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(androidx.activity.e_2.g(android.support.v4.media.a_2.m("STATE_"),
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewRef = sideSheetBehavior.n;
        if (viewRef != null && viewRef.get() != null) {
            View sheet = (View) sideSheetBehavior.n.get();
            SwitchRunnable settle = new SwitchRunnable(state, 1, sideSheetBehavior);
            ViewParent parent = sheet.getParent();
            // While the parent is mid-layout, post the state change instead of applying it right away.
            boolean postSettle;
            // Posting happens only when the parent has a layout pending and the sheet has already
            // been laid out. A sheet not yet laid out settles at once even mid-layout.
            if (parent != null && parent.isLayoutRequested()) {
                postSettle = ViewHelper.LayoutApi.isLaidOut(sheet);
            } else {
                postSettle = false;
            }
            if (postSettle) {
                sheet.post(settle);
            } else {
                settle.run();
            }
        } else {
            // With no sheet view held, the state goes straight to s.
            sideSheetBehavior.s(state);
        }
        // The command reports itself handled whenever it does not throw.
        return true;
    }
}
