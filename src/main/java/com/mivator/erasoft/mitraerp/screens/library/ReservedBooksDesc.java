/*
 * Shows one reserved book that ReservedBooks passes in and lets the user cancel its reservation.
 * onCreate fills four text views from the intent extra. The cancel button shows a toast, then
 * sends the stored barcode and the displayed accession number to deleteReservation as an RxJava
 * request. The server's reply, or a generic error, is shown as a toast.
 */
package com.mivator.erasoft.mitraerp.screens.library;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.ReservationCancelReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.ReservedListReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BookReserveSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReservedBooksDesc extends AppCompatActivity {

    TextView accessionNo,holdingDate,reservedDate,title;
    Button cancelButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserved_books_desc);
        accessionNo=findViewById(R.id.txtAccessionNo);
        holdingDate=findViewById(R.id.txtholdingDate);
        reservedDate=findViewById(R.id.txtReserveDate);
        title=findViewById(R.id.txtTitle);
        cancelButton=findViewById(R.id.cancelButton);
        // Reads the same key that ReservedBooks.onReservedClick writes.
        ReservedListReturnParams.GetReservedListResult params= (ReservedListReturnParams.GetReservedListResult) getIntent().getSerializableExtra("ReservedBookDetails");
        // The accession number shown here is also the value cancelReservation sends, so after
        // onCreate this text view is the only place that holds it.
        accessionNo.setText(params.getAccessionNo());
        holdingDate.setText(params.getHoldingDate());
        title.setText(params.getTitle());
        reservedDate.setText(params.getReserveDate());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelReserveBook();
            }
        });

    }

    private void setValues() {
    }

    private void cancelReserveBook() {
        // This toast appears as soon as the button is tapped, before the server replies; the
        // outcome follows later in onNext or onError.
        Toast.makeText(this, "Your request for Cancelation is Submitted", Toast.LENGTH_SHORT).show();
        cancelReservation();
    }

    private void cancelReservation() {
        PrefManager manager=new PrefManager(getApplicationContext());
        String barCode=manager.getBarCode();
        BookReserveSendParams params=new BookReserveSendParams();
        params.setBarcode(barCode);
        // The cancel request needs both the user's barcode and this book's accession number, which
        // is read back from the text view.
        params.setAccession(accessionNo.getText().toString());
        ((MyApplication)getApplicationContext()).getMyNetworkClient().deleteReservation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReservationCancelReturnParams>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ReservedBooksDesc.this, R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ReservationCancelReturnParams returnParams) {
                       // Shows whatever message the server returns for the deletion, and the
                       // screen stays open in either case.
                       Toast.makeText(ReservedBooksDesc.this, returnParams.getDelReservedBookResult(), Toast.LENGTH_SHORT).show();

                    }
                });
    }
}
