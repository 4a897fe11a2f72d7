/*
 * Renders cash-out rows whose look depends on the current balance and on each PayPalBean's state.
 * Each bind reads the balance once and enables the cash-out button when the balance reaches the
 * row's number. States 1 to 3 then override this with a progress bar measured against
 * CydaRexHelper.getWithAdSize() and a status label. Taps on the cash-out button go to the listener
 * if one is set, and a tap on the first row is also reported to BiController.
 */
package com.torvoro.asd.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ad.bxm.CydaRexHelper;

import com.torvoro.asd.R;
import com.torvoro.asd.bean.PayPalBean;
import com.jalmezo.bi.BiController;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of cash-out tiers, each compared against the balance from CydaRexHelper.getMoneyNumber().
 */
public class PayPalAdapter extends RecyclerView.Adapter<PayPalAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public Activity context;
    public List<PayPalBean> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public PayPalAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<PayPalBean> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_number;
        public TextView txt_number_1;
        public TextView txt_number_2;
        public TextView txt_state;
        public TextView txt_cash_out;
        public ProgressBar pb;

        public ConstraintLayout cl_1;

        public ViewHolder(final View itemView) {
            super(itemView);
            cl_1 = itemView.findViewById(R.id.cl_1);
            txt_number = itemView.findViewById(R.id.txt_number);
            txt_number_1 = itemView.findViewById(R.id.txt_number_1);
            txt_number_2 = itemView.findViewById(R.id.txt_number_2);
            txt_state = itemView.findViewById(R.id.txt_state);
            txt_cash_out = itemView.findViewById(R.id.txt_cash_out);
            pb = itemView.findViewById(R.id.pb);

        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Read once per bind, so a row shows the balance from when it was last bound. Rows change
        // only when setData or a notify call rebinds them.
        int cash = CydaRexHelper.getMoneyNumber();


        holder.txt_cash_out.setOnClickListener(v -> {


            // Only the first row sends the "1000_In Pay" click event; a tap on any row still
            // reaches the listener.
            if (position == 0){
                BiController.reportClick("1000_In Pay");
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        // A row unlocks when the balance is at least its number. For example, a balance of 5
        // against a number of 10 gives a background at 0.5 alpha and an unclickable button.
        if (cash >= data.get(position).getNumber()) {
            holder.cl_1.setBackgroundResource(2131689566);
            holder.txt_cash_out.setAlpha(1);
            holder.txt_cash_out.setClickable(true);
        } else {
            holder.cl_1.setBackgroundResource(2131689565);
            holder.txt_cash_out.setAlpha(0.5f);
            holder.txt_cash_out.setClickable(false);
        }

        // Made visible first on every bind and hidden only in the final branch, so a recycled row
        // gets the right visibility either way.
        holder.txt_state.setVisibility(View.VISIBLE);
        // States 1, 2 and 3 set targets of 30, 50 and 72 and always enable the button, whatever
        // the balance check decided. For example, getWithAdSize() of 12 in state 2 fills 12 of 50
        // and shows "12/50".
        if (data.get(position).getState() == 1) {
            holder.pb.setMax(30);
            holder.pb.setProgress(CydaRexHelper.getWithAdSize());
            holder.txt_number_2.setText(CydaRexHelper.getWithAdSize() + "/30");
            holder.cl_1.setBackgroundResource(2131689566);
            holder.txt_cash_out.setAlpha(1);
            holder.txt_cash_out.setClickable(true);
            holder.txt_state.setText("In Pay Process");
            holder.txt_state.setBackgroundResource(2131689527);

        } else if (data.get(position).getState() == 2) {
            holder.pb.setMax(50);
            holder.pb.setProgress(CydaRexHelper.getWithAdSize());
            holder.txt_number_2.setText(CydaRexHelper.getWithAdSize() + "/50");
            holder.cl_1.setBackgroundResource(2131689566);
            holder.txt_cash_out.setAlpha(1);
            holder.txt_cash_out.setClickable(true);
            holder.txt_state.setText("In Review");
            holder.txt_state.setBackgroundResource(2131689528);
        } else if (data.get(position).getState() == 3) {
            holder.pb.setMax(72);
            holder.pb.setProgress(CydaRexHelper.getWithAdSize());
            holder.txt_number_2.setText(CydaRexHelper.getWithAdSize() + "/72");
            holder.cl_1.setBackgroundResource(2131689566);
            holder.txt_cash_out.setAlpha(1);
            holder.txt_cash_out.setClickable(true);
            holder.txt_state.setText("Redeem Now");
            holder.txt_state.setBackgroundResource(2131689540);
        } else {
            // Any other state shows balance progress against the row's number. For example, a
            // balance of 5 and a number of 10 half-fill the bar and show "$5/$10".
            holder.pb.setMax(data.get(position).getNumber());
            holder.pb.setProgress(cash);
            holder.txt_number_2.setText("$" + cash + "/$" + data.get(position).getNumber());
            holder.txt_state.setVisibility(View.GONE);
        }

        // Both number fields show the row amount with a dollar sign in front.
        holder.txt_number.setText("$" + data.get(position).getNumber());
        holder.txt_number_1.setText("$" + data.get(position).getNumber());

        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(2131492963, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
}
