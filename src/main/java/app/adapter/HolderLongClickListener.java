/*
 * Handles a long press on a multi-provider adapter row by converting the holder's binding position
 * to a data index and reading the item there from the adapter's list. The captured holder, adapter
 * and provider are null-checked on each press, and the press is never reported as consumed.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.ItemProvider;

import kotlin.jvm.internal.Intrinsics;

public final class HolderLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder holder;
    public final BaseProviderMultiAdapter adapter;
    public final ItemProvider provider;

    public HolderLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter, ItemProvider itemProvider) {
        this.holder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
        this.provider = itemProvider;
    }

    @Override
    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        BaseProviderMultiAdapter baseProviderMultiAdapter = this.adapter;
        ItemProvider itemProvider = this.provider;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(baseProviderMultiAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemProvider, "$provider");
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        // Unbound holders report -1; the press then skips the lookup but still returns false.
        if (bindingAdapterPosition != -1) {
            // The index drops by one when hasHeaderLayout() returns true, e.g. position 4 reads index 3.
            int offset = baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0;
            Intrinsics.checkNotNullExpressionValue(view, "v");
            baseProviderMultiAdapter.getData().get(bindingAdapterPosition - offset);
        }
        // Returning false leaves the long click unconsumed, so the view system may go on to other
        // long-click handling.
        return false;
    }
}
