/*
 * Lists notices, one notice_item row each with title, description and publish date, with no click
 * handling. The adapter keeps the whole response and reads its notice list on each count and bind,
 * so both come from the same list; an empty list shows no rows.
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
import com.mivator.erasoft.mitraerp.model.ReturnParams.NoticeReturnParams;

public class NoticeViewAdapter extends RecyclerView.Adapter<NoticeViewAdapter.MyViewHolder> {
    private static final String TAG = "NoticeViewAdapter";
    private final NoticeReturnParams noticeReturnParams;
    Context context;

    public NoticeViewAdapter(NoticeReturnParams noticeReturnParams, Context context) {
        this.noticeReturnParams = noticeReturnParams;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ");
        // The publish date is shown as the string the service sent, unformatted.
        NoticeReturnParams.NoticeListResultBean notice = noticeReturnParams.getNoticeListResult().get(position);
        holder.noticeTitle.setText(notice.getNoticeTitle());
        holder.noticeDescription.setText(notice.getNoticeDescription());
        holder.noticePublishDate.setText(notice.getPublishDate());
    }

    @Override
    public int getItemCount() {
        // Counts the list inside the held response; RecyclerView then binds positions 0 up to this
        // count less one.
        return noticeReturnParams.getNoticeListResult().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView noticeTitle;
        TextView noticeDescription;
        TextView noticePublishDate;

        /**
         * The three views are found once per inflated row and reused each time RecyclerView
         * rebinds this holder to another notice.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            noticeTitle = itemView.findViewById(R.id.noticeTitle);
            noticeDescription = itemView.findViewById(R.id.noticeDescription);
            noticePublishDate = itemView.findViewById(R.id.noticePublishDate);
        }
    }
}
