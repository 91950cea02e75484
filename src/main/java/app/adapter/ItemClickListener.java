/*
 * Handles clicks for four cases picked by the constructor's kind, casting target and owner to the
 * types that kind expects. Kinds 0 and 1 turn a row holder's binding position into a data index
 * for a binder adapter or a multi-provider adapter, look up the binder or provider for the
 * holder's view type, and read the item at that index. Kind 2 passes a confirm dialog builder's
 * value to a callback. Kind 3 opens TvListActivity for a song list when the clicked card has a
 * non-zero song-list id.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratabex.popmusic.logic.bean.JingXuanInfo;
import com.dratabex.popmusic.ui.discover.adapter.TvProvider;
import com.dratabex.popmusic.ui.list.TvListActivity;

import app.listener.ConfirmDialog;

import items.ItemTypeProvider;

import provider.ItemProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * First constructor argument: a view holder for kinds 0 and 1, the callback for kind 2, the
     * clicked item for kind 3.
     */
    public final Object target;
    /**
     * Third constructor argument: the adapter for kinds 0 and 1, the dialog builder for kind 2,
     * the TvProvider for kind 3. A type that does not match the kind throws ClassCastException on
     * click.
     */
    public final Object owner;

    public ItemClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final void onClick(View view) {
        // kind 0: holder with BaseBinderAdapter. kind 1: holder with BaseProviderMultiAdapter.
        // kind 2: Function1 with dialog builder. kind 3: item with TvProvider. Any other kind does
        // nothing.
        switch (this.kind) {
            case 0:
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.target;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.owner;
                Intrinsics.checkNotNullParameter(baseViewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                // -1 means the holder has no binding position, so the click does nothing.
                if (bindingAdapterPosition != -1) {
                    // The list index is the adapter position minus 1 when hasHeaderLayout() returns true. For
                    // example, position 3 reads index 2.
                    int offset = baseBinderAdapter.hasHeaderLayout() ? 1 : 0;
                    baseBinderAdapter.getItemBinder(baseViewHolder.getItemViewType());
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    baseBinderAdapter.getData().get(bindingAdapterPosition - offset);
                    return;
                }
                return;
            case 1:
                BaseViewHolder baseViewHolder2 = (BaseViewHolder) this.target;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.owner;
                Intrinsics.checkNotNullParameter(baseViewHolder2, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseProviderMultiAdapter, "this$0");
                int bindingAdapterPosition2 = baseViewHolder2.getBindingAdapterPosition();
                // Same -1 rule as kind 0; with a header, position 1 reads index 0.
                if (bindingAdapterPosition2 != -1) {
                    int offset2 = baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0;
                    int itemViewType = baseViewHolder2.getItemViewType();
                    ItemProvider itemProvider = baseProviderMultiAdapter.getItemProvider(itemViewType);
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    baseProviderMultiAdapter.getData().get(bindingAdapterPosition2 - offset2);
                    // getClass() throws NullPointerException if the adapter has no provider for
                    // this view type.
                    itemProvider.getClass();
                    return;
                }
                return;
            case 2:
                Function1 function1 = (Function1) this.target;
                ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = (ConfirmDialog.ConfirmDialogBuilder) this.owner;
                Intrinsics.checkNotNullParameter(function1, "$listener");
                Intrinsics.checkNotNullParameter(confirmDialogBuilder, "this$0");
                // The callback receives the builder's value as it is at click time, not as it was
                // when the listener was created.
                function1.invoke(confirmDialogBuilder.value);
                return;
            case 3:
                ItemTypeProvider itemTypeProvider = (ItemTypeProvider) this.target;
                TvProvider tvProvider = (TvProvider) this.owner;
                Intrinsics.checkNotNullParameter(itemTypeProvider, "$item");
                Intrinsics.checkNotNullParameter(tvProvider, "this$0");
                JingXuanInfo.TvContainer tvContainer = (JingXuanInfo.TvContainer) itemTypeProvider;
                Integer songlistId = tvContainer.getJingXuanModelInfo().getSonglistId();
                // A null or zero song-list id skips navigation: id 0 does nothing, while id 12
                // opens the screen.
                if (songlistId != null && songlistId.intValue() != 0) {
                    Context context = tvProvider.getContext();
                    String plateName = tvContainer.getJingXuanModelInfo().getPlateName();
                    // The id is added as an Integer object under "songListId", and the plate name
                    // under "plateName".
                    Intent putExtra = new Intent(context, TvListActivity.class).putExtra("songListId", songlistId).putExtra("plateName", plateName);
                    context.startActivity(putExtra);
                    return;
                }
                return;
        }
    }
}
