// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): BaseProviderMultiAdapter,
// a BaseQuickAdapter whose rows are drawn by item providers: getItemType(data, position) picks the
// view type, and the provider registered for that type (provider.ItemProvider, the tree's copy of
// the library's BaseItemProvider) inflates its layout and binds the row (with or without payloads).
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import provider.ItemProvider;

/**
 * Provider clicks are not wired up: unlike the library, a tap on a row or a child view never
 * reaches a provider's onClick, onLongClick or onChildClick.
 */
public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<ItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    public BaseProviderMultiAdapter() {
        this(null);
    }

    /** The view type of the item at position; each type needs a registered provider. */
    protected abstract int getItemType(@NonNull List<T> data, int position);

    public void addItemProvider(@NonNull ItemProvider<T> provider) {
        provider.setAdapterRef(new WeakReference<>(this));
        providers.put(provider.getItemViewType(), provider);
    }

    @Nullable
    public ItemProvider<T> getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found, please use addItemProvider() first!");
        }
        provider.setContext(parent.getContext());
        // The holder is inflated from the provider's layout id, so the provider's own
        // onCreateViewHolder and onViewHolderCreated are never called, as the library would call
        // them.
        return createBaseViewHolder(parent, provider.getLayoutId());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        ItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.convert(holder, item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item, @NonNull List<Object> payloads) {
        ItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.convertPayloads(holder, item, payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.onViewAttached(holder);
        }
    }
}
