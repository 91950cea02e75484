/*
 * Handles a long press on a row of either a binder adapter (kind 0) or a multi-provider adapter
 * (any other kind). Both paths convert the holder's binding position into a data index, look up
 * the binder or provider registered for the holder's view type, and read the item at that index.
 * The press is never consumed: every path returns false.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.ItemProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects the binder-adapter path, and any other value selects the multi-provider path.
     */
    public final int kind;
    public final BaseViewHolder holder;
    /**
     * Typed as the common base class and cast per kind, so its real class must match the kind or
     * the press throws ClassCastException.
     */
    public final BaseQuickAdapter owner;

    public ItemLongClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int i) {
        this.kind = i;
        this.holder = baseViewHolder;
        this.owner = baseQuickAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = this.holder;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.owner;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // Holders without a binding position (-1) skip the lookup.
                if (bindingAdapterPosition != -1) {
                    // Subtract 1 from the position when hasHeaderLayout() returns true, e.g. position 5 reads
                    // index 4.
                    int offset = baseBinderAdapter.hasHeaderLayout() ? 1 : 0;
                    baseBinderAdapter.getItemBinder(viewHolder.getItemViewType());
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    baseBinderAdapter.getData().get(bindingAdapterPosition - offset);
                }
                return false;
            default:
                RecyclerView.ViewHolder viewHolder2 = this.holder;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.owner;
                Intrinsics.checkNotNullParameter(viewHolder2, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseProviderMultiAdapter, "this$0");
                int bindingAdapterPosition2 = viewHolder2.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    // With a header, position 1 reads index 0; without one, it reads index 1.
                    int offset2 = baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0;
                    int itemViewType = viewHolder2.getItemViewType();
                    ItemProvider itemProvider = baseProviderMultiAdapter.getItemProvider(itemViewType);
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    baseProviderMultiAdapter.getData().get(bindingAdapterPosition2 - offset2);
                    // getClass() throws if no provider is registered for the view type, and this
                    // happens before the false return.
                    itemProvider.getClass();
                    return false;
                }
                return false;
        }
    }
}
