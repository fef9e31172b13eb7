/*
 * Shows an exam routine as a RecyclerView list, one row per GetRoutineResult, with a serial
 * number, date, subject and from and to times. Holders are created from layout_routine_adapter,
 * bind their five TextViews through ButterKnife and register themselves as the row's click
 * listener. onBindViewHolder writes the result at the position into the holder. A row tap sends
 * that position to the ErpCalBack passed to the constructor.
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
import com.mivator.erasoft.mitraerp.model.ReturnParams.GetRoutineReturnParams;

import java.util.List;

public class GetRoutinAdapter extends RecyclerView.Adapter<GetRoutinAdapter.MyViewHolder> {
    private static final String TAG = "GetRoutinAdapter";
    /**
     * Held by reference, and its size is the item count.
     */
    private final List<GetRoutineReturnParams.GetRoutineResult> getRoutineResults;
    Context context;
    ErpCalBack callBack;

    public GetRoutinAdapter(List<GetRoutineReturnParams.GetRoutineResult> getRoutineResults, Context context, ErpCalBack callBack) {
        this.getRoutineResults = getRoutineResults;
        this.context = context;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_routine_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ");
        // Numbers start at one: position 2 shows "3".
        holder.serial_number.setText(String.format("%d", position + 1));
        holder.examDate.setText(getRoutineResults.get(position).getDATE());
        holder.txtfromtime.setText(getRoutineResults.get(position).getTimeFrom());
        holder.txtsubject.setText(getRoutineResults.get(position).getSubjectTitle());
        holder.txttotime.setText(getRoutineResults.get(position).getTimeTo());
    }

    @Override
    public int getItemCount() {
        return getRoutineResults.size();
    }

    /**
     * Implemented by the caller to react to a row tap, which arrives as the tapped position.
     */
    public interface ErpCalBack {
        public int onCall(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtExamDate)
        TextView examDate;

        @BindView(R.id.txtfromtime)
        TextView txtfromtime;

        @BindView(R.id.txtsubject)
        TextView txtsubject;

        @BindView(R.id.txttotime)
        TextView txttotime;

        @BindView(R.id.serial_number)
        TextView serial_number;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is RecyclerView.NO_POSITION (-1) if the tap comes while the adapter's
            // data is changing.
            callBack.onCall(getAdapterPosition());
        }
    }
}
