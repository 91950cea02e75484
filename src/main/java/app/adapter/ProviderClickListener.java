/*
 * Handles a click in one of two ways chosen by kind. Kind 0 takes a binder adapter's view holder,
 * null-checks it together with the adapter and a BaseRecyclerAdapter provider, and reads the item
 * at the holder's binding position less an offset of 0 or 1. Any other kind hands a map entry, an
 * EntryAdapter and its click helper to EntryClickHelper.onClick.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Map;

import app.adapter2.BaseRecyclerAdapter;

import app.ui.discover.EntryAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final RecyclerView.Adapter adapter;
    public final Object provider;

    /**
     * Argument roles depend on kind; types that do not match it throw ClassCastException when
     * onClick casts them.
     */
    public ProviderClickListener(Object obj, RecyclerView.Adapter adapter, Object obj2, int i) {
        this.kind = i;
        this.item = obj;
        this.adapter = adapter;
        this.provider = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.item;
                BaseQuickAdapter baseQuickAdapter = (BaseBinderAdapter) this.adapter;
                BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) this.provider;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "$provider");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    // The offset is 1 when r() returns true and 0 otherwise, so position 3 reads
                    // index 2 or index 3.
                    int offset = baseQuickAdapter.r() ? 1 : 0;
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    baseQuickAdapter.b.get(bindingAdapterPosition - offset);
                    return;
                }
                return;
            default:
                // Position handling is left to the helper, and no binding position is checked on
                // this path.
                EntryAdapter.EntryClickHelper.onClick((Map.Entry) this.item, (EntryAdapter) this.adapter, (EntryAdapter.EntryClickHelper) this.provider, view);
                return;
        }
    }
}
