/*
 * Lists the user's reserved books and opens a detail screen for the book tapped. Loading works as
 * in LibraryTransaction: an RxJava request on the io scheduler, results on the main thread, and a
 * new ReservedBooksAdapter for each result. The list reloads on pull-to-refresh while online, and
 * a CompositeSubscription is cleared when the view is destroyed. The fragment passes itself to the
 * adapter as its ErpCallBack, so row taps arrive in onReservedClick.
 */
package com.mivator.erasoft.mitraerp.screens.library;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.adapter.ReservedBooksAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.ReservedListReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BookReservedSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;
import com.mivator.erasoft.mitraerp.utils.UtilMethods;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ReservedBooks extends Fragment implements ReservedBooksAdapter.ErpCallBack {
    @BindView(R.id.reservedBook_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    private View reservedBook;
    /**
     * Assigned before the first load in onCreateView, so every adapter receives this fragment as
     * its callback.
     */
    ReservedBooksAdapter.ErpCallBack erpCallBack;
    String studentID;
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();
    private static final String TAG = "ReservedBooks";


    public ReservedBooks() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       reservedBook = inflater.inflate(R.layout.fragment_reserved_books, container, false);
       erpCallBack=this;
       // Binding has to come before getReservedBooks() and the refresh listener, because both use
       // recyclerView and pullToRefresh.
       ButterKnife.bind(this,reservedBook);
      getReservedBooks();
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh()
            {
                if (UtilMethods.isNetworkAvailable(getContext())){
                    getReservedBooks();

                }else {
                    Toast.makeText(getContext(),"No Internet Connection",Toast.LENGTH_SHORT).show();
                }
                // The spinner stops as soon as the request starts, and the results arrive later
                // through onNext.
                pullToRefresh.setRefreshing(false);
            }

        });
        return reservedBook;

    }

    private void getReservedBooks() {
        MyNetworkClient client= ((MyApplication) getContext().getApplicationContext()).getMyNetworkClient();
        BookReservedSendParams params=new BookReservedSendParams();
        PrefManager manager=new PrefManager(getContext());
        // The request is keyed by the barcode stored in PrefManager rather than by the user ID,
        // and carries the type "R".
        params.setBarcode(manager.getBarCode());
        params.setType("R");
        Log.d(TAG, "getReservedBooks: ");
        // Each load adds a new subscription without removing earlier ones, so after repeated
        // refreshes the reply that arrives last sets the adapter.
        subscriptions.add(client.getReservedBooks(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReservedListReturnParams>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request stream ends here with a generic toast and
                        // leaves the current list on screen.
                        Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ReservedListReturnParams returnParams) {
                        Log.d(TAG, "onNext: "+returnParams.getGetReservedListResult().size());
                        // The adapter gets the whole response plus erpCallBack, through which a
                        // row tap calls onReservedClick.
                        ReservedBooksAdapter adapter=new ReservedBooksAdapter(returnParams,getContext(),erpCallBack);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
    }

    @Override
    public void onReservedClick(ReservedListReturnParams.GetReservedListResult params) {
        Intent intent=new Intent(getContext(),ReservedBooksDesc.class);
        // ReservedBooksDesc reads this key with getSerializableExtra and casts the value back to
        // GetReservedListResult.
        intent.putExtra("ReservedBookDetails",params);
        getActivity().startActivity(intent);
    }
}
