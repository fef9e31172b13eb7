/*
 * Lists account statement lines, one statement_item row each with account name, debit, credit and
 * balance, and reports a tapped row's position to the callback. The list is the caller's, read in
 * place by position for counting and binding. Rows are inflated in onCreateViewHolder and refilled
 * in onBindViewHolder as RecyclerView reuses holders.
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
import com.mivator.erasoft.mitraerp.model.ReturnParams.StatementReturnParams;

import java.util.List;

public class ShowStatementAdapter extends RecyclerView.Adapter<ShowStatementAdapter.MyViewHolder> {
    private static final String TAG = "ShowStatementAdapter";
    /**
     * Read in place; changing it needs an adapter notify call before RecyclerView counts or binds
     * again.
     */
    private final List<StatementReturnParams.StatementResult> statementResults;
    Context context;
    ErpCalBack callBack;

    public ShowStatementAdapter(List<StatementReturnParams.StatementResult> statementResults, Context context, ErpCalBack callBack) {
        this.statementResults = statementResults;
        this.context = context;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.statement_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ");
        StatementReturnParams.StatementResult statement = statementResults.get(position);
        holder.txtAccountName.setText(statement.getAccountName());
        holder.txtDR.setText(statement.getDR());
        holder.txtCR.setText(statement.getCR());
        // Balance may arrive as a number, a string or null, so it is shown through String.valueOf.
        holder.txtBalance.setText(String.valueOf(statement.getBalance()));
    }

    @Override
    public int getItemCount() {
        return statementResults.size();
    }

    /**
     * Unlike the library adapters' callbacks, this one gets the row's position, not the row, so
     * the caller looks the row up in its own list.
     */
    public interface ErpCalBack {
        int onCall(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtAccountName;
        TextView txtDR;
        TextView txtCR;
        TextView txtBalance;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtAccountName = itemView.findViewById(R.id.txtAccountName);
            txtDR = itemView.findViewById(R.id.txtDR);
            txtCR = itemView.findViewById(R.id.txtCR);
            txtBalance = itemView.findViewById(R.id.txtBalance);
            // The position is read when the tap arrives, so a recycled holder reports the row it
            // shows now.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            callBack.onCall(getAdapterPosition());
        }
    }
}
