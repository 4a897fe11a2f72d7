package com.galbelix.makemoneyonline.client.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.AdapterClickListener;

/**
 * List adapter over BaseHolder: each row is inflated from getLayoutId(viewType), bound through its
 * holder's setData, and a row tap reaches the listener set with setOnItemClickListener.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(@NonNull View view, int viewType, @NonNull T data, int position);
    }

    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener<T> mOnItemClickListener;

    public DefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    public abstract int getLayoutId(int viewType);

    @NonNull
    public abstract BaseHolder<T> getHolder(@NonNull View v, ViewGroup group, int viewType);

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, parent, viewType);
        holder.setOnItemClickListener(new AdapterClickListener(this, viewType));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * A row tap (BaseHolder.onClick): the listener gets the row's view, type, item and position;
     * without a listener, or a position outside the list, nothing happens.
     */
    public static <T> void dispatchItemClick(DefaultAdapter<T> adapter, int viewType, View view, int position) {
        if (adapter.mOnItemClickListener != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.mOnItemClickListener.onItemClick(view, viewType, adapter.mInfos.get(position), position);
        }
    }
}
