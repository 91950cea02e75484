/*
 * Handles a click on a row of a multi-provider adapter by converting the holder's current binding
 * position into an index in the adapter's data list and reading the item at that index. The
 * holder, adapter and provider are captured at construction, and each is null-checked on every
 * click before the position is used.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.ItemProvider;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final BaseProviderMultiAdapter adapter;
    public final ItemProvider provider;

    public HolderClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter, ItemProvider itemProvider) {
        this.holder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
        this.provider = itemProvider;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        BaseProviderMultiAdapter baseProviderMultiAdapter = this.adapter;
        ItemProvider itemProvider = this.provider;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(baseProviderMultiAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemProvider, "$provider");
        // A position of -1 (RecyclerView.NO_POSITION) means the holder is not bound, and the click
        // is ignored.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            // One is subtracted from the position when hasHeaderLayout() returns true, e.g. position 2 reads
            // index 1.
            int offset = baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0;
            Intrinsics.checkNotNullExpressionValue(view, "v");
            // The item is read and the method returns; an index outside the list makes get throw
            // IndexOutOfBoundsException.
            baseProviderMultiAdapter.getData().get(bindingAdapterPosition - offset);
        }
    }
}
