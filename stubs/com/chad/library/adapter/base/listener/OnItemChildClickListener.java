// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): OnItemChildClickListener,
// called by BaseQuickAdapter with the adapter, the clicked view and the data position.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
