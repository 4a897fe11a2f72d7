/*
 * Binds OfferBean items to rows that show an icon, a name, the first part of the description and a
 * payout scaled up to coins. setData swaps in a new list and rebinds every row. Each ViewHolder
 * sets up its own row click, which passes the holder's current position to the OnItemClickListener
 * if one is set.
 */
package com.torvoro.asd.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoro.asd.R;

import java.util.ArrayList;
import java.util.List;

import app.report.AppUtils;

import app.values.OfferBean;

public class EarnMoneyAdapter extends RecyclerView.Adapter<EarnMoneyAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public Activity context;
    /**
     * Starts empty, so getItemCount returns 0 until setData runs. After that it holds the caller's
     * list itself, not a copy.
     */
    public List<OfferBean> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public EarnMoneyAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound.
     */
    public void setData(List<OfferBean> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_url;
        public TextView txt_name;
        public TextView txt_get_coin;
        public TextView txt_content;

        public ViewHolder(final View itemView) {
            super(itemView);
            img_url = itemView.findViewById(R.id.img_url);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_content = itemView.findViewById(R.id.txt_content);
            txt_get_coin = itemView.findViewById(R.id.txt_get_coin);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getPosition is read at click time, not when the holder was created, so a
                        // recycled row reports the item it currently shows.
                        onItemClickListener.onItemClick(v, getPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        OfferBean bean = data.get(position);
        AppUtils.loadImage(context, bean.getIcons(), holder.img_url, 10);
        holder.txt_name.setText(bean.getOfferName());


        // Only the text before the first comma is shown. A description with no comma is shown
        // whole, because split then returns one element.
        String[] split = bean.getOfferDescription().split(",");

        holder.txt_content.setText(split[0]);



        // The payout is multiplied by 10000 for display. For example, a payout of 0.25 becomes
        // 2500.0 and shows as "2500.0".
        Double payOut = bean.getPayout();
        holder.txt_get_coin.setText(String.valueOf(Double.parseDouble(String.valueOf(payOut * 10000))));

        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(2131492961, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
}
