/*
 * Stand-in for RecyclerViewHeader (com.bartoszlipinski:recyclerviewheader, not served by any
 * registry here), written from its callers fragment/ProgramCategoryFragment,
 * ProgramDetail_NewsFragment and ProgramDetail_RerunFragment. A header shown above a RecyclerView's
 * items: attachTo puts the list and the header in a FrameLayout that takes the list's place, gives
 * the first item room above it, and keeps the header over that room as the list scrolls.
 */
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class RecyclerViewHeader extends RelativeLayout {

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    /**
     * A header holding the given layout.
     */
    public static RecyclerViewHeader fromXml(Context context, int layoutRes) {
        RecyclerViewHeader header = new RecyclerViewHeader(context);
        View.inflate(context, layoutRes, header);
        return header;
    }

    /**
     * The list must already be in a parent view.
     */
    public void attachTo(final RecyclerView recycler) {
        ViewGroup parent = (ViewGroup) recycler.getParent();
        int index = parent.indexOfChild(recycler);
        ViewGroup.LayoutParams params = recycler.getLayoutParams();
        parent.removeView(recycler);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(recycler, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.addView(frame, index, params);

        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getHeight();
                }
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                follow(recyclerView);
            }
        });
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom - top != oldBottom - oldTop) {
                    recycler.invalidateItemDecorations();
                }
            }
        });
    }

    /**
     * Sits right above the first item while it is shown, at the top while the list is empty, and
     * hides once the first item has scrolled away.
     */
    private void follow(RecyclerView recycler) {
        View first = recycler.getChildAt(0);
        if (first == null) {
            setTranslationY(0);
            setVisibility(VISIBLE);
        } else if (recycler.getChildAdapterPosition(first) == 0) {
            setTranslationY(first.getTop() - getHeight());
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
    }
}
