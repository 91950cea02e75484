/*
 * Holds a RecyclerView and a TextView, each reachable under two field names: rvList is the same
 * object as list, and tvWatchAll the same as emptyText, so callers may use either name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBindingBase extends ViewDataBinding {
    public final RecyclerView list;
    public final RecyclerView rvList;
    public final TextView emptyText;
    public final TextView tvWatchAll;
    public RecyclerTextBindingBase(Object _bindingComponent, View _root
        , RecyclerView list
        , TextView emptyText
        ) {
        super(_bindingComponent, 0, _root);
        this.list = list;
        this.rvList = this.list;
        this.emptyText = emptyText;
        this.tvWatchAll = this.emptyText;
    }
}
