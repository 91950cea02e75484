/*
 * Puts many single-method callback interfaces into one class, and the kind field picks the branch
 * wherever a method has more than one behaviour. Most methods turn stored data back into objects.
 * They drain a database cursor into built records, read a JSON object into a builder, read a
 * string from the app's package information, or restore one of several objects from an Android
 * Bundle using the keys that branch expects. The rest ignore kind and either return new instances
 * or forward one call.
 */
package app.lambda;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;

import b7.g_2;

import b8.j_2;

import app.callback.f_2;
import app.callback.h0_2;
import app.callback.i0_2;
import app.callback.r0_2;
import app.callback.v0_2;
import app.callback.y0_2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;

import d8.o_2;

import f7.g0_2;

import h6.i_2;

import ib.a0_2;
import ib.n_2;

import j6.h_2;
import j6.l;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import q5.s_2;

import tb.d;

import ua.n0_2;
import ua.u;

import y5.q_2;

// kind selects which behaviour the shared callback methods provide
public final class SwitchAdapter implements q_2.a_2, o_2.a_2, f_2.a_2, i_2.b_2, l, g_2.a_2, j_2.a_2, TextInputLayout.f_2, gc.f_2.a_2, jb.b_2.a_2 {
   /**
    * The switches test for 3, 4, 5, 20, 21 and 22 in e, 26 in d, and 28 in b. Any other value
    * takes each method's default branch.
    */
   public final int kind;

   public SwitchAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Reads every remaining row: column 1 goes to the builder as a string, column 2 is converted
    * through b6.a_2.b, and column 3 holds Base64 text. The loop ends when moveToNext returns
    * false, which leaves the cursor past its last row; it is not closed here.
    */
   @Override
   public final Object apply(Object value) {
      Cursor cursor = (Cursor) value;
      n5.b_2 defaults = q_2.f;
      ArrayList result = new ArrayList<>();

      while (cursor.moveToNext()) {
         q5.j_2.a_2 builder = s_2.a();
         builder.b(cursor.getString(1));
         builder.c(b6.a_2.b(cursor.getInt(2)));
         String encoded = cursor.getString(3);
         // A null column stays a null byte array instead of being decoded; flag 0 is
         // Base64.DEFAULT.
         builder.b = encoded == null ? null : Base64.decode(encoded, 0);
         // builder.a() produces one record per row, so the list follows the cursor's row order.
         result.add(builder.a());
      }

      return result;
   }

   /**
    * Kind 28 hands the whole reader to jb.b_2.b. Every other kind reads one JSON object field by
    * field into an n_2.a_2 builder; for example {"name":"x","size":10,"extra":[1]} sets c to "x"
    * and b to 10 and skips extra.
    */
   @Override
   public final Object b(JsonReader reader) throws IOException {
      switch (this.kind) {
         case 28:
            return jb.b_2.b(reader);
         default: {
            d transform = jb.b_2.a;
            n_2.a_2 builder = new n_2.a_2();
            // beginObject and the matching endObject must bracket the loop; otherwise JsonReader
            // throws IllegalStateException on the next mismatched read.
            reader.beginObject();

            while (reader.hasNext()) {
               String key = reader.nextName();
               switch (key) {
                  case "name": {
                     String name = reader.nextString();
                     if (name == null) {
                        throw new NullPointerException("Null name");
                     }

                     builder.c = name;
                     continue;
                  }
                  case "size":
                     builder.b = reader.nextLong();
                     continue;
                  case "uuid": {
                     // uuid arrives Base64-encoded with flag 2, which is Base64.NO_WRAP. The
                     // decoded bytes become a String using the charset held in a0_2.a.
                     byte[] bytes = Base64.decode(reader.nextString(), 2);
                     builder.d = new String(bytes, a0_2.a);
                     continue;
                  }
                  case "baseAddress":
                     builder.a = reader.nextLong();
                     continue;
                  // Unknown keys are skipped with skipValue so the reader moves on to the next
                  // name; without it, nextName would meet a value token and throw.
                  default:
                     reader.skipValue();
                     continue;
               }
            }

            reader.endObject();
            return builder.a();
         }
      }
   }

