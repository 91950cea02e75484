// Stand-ins for datatransport's SQLiteEventStore, its cursor function, the last-upload reader and
// the store's config under the obfuscated names that the library lambdas of
// app.ui.radio.CallbackDispatcher use.
package y5

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class q_2(private val database: SQLiteDatabase, @JvmField val b: Clock, @JvmField val e: Namespace) {
    interface a_2 {
        fun apply(input: Any?): Any?
    }

    interface Clock {
        fun a(): Long
    }

    interface Namespace {
        fun get(): String
    }

    /** Counts events of a log source dropped for a reason. */
    val dropped = LinkedHashMap<String, Long>()

    fun a(count: Int, reason: u5.c_2.a_2, logSource: String) {
        val key = "$logSource/$reason"
        // Counts only in memory; datatransport's SQLiteEventStore records dropped events in its
        // database.
        dropped[key] = (dropped[key] ?: 0L) + count
    }

    fun g(): SQLiteDatabase = database

    companion object {
        @JvmField
        val f = n5.b_2("proto")

        /** Applies the function to the cursor and closes it. */
        @JvmStatic
        fun k(cursor: Cursor, function: a_2): Any? = cursor.use { function.apply(it) }
    }
}

/** Reads the last upload time and gives the window from it to now. */
class p_2(private val now: Long) : q_2.a_2 {
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val start = if (cursor.moveToNext()) cursor.getLong(0) else now
        return u5.f_2(start, now)
    }
}

class e_2(@JvmField val b: Long) {
    companion object {
        @JvmField
        val a = e_2(10L * 1024 * 1024)
    }
}
