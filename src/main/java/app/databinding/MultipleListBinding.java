/*
 * Abstract binding base for a list screen that pairs a MultipleStatusView with its RecyclerView;
 * the constructor stores both as final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class MultipleListBinding extends ViewDataBinding {

    public final MultipleStatusView multipleView;


    public final RecyclerView rvList;

    public MultipleListBinding(Object obj, View view, MultipleStatusView multipleStatusView, RecyclerView recyclerView) {
        super(obj, 0, view);
        this.multipleView = multipleStatusView;
        this.rvList = recyclerView;
    }
}
