/*
 * Shows a list of admit-card entries in a RecyclerView, one row per entry, with the exam's
 * subject, name, date and time range. Rows are inflated from admit_card_adapter, and ButterKnife
 * fills their views inside the holder. onBindViewHolder copies the entry at the given position
 * into those views. A tap on any row passes the row's adapter position to the ErpCalBack given to
 * the constructor.
 */
package com.mivator.erasoft.mitraerp.helpers.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.AdmitCardReturnParams;

import java.util.List;

public class AdmitCardAdapter extends RecyclerView.Adapter<AdmitCardAdapter.MyViewHolder> {
    private static final String TAG = "AdmitCardAdapter";
    /**
     * The list is held by reference and its size is the item count, so changes to it appear only
     * after the adapter is notified.
     */
    private final List<AdmitCardReturnParams.GetAdmitCardResult> admitCardBeans;
    Context context;
    ErpCalBack callBack;

    public AdmitCardAdapter(List<AdmitCardReturnParams.GetAdmitCardResult> admitCardBeans, Context context, ErpCalBack erpCalBack) {
        this.admitCardBeans = admitCardBeans;
        this.context = context;
        this.callBack = erpCalBack;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.admit_card_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ");
        holder.examDate.setText(admitCardBeans.get(position).getExamDate());
        // The row shows getTimeFrom first, then " - ", then getTimeTo. For example, "10:00" and
        // "12:00" give "10:00 - 12:00".
        holder.examTime.setText(admitCardBeans.get(position).getTimeFrom()+" - "+admitCardBeans.get(position).getTimeTo());
        holder.txtsubject.setText(admitCardBeans.get(position).getSubjectTitle());
        holder.examName.setText(admitCardBeans.get(position).getExamName());
    }

    @Override
    public int getItemCount() {
        return admitCardBeans.size();
    }

    /**
     * Implemented by the caller to react to a row tap, which arrives as the tapped row's position.
     */
    public interface ErpCalBack{
        public int onCall(int position);
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder implements  View.OnClickListener{
        @BindView(R.id.exam_subject)
        TextView txtsubject;

        @BindView(R.id.exam_name)
        TextView examName;

        @BindView(R.id.exam_date)
        TextView examDate;

        @BindView(R.id.exam_time)
        TextView examTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is tapped while
            // its data is being updated, so onCall must allow for that value.
            callBack.onCall(getAdapterPosition());
        }
    }
}
