/*
 * Each instance picks one behaviour from the int `kind` fixed at construction, and several
 * callback methods branch on that value. `apply` reads SQLite cursors, `b` parses JSON objects,
 * and `e` rebuilds objects from Bundle entries. `accept` calls one of two methods on the given
 * object. The methods that do not read `kind` (`f`, `a`, `c`, `v`, `d`, `g`) behave the same for
 * every instance. No state is shared between calls beyond the final `kind` field, so one instance
 * can serve repeated calls in any order.
 */
package app.dispatch2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.e_2;

import app.callback.c0_2;
import app.callback.f_2;
import app.callback.h0_2;
import app.callback.h1_2;
import app.callback.i1_2;

import d8.c_2;
import d8.f0_2;
import d8.g_2;
import d8.j_2;
import d8.o_2;

import f7.g0_2;

import h6.d;

import ib.b0_2;

import j6.h_2;
import j6.l;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import t6.w;

import ua.a0_2;
import ua.n0_2;
import ua.o0_2;
import ua.s_2;
import ua.u;

import v6.p_2;

import y5.q_2;

import z7.i_2;

/**
 * 基于dispatch的开关case实现
 */
public final class CaseDispatcher implements
        b_2.a_2,
        n9.a_2,
        q_2.a_2,
        f_2.a_2,
        o_2.b_2,
        g_2,
        l,
        p_2.f_2,
        gc.f_2.a_2 {

    /**
     * The number passed here decides which case branch `apply`, `b`, `e` and `accept` run; any
     * value with no matching case falls to that method's default branch.
     */
    public CaseDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Final and set only by the constructor, so one instance keeps one behaviour for its whole
     * life.
     */
    public final int kind;

    /**
     * Both arguments are ignored; the result is whatever `a()` builds.
     */
    @Override
    public h_2[] f(Uri uri, Map map) {
        return a();
    }

    /**
     * A new one-element array holding a new `w` is built on each call, so callers never share the
     * array.
     */
    public h_2[] a() {
        return new h_2[]{new w()};
    }

    /**
     * The object passed in must match what the current `kind` expects: a database for case 2, a
     * cursor for every other kind; otherwise the cast throws ClassCastException.
     */
    @Override
    public Object apply(Object arg1) {
        switch (kind) {
            case 2: {
                SQLiteDatabase db = (SQLiteDatabase) arg1;
                n5.b_2 unused = q_2.f;
                // The join returns each transport context that has at least one event, and
                // DISTINCT keeps a context with many events from appearing more than once.
                Cursor cursor =
                        db.rawQuery(
                                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM"
                                        + " transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                new String[0]);
                // The cursor and a fresh `x3.a_2(1)` are handed to `q_2.k`, and its result is
                // returned as is.
                return q_2.k(cursor, new x3.a_2(1));
            }
            case 3: {
                Cursor cursor = (Cursor) arg1;
                n5.b_2 unused = q_2.f;
                // When the query gave no row, this returns 0 rather than null, unlike the default
                // branch.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0);
            }
            case 4: {
                Cursor cursor = (Cursor) arg1;
                n5.b_2 unused = q_2.f;
                // Only the row count is read, so any row at all gives TRUE and an empty result
                // gives FALSE.
                return cursor.getCount() <= 0 ? Boolean.FALSE : Boolean.TRUE;
            }
            case 5: {
                Cursor cursor = (Cursor) arg1;
                n5.b_2 unused = q_2.f;
                // Blobs from column 0 are gathered first so the total length is known before one
                // array is allocated.
                ArrayList arrayList = new ArrayList();
                int length = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    length += blob.length;
                }
                byte[] joined = new byte[length];
                int offset = 0;
                // Each blob is copied right after the previous one; for blobs of lengths 3 and 5
                // the result has 8 bytes, with the second copied at offset 3. No rows yields an
                // empty array.
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    byte[] chunk = (byte[]) arrayList.get(i3);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
            }
            default: {
                Cursor cursor = (Cursor) arg1;
                n5.b_2 unused = q_2.f;
                // A missing row gives null here, so callers can tell an empty result from a stored
                // 0.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }

        }
    }

    /**
     * Reads one JSON object from the reader's current position; `kind` 0 and 1 parse inline, and
     * any other kind delegates to `b_2.a`.
     */
    @Override
    public Object b(JsonReader reader) throws IOException {
        switch (kind) {
            case 0: {
                String filename = null;
                byte[] contents = null;
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    // Calling getClass() on the name throws NullPointerException if it is null,
                    // before the string switch runs.
                    nextName.getClass();
                    switch (nextName) {
                        case "contents":
                            String nextString = reader.nextString();
                            // Flag 2 is Base64.NO_WRAP, so the text is decoded as one unbroken
                            // Base64 string.
                            contents = Base64.decode(nextString, 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            break;
                        case "filename":
                            filename = reader.nextString();
                            if (filename == null) {
                                throw new NullPointerException("Null filename");
                            }
                            break;
                        // Unknown keys are skipped so extra fields do not break parsing; a
                        // repeated key overwrites the earlier value.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Each field that was never read adds its name to this text, so an object lacking
                // both gets one error naming both.
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = e_2.e(missing, " contents");
                }
                // The result is built only when both fields were present; otherwise an
                // IllegalStateException lists what is missing.
                if (missing.isEmpty()) {
                    return new ib.f_2(filename, contents);
                }
                throw new IllegalStateException(e_2.e("Missing required properties:", missing));
            }
            case 1: {
                ib.q_2.a_2 builder = new ib.q_2.a_2();
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "name":
                            String nextString = reader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.a = nextString;
                            break;
                        case "importance":
                            builder.b = reader.nextInt();
                            break;
                        // Each element of the frames array is parsed by `b_2.a`, and the list is
                        // stored in the builder wrapped in `b0_2`.
                        case "frames":
                            ArrayList arrayList = new ArrayList();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                arrayList.add(b_2.a(reader));
                            }
                            reader.endArray();
                            builder.c = new b0_2(arrayList);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Fields that never appeared keep the builder's own initial values; `builder.a()`
                // then produces the result.
                return builder.a();
            }
            default:
                return b_2.a(reader);
        }
    }

    /**
     * The argument must be a `v6.l`; its name field decides the score.
     */
    @Override
    public int c(Object codec) {
        v6.l info = (v6.l) codec;
        String name = info.a;
        Pattern pattern = p_2.a;
        // Names beginning with "OMX.google" score 1 and all others 0, so those codecs can be
        // ranked ahead of the rest.
        return name.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * The input is never read and -1 is returned on every call.
     */
    @Override
    public Object v(n9.i_2 input) {
        Object unused = ec.l.c;
        return -1;
    }

    /**
     * Feature checks run in a fixed order and the first match wins, so a device reporting both
     * television and watch is reported as "tv".
     */
    @Override
    public String d(Context context) {

        int i2 = Build.VERSION.SDK_INT;

        PackageManager packageManager = context.getPackageManager();

        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else if (i2 >= 23
                && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        } else if (i2 >= 26
                && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        } else {
            return "";
        }

    }

    /**
     * Rebuilds an object from a Bundle written with matching keys; `kind` selects the target type,
     * and any key that is absent falls back to a default value.
     */
    @Override
    public f_2 e(Bundle bundle) {
        int i2 = 0;
        switch (kind) {
            case 8: {
                c0_2 unusedDefaults = c0_2.G;
                c0_2.a_2 builder = new c0_2.a_2();
                // The class loader is set before any parcelable is read, so `getParcelable` below
                // can load the stored classes.
                if (bundle != null) {
                    ClassLoader classLoader = c_2.class.getClassLoader();
                    int ignored = f0_2.a;
                    bundle.setClassLoader(classLoader);
                }
                // Each string field is taken from the bundle when present and otherwise from the
                // matching field of the default instance `c0_2.G`; int fields get the same
                // fallback through getInt's default argument.
                String string = bundle.getString(c0_2.d(0));
                c0_2 defaults = c0_2.G;
                String str = defaults.a;
                if (string == null) {
                    string = str;
                }
                builder.a = string;
                String string2 = bundle.getString(c0_2.d(1));
                String str2 = defaults.b;
                if (string2 == null) {
                    string2 = str2;
                }
                builder.b = string2;
                String string3 = bundle.getString(c0_2.d(2));
                String str3 = defaults.c;
                if (string3 == null) {
                    string3 = str3;
                }
                builder.c = string3;
                builder.d = bundle.getInt(c0_2.d(3), defaults.d);
                builder.e = bundle.getInt(c0_2.d(4), defaults.e);
                builder.f = bundle.getInt(c0_2.d(5), defaults.f);
                builder.g = bundle.getInt(c0_2.d(6), defaults.g);
                String string4 = bundle.getString(c0_2.d(7));
                String str4 = defaults.i;
                if (string4 == null) {
                    string4 = str4;
                }
                builder.h = string4;
                w6.a_2 parcelable = (w6.a_2) bundle.getParcelable(c0_2.d(8));
                w6.a_2 defaultParcelable = defaults.j;
                if (parcelable == null) {
                    parcelable = defaultParcelable;
                }
                builder.i = parcelable;
                String string5 = bundle.getString(c0_2.d(9));
                String str5 = defaults.k;
                if (string5 == null) {
                    string5 = str5;
                }
                builder.j = string5;
                String string6 = bundle.getString(c0_2.d(10));
                String str6 = defaults.l;
                if (string6 == null) {
                    string6 = str6;
                }
                builder.k = string6;
                builder.l = bundle.getInt(c0_2.d(11), defaults.m);
                ArrayList arrayList = new ArrayList();
                // Byte arrays are stored under keys made of a prefix, an underscore and a base-36
                // index: index 0 gives "prefix_0" and index 10 gives "prefix_a".
                while (true) {
                    String prefix = c0_2.d(12);
                    String suffix = Integer.toString(i2, 36);
                    StringBuilder sb = new StringBuilder(android.support.v4.media.a_2.f(suffix, android.support.v4.media.a_2.f(prefix, 1)));
                    sb.append(prefix);
                    sb.append("_");
                    sb.append(suffix);
                    byte[] byteArray = bundle.getByteArray(sb.toString());
                    // The first missing index ends the list, so arrays stored after a gap in the
                    // numbering are never read, and all the remaining fields are read only at this
                    // point.
                    if (byteArray == null) {
                        builder.m = arrayList;
                        builder.n = (d) bundle.getParcelable(c0_2.d(13));
                        String longKey = c0_2.d(14);
                        c0_2 laterDefaults = c0_2.G;
                        builder.o = bundle.getLong(longKey, laterDefaults.p);
                        builder.p = bundle.getInt(c0_2.d(15), laterDefaults.q);
                        builder.q = bundle.getInt(c0_2.d(16), laterDefaults.r);
                        builder.r = bundle.getFloat(c0_2.d(17), laterDefaults.s);
                        builder.s = bundle.getInt(c0_2.d(18), laterDefaults.t);
                        builder.t = bundle.getFloat(c0_2.d(19), laterDefaults.u);
                        builder.u = bundle.getByteArray(c0_2.d(20));
                        builder.v = bundle.getInt(c0_2.d(21), laterDefaults.w);
                        k4.d creator = e8.b_2.f;
                        Bundle bundle2 = bundle.getBundle(c0_2.d(22));
                        // The nested bundle is decoded by `e8.b_2.f` only when it exists;
                        // otherwise the field is set to null.
                        builder.w = (e8.b_2) (bundle2 == null ? null : creator.e(bundle2));
                        builder.x = bundle.getInt(c0_2.d(23), laterDefaults.y);
                        builder.y = bundle.getInt(c0_2.d(24), laterDefaults.z);
                        builder.z = bundle.getInt(c0_2.d(25), laterDefaults.A);
                        builder.A = bundle.getInt(c0_2.d(26), laterDefaults.B);
                        builder.B = bundle.getInt(c0_2.d(27), laterDefaults.C);
                        builder.C = bundle.getInt(c0_2.d(28), laterDefaults.D);
                        builder.D = bundle.getInt(c0_2.d(29), laterDefaults.E);
                        return new c0_2(builder);
                    }
                    arrayList.add(byteArray);
                    i2++;
                }
            }
            case 9:
                // The five values live under keys "0" to "4"; the longs default to
                // -9223372036854775807L and the floats to -3.4028235E38f, the negative of the
                // largest float.
                return new h0_2.e_2(bundle.getLong(Integer.toString(0, 36), -9223372036854775807L), bundle.getLong(Integer.toString(1, 36), -9223372036854775807L), bundle.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f), bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f));
            case 11: {
                boolean typeMatches;
                // The int under key "0" is compared with 3, and the result is passed to `d8.a_2.c`
                // before anything else is read.
                if (bundle.getInt(Integer.toString(0, 36), -1) == 3) {
                    typeMatches = true;
                } else {
                    typeMatches = false;
                }
                d8.a_2.c(typeMatches);
                // The value under key "2" is used only when key "1" holds true; otherwise the
                // no-argument constructor is used.
                if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                    return new h1_2(bundle.getBoolean(Integer.toString(2, 36), false));
                }
                return new h1_2();
            }
            case 12: {
                String key1 = i1_2.c_2.b(1);
                Bundle bundle3 = bundle.getBundle(key1);
                // The nested bundles under keys 1 and 7 are decoded only when present and are
                // otherwise passed as null.
                h0_2 itemAt1 = bundle3 != null ? (h0_2) h0_2.f.e(bundle3) : null;
                String key2 = i1_2.c_2.b(2);
                long longAt2 = bundle.getLong(key2, -9223372036854775807L);
                String key3 = i1_2.c_2.b(3);
                long longAt3 = bundle.getLong(key3, -9223372036854775807L);
                String key4 = i1_2.c_2.b(4);
                long longAt4 = bundle.getLong(key4, -9223372036854775807L);
                String key5 = i1_2.c_2.b(5);
                boolean flagAt5 = bundle.getBoolean(key5, false);
                String key6 = i1_2.c_2.b(6);
                boolean flagAt6 = bundle.getBoolean(key6, false);
                String key7 = i1_2.c_2.b(7);
                Bundle bundle4 = bundle.getBundle(key7);
                h0_2.e_2 entryAt7 = bundle4 != null ? (h0_2.e_2) h0_2.e_2.g.e(bundle4) : null;
                String key8 = i1_2.c_2.b(8);
                boolean flagAt8 = bundle.getBoolean(key8, false);
                String key9 = i1_2.c_2.b(9);
                long longAt9 = bundle.getLong(key9, 0L);
                String key10 = i1_2.c_2.b(10);
                long longAt10 = bundle.getLong(key10, -9223372036854775807L);
                String key11 = i1_2.c_2.b(11);
                int intAt11 = bundle.getInt(key11, 0);
                String key12 = i1_2.c_2.b(12);
                int intAt12 = bundle.getInt(key12, 0);
                String key13 = i1_2.c_2.b(13);
                long longAt13 = bundle.getLong(key13, 0L);
                i1_2.c_2 result = new i1_2.c_2();
                // All read values except the key-8 flag go through `c`, and that flag is assigned
                // directly afterwards.
                result.c(i1_2.c_2.s, itemAt1, null, longAt2, longAt3, longAt4, flagAt5, flagAt6, entryAt7, longAt9, longAt10, intAt11, intAt12, longAt13);
                result.l = flagAt8;
                return result;
            }
            case 24: {
                CaseDispatcher factory = c0_2.H;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                u.b_2 unusedBuilder = u.b;
                n0_2 empty = n0_2.e;
                // A missing list gives the empty `n0_2.e`; otherwise each element is converted by
                // `c_2.a` with `c0_2.H` as the converter.
                s_2 items = parcelableArrayList != null ? c_2.a(factory, parcelableArrayList) : empty;
                return new g0_2((c0_2[]) items.toArray(new c0_2[0]));
            }
            case 25: {
                g7.a_2 unusedNone = g7.a_2.g;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(1, 36));
                g7.a_2.a_3[] entries;
                if (parcelableArrayList == null) {
                    entries = new g7.a_2.a_3[0];
                } else {
                    // The array size matches the stored list, and each element must be a Bundle,
                    // which is decoded in list order.
                    entries = new g7.a_2.a_3[parcelableArrayList.size()];
                    while (i2 < parcelableArrayList.size()) {
                        entries[i2] = (g7.a_2.a_3) g7.a_2.a_3.h.e((Bundle) parcelableArrayList.get(i2));
                        i2++;
                    }
                }
                // The int under key "4" is read with no default, so a missing key gives 0.
                return new g7.a_2(entries, bundle.getLong(Integer.toString(2, 36), 0L), bundle.getLong(Integer.toString(3, 36), -9223372036854775807L), bundle.getInt(Integer.toString(4, 36)));
            }
            case 26: {
                int intAt0 = bundle.getInt(Integer.toString(0, 36), -1);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                int intAt2 = bundle.getInt(Integer.toString(2, 36), -1);
                boolean inRange = true;
                // Both ints must be zero or more, and the check result goes to `d8.a_2.c`; each
                // defaults to -1 when its key is missing.
                if (intAt0 < 0 || intAt2 < 0) {
                    inRange = false;
                }
                d8.a_2.c(inRange);
                // If no int array is stored, getClass() throws NullPointerException before the
                // object is built.
                intArray.getClass();
                return new z7.c_2.e_2(intAt0, intAt2, intArray);
            }
            case 27: {
                i_2 unusedEmpty = i_2.b;
                x3.a_2 creator = i_2.a_2.c;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                u.b_2 unusedBuilder = u.b;
                n0_2 entries = n0_2.e;
                // Without a stored list the empty `n0_2.e` is used, and the result wraps a map
                // with no entries.
                if (parcelableArrayList != null) {
                    entries = c_2.a(creator, parcelableArrayList);
                }
                // Alternating key/value slots for the map built below
                Object[] keysAndValues = new Object[8];
                int count = 0;
                while (i2 < entries.d) {
                    i_2.a_2 entry = (i_2.a_2) entries.get(i2);
                    int nextCount = count + 1;
                    // Entry i goes to slots 2i (key) and 2i+1 (value); the initial 8 slots hold
                    // four entries, and a fifth needs 10, so the array is enlarged first.
                    int needed = nextCount * 2;
                    if (needed > keysAndValues.length) {
                        keysAndValues = Arrays.copyOf(keysAndValues, s_2.b_2.a(keysAndValues.length, needed));
                    }
                    g0_2 key = entry.a;
                    // `a0_2.a` is called with each key and entry before the pair is stored.
                    a0_2.a(key, entry);
                    int base = count * 2;
                    keysAndValues[base] = key;
                    keysAndValues[base + 1] = entry;
                    i2++;
                    count = nextCount;
                }
                // `count` pairs from the slot array are passed to `o0_2.f`, and the result is
                // wrapped in a new `i_2`.
                return new i_2(o0_2.f(count, keysAndValues));
            }
            default:
                // The keys are read in the order "0", "3", "1", "2", matching the constructor's
                // argument order, with defaults 0, 1.0f, 0 and 0.
                return new e8.p_2(bundle.getInt(Integer.toString(0, 36), 0), bundle.getFloat(Integer.toString(3, 36), 1.0f), bundle.getInt(Integer.toString(1, 36), 0), bundle.getInt(Integer.toString(2, 36), 0));
        }
    }

    /**
     * The argument must be an `h6.h_2.a_2`; `kind` 15 calls `a()` on it and every other kind calls
     * `c()`.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 15:
                ((h6.h_2.a_2) obj).a();
                break;
            default:
                ((h6.h_2.a_2) obj).c();
                break;
        }
    }

    /**
     * Only the cast of the listener takes place, which throws ClassCastException for another type;
     * the event is not used.
     */
    @Override
    public void g(Object listener, j_2 event) {
        d6.b0_2 unusedListener = (d6.b0_2) listener;
    }
}
