// Stand-in for LitePal's org.litepal.FluentQuery (LitePal is not served): a query built by
// where(clause, args...) and order(...), run on the model's table with the values as SQL
// parameters.
package org.litepal;

import android.database.Cursor;
import android.database.DatabaseUtils;

import org.litepal.crud.DataHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private String whereClause;
    private String[] whereArgs;
    private String orderBy;

    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            whereClause = conditions[0];
            whereArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(LitePal.getDatabase(), DataHandler.tableName(modelClass), whereClause, whereArgs);
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(DataHandler.tableName(modelClass), null, whereClause, whereArgs,
                null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                list.add(DataHandler.fromCursor(modelClass, cursor));
            }
        }
        return list;
    }
}
