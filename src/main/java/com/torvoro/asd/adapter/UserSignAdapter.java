package com.torvoro.asd.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ad.bxm.CydaRexHelper;

import callback.SignConfirmCallback;

import com.torvoro.asd.bean.SignBean;
import com.google.gson.Gson;
import com.jalmezo.bi.BiController;
import com.spin.ok.gp.R;
import com.tencent.mmkv.MMKV;

import renlazo.OverTakeCoinPopup;

import app.report.AppUtils;

import app.step.AdManager;

import java.util.ArrayList;
import java.util.List;

public class UserSignAdapter extends RecyclerView.Adapter<UserSignAdapter.ViewHolder> {
    public List<SignBean> data = new ArrayList<>();
    public LayoutInflater inflater;
    public Activity context;


    public UserSignAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    private void signIn(int pos) {
        AppUtils.dismissLoading();
        AppUtils.playStartSound(context);
        OverTakeCoinPopup pop = new OverTakeCoinPopup(context);
        pop.showAtLocation(context.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        CydaRexHelper.addCoins(data.get(pos).getNumber());
        data.get(pos).setCurrentSign(true);

        //存储打卡记录
        Gson gson = new Gson();
        String json = gson.toJson(data);
        MMKV.defaultMMKV().encode("SIGN_LIST_DATA", json);
        long time = System.currentTimeMillis();
        MMKV.defaultMMKV().encode("SIGN_IN_TIME",time);
        notifyDataSetChanged();

    }

    // 供广告回调调用，完成打卡
    public static void completeSign(UserSignAdapter adapter, int pos) {
        adapter.signIn(pos);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<SignBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txt_money.setText("+" + data.get(position).getNumber());
        holder.txt_title.setText(data.get(position).getTitle());

        holder.itemView.setOnClickListener(v -> {
            if (!data.get(position).isCurrentSign()){
                BiController.reportClick("stepday"+(position+1));
                AppUtils.showLoadingDialog(context);
                AdManager.showInterstitialAd(context,new SignConfirmCallback(this,position));
            }
        });

        if (data.get(position).isCurrentSign()) {
            holder.img_sign.setImageResource(2131689545);
            holder.itemView.setClickable(false);
            holder.txt_money.setTextColor(Color.parseColor("#FFFFFF"));
            holder.txt_title.setTextColor(Color.parseColor("#FFFFFF"));
            holder.itemView.setBackgroundResource(2131230998);
        } else {
            if (position == MMKV.defaultMMKV().decodeInt("CURRENT_SIGN_IN_INDEX", 0)) {
                holder.itemView.setClickable(true);
                holder.img_sign.setImageResource(2131689544);
                holder.itemView.setBackgroundResource(2131230996);
                holder.txt_title.setTextColor(Color.parseColor("#FFFFFF"));
                holder.txt_money.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.itemView.setClickable(false);
                holder.img_sign.setImageResource(2131689544);
                holder.txt_money.setTextColor(Color.parseColor("#FFB800"));
                holder.txt_title.setTextColor(Color.parseColor("#A2A2A2"));
                holder.itemView.setBackgroundResource(2131230997);
            }
        }

        holder.itemView.setTag(position);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492967, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_sign;
        public TextView txt_money;
        public TextView txt_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_sign = itemView.findViewById(R.id.img_sign);
            txt_money = itemView.findViewById(R.id.txt_money);
            txt_title = itemView.findViewById(R.id.txt_title);
        }
    }


}
