/*
 * Lists the timed entries of one habit group: a name, a "start-end" time text and a status button
 * whose label depends on the entry's state and the current time. Entries in state 0 get a disabled
 * "CORRECTED" button, and that branch attaches no click handler. For other states, the label is
 * "CLICK-IN" inside the time window, "CORRECT" when DateUtils.isAfterNow(endTime) holds, and a
 * disabled "CLICK-IN" otherwise. A tap reports the label to BiController and gives the listener
 * the position and whether the label read "CLICK-IN". HabitAdapter uses that flag to decide
 * whether an ad comes first.
 */
package com.torvoro.asd.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoro.asd.R;
import com.torvoro.asd.bean.HabitDataBean;
import com.jalmezo.bi.BiController;

import java.util.ArrayList;
import java.util.List;

import app.step.DateUtils;

public class TwoAdapter extends RecyclerView.Adapter<TwoAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public Activity context;
    public List<HabitDataBean.DataBean> data = new ArrayList<>();
    public OnChildClickListener onItemClickListener;

    public TwoAdapter(Activity context) {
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


    public void setOnItemClickListener(OnChildClickListener l) {
        this.onItemClickListener = l;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public TextView txt_time;
        public TextView txt_state;
        public ImageView img_coin_icon;

        public ViewHolder(final View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_state = itemView.findViewById(R.id.txt_state);
            img_coin_icon = itemView.findViewById(R.id.img_coin_icon);

        }
    }

    @SuppressLint("RecyclerView")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HabitDataBean.DataBean bean = data.get(position);
        holder.txt_name.setText(bean.getName());
        holder.txt_time.setText(bean.getTime());
        // Re-enabled at the start of every bind because a recycled row may have been disabled by
        // an earlier bind.
        holder.txt_state.setEnabled(true);


        String time = bean.getTime();
        // The time text must contain a dash. For example, "07:00-08:00" splits into "07:00" and
        // "08:00". Without a dash, indexOf returns -1 and substring throws.
        String startTime = time.substring(0, time.indexOf("-"));
        String endTime = time.substring(time.indexOf("-") + 1);


        // State 0 means already done, which HabitAdapter writes after a successful tap.
        if (bean.getState() == 0) {
            holder.txt_state.setEnabled(false);
            holder.txt_state.setText("CORRECTED");
            holder.txt_state.setBackgroundResource(2131231008);
        } else {
            // The range check runs first, so a time inside the window is never labelled "CORRECT"
            // even if the end check would also pass.
            if (DateUtils.isNowInRange(startTime, endTime)) {
                holder.txt_state.setText("CLICK-IN");
                holder.txt_state.setBackgroundResource(2131231006);
            } else if (DateUtils.isAfterNow(endTime)) {

                holder.txt_state.setText("CORRECT");
                holder.txt_state.setBackgroundResource(2131231007);

                Log.e("qqqqqqqqq", bean.getTime() + "-----" + DateUtils.isNowInRange(startTime, endTime));

            } else {
                // The else branch covers an entry that is neither in its window nor passes the
                // isAfterNow check on its end time. It keeps the "CLICK-IN" text but is disabled.
                holder.txt_state.setEnabled(false);
                holder.txt_state.setText("CLICK-IN");
                holder.txt_state.setBackgroundResource(2131231005);

            }

            // isFinish is taken from the label at tap time and is true only for "CLICK-IN". A
            // "CORRECT" tap sends false, so HabitAdapter shows an ad before marking the entry
            // done.
            holder.txt_state.setOnClickListener(v -> {
                BiController.reportClick(holder.txt_state.getText().toString());
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v, holder.txt_state.getText().toString().equals("CLICK-IN"));
                }
            });
        }


        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(2131492969, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public interface OnChildClickListener {
        void onItemClick(int position, View view, boolean isFinish);
    }
}
