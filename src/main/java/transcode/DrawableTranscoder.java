/*
 * Serves three roles depending on which constructor built it, and each role reads the three fields
 * with its own types. As a transcoder it sends a BitmapDrawable's bitmap, wrapped with the pool,
 * to one transcoder and a u2.c_2 drawable unchanged to another, and it returns null for any other
 * drawable. As an n9.d callback, f() removes a key from a k8.c_2 holder under a lock and cancels a
 * scheduled task. The third constructor stores a classifier descriptor, an argument list and a
 * nested instance.
 */
package transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import ff.h_2;

import h2.i_2;

import j$.util.concurrent.ConcurrentHashMap;

import j2.v_2;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import wf.j_2;

/**
 * Shared holder for several unrelated callbacks; what the three fields hold depends on the constructor used.
 */
public final class DrawableTranscoder implements ResourceTranscoder, n9.d {
    public final Object pool;

    public final Object bitmapTranscoder;

    public final Object fallbackTranscoder;

    public DrawableTranscoder(Object pool, Object bitmapTranscoder, Object fallbackTranscoder) {
        this.pool = pool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.fallbackTranscoder = fallbackTranscoder;
    }

    public DrawableTranscoder(j_2 owner, kf.d descriptor) {
        this.pool = owner;
        this.bitmapTranscoder = descriptor;
        // The third field gets a new ConcurrentHashMap of its own for each instance.
        this.fallbackTranscoder = new ConcurrentHashMap();
    }

    @Override
    public final v_2 transcode(v_2 resource, i_2 options) {
        Drawable drawable = (Drawable) resource.get();
        // Bitmap-backed drawables are unwrapped so the bitmap transcoder works on the raw Bitmap
        // rather than on the drawable.
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.bitmapTranscoder).transcode(q2.d.d(((BitmapDrawable) drawable).getBitmap(), (k2.c_2) this.pool), options);
        }
        // u2.c_2 drawables keep their original resource, which the fallback transcoder receives as
        // is.
        if (drawable instanceof u2.c_2) {
            return ((ResourceTranscoder) this.fallbackTranscoder).transcode(resource, options);
        }
        // Any other Drawable subtype yields null, so callers must handle a missing result.
        return null;
    }

    @Override
    public final void f(final n9.i_2 item) {
        // f() needs an instance built with a k8.c_2, a String key and a ScheduledFuture; any other
        // field layout throws ClassCastException at these casts.
        k8.c_2 holder = (k8.c_2) this.pool;
        String key = (String) this.bitmapTranscoder;
        Future future = (ScheduledFuture) this.fallbackTranscoder;
        // The removal holds holder.a's monitor, so it cannot interleave with other code that locks
        // the same object.
        synchronized (holder.a) {
            holder.a.remove(key);
        }
        // cancel(false) stops a pending run but does not interrupt one already in progress.
        future.cancel(false);
    }

    public DrawableTranscoder(h_2 classifierDescriptor, List arguments, DrawableTranscoder drawableTranscoder) {
        qe.j_2.f(classifierDescriptor, "classifierDescriptor");
        qe.j_2.f(arguments, "arguments");
        this.pool = classifierDescriptor;
        this.bitmapTranscoder = arguments;
        this.fallbackTranscoder = drawableTranscoder;
    }
}
