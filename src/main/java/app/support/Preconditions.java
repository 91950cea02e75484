/*
 * A static analytics helper with one call: it builds a Bundle from the tap and logs it through
 * FirebaseAnalytics.
 */
package app.support;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The item-click analytics log: each tap on a list item is sent to Firebase as "click_item_" plus
 * the screen name, with the tapped view's id and the item.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void logClick(String screen, Object item, View view) {
        Bundle params = new Bundle();
        params.putInt("view_id", view.getId());
        // String.valueOf turns a null item into the text "null" instead of throwing.
        params.putString("item", String.valueOf(item));
        FirebaseAnalytics.getInstance(view.getContext()).logEvent("click_item_" + screen, params);
    }
}
