/*
 * Forwards a long press on an entry view to EntryClickHelper.onEntryLongClick, together with the
 * entry, its adapter and the helper captured at construction.
 */
package app.ui.discover;

import android.view.View;

import java.util.Map;

public final class EntryLongClickListener implements View.OnLongClickListener
{
    public final Map.Entry entry;

    public final EntryAdapter owner;

    public final EntryAdapter.EntryClickHelper adapter;

    public EntryLongClickListener(Map.Entry entry, EntryAdapter owner, EntryAdapter.EntryClickHelper adapter)
    {
        this.entry = entry;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View clickedView)
    {
        EntryAdapter.EntryClickHelper.onEntryLongClick(this.entry, this.owner, this.adapter, clickedView);
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }
}
