// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): BaseBinderAdapter,
// a BaseQuickAdapter over items of several classes: the view type is the index of the item's class,
// and the item binder registered for the class (app.adapter2.BaseRecyclerAdapter, the tree's copy
// of the library's BaseItemBinder) gets the context and creates the row holder. That copy declares
// no bind method, so rows are bound by the holder the binder creates.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import app.adapter2.BaseRecyclerAdapter;

public class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private final HashMap<Class<?>, Integer> classTypes = new HashMap<>();
    private final SparseArray<BaseRecyclerAdapter<?, ?>> binders = new SparseArray<>();

    public BaseBinderAdapter(@Nullable List<Object> list) {
        super(0, list);
    }

    public BaseBinderAdapter() {
        this(null);
    }

    public <T> BaseBinderAdapter addItemBinder(@NonNull Class<? extends T> clazz, @NonNull BaseRecyclerAdapter<T, ?> binder) {
        int type = classTypes.size();
        classTypes.put(clazz, type);
        binders.put(type, binder);
        return this;
    }

    @NonNull
    public BaseRecyclerAdapter<?, ?> getItemBinder(int viewType) {
        BaseRecyclerAdapter<?, ?> binder = binders.get(viewType);
        if (binder == null) {
            throw new IllegalStateException("getItemBinder: viewType '" + viewType + "' no such Binder found, please use addItemBinder() first!");
        }
        return binder;
    }

    protected int findViewType(@NonNull Class<?> clazz) {
        Integer type = classTypes.get(clazz);
        if (type == null) {
            throw new IllegalStateException("findViewType: ViewType: " + clazz + " Not Find!");
        }
        return type;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return findViewType(getData().get(position).getClass());
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerAdapter<?, ?> binder = getItemBinder(viewType);
        binder.setContext(parent.getContext());
        // The binder receives neither the parent nor the view type, unlike the library, which
        // calls the binder's onCreateViewHolder(parent, viewType).
        return binder.createViewHolder();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
    }
}
