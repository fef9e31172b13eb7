/*
 * Lists a student's reserved books, one reserved_books_item row each with title, accession number,
 * reserve date and holding date, and passes the tapped reservation to the callback. It keeps the
 * whole response and reads the list inside it on each count, bind and click, so all three index
 * the same list. RecyclerView inflates rows in onCreateViewHolder and fills them in
 * onBindViewHolder, reusing holders as the list scrolls.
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

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.ReservedListReturnParams;

public class ReservedBooksAdapter extends RecyclerView.Adapter<ReservedBooksAdapter.MyViewHolder> {
    private static final String TAG = "ReservedBooksAdapter";
    private final ReservedListReturnParams returnParams;
    Context context;
    /**
     * Set once at construction and called on the main thread for each row tap.
     */
    ErpCallBack callBack;

    public ReservedBooksAdapter(ReservedListReturnParams returnParams, Context context, ErpCallBack callBack) {
        this.returnParams = returnParams;
        this.context = context;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reserved_books_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ");
        ReservedListReturnParams.GetReservedListResult book = returnParams.getGetReservedListResult().get(position);
        holder.txtTitle.setText(book.getTitle());
        holder.txtAccessionNo.setText(book.getAccessionNo());
        holder.txtReserveDate.setText(book.getReserveDate());
        holder.txtholdingDate.setText(book.getHoldingDate());
    }

    @Override
    public int getItemCount() {
        return returnParams.getGetReservedListResult().size();
    }

    /**
     * Receives the reservation of the clicked row.
     */
    public interface ErpCallBack {
        /**
         * Gets the reservation object itself rather than its position.
         */
        void onReservedClick(ReservedListReturnParams.GetReservedListResult row);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtTitle;
        TextView txtAccessionNo;
        TextView txtReserveDate;
        TextView txtholdingDate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtAccessionNo = itemView.findViewById(R.id.txtAccessionNo);
            txtReserveDate = itemView.findViewById(R.id.txtReserveDate);
            txtholdingDate = itemView.findViewById(R.id.txtholdingDate);
            // Each holder listens to its own row; the reservation is looked up at click time, so a
            // reused holder reports the row it shows now.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            callBack.onReservedClick(returnParams.getGetReservedListResult().get(getAdapterPosition()));
        }
    }
}
