// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): OnItemClickListener,
// called by BaseQuickAdapter with the adapter, the clicked view and the data position.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