   /**
    * Kind 26 returns the app's targetSdkVersion as decimal text, so 33 becomes "33". Every other
    * kind returns the installer package name passed through FirebaseCommonRegistrar.b. Both paths
    * return an empty string rather than null when the value is missing.
    */
   @Override
   public final String d(Context context) {
      switch (this.kind) {
         case 26: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
         }
         default: {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installer != null ? FirebaseCommonRegistrar.b(installer) : "";
         }
      }
   }

   /**
    * Rebuilds an object from a Bundle written with matching keys. Keys made by Integer.toString(n,
    * 36) are base-36 digit strings, so 0 to 3 become "0" to "3". Missing keys fall back to
    * defaults, except in the default branch, which needs its nested bundle.
    */
   @Override
   public final f_2 e(Bundle bundle) {
      switch (this.kind) {
         case 3: {
            SwitchAdapter creator = h0_2.f;
            String id = bundle.getString(Integer.toString(0, 36), "");
            Objects.requireNonNull(id);
            Bundle configBundle = bundle.getBundle(Integer.toString(1, 36));
            // Each nested bundle under "1" to "3" is optional. When one is absent, the static
            // default instance is used; otherwise the matching creator's e rebuilds it.
            h0_2.e_2 configuration = configBundle == null ? h0_2.e_2.f : (h0_2.e_2) h0_2.e_2.g.e(configBundle);
            Bundle metadataBundle = bundle.getBundle(Integer.toString(2, 36));
            i0_2 metadata = metadataBundle == null ? i0_2.H : (i0_2) i0_2.I.e(metadataBundle);
            Bundle propertiesBundle = bundle.getBundle(Integer.toString(3, 36));
            h0_2.c_2 properties = propertiesBundle == null ? h0_2.c_2.g : (h0_2.c_2) h0_2.b_2.f.e(propertiesBundle);
            return new h0_2(id, properties, null, configuration, metadata);
         }
         case 4: {
            // Keys come from i0_2.a(n). Char sequences and parcelables are read without a check,
            // so a missing key leaves that builder field null.
            i0_2.a_2 builder = new i0_2.a_2();
            builder.a = bundle.getCharSequence(i0_2.a(0));
            builder.b = bundle.getCharSequence(i0_2.a(1));
            builder.c = bundle.getCharSequence(i0_2.a(2));
            builder.d = bundle.getCharSequence(i0_2.a(3));
            builder.e = bundle.getCharSequence(i0_2.a(4));
            builder.f = bundle.getCharSequence(i0_2.a(5));
            builder.g = bundle.getCharSequence(i0_2.a(6));
            builder.h = (Uri) bundle.getParcelable(i0_2.a(7));
            byte[] data = bundle.getByteArray(i0_2.a(10));
            Integer dataType = bundle.containsKey(i0_2.a(29)) ? Integer.valueOf(bundle.getInt(i0_2.a(29))) : null;
            // The byte array is cloned so the built object does not share the array stored in the
            // Bundle. dataType stays null unless its key is present.
            builder.k = data != null ? (byte[]) data.clone() : null;
            builder.l = dataType;
            builder.m = (Uri) bundle.getParcelable(i0_2.a(11));
            builder.x = bundle.getCharSequence(i0_2.a(22));
            builder.y = bundle.getCharSequence(i0_2.a(23));
            builder.z = bundle.getCharSequence(i0_2.a(24));
            builder.C = bundle.getCharSequence(i0_2.a(27));
            builder.D = bundle.getCharSequence(i0_2.a(28));
            builder.E = bundle.getCharSequence(i0_2.a(30));
            builder.F = bundle.getBundle(i0_2.a(1000));
            // Int and boolean fields are guarded by containsKey because getInt and getBoolean
            // return 0 or false for a missing key, which would overwrite the builder's own value.
            if (bundle.containsKey(i0_2.a(8))) {
               Bundle nested = bundle.getBundle(i0_2.a(8));
               if (nested != null) {
                  builder.i = (y0_2) y0_2.a.e(nested);
               }
            }
            if (bundle.containsKey(i0_2.a(9))) {
               Bundle nested = bundle.getBundle(i0_2.a(9));
               if (nested != null) {
                  builder.j = (y0_2) y0_2.a.e(nested);
               }
            }
            if (bundle.containsKey(i0_2.a(12))) {
               builder.n = bundle.getInt(i0_2.a(12));
            }
            if (bundle.containsKey(i0_2.a(13))) {
               builder.o = bundle.getInt(i0_2.a(13));
            }
            if (bundle.containsKey(i0_2.a(14))) {
               builder.p = bundle.getInt(i0_2.a(14));
            }
            if (bundle.containsKey(i0_2.a(15))) {
               builder.q = bundle.getBoolean(i0_2.a(15));
            }
            if (bundle.containsKey(i0_2.a(16))) {
               builder.r = bundle.getInt(i0_2.a(16));
            }
            if (bundle.containsKey(i0_2.a(17))) {
               builder.s = bundle.getInt(i0_2.a(17));
            }
            if (bundle.containsKey(i0_2.a(18))) {
               builder.t = bundle.getInt(i0_2.a(18));
            }
            if (bundle.containsKey(i0_2.a(19))) {
               builder.u = bundle.getInt(i0_2.a(19));
            }
            if (bundle.containsKey(i0_2.a(20))) {
               builder.v = bundle.getInt(i0_2.a(20));
            }
            if (bundle.containsKey(i0_2.a(21))) {
               builder.w = bundle.getInt(i0_2.a(21));
            }
            if (bundle.containsKey(i0_2.a(25))) {
               builder.A = bundle.getInt(i0_2.a(25));
            }
            if (bundle.containsKey(i0_2.a(26))) {
               builder.B = bundle.getInt(i0_2.a(26));
            }
            return new i0_2(builder);
         }
         case 5: {
            // Passes whether the int under "0" equals 1 to d8.a_2.c. A missing key reads as -1, so
            // the call receives false.
            d8.a_2.c(bundle.getInt(Integer.toString(0, 36), -1) == 1);
            float percent = bundle.getFloat(Integer.toString(1, 36), -1.0F);
            // -1.0 marks a missing value: no float under "1" gives the no-argument r0_2, while 0.5
            // gives new r0_2(0.5F).
            return percent == -1.0F ? new r0_2() : new r0_2(percent);
         }
         case 20: {
            f7.h0_2 empty = f7.h0_2.d;
            jb.a_2 creator = g0_2.d;
            // A missing list under "0" becomes the shared empty list n0_2.e. Otherwise d8.c_2.a
            // turns each entry into a g0_2 using the creator g0_2.d, and the result is copied into
            // an array for the constructor.
            ArrayList groups = bundle.getParcelableArrayList(Integer.toString(0, 36));
            u.b_2 listDefaults = u.b;
            ua.s_2 emptyList = n0_2.e;
            ua.s_2 list = groups != null ? d8.c_2.a(creator, groups) : emptyList;
            return new f7.h0_2((g0_2[]) list.toArray(new g0_2[0]));
         }
         case 21: {
            long time = bundle.getLong(g7.a_2.a_3.b(0));
            // A missing count reads as -1, and a missing time or offset reads as 0. Null arrays
            // and lists are replaced by empty ones, so the constructor never receives null.
            int count = bundle.getInt(g7.a_2.a_3.b(1), -1);
            ArrayList uris = bundle.getParcelableArrayList(g7.a_2.a_3.b(2));
            int[] states = bundle.getIntArray(g7.a_2.a_3.b(3));
            long[] durations = bundle.getLongArray(g7.a_2.a_3.b(4));
            long offset = bundle.getLong(g7.a_2.a_3.b(5));
            boolean flag = bundle.getBoolean(g7.a_2.a_3.b(6));
            return new g7.a_2.a_3(time, count, states == null ? new int[0] : states,
                  uris == null ? new Uri[0] : (Uri[]) uris.toArray(new Uri[0]),
                  durations == null ? new long[0] : durations, offset, flag);
         }
         case 22: {
            // Each field is copied only when its key is present, so the builder keeps its own
            // value for anything absent. The paired fields, 4 with 5 and 10 with 9, are set only
            // when both keys exist.
            p7.a_2 defaults = p7.a_2.r;
            p7.a_2.a_3 builder = new p7.a_2.a_3();
            CharSequence text = bundle.getCharSequence(p7.a_2.a(0));
            if (text != null) {
               builder.a = text;
            }
            Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(p7.a_2.a(1));
            if (alignment != null) {
               builder.c = alignment;
            }
            Layout.Alignment secondAlignment = (Layout.Alignment) bundle.getSerializable(p7.a_2.a(2));
            if (secondAlignment != null) {
               builder.d = secondAlignment;
            }
            Bitmap bitmap = (Bitmap) bundle.getParcelable(p7.a_2.a(3));
            if (bitmap != null) {
               builder.b = bitmap;
            }
            if (bundle.containsKey(p7.a_2.a(4)) && bundle.containsKey(p7.a_2.a(5))) {
               float amount = bundle.getFloat(p7.a_2.a(4));
               int type = bundle.getInt(p7.a_2.a(5));
               builder.e = amount;
               builder.f = type;
            }
            if (bundle.containsKey(p7.a_2.a(6))) {
               builder.g = bundle.getInt(p7.a_2.a(6));
            }
            if (bundle.containsKey(p7.a_2.a(7))) {
               builder.h = bundle.getFloat(p7.a_2.a(7));
            }
            if (bundle.containsKey(p7.a_2.a(8))) {
               builder.i = bundle.getInt(p7.a_2.a(8));
            }
            if (bundle.containsKey(p7.a_2.a(10)) && bundle.containsKey(p7.a_2.a(9))) {
               float amount = bundle.getFloat(p7.a_2.a(10));
               int type = bundle.getInt(p7.a_2.a(9));
               builder.k = amount;
               builder.j = type;
            }
            if (bundle.containsKey(p7.a_2.a(11))) {
               builder.l = bundle.getFloat(p7.a_2.a(11));
            }
            if (bundle.containsKey(p7.a_2.a(12))) {
               builder.m = bundle.getFloat(p7.a_2.a(12));
            }
            // Key 13 sets o and turns n on, but the next check turns n off unless the boolean
            // under key 14 is true. So key 13 present with key 14 absent ends with n false.
            if (bundle.containsKey(p7.a_2.a(13))) {
               builder.o = bundle.getInt(p7.a_2.a(13));
               builder.n = true;
            }
            if (!bundle.getBoolean(p7.a_2.a(14), false)) {
               builder.n = false;
            }
            if (bundle.containsKey(p7.a_2.a(15))) {
               builder.p = bundle.getInt(p7.a_2.a(15));
            }
            if (bundle.containsKey(p7.a_2.a(16))) {
               builder.q = bundle.getFloat(p7.a_2.a(16));
            }
            return builder.a();
         }
         default: {
            // The nested bundle under "0" is required: requireNonNull throws NullPointerException
            // when it is missing.
            Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
            Objects.requireNonNull(groupBundle);
            g0_2 group = (g0_2) g0_2.d.e(groupBundle);
            int[] indices = bundle.getIntArray(Integer.toString(1, 36));
            // An absent index array uses the one-argument constructor, and an empty one passes
            // Collections.emptyList(). Otherwise wa.a_2.a_3 gets the range 0 to length over the
            // same array, so {2, 5} gives 0 to 2.
            return indices == null ? new z7.i_2.a_2(group)
                  : new z7.i_2.a_2(group,
                  indices.length == 0 ? Collections.emptyList()
                  : new wa.a_2.a_3(0, indices.length, indices));
         }
      }
   }

   /**
    * Ignores uri and headers and returns a(), a new one-element array on each call.
    */
   @Override
   public final h_2[] f(Uri uri, Map headers) {
      return a();
   }

   /**
    * The listener must be a v0_2.b_2; otherwise the cast throws ClassCastException.
    */
   @Override
   public final void invoke(Object listener) {
      ((v0_2.b_2) listener).onSeekProcessed();
   }

   @Override
   public final void release() {
   }

   /**
    * Each call allocates a new array holding a new u6.a_2, so no two callers share an instance.
    */
   public final h_2[] a() {
      return new h_2[]{new u6.a_2()};
   }

   /**
    * Returns a new b8.u on every call.
    */
   @Override
   public final j_2 createDataSource() {
      return new b8.u();
   }

}
