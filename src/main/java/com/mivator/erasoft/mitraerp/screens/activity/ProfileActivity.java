/*
 * Shows the signed-in student's profile and offers a logout. onCreate binds the views, prepares a
 * progress dialog, starts getStudentProfile and wires the logout button. getStudentProfile sends
 * the stored user ID as the student ID, runs the request on an IO thread and delivers the reply on
 * the main thread, where the first profile entry fills the text views and the picture. The
 * progress dialog and the subscriptions field are shared by the request callbacks and onDestroy,
 * which closes both.
 */
package com.mivator.erasoft.mitraerp.screens.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.CurrentProfileReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.CurrentProfileSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;
import com.mivator.erasoft.mitraerp.utils.UtilMethods;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProfileActivity extends AppCompatActivity {

    public static final String TAG = "ProfileActivity";
    @BindView(R.id.profilePicture)
    public CircularImageView profilePicture;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.student_name)
    TextView studentName;
    @BindView(R.id.txtBatch)
    TextView txtBatch;
    @BindView(R.id.student_batch_title)
    TextView studentBatchTitle;
    @BindView(R.id.txtSection)
    TextView txtSection;
    @BindView(R.id.txtYear)
    TextView txtYear;
    @BindView(R.id.txtStream)
    TextView txtStream;
    @BindView(R.id.txtRollNumber)
    TextView txtRollNumber;
    @BindView(R.id.txtMobileNumber)
    TextView txtMobileNumber;
    @BindView(R.id.txtaddress)
    TextView txtaddress;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.logout_btn)
    Button logoutButton;
    /**
     * Prefix joined to each image path from the server to build the picture address; it is public,
     * static and not final, so any code can replace it for every instance.
     */
    public static String URL = "http://203.0.113.10:1213";
    private View mainView;
    /**
     * Made once in onCreate before getStudentProfile runs, because the request callbacks and
     * onDestroy both dismiss it and would fail on a null dialog.
     */
    ProgressDialog progressDialog;
    /** The screen's requests; cleared when it is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        // Binding must follow setContentView, since views are looked up in the window's content;
        // the click listener below needs logoutButton already bound.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        getStudentProfile();
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendUserToLogin();
            }
        });

    }

    /**
     * Stores null as the user ID, opens the login screen with the clear-top and clear-task flags,
     * and finishes this activity so Back does not return to it.
     */
    private void sendUserToLogin() {
        PrefManager prefManager = new PrefManager(getApplicationContext());
        prefManager.saveUserID(null);
        Intent mainIntent = new Intent(this, LoginActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        finish();
    }


    public void getStudentProfile() {
        // The dialog stays up until onNext or onError dismisses it; onCompleted leaves it alone.
        UtilMethods.loadingDialog(this, progressDialog,
                "We are making things ready");

        MyNetworkClient myNetworkClient = ((MyApplication) getApplicationContext()).getMyNetworkClient();
        CurrentProfileSendParams params = new CurrentProfileSendParams();
        PrefManager prefManager = new PrefManager(getApplicationContext());
        // The stored user ID doubles as the student ID of the request.
        params.setStudentID(prefManager.getUserID());
        Log.d(TAG, "Student ID Repeat: " + params.getStudentID());
        Observable<CurrentProfileReturnParams> call = myNetworkClient.getStudentProfile(params);

        // The subscription is kept in subscriptions so onDestroy can drop it; the network call
        // runs on an IO thread and the callbacks on the main thread, where touching the views is
        // allowed.
        subscriptions.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CurrentProfileReturnParams>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        Log.d(TAG, "onError: " + e.getMessage());
                        Toast.makeText(ProfileActivity.this, R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(CurrentProfileReturnParams returnParams) {
                        progressDialog.dismiss();
                        // Only the first entry of the result list is shown; an empty list leaves
                        // every field as laid out and only closes the dialog.
                        List<CurrentProfileReturnParams.StudentProfileResultBean> studentProfileResultBeans = returnParams.getStudentProfileResult();
                        Log.d(TAG, "Profile  Size " + returnParams.getStudentProfileResult().size());
                        if (studentProfileResultBeans.size() > 0) {
                            String batchTitle = returnParams.getStudentProfileResult().get(0).getBatchTitle();
                            String semester = returnParams.getStudentProfileResult().get(0).getSemesterName();


                            txtName.setText(returnParams.getStudentProfileResult().get(0).getFullName());
                            studentName.setText(returnParams.getStudentProfileResult().get(0).getFullName());
                            txtBatch.setText(returnParams.getStudentProfileResult().get(0).getBatchTitle());
                            txtSection.setText(returnParams.getStudentProfileResult().get(0).getSection());
                            txtRollNumber.setText(returnParams.getStudentProfileResult().get(0).getRollNo());
                            txtMobileNumber.setText(returnParams.getStudentProfileResult().get(0).getMobileNo());
                            txtaddress.setText(returnParams.getStudentProfileResult().get(0).getAddress());
                            txtYear.setText(semester);
                            // Joins batch and semester with " , ", so batch "Batch A" and semester
                            // "Sem 5" show as "Batch A , Sem 5"; txtYear gets the semester alone.
                            studentBatchTitle.setText(batchTitle + " , " + semester);
                            // The server's image path is appended to URL with no separator added,
                            // so a path such as "/img/a.jpg" must bring its own leading slash; the
                            // user icon shows while the picture loads.
                            Glide.with(getApplicationContext()).load(URL +
                                    returnParams.getStudentProfileResult().get(0).getImageURL())
                                    .placeholder(R.drawable.ic_user).centerInside()
                                    .into(profilePicture);
                            Log.d(TAG, "Image Url:" + URL + returnParams.getStudentProfileResult().get(0).getImageURL());
                            txtStream.setText(returnParams.getStudentProfileResult().get(0).getFaculty());

                            txtStatus.setText(returnParams.getStudentProfileResult().get(0).getStatus());
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.clear();
        progressDialog.dismiss();
    }
}
