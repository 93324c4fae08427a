package com.drabevex.mobile.android.true4u.widgets.adaptor;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * List adaptor that asks for the next page when its last row is bound. The constructor takes the
 * first items and sets itself as the adaptor of the given RecyclerView. Further pages are added
 * with insert, followed by notifyDataSetChanged. Helper.makeLoadModel sets the listener, which
 * marks the request with setLoading and its reply with setLoaded; no second request is made while
 * one is loading.
 *
 * @param <T> item model type
 */
public abstract class LoadMoreAdaptor<T> extends RecyclerView.Adapter<WidgetHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final ArrayList<T> mDatas = new ArrayList<>();
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mIsLoading = false;

    public LoadMoreAdaptor(T[] data, RecyclerView recyclerView) {
        insert(data);
        recyclerView.setAdapter(this);
    }

    public abstract WidgetHolder onCreateHolder(ViewGroup parent);

    public abstract void onBindHolder(WidgetHolder holder, int position) throws Throwable;

    @Override
    public WidgetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent);
    }

    /**
     * A bind error is printed and leaves the row as it is.
     */
    @Override
    public void onBindViewHolder(WidgetHolder holder, int position) {
        try {
            onBindHolder(holder, position);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (position == getItemCount() - 1 && !mIsLoading && mOnLoadMoreListener != null) {
            mOnLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public ArrayList<T> getDatas() {
        return mDatas;
    }

    /**
     * Appends the items after the current ones.
     */
    public void insert(T[] data) {
        mDatas.addAll(Arrays.asList(data));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setLoading() {
        mIsLoading = true;
    }

    public void setLoaded() {
        mIsLoading = false;
    }
}
