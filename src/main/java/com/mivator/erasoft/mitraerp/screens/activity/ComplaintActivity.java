/*
 * Lets the user pick a complaint type from a list fetched from the server, write a message, and
 * send both with the stored user id. onCreate binds the views, starts the type request and wires
 * the send button. The type result fills two parallel lists of names and ids and builds the
 * spinner, whose selection writes an id into the shared request object. Sending reads the user id,
 * checks the text and posts the request, then reports the server's first message or a failure in a
 * snackbar. onDestroy drops pending requests and unbinds the views.
 */
package com.mivator.erasoft.mitraerp.screens.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.ComplainTypeReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.ComplaintReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.ComplaintSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ComplaintActivity extends AppCompatActivity {
    private static final String TAG = "ComplaintActivity";
    /**
     * One request object reused for every send; the selected type stays in it between sends, while
     * the text and id are overwritten each time.
     */
    ComplaintSendParams complaintSendParams;

    @BindView(R.id.spinnerComplaintType) AppCompatSpinner spinnerComplaintType;
    @BindView(R.id.edtComplainting) EditText edtComplainting;
    @BindView(R.id.btnSendComplain) Button btnSendComplain;

    Unbinder unbinder;
    String studentID;

    List<String> complaintTypeList;
    View mainView;

    /**
     * nameOfComplain and idOfComplain are filled side by side, so index i of one matches index i
     * of the other.
     */
    List<String> nameOfComplain, idOfComplain, complainId, complainName;
    /** The screen's requests; cleared when it is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        // Kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
        mainView = findViewById(R.id.main_view);

        complaintSendParams = new ComplaintSendParams();

        nameOfComplain = new ArrayList<>();
        idOfComplain = new ArrayList<>();

        initializeSpinner();

        Log.d(TAG, "After Initialize Spinner");

        // Each tap runs getComplaint, which sends a new request whenever the text is not empty.
        btnSendComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getComplaint();
            }
        });


    }

    private void initializeSpinner() {

        Log.d(TAG, "Inside Initialize Spinner");

        MyNetworkClient myNetworkClient = ((MyApplication) getApplicationContext()).getMyNetworkClient();

        subscriptions.add(myNetworkClient.getComplaintType().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ComplainTypeReturnParams>() {
            @Override
            public void onCompleted() {
                Log.d(TAG, "onComplete: Spinner");
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError: Spinner" + e);
                Toast.makeText(ComplaintActivity.this, R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ComplainTypeReturnParams complainTypeReturnParams) {
                Log.d(TAG, "oNNext: Spinner");

                // If the server returns null here, size() throws in onNext and onError shows the
                // message.
                List<ComplainTypeReturnParams.ComplainReturnTypeBean> complaintTypes = complainTypeReturnParams.getGetComplaintTypeResult();
                Log.d(TAG, "Complain List Size:"+ complaintTypes.size());

                for (ComplainTypeReturnParams.ComplainReturnTypeBean complaintType : complaintTypes)
                {
                    String name = complaintType.getComplaintTypeName();
                    String id = complaintType.getComplaintTypeId();

                    nameOfComplain.add(name);
                    idOfComplain.add(id);
                }

            // initializeUi is called only here, so the spinner has no adapter until the types
            // arrive.
            initializeUi(nameOfComplain, idOfComplain);
            }
        }));
    }

    /**
     * idOfComplain is final because the selection listener reads it later.
     */
    private void initializeUi(List<String> nameOfComplain, final List<String> idOfComplain) {

        Log.d(TAG, "Complain Type:" + nameOfComplain);

        complaintTypeList = new ArrayList<>();
        // Position 0 is a prompt, so spinner position p lines up with list index p - 1.
        complaintTypeList.add(0, "SELECT YOUR COMPLAIN TYPE");
        complaintTypeList.addAll(nameOfComplain);

        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, complaintTypeList);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerComplaintType.setAdapter(dataAdapter);

        spinnerComplaintType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // With types A (id 7) and B (id 9), the spinner shows the prompt, A, B; picking B at
            // position 2 reads idOfComplain.get(1), which is 9.
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {


                // Position 0, the prompt, sets no type.
                complaintSendParams.setComplaintType(position == 0 ? null : idOfComplain.get(position - 1));
            }

            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });


    }

    private void getComplaint() {

        // The keyboard is hidden only if some view holds focus; getCurrentFocus returns null
        // otherwise.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        MyApplication myApplication = (MyApplication) getApplicationContext();
        MyNetworkClient myNetworkClient = myApplication.getMyNetworkClient();

        PrefManager prefManager = new PrefManager(this);
        // The user id is read again on every send, so a change in preferences applies to the next
        // complaint.
        studentID = prefManager.getUserID();

        Log.d(TAG, "getComplaint: StudentID:" + studentID);

        complaintSendParams.setStudentid(studentID);

        // Only an empty box is refused; text made only of spaces has length above zero and is
        // sent.
        if (edtComplainting.getText().toString().length() > 0) {
            complaintSendParams.setComplainting(edtComplainting.getText().toString());

            Log.d(TAG, "Complaint Type: " + complaintSendParams.getComplaintType());
            Log.d(TAG, "Complaint Message: " + complaintSendParams.getComplainting());
            Log.d(TAG, "Student Id: " + complaintSendParams.getStudentid());

            // The request runs on an IO thread, and its result comes back on the main thread,
            // where it updates the views.
            subscriptions.add(myNetworkClient.getComplaint(complaintSendParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ComplaintReturnParams>() {
                @Override
                public void onCompleted() {
                    Log.d(TAG, "onCompleted: ");
                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, "onError: " + e);
                    // A failed request leaves the text in the box.
                    Toast.makeText(ComplaintActivity.this, R.string.messageNotRecorded, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(ComplaintReturnParams complaintReturnParams) {
                    Log.d(TAG, "onNext: ");


                    List<ComplaintReturnParams.ComplaintResultBean> complaintResult = complaintReturnParams.getComplaintResult();

                    // The first row's message is shown and the box is cleared; an empty list keeps
                    // the text so it can be sent again.
                    if (complaintReturnParams.getComplaintResult().size() > 0) {
                        String message = complaintResult.get(0).getMessage();
                        edtComplainting.setText("");

                        // The snackbar attaches to mainView and is styled by hand: a dark
                        // background, and white text on the view found by the Material
                        // snackbar_text id.
                        Snackbar snackbar = Snackbar.make(mainView, message, Snackbar.LENGTH_SHORT);
                        View snackView = snackbar.getView();
                        snackView.setBackgroundColor(ContextCompat.getColor(ComplaintActivity.this, R.color.colorPrimaryDark));
                        TextView textView = snackView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                    } else {


                        // Same styling, but with the not-recorded message.
                        Snackbar snackbar = Snackbar.make(mainView, R.string.messageNotRecorded, Snackbar.LENGTH_SHORT);
                        View snackView = snackbar.getView();
                        snackView.setBackgroundColor(ContextCompat.getColor(ComplaintActivity.this, R.color.colorPrimaryDark));
                        TextView textView = snackView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                    }

                }
            }));
        }else {
            // Nothing is sent; the request object keeps the student id just set.
            Toast.makeText(this, "Please write your message", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscriptions are cleared before unbind, so a late result cannot reach the fields that
        // unbind sets to null.
        subscriptions.clear();
        unbinder.unbind();
    }
}
