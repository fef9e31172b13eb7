/*
 * Lists the logged-in student's borrowed books that are due, and lets each one be renewed.
 * onCreateView inflates and binds the layout, takes the network client from the application object
 * and calls getBookDues. getBookDues requests the dues on an IO thread, splits each result into
 * six parallel string lists on the main thread and hands them to a BookDuesAdapter. The adapter
 * calls back into renewBook with a row position, which is looked up in the shared accessionNo
 * list, so that list must stay index-aligned with the rows shown. Both kinds of request go into
 * one CompositeSubscription, which onDestroyView clears.
 */
package com.mivator.erasoft.mitraerp.screens.library;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.adapter.BookDuesAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.BookDueReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.BookRenewReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BookDuesSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BookReserveSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BookDueFragment extends Fragment implements BookDuesAdapter.OnBookDuesListner {

    private static final String TAG = "BookDueFragment";
    private View bookDue;
    @BindView(R.id.bookDue_recycler_view)
    RecyclerView recyclerView;

    MyNetworkClient myNetworkClient;
    /**
     * Accession numbers in the same order as the adapter's rows. getBookDues fills it and
     * renewBook reads it, so a row position from the adapter indexes it directly.
     */
    List<String> accessionNo = new ArrayList<>();
    String studentID;
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();

    public BookDueFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bookDue = inflater.inflate(R.layout.fragment_book_due, container, false);
        ButterKnife.bind(this, bookDue);

        // Must run before getBookDues, which uses myNetworkClient. The cast assumes the
        // application object is a MyApplication.
        myNetworkClient = ((MyApplication) getContext().getApplicationContext()).getMyNetworkClient();

        // Loading starts on every onCreateView, so recreating the view fetches again and fills
        // accessionNo anew.
        getBookDues();
        return bookDue;
    }

    private void getBookDues() {
        //Make Network Call with params and
        // set studentID
        BookDuesSendParams param = new BookDuesSendParams();
        // The student ID is the user ID stored in PrefManager, read again on each call.
        param.setStudentID(new PrefManager(getContext()).getUserID());

        // subscribeOn runs the request on an IO thread, and observeOn delivers its results on the
        // main thread, where the toasts and RecyclerView changes in the observer have to run.
        subscriptions.add(myNetworkClient.getBookDues(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookDueReturnParams>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ");
                        // Any failure of the request ends in the same generic toast; accessionNo
                        // and the list on screen are left as they were.
                        Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(BookDueReturnParams bookDueReturnParams) {
                        Log.d(TAG, "onNext: ");
                        List<BookDueReturnParams.BookDueResultBeen> bookDueResult
                                = bookDueReturnParams.getBookDueResult();
                        List<String> authorName = new ArrayList<>();
                        List<String> booktitle = new ArrayList<>();
                        List<String> dueDate = new ArrayList<>();
                        List<String> issuedDate = new ArrayList<>();
                        List<String> returningDate = new ArrayList<>();
                        Log.d(TAG, "onNext: Size" + bookDueResult.size());
                        // Cleared before refilling, so a later response does not append after old
                        // entries and shift the positions that renewBook relies on.
                        accessionNo.clear();
                        // An empty result only shows a toast; no new adapter is set in that case.
                        if (bookDueResult.size() > 0) {
                            for (BookDueReturnParams.BookDueResultBeen bookDueObj : bookDueResult) {
                                String accession = bookDueObj.getAccessionNo();
                                String author = bookDueObj.getAuthor();
                                String title = bookDueObj.getTitle();
                                String due = bookDueObj.getDuedate();
                                String issuance = bookDueObj.getIssuedDate();
                                String retur = bookDueObj.getReturningDate();
                                // All six lists gain one entry per result in the same loop, so
                                // index i describes the same book in each; for example, the third
                                // result lands at index 2 of all six.
                                accessionNo.add(accession);
                                authorName.add(author);
                                booktitle.add(title);
                                dueDate.add(due);
                                issuedDate.add(issuance);
                                returningDate.add(retur);

                            }
                            Log.d(TAG, "Accession No :" + accessionNo.size());
                            // BookDueFragment.this is passed as the OnBookDuesListner, so the
                            // adapter's renew action calls renewBook on this fragment.
                            BookDuesAdapter adapter = new BookDuesAdapter(accessionNo, authorName, booktitle, dueDate, issuedDate, returningDate, BookDueFragment.this);
                            recyclerView.setAdapter(adapter);
                            // A new vertical LinearLayoutManager is set on each non-empty
                            // response.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        } else {
                            Toast.makeText(getContext(), "No Book Dues Remaining", Toast.LENGTH_SHORT).show();
                        }

                    }
                }));
    }

    /**
     * Called by the adapter with a row position, which must lie within accessionNo as filled by
     * the latest non-empty response. It sends that book's accession number with the barcode stored
     * in PrefManager and shows the server's reply text as a toast.
     */
    @Override
    public void renewBook(final int position) {
        BookReserveSendParams param = new BookReserveSendParams();
        param.setAccession(accessionNo.get(position));
        param.setBarcode(new PrefManager(getContext()).getBarCode());

        subscriptions.add(myNetworkClient.renewBooks(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookRenewReturnParams>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: ");
                        Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(BookRenewReturnParams bookRenewReturnParams) {
                        // The toast shows whatever string the response carries; success or failure
                        // is not decided here.
                        Toast.makeText(getContext(), bookRenewReturnParams.getRenewBookResult(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes pending requests but leaves the CompositeSubscription usable, so
        // the same instance can hold the requests of the next view after onCreateView runs again.
        // unsubscribe() would instead cause every later add to be unsubscribed at once.
        subscriptions.clear();
    }
}
