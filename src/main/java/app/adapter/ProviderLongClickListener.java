/*
 * Handles a long press in one of two ways chosen by kind, taking the same argument roles as
 * ProviderClickListener. Kind 0 null-checks a binder adapter's holder, the adapter and a
 * BaseRecyclerAdapter provider, then reads the item at the binding position less an offset of 0 or
 * 1 chosen by r(). Any other kind forwards a map entry, an EntryAdapter and its click helper to
 * EntryClickHelper.onLongClick.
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

public final class ProviderLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object item;
    public final RecyclerView.Adapter adapter;
    public final Object provider;

    public ProviderLongClickListener(Object obj, RecyclerView.Adapter adapter, Object obj2, int i) {
        this.kind = i;
        this.item = obj;
        this.adapter = adapter;
        this.provider = obj2;
    }

    @Override
    public final boolean onLongClick(View view) {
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
                    // Position 2 reads index 1 when r() returns true, and index 2 otherwise.
                    int offset = baseQuickAdapter.r() ? 1 : 0;
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    baseQuickAdapter.b.get(bindingAdapterPosition - offset);
                }
                // Kind 0 never consumes the press, whether or not the holder was bound.
                return false;
            default:
                EntryAdapter.EntryClickHelper.onLongClick((Map.Entry) this.item, (EntryAdapter) this.adapter, (EntryAdapter.EntryClickHelper) this.provider, view);
                // The entry path always reports the press as consumed, so no further long-click
                // handling follows for the view.
                return true;
        }
    }
}
