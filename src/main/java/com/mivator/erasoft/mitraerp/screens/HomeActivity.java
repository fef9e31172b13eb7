/*
 * Shows the home menu and wires each of its eight buttons to start one screen, then starts a
 * background profile request. The request runs on the io scheduler and its result arrives on the
 * main thread, where the first profile entry's barcode is handed to PrefManager. Nothing waits on
 * it, so the buttons work at once.
 */
package com.mivator.erasoft.mitraerp.screens;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.CurrentProfileReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.CurrentProfileSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.screens.accounts.AccountActivity;
import com.mivator.erasoft.mitraerp.screens.activity.AttendanceActivity;
import com.mivator.erasoft.mitraerp.screens.activity.CalendarActivity;
import com.mivator.erasoft.mitraerp.screens.activity.ComplaintActivity;
import com.mivator.erasoft.mitraerp.screens.activity.NoticeActivity;
import com.mivator.erasoft.mitraerp.screens.activity.ProfileActivity;
import com.mivator.erasoft.mitraerp.screens.exams.ExamActivity;
import com.mivator.erasoft.mitraerp.screens.exams.LibraryActivity;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The menu shown after login: one entry per screen. It also fetches the profile once to save the
 * student's library bar code, which the Library screens send.
 */
public class HomeActivity extends AppCompatActivity {

    private static final String TAG = "HomeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Each button starts a new instance of its screen above this one; Home stays on the back
        // stack.
        open(R.id.btnProfile, ProfileActivity.class);
        open(R.id.btnNotice, NoticeActivity.class);
        open(R.id.btnAttendance, AttendanceActivity.class);
        open(R.id.btnEvents, CalendarActivity.class);
        open(R.id.btnComplaint, ComplaintActivity.class);
        open(R.id.btnExam, ExamActivity.class);
        open(R.id.btnLibrary, LibraryActivity.class);
        open(R.id.btnAccounts, AccountActivity.class);
        // Runs on every creation of this activity, recreation after a configuration change
        // included, so the profile is fetched again each time.
        saveBarCode();
    }

    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }

    private void saveBarCode() {
        final PrefManager prefManager = new PrefManager(getApplicationContext());
        CurrentProfileSendParams params = new CurrentProfileSendParams();
        // The id stored at login; LoginActivity only opens this screen directly when that id is
        // not null.
        params.setStudentID(prefManager.getUserID());
        ((MyApplication) getApplicationContext()).getMyNetworkClient()
                .getStudentProfile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CurrentProfileReturnParams>() {
                    // For this single-response request onCompleted follows onNext and only logs.
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and otherwise ignored, so the stored barcode stays as
                        // it was.
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(CurrentProfileReturnParams returnParams) {
                        // An empty result list leaves whatever barcode was stored before; with
                        // several entries only the first is used.
                        if (returnParams.getStudentProfileResult().size() > 0) {
                            prefManager.saveBarCode(returnParams.getStudentProfileResult().get(0).getBarcode());
                        }
                    }
                });
    }
}
