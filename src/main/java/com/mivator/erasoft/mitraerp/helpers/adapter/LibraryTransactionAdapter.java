/*
 * Lists a student's library transactions, one library_transaction_item row each with title,
 * author, accession number, date and status, with no click handling. It holds the whole response
 * and reads the list out of it on each count and bind, so the count RecyclerView asks for and the
 * rows it binds come from the same list. An empty list shows no rows.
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
import com.mivator.erasoft.mitraerp.model.ReturnParams.LibraryTransactionReturnParams;

public class LibraryTransactionAdapter extends RecyclerView.Adapter<LibraryTransactionAdapter.MyViewHolder> {
    private static final String TAG = "LibraryTransactionAdapter";
    /**
     * The whole response, not its list; getLibraryTransactionHistoryResult is called again for
     * every bind and every count.
     */
    private final LibraryTransactionReturnParams returnParams;
    Context context;

    public LibraryTransactionAdapter(LibraryTransactionReturnParams returnParams, Context context) {
        this.returnParams = returnParams;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_transaction_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ");
        // Each field goes to its view as the service sent it; the date and status are not parsed
        // or formatted here.
        LibraryTransactionReturnParams.LibraryTransactionHistoryResultBean transaction = returnParams.getLibraryTransactionHistoryResult().get(position);
        holder.txtTitle.setText(transaction.getTitle());
        holder.txtAuthor.setText(transaction.getAuthor());
        holder.txtAccessionNo.setText(transaction.getAccessionNo());
        holder.txtTransDate.setText(transaction.getTransDate());
        holder.txtTransStatus.setText(transaction.getStatus());
    }

    @Override
    public int getItemCount() {
        return returnParams.getLibraryTransactionHistoryResult().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        TextView txtAuthor;
        TextView txtAccessionNo;
        TextView txtTransDate;
        TextView txtTransStatus;

        /**
         * The five views are looked up once per inflated row, so each later bind only sets text.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtAuthor = itemView.findViewById(R.id.txtAuthor);
            txtAccessionNo = itemView.findViewById(R.id.txtAccessionNo);
            txtTransDate = itemView.findViewById(R.id.txtTransDate);
            txtTransStatus = itemView.findViewById(R.id.txtTransStatus);
        }
    }
}
