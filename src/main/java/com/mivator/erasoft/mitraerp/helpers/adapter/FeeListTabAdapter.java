/*
 * Shows fee particulars as a RecyclerView list, with a serial number, name, amount, received
 * amount and due amount on each row. Four parallel string lists hold the values, all indexed by
 * the same position. The holder binds only the serial number. onBindViewHolder binds the adapter's
 * own fields to the row being drawn and fills the rest from the lists.
 */
package com.mivator.erasoft.mitraerp.helpers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;

import java.util.ArrayList;
import java.util.List;

public class FeeListTabAdapter extends RecyclerView.Adapter<FeeListTabAdapter.ViewHolder> {

    private static final String TAG = "FeeListTabAdapter";

    /**
     * These fields are reassigned on every bind, so outside onBindViewHolder they refer to the
     * views of the last row bound.
     */
    @BindView(R.id.txtParticularName)
    TextView txtParticularName;

    @BindView(R.id.txtParticularAmount)
    TextView txtParticularAmount;

    @BindView(R.id.txtReceivedAmount)
    TextView txtReceivedAmount;

    @BindView(R.id.txtDueAmount)
    TextView txtDueAmount;

    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;


    /**
     * The constructor replaces these initial empty lists with the caller's lists, held by
     * reference.
     */
    private List<String> mParticularName = new ArrayList<>();
    private List<String> mAmount = new ArrayList<>();
    private List<String> mReceivedAmount = new ArrayList<>();
    private List<String> mDueAmount = new ArrayList<>();

    private final Context mContext;

    public FeeListTabAdapter(List<String> mParticularName, List<String> mAmount, List<String> mReceivedAmount, List<String> mDueAmount, Context context) {
        this.mParticularName = mParticularName;
        this.mAmount = mAmount;
        this.mReceivedAmount = mReceivedAmount;
        this.mDueAmount = mDueAmount;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_fee_list_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FeeListTabAdapter.ViewHolder holder, final int position) {
        // Serial numbers start at one: position 0 shows "1" and position 4 shows "5".
        holder.serial_number.setText(String.valueOf(position + 1));
        // Binds the adapter's own fields to the row of the holder being bound.
        ButterKnife.bind(this, holder.itemView);
        txtParticularName.setText(mParticularName.get(position));
        txtParticularAmount.setText(mAmount.get(position));
        txtReceivedAmount.setText(mReceivedAmount.get(position));
        txtDueAmount.setText(mDueAmount.get(position));

        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from mParticularName alone. The other three lists need at least as many
        // entries, or get(position) throws IndexOutOfBoundsException.
        return mParticularName.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_number)
        TextView serial_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind( this, itemView);
        }
    }

}
