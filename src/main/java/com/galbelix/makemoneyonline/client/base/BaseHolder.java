/*
 * Base view holder that makes itself the click listener of its item view and hands each tap, with
 * the holder's layout position, to DefaultAdapter.dispatchItemClick. Subclasses bind data through
 * setData and may free resources in onRelease.
 */
package com.galbelix.makemoneyonline.client.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterClickListener;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    //RecyclerView条目的点击事件的监听
    public OnViewClickListener mOnViewClickListener = null;
    public final String TAG = getClass().getSimpleName();

    public interface OnViewClickListener {
    }

    /**
     * The holder registers itself on the whole item view, so any tap on the row reaches onClick.
     */
    public BaseHolder(View itemView) {
        super(itemView);
        //给条目注册点击事件
        itemView.setOnClickListener(this);
    }

    public abstract void setData(@NonNull T data, int position);

    public void onRelease() {
    }

    /**
     * The listener given to setOnItemClickListener must be an AdapterClickListener. Its adapter
     * and viewType fields are forwarded, and any other implementation fails the cast here.
     */
    @Override
    public void onClick(View v) {
        //如果当Activity/fragment中注册了条目点击事件
        if (mOnViewClickListener != null) {
            //得到当前条目的位置.
            int position = getLayoutPosition();

            //回调该用方法
            AdapterClickListener clickListener =
                    (AdapterClickListener) this.mOnViewClickListener;
            DefaultAdapter.dispatchItemClick(clickListener.adapter, clickListener.viewType, v, position);
        }

    }

    /**
     * Passing null turns click dispatch off, because onClick then does nothing.
     */
    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }
}
