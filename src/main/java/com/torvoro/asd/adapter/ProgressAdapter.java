/*
 * Draws one marker per HabitDataBean.DataBean and picks one of two backgrounds by the entry's
 * state. Row taps are passed with their bound position to the listener if one is set. setData
 * replaces the list with the caller's own list and rebinds every row.
 */
package com.torvoro.asd.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoro.asd.R;
import com.torvoro.asd.bean.HabitDataBean;

import java.util.ArrayList;
import java.util.List;

public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public Activity context;
    /**
     * Holds the caller's list directly after setData. Changes made elsewhere to the same list show
     * up only after a notify call.
     */
    public List<HabitDataBean.DataBean> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public ProgressAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<HabitDataBean.DataBean> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_select;

        public ViewHolder(final View itemView) {
            super(itemView);
            txt_select = itemView.findViewById(R.id.txt_select);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        HabitDataBean.DataBean bean = data.get(position);
        // State 0 is the value HabitAdapter writes when an entry is done. Every other value,
        // including states never written there, gets the second background.
        if (bean.getState() == 0) {
            holder.txt_select.setBackgroundResource(2131230986);
        } else {
            holder.txt_select.setBackgroundResource(2131230985);
        }

        holder.itemView.setTag(position);
        // The listener is reattached on every bind, so it carries the position of the item this
        // row now shows, not the one it showed before recycling.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(2131492964, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
