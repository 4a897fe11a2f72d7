/*
 * Shows habit groups; each row has a coloured title and a nested TwoAdapter list of timed entries.
 * A tap on a child entry runs onChildClick, which sets that entry to state 0 with today's date. It
 * then saves the whole list as JSON under "HABIT_LIST_DATA" in MMKV, refreshes the child list and
 * notifies the outer listener. Taps that arrive with isFinish false first show a loading dialog
 * and an interstitial ad, and the update runs only inside the ad callback. Every child callback
 * writes into the same data list, so each save includes all groups.
 */
package com.torvoro.asd.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoro.asd.R;
import com.torvoro.asd.bean.HabitDataBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.report.AppUtils;

import app.step.AdManager;
import app.step.DateUtils;

public class HabitAdapter extends RecyclerView.Adapter<HabitAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public Activity context;
    public List<HabitDataBean> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public FragmentManager fragmentManager;

    public HabitAdapter(Activity context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<HabitDataBean> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_state;
        public TextView txt_title;
        public RecyclerView rv_two;

        public ViewHolder(final View itemView) {
            super(itemView);
            img_state = itemView.findViewById(R.id.img_state);
            txt_title = itemView.findViewById(R.id.txt_title);
            rv_two = itemView.findViewById(R.id.rv_two);


        }
    }

    // Marks the habit entry as done; entries outside the click-in window are done only after an ad
    private void onChildClick(int position, TwoAdapter adapter, View view, int postion, boolean isFinish) {
        // position indexes the group in data, and postion indexes the entry inside that group's
        // DataBean list.
        if (isFinish) {
            data.get(position).getDataBeans().get(postion).setState(0);
            data.get(position).getDataBeans().get(postion).setDay(DateUtils.todayDate());
            // The full list is serialised, not just the changed entry, so the stored JSON always
            // holds every group's current state.
            MMKV.defaultMMKV().encode("HABIT_LIST_DATA", new Gson().toJson(data));
            // Rebinding the child adapter with the same list redraws the entry, which state 0 now
            // shows as "CORRECTED".
            adapter.setData(data.get(position).getDataBeans());
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        } else {
            // The loading dialog stays up until the ad callback dismisses it. The entry is updated
            // only in that callback.
            AppUtils.showLoadingDialog(this.context);
            AdManager.showInterstitialAd(this.context, () -> {
                AppUtils.dismissLoading();
                data.get(position).getDataBeans().get(postion).setState(0);
                data.get(position).getDataBeans().get(postion).setDay(DateUtils.todayDate());
                MMKV.defaultMMKV().encode("HABIT_LIST_DATA", new Gson().toJson(data));
                adapter.setData(data.get(position).getDataBeans());
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            });
        }


    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        HabitDataBean bean = data.get(position);

        // The group id is used as the drawable level, so the icon changes with the id.
        holder.img_state.setImageLevel(bean.getId());

        // Ids 1 to 5 each get a fixed title colour. Any other id sets no colour, so the title
        // keeps whatever colour the recycled view last had.
        switch (bean.getId()) {
            case 1:
                holder.txt_title.setTextColor(Color.parseColor("#5BCB7B"));
                break;
            case 2:
                holder.txt_title.setTextColor(Color.parseColor("#FC9114"));
                break;
            case 3:
                holder.txt_title.setTextColor(Color.parseColor("#4C69FF"));
                break;
            case 4:
                holder.txt_title.setTextColor(Color.parseColor("#4CBFFF"));
                break;
            case 5:
                holder.txt_title.setTextColor(Color.parseColor("#9A98FF"));
                break;
        }

        holder.txt_title.setText(bean.getTitle());

        // A new TwoAdapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous group's child list or listener.
        TwoAdapter adapter = new TwoAdapter(context);
        holder.rv_two.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.rv_two.setAdapter(adapter);
        // The lambda captures this bind's group position and child adapter, so onChildClick
        // receives both indexes and the adapter to refresh.
        adapter.setOnItemClickListener((postion, view, isFinish) -> {
            onChildClick(position, adapter, view, postion, isFinish);
        });

        adapter.setData(data.get(position).getDataBeans());
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(2131492962, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
}
