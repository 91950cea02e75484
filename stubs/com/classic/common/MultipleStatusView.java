// Stand-in for MultipleStatusView (com.classic.common), which no registry serves: a layout that shows
// its inflated content, or in its place a loading, empty or error view (a tap on the error view retries).
// The empty view is the layout of the app:emptyView attribute, if set.
package com.classic.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratabex.cnmusic.R;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private View emptyView;
    private View errorView;
    private OnClickListener onRetryClickListener;
    private final int emptyLayout;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        // Only app:emptyView is read. The library also takes loading, error, no-network and
        // content layouts from attributes.
        emptyLayout = array.getResourceId(R.styleable.MultipleStatusView_emptyView, View.NO_ID);
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showContent();
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public final void showLoading() {
        if (loadingView == null) {
            loadingView = addStatusView(new ProgressBar(getContext()));
        }
        showOnly(loadingView);
    }

    public final void showEmpty() {
        if (emptyView == null) {
            emptyView = addStatusView(emptyLayout != View.NO_ID
                    ? LayoutInflater.from(getContext()).inflate(emptyLayout, this, false) : textView("Nothing here"));
        }
        showOnly(emptyView);
    }

    public final void showError() {
        if (errorView == null) {
            errorView = addStatusView(textView("Loading failed, tap to retry"));
            // The retry listener is read on each tap, and the whole view is the target. The
            // library wires it once, at creation, and only to the child error_retry_view.
            errorView.setOnClickListener(v -> {
                if (onRetryClickListener != null) onRetryClickListener.onClick(v);
            });
        }
        showOnly(errorView);
    }

    public final void showContent() {
        showOnly(null);
    }

    private TextView textView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        return view;
    }

    private View addStatusView(View view) {
        collectContent();
        // Status views are centred at their own size and added last. The library adds them at
        // index 0, filling the parent.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(view, params);
        return view;
    }

    /** Children present before the first status view is added are the content. */
    private void collectContent() {
        if (loadingView == null && emptyView == null && errorView == null) {
            contentViews.clear();
            for (int i = 0; i < getChildCount(); i++) contentViews.add(getChildAt(i));
        }
    }

    private void showOnly(View statusView) {
        collectContent();
        for (View content : contentViews) content.setVisibility(statusView == null ? VISIBLE : GONE);
        for (View view : new View[]{loadingView, emptyView, errorView}) {
            if (view != null) view.setVisibility(view == statusView ? VISIBLE : GONE);
        }
    }
}
