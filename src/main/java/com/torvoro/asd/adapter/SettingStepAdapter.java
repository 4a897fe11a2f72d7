/*
 * Lists step-goal options as strings and highlights the one equal to currentSelect, which starts
 * from the "DEFAULT_STEPS_NUMBER" string in MMKV. Tapping a row makes it the selection and rebinds
 * all rows, so exactly one highlight moves to the tapped row. If a listener is set, the tapped
 * index is also written to DialogHelper.selectedIndex, but the listener itself is never called.
 * Nothing here writes the choice back to MMKV.
 */
package com.torvoro.asd.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoro.asd.R;
import com.tencent.mmkv.MMKV;

import app.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class SettingStepAdapter extends RecyclerView.Adapter<SettingStepAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public Activity context;
    public List<String> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    /**
     * If this is null, equals returns false for every row, so no row is highlighted until the user
     * taps one.
     */
    public String currentSelect;

    public SettingStepAdapter(Activity context) {
        this.context = context;
        currentSelect = MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER");
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<String> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public ImageView img_select;
        public ConstraintLayout cl;

        public ViewHolder(final View itemView) {
            super(itemView);
            cl = itemView.findViewById(R.id.cl);
            txt_name = itemView.findViewById(R.id.txt_name);
            img_select = itemView.findViewById(R.id.img_select);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.txt_name.setText(data.get(position));
        // Compared by string value, so two identical option strings would both be highlighted.
        if (data.get(position).equals(currentSelect)) {
            holder.img_select.setImageResource(2131689542);
            holder.txt_name.getPaint().setFakeBoldText(true);
        } else {
            holder.img_select.setImageResource(2131689541);
            holder.txt_name.getPaint().setFakeBoldText(false);
        }

        holder.cl.setOnClickListener(v -> {
            // A full rebind is needed because the row that was selected before must also redraw
            // without its highlight.
            currentSelect = data.get(position);
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                // selectedIndex is updated only when a listener has been set. Without one, the tap
                // changes the highlight but not DialogHelper.selectedIndex.
                DialogHelper.selectedIndex = position;
            }
        });

        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(2131492966, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
