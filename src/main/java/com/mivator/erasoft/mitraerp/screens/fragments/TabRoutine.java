/*
 * Loads an exam routine into a list. Each MessageEvent delivered while the fragment is started
 * sends a routine request for that event's exam ID and the batch ID kept in PrefManager. Each
 * answer replaces the list's adapter. The fragment listens on the default EventBus only between
 * onStart and onStop. Its requests sit in a CompositeSubscription, which is emptied when the view
 * is destroyed.
 */
package com.mivator.erasoft.mitraerp.screens.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.MessageEvent;
import com.mivator.erasoft.mitraerp.helpers.adapter.GetRoutinAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.GetRoutineReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.RoutineSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Routine tab of ExamActivity: lists the routine of the stored batch for the exam posted as a
 * MessageEvent.
 */
public class TabRoutine extends Fragment implements GetRoutinAdapter.ErpCalBack {
    private static final String TAG = "TabRoutine";
    RecyclerView recyclerView;
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_routine, container, false);
        recyclerView = view.findViewById(R.id.tabRoutineRecycleView);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events posted while the fragment is
        // stopped are not delivered and trigger no request.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * With EventBus's default thread mode, the handler runs on the thread that posts the event.
     * The answer is moved to the main thread further down.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        RoutineSendParams sendParams = new RoutineSendParams();
        sendParams.setExamID(event.getExamID());
        // The batch ID is null if it was never saved, and it is sent that way.
        sendParams.setBatchID(new PrefManager(getActivity()).getBatchID());
        // The network call runs on the io scheduler and is observed on the main thread, so onNext
        // can touch views. Adding it to subscriptions lets onDestroyView stop delivery to a
        // recyclerView that no longer belongs to a live view.
        subscriptions.add(((MyApplication) getContext().getApplicationContext()).getMyNetworkClient()
                .getRoutine(sendParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetRoutineReturnParams>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only a log line is written, and the list keeps whatever adapter
                        // it had.
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(GetRoutineReturnParams getRoutineReturnParams) {
                        // Every answer builds a new adapter, so choosing another exam replaces the
                        // rows rather than adding to them.
                        recyclerView.setAdapter(new GetRoutinAdapter(getRoutineReturnParams.getGetRoutineResult(), getContext(), TabRoutine.this));
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes the pending requests but leaves the composite usable, so requests
        // made after the view is recreated can still be added.
        subscriptions.clear();
    }

    @Override
    public int onCall(int position) {
        return 0;
    }
}
