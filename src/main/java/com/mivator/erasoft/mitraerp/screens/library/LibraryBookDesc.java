/*
 * Shows one catalogue book's details in an activity and lets the user reserve it when it is
 * available. onCreate binds the views, reads the book from the intent extra "BookDetails", copies
 * its twelve fields into text views and keeps its accession number in accessionNo. A click on the
 * reserve button sends that accession number, together with the stored barcode, to the server and
 * shows the reply as a toast.
 */
package com.mivator.erasoft.mitraerp.screens.library;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.BookReserveReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.LibraryReturnsParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BookReserveSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LibraryBookDesc extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "LibraryBookDesc";
    View mainView;
    @BindView(R.id.txtAccessionNo)
    TextView txtAccessionNo;
    @BindView(R.id.txtAuthor)
    TextView txtAuthor;
    @BindView(R.id.txtLanguage)
    TextView txtLanguage;
    @BindView(R.id.txtMediaType)
    TextView txtMediaType;
    @BindView(R.id.txtPage)
    TextView txtPage;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtSubjects)
    TextView txtSubjects;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtYEAR)
    TextView txtYEAR;
    @BindView(R.id.txtBk_condition)
    TextView txtBkCondition;
    @BindView(R.id.txtPublisher)
    TextView txtPublisher;
    @BindView(R.id.reserve_book)
    TextView reserveBook;
    String mes;
    /**
     * Set in onCreate from the book and read by onClick; it holds the empty string until then.
     */
    String accessionNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_book_desc);
        // Must come before any use of the @BindView fields below, which stay null until binding.
        ButterKnife.bind(this);
        reserveBook.setOnClickListener(this);
        // The caller must put a BookSearchResultBean under the key "BookDetails". Any other
        // Serializable fails the cast, and a missing extra leaves book null, so the next line
        // throws.
        LibraryReturnsParams.BookSearchResultBean book = (LibraryReturnsParams.BookSearchResultBean) getIntent().getSerializableExtra("BookDetails");
        txtAccessionNo.setText(book.getAccessionNo());
        txtAuthor.setText(book.getAuthor());
        txtLanguage.setText(book.getLanguage());
        txtMediaType.setText(book.getMediaType());
        txtPage.setText(book.getPage());
        txtPrice.setText(book.getPrice());
        txtStatus.setText(book.getStatus());
        txtSubjects.setText(book.getSubjects());
        txtTitle.setText(book.getTitle());
        txtYEAR.setText(book.getYEAR());
        txtBkCondition.setText(book.getBk_condition());
        txtPublisher.setText(book.getPublisher());
        accessionNo = book.getAccessionNo();
        // The reserve button is shown only when the status is exactly "Available". The match is
        // case-sensitive, so "available" hides the button.
        if (book.getStatus().equals("Available")) {
            reserveBook.setVisibility(View.VISIBLE);
        } else {
            reserveBook.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

        // The activity is the click listener of the reserve button, and this id check limits the
        // reservation to clicks from that view.
        if (v.getId() == R.id.reserve_book) {
            // The client and the barcode are looked up again on each click rather than kept in
            // fields.
            MyNetworkClient myNetworkClient = ((MyApplication) getApplicationContext()).getMyNetworkClient();
            String barCode = new PrefManager(getApplicationContext()).getBarCode();
            BookReserveSendParams bookReserveSendParams = new BookReserveSendParams();
            bookReserveSendParams.setBarcode(barCode);
            bookReserveSendParams.setAccession(accessionNo);
            // The request runs on an IO thread, and its reply comes back on the main thread, where
            // the toasts can be shown.
            myNetworkClient.reserveBook(bookReserveSendParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BookReserveReturnParams>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(LibraryBookDesc.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(BookReserveReturnParams bookReserveReturnParams) {
                            // Shows the server's reserve result string unchanged.
                            Toast.makeText(LibraryBookDesc.this, bookReserveReturnParams.getSetReserveBookResult(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
}
