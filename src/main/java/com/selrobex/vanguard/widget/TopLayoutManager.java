/*
 * Overrides only smooth scrolling of this LinearLayoutManager: each request is carried out by a
 * ContextScroller built on the RecyclerView's context and aimed at the requested position.
 */
package com.selrobex.vanguard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import unnamed.ContextScroller;

/**
 * 自定义 LinearLayoutManager，使用自定义滚动器平滑滚动到指定位置。
 */
public final class TopLayoutManager extends LinearLayoutManager {

    /**
     * Only the four-argument constructor exists, the form RecyclerView uses when a layout manager
     * is named in a layout XML attribute.
     */
    public TopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // state is not used; a fresh scroller gets only the target position before it is started.
        LinearSmoothScroller contextScroller = new ContextScroller(recyclerView.getContext());
        contextScroller.setTargetPosition(position);

        startSmoothScroll(contextScroller);
    }
}
