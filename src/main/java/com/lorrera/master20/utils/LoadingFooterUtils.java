package com.lorrera.master20.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cundong.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.lorrera.master20.customerview.LoadingFooter;

/**
 * The LoadingFooter of a list whose adapter is a HeaderAndFooterRecyclerViewAdapter.
 */
public class LoadingFooterUtils {
    /**
     * Shows the footer in the given state, adding it on first use. A list shorter than one page
     * gets no footer: it has nothing more to load. onRetry is the footer's tap action in the
     * NetWorkError state.
     */
    public static void showFooter(Activity activity, RecyclerView recyclerView, int pageSize,
                                  LoadingFooter.State state, View.OnClickListener onRetry) {
        HeaderAndFooterRecyclerViewAdapter adapter = (HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter == null || adapter.getInnerAdapter().getItemCount() < pageSize) {
            return;
        }
        LoadingFooter footer = footer(recyclerView);
        if (footer == null) {
            footer = new LoadingFooter(activity);
            adapter.addFooterView(footer);
        }
        footer.setState(state);
        footer.setOnClickListener(state == LoadingFooter.State.NetWorkError ? onRetry : null);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    public static void setFooterState(RecyclerView recyclerView, LoadingFooter.State state) {
        LoadingFooter footer = footer(recyclerView);
        if (footer != null) {
            footer.setState(state);
        }
    }

    /**
     * The footer's state, Normal when there is none.
     */
    public static LoadingFooter.State getFooterState(RecyclerView recyclerView) {
        LoadingFooter footer = footer(recyclerView);
        return footer == null ? LoadingFooter.State.Normal : footer.getState();
    }

    private static LoadingFooter footer(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            View view = ((HeaderAndFooterRecyclerViewAdapter) adapter).getFooterView();
            if (view instanceof LoadingFooter) {
                return (LoadingFooter) view;
            }
        }
        return null;
    }
}
