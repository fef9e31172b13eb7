/*
 * Shows the events in an EventsReturnParams result as a RecyclerView list, one row per element of
 * getGETEventListResult. Each row shows the event's description, day and start date. Each holder
 * looks up its three TextViews with findViewById when it is created, and onBindViewHolder writes
 * the element at the position into them. The adapter keeps the whole result object, so the list is
 * read again on every bind and every count.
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

import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.EventsReturnParams;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventsViewHolder> {
    private static final String TAG = "EventsAdapter";
    EventsReturnParams eventNames;
    Context mContext;

    public EventsAdapter(Context context, EventsReturnParams eventNames) {
        this.eventNames = eventNames;
        this.mContext = context;
    }

    @NonNull
    @Override
    public EventsAdapter.EventsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_all_events, parent, false);
        EventsViewHolder eventsViewHolder = new EventsViewHolder(itemView);
        ButterKnife.bind(this, itemView);
        return eventsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull EventsAdapter.EventsViewHolder holder, int position) {
        holder.eventDescription.setText(eventNames.getGETEventListResult().get(position).getEventDescription());
        holder.event_day.setText(eventNames.getGETEventListResult().get(position).getDay());
        // Keeps only the first ten characters of getDateFrom, so a 19-character timestamp becomes
        // its leading 10 characters. A string shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        String date  = eventNames.getGETEventListResult().get(position).getDateFrom().substring(0, 10);
        holder.eventDate.setText(date);
        Log.d(TAG, "onBindViewHolder: "+eventNames.getGETEventListResult().get(position).getEventDescription());
    }

    @Override
    public int getItemCount() {
        return eventNames.getGETEventListResult().size();
    }

    public static class EventsViewHolder extends RecyclerView.ViewHolder {

        TextView eventDate;
        TextView event_day,eventDescription;

        public EventsViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if the inflated layout lacks that id, and the matching
            // setText call in onBindViewHolder would then throw.
            eventDate        = itemView.findViewById(R.id.eventday_date);
            eventDescription = itemView.findViewById(R.id.event_description);
            event_day        = itemView.findViewById(R.id.event_day);
            ButterKnife.bind(this, itemView);

        }
    }
}
