/*
 * Forces the system display's xdpi onto the system and application Resources, and onto every
 * DisplayMetrics object held in fields of the system Resources object. The first run walks the
 * Resources class hierarchy by reflection and stores the matching fields in the shared static
 * ApiFactory.cachedFields. Later runs reuse that list instead of scanning again.
 */
package app.util3;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.api.ApiFactory;

public final class DensityFixer implements Runnable {
    // Copies the system xdpi into every DisplayMetrics field of the system Resources, caching the fields found.
    @Override
    public final void run() {
        Resources system = Resources.getSystem();
        float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
        system.getDisplayMetrics().xdpi = xdpi;
        Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
        ArrayList<Field> cachedFields = ApiFactory.cachedFields;
        // Cached fields were made accessible during the first scan; a field that fails is logged
        // and skipped.
        if (cachedFields != null) {
            for (Field field : cachedFields) {
                try {
                    DisplayMetrics displayMetrics = (DisplayMetrics) field.get(system);
                    if (displayMetrics != null) {
                        displayMetrics.xdpi = xdpi;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // The list is set before scanning, so a later run relies on whatever this scan collects,
        // even an empty list.
        ApiFactory.cachedFields = new ArrayList();
        Class<?> cls = system.getClass();
        Field[] declaredFields = cls.getDeclaredFields();
        // The walk stops at a class that declares no fields, or once the superclass chain ends.
        while (declaredFields != null && declaredFields.length > 0) {
            for (Field field : declaredFields) {
                // This also matches fields typed as a supertype such as Object; a value that is
                // not a DisplayMetrics fails the cast inside the try and is skipped.
                if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                    field.setAccessible(true);
                    DisplayMetrics displayMetrics = null;
                    try {
                        displayMetrics = (DisplayMetrics) field.get(system);
                    } catch (Exception ignored) {
                    }
                    if (displayMetrics != null) {
                        ApiFactory.cachedFields.add(field);
                        displayMetrics.xdpi = xdpi;
                    }
                }
            }
            cls = cls.getSuperclass();
            if (cls == null) {
                return;
            }
            declaredFields = cls.getDeclaredFields();
        }
    }
}
