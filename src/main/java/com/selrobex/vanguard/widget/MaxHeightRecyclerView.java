/*
 * Caps the list's measured height at a size read from layout attributes; with no positive value it
 * measures as a plain RecyclerView.
 */
package com.selrobex.vanguard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;

public final class MaxHeightRecyclerView extends RecyclerView {

    public final int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, 0, 0);
        // getLayoutDimension also returns the negative match_parent and wrap_content constants,
        // which fail the positive check in onMeasure and leave the height uncapped.
        this.maxHeight = ta.getLayoutDimension(0, 0);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int adjustedHeight = heightSpec;
        if (maxHeight > 0) {
            // The parent's height spec is replaced: with a cap of 600 px, 900 px of rows measure
            // to 600 and scroll, while 300 px of rows measure to 300.
            adjustedHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, adjustedHeight);
    }
}
