/*
 * Shows events from the server in a list, with a progress bar visible until they arrive. onCreate
 * binds the views, shows the bar and starts one request. Its result builds an adapter that is
 * attached to the list, and onDestroy drops the request if it is still pending.
 */
package com.mivator.erasoft.mitraerp.screens.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.adapter.EventsAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.EventsReturnParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Lists events from the server.
 */
public class CalendarActivity extends AppCompatActivity {

    private static final String TAG = "CalendarActivity";

    EventsAdapter eventsAdapter;
    List<String[]> monthWiseEvents = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Shown in onCreate and hidden only in onNext, so after a failed request it stays visible
     * beside the message.
     */
    ProgressBar simpleProgressBar;
    /** The screen's requests; cleared when it is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);

        recyclerView = findViewById(R.id.notice_recycler_view);
        simpleProgressBar = findViewById(R.id.simpleProgressBar); // initiate the progress bar
        simpleProgressBar.setVisibility(View.VISIBLE);

        listOfEvents();
    }

    private void listOfEvents() {

        // The request runs on an IO thread, and results are delivered on the main thread, which
        // the view updates in onNext need.
        MyNetworkClient myNetworkClient = ((MyApplication) getApplicationContext()).getMyNetworkClient();

        subscriptions.add(myNetworkClient.getAllEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EventsReturnParams>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a message; the list is left without an adapter.
                        Toast.makeText(CalendarActivity.this, "You will soon view college events", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(EventsReturnParams eventsReturnParams) {

                        simpleProgressBar.setVisibility(View.GONE);
                        Log.d(TAG, "onNext: ");

                        // A new adapter is built for each result, from the application context
                        // rather than the activity.
                        eventsAdapter = new EventsAdapter(getApplicationContext(), eventsReturnParams);

                        recyclerView.setAdapter(eventsAdapter);
                        // A RecyclerView lays out nothing until it has a layout manager, so the
                        // list appears only once both adapter and manager are set.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes a request still in flight, so onNext will not touch this destroyed
        // activity's views.
        subscriptions.clear();
    }
}
