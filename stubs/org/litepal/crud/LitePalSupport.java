// Stand-in for LitePal's org.litepal.crud.LitePalSupport (LitePal is not served): the base of the
// stored models. save() inserts a new row (and gives the model's id field the new row id) or
// updates the row the model came from; saveOrUpdate(conditions) updates the rows matching the
// conditions, or inserts when none does.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.util.List;

public class LitePalSupport {

    /** The id of the row this model was loaded from or saved to; 0 while it is not stored. */
    protected long baseObjId;

    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = DataHandler.tableName(getClass());
        if (baseObjId > 0) {
            return db.update(table, DataHandler.toValues(this), "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long rowId = db.insert(table, null, DataHandler.toValues(this));
        if (rowId == -1) {
            return false;
        }
        DataHandler.assignId(this, rowId);
        return true;
    }

    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        List<? extends LitePalSupport> matches = LitePal.where(conditions).find(getClass());
        if (matches.isEmpty()) {
            return save();
        }
        for (LitePalSupport match : matches) {
            DataHandler.assignId(this, match.baseObjId);
            if (!save()) {
                return false;
            }
        }
        return true;
    }
}
