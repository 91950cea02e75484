/*
 * Holds a MaxHeightRecyclerView list and a TextView named emptyText as final public fields,
 * assigned once by the constructor after it forwards the component and root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.popmusic.ui.custom.MaxHeightRecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final MaxHeightRecyclerView list;
    public final TextView emptyText;
    public RecyclerBindingBase(Object _bindingComponent, View _root
        , MaxHeightRecyclerView list
        , TextView emptyText
        ) {
        super(_bindingComponent, 0, _root);
        this.list = list;
        this.emptyText = emptyText;
    }
}
