package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for list screens topped by an included header.
 */
public abstract class AbstractListBinding extends ViewDataBinding {

    public final PlayListHeaderBaseBinding includeHeader;

    public final com.classic.common.MultipleStatusView multipleView;

    public final androidx.recyclerview.widget.RecyclerView rvList;

     public AbstractListBinding(Object bindingComponent, View root, PlayListHeaderBaseBinding includeHeader,
        com.classic.common.MultipleStatusView multipleView,
        androidx.recyclerview.widget.RecyclerView rvList) {
        // One local field, for the included header. Raise this count if another observed field is
        // added.
        super((Object) bindingComponent, root, 1);
        this.includeHeader = includeHeader;
        this.multipleView = multipleView;
        this.rvList = rvList;
    }

}
