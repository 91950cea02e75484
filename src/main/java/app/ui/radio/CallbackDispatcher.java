/*
 * Routes three unrelated callback interfaces through one object, and each method reinterprets the
 * constructor arguments for itself. apply() does SQLite work. For kind 2 it runs a statement,
 * passes each row of a query to store.a with MAX_RETRIES_REACHED, and deletes heavily retried
 * events. For any other kind it turns a cursor of drop counts into per-key metric lists and
 * assembles a u5.a_2 result. d() makes two ordered calls on a w5.b_2, and onItemChildClick()
 * updates the time selection of RadioCountdownActivity; each casts arg1 to arg3 itself, so the
 * creator must supply the types the invoked method expects.
 */
package app.ui.radio;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.databinding.RadioTimeBaseBinding;

import com.dratabex.popmusic.ui.radio.RadioCountdownActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import kotlin.jvm.internal.Intrinsics;

import app.support.Preconditions;

/**
 * kind only selects the apply branch; d() and onItemChildClick() cast the three args to their own fixed types
 * whatever kind is.
 */
public final class CallbackDispatcher implements OnItemChildClickListener, z5.b_2.a_2, y5.q_2.a_2 {
    /**
     * A value of 2 selects the statement-and-query branch of apply; every other value, including 0
     * and negatives, takes the metrics branch.
     */
    public final int kind;
    /**
     * Cast to y5.q_2 in apply, to w5.b_2 in d() and to RadioCountdownActivity.TimeAdapter in
     * onItemChildClick(); arg2 and arg3 are likewise reread with a different type by each method.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public CallbackDispatcher(int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The input is treated as a SQLiteDatabase when kind is 2 and as a Cursor otherwise; kind 2
     * returns null and the other branch returns a u5.a_2.
     */
    @Override
    public final Object apply(Object input) {
        // Shared by both branches: kind 2 attaches it to every queried row, and the metrics branch
        // uses it for reason code 4.
        u5.c_2.a_2 maxRetriesReached = u5.c_2.a_2.MAX_RETRIES_REACHED;
        switch (this.kind) {
            case 2:
                y5.q_2 store = (y5.q_2) arg1;
                String sql = (String) arg2;
                String query = (String) arg3;
                SQLiteDatabase database = (SQLiteDatabase) input;
                n5.b_2 encoding = y5.q_2.f;
                // getClass() throws NullPointerException when store is null, so a null arg1 fails
                // before any SQL runs.
                store.getClass();
                // The arg2 statement is executed before the query is opened, so the query sees its
                // effects.
                database.compileStatement(sql).execute();
                Cursor rawQuery = database.rawQuery(query, null);
                try {
                    n5.b_2 loopEncoding = y5.q_2.f;
                    while (rawQuery.moveToNext()) {
                        // Column 0 is read as an int and column 1 as a string, and every row is
                        // passed with the same MAX_RETRIES_REACHED reason.
                        store.a(rawQuery.getInt(0), maxRetriesReached, rawQuery.getString(1));
                    }
                } finally {
                    // Closing in finally releases the cursor even when a per-row call throws; in
                    // that case the delete below does not run.
                    rawQuery.close();
                }
                // Runs only after every queried row has been handed over, then removes rows whose
                // num_attempts is 16 or more.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            default:
                y5.q_2 eventStore = (y5.q_2) arg1;
                Map map = (Map) arg2;
                u5.a_2.a_3 builder = (u5.a_2.a_3) arg3;
                Cursor cursor = (Cursor) input;
                n5.b_2 metricsEncoding = y5.q_2.f;
                eventStore.getClass();
                u5.c_2.a_2 reasonUnknown = u5.c_2.a_2.REASON_UNKNOWN;
                // Each row is (key, reason code, count), and rows sharing a key collect in one
                // list, e.g. rows ("a",1,5) and ("a",3,2) give two u5.c_2 entries under "a": count
                // 5 with MESSAGE_TOO_OLD, then count 2 with PAYLOAD_TOO_BIG.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    int i = cursor.getInt(1);
                    u5.c_2.a_2 reason;
                    if (i == 0) {
                        reason = reasonUnknown;
                    } else if (i == 1) {
                        reason = u5.c_2.a_2.MESSAGE_TOO_OLD;
                    } else if (i == 2) {
                        reason = u5.c_2.a_2.CACHE_FULL;
                    } else if (i == 3) {
                        reason = u5.c_2.a_2.PAYLOAD_TOO_BIG;
                    } else if (i == 4) {
                        reason = maxRetriesReached;
                    } else if (i == 5) {
                        reason = u5.c_2.a_2.INVALID_PAYLOD;
                    } else if (i != 6) {
                        v5.a_2.a("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i));
                        reason = reasonUnknown;
                    } else {
                        reason = u5.c_2.a_2.SERVER_ERROR;
                    }
                    long count = cursor.getLong(2);
                    // The map comes from arg2, so keys already present keep their entries and new
                    // counts are appended after them.
                    if (!map.containsKey(string)) {
                        map.put(string, new ArrayList());
                    }
                    ((List) map.get(string)).add(new u5.c_2(count, reason));
                }
                // Each key becomes one u5.d holding an unmodifiable view of its list, added in the
                // map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int unusedCount = u5.d.c;
                    new ArrayList();
                    u5.d metrics = new u5.d((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
                    builder.b.add(metrics);
                }
                long timestamp = eventStore.b.a();
                SQLiteDatabase db = eventStore.g();
                // The state row is read inside a transaction that is marked successful only if
                // y5.q_2.k returns; an exception ends it unsuccessful and propagates.
                db.beginTransaction();
                u5.f_2 windowState = null;
                try {
                    windowState = (u5.f_2) y5.q_2.k(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new y5.p_2(timestamp));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                builder.a = windowState;
                // The size in bytes is page count times page size, e.g. 250 pages of 4096 bytes
                // give 1,024,000.
                long databaseSize = eventStore.g().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.g().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long maxSize = y5.e_2.a.b;
                u5.e_2 storageStats = new u5.e_2(databaseSize, maxSize);
                builder.c = new u5.b_2(storageStats);
                builder.d = eventStore.e.get();
                // Built from the four builder fields set above, with the metrics list wrapped
                // unmodifiable.
                return new u5.a_2(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
        }
    }

    /**
     * Casts the args to the scheduler, context and event types; scheduler.a.b receives the same
     * context and the value 1 only after scheduler.d.T has returned, and null is always returned.
     */
    @Override
    public final Object d() {
        w5.b_2 scheduler = (w5.b_2) arg1;
        q5.s_2 context = (q5.s_2) arg2;
        q5.n_2 event = (q5.n_2) arg3;
        scheduler.d.T(context, event);
        scheduler.a.b(context, 1);
        return null;
    }

    /**
     * Makes the clicked row the selected time: it stores the position, pushes the matching list
     * value into the time picker, rebinds the list and logs the click.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View itemView, int position) {
        RadioCountdownActivity.TimeAdapter timeAdapter = (RadioCountdownActivity.TimeAdapter) arg1;
        RadioCountdownActivity radioCountdownActivity = (RadioCountdownActivity) arg2;
        List list = (List) arg3;
        int i = RadioCountdownActivity.DEFAULT_FLAG;
        // Each check throws on a null argument, so a missing adapter, activity, list or view stops
        // the click before any state changes.
        Intrinsics.checkNotNullParameter(timeAdapter, "$timeAdapter");
        Intrinsics.checkNotNullParameter(radioCountdownActivity, "this$0");
        Intrinsics.checkNotNullParameter(list, "$timeNumList");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The position indexes both list and the adapter's data, so each needs more than position
        // entries or get() throws.
        timeAdapter.selectedPosition = position;
        ((RadioTimeBaseBinding) radioCountdownActivity.getBinding()).timePicker.setDefaultValue(list.get(position));
        // A full refresh rebinds every row, not only the clicked one.
        adapter.notifyDataSetChanged();
        Preconditions.logClick("RadioCountdownActivity", adapter.getData().get(position), itemView);
    }
}
