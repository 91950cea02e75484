/*
 * Holds a list screen's header binding, status view and RecyclerView, each also exposed under
 * alias names. One constructor accepts the header as IncludeItemPlayAllBinding and hands it to the
 * other, which does all the assignments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractListBinding extends ViewDataBinding {

    public final PlayListHeaderBaseBinding includeHeader;

    public final com.classic.common.MultipleStatusView multipleView;

    public final androidx.recyclerview.widget.RecyclerView rvList;

    /** The same views under the names the list screens read them by. */
    public final PlayListHeaderBaseBinding header;
    public final com.classic.common.MultipleStatusView statusView;
    public final com.classic.common.MultipleStatusView stateView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /** Takes the header as PlayListBinding casts it. */
    public AbstractListBinding(Object bindingComponent, View root, IncludeItemPlayAllBinding includeHeader,
        com.classic.common.MultipleStatusView multipleView,
        androidx.recyclerview.widget.RecyclerView rvList) {
        // The explicit cast makes this call pick the PlayListHeaderBaseBinding constructor instead
        // of this one.
        this(bindingComponent, root, (PlayListHeaderBaseBinding) includeHeader, multipleView, rvList);
    }

     public AbstractListBinding(Object bindingComponent, View root, PlayListHeaderBaseBinding includeHeader,
        com.classic.common.MultipleStatusView multipleView,
        androidx.recyclerview.widget.RecyclerView rvList) {
        // Reserves one observable field slot for subclasses. The aliases below are plain copies of
        // the same three references, so statusView and stateView are the same object as
        // multipleView.
        super((Object) bindingComponent, root, 1);
        this.includeHeader = includeHeader;
        this.multipleView = multipleView;
        this.rvList = rvList;
        this.header = includeHeader;
        this.statusView = multipleView;
        this.stateView = multipleView;
        this.recyclerView = rvList;
    }

}
