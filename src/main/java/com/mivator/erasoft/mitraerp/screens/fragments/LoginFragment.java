/*
 * Collects a username and password and signs the student in. A click checks connectivity and
 * rejects empty fields. It then sends the credentials through the application's network client on
 * an io thread and handles the reply on the main thread. A reply with error code "0" stores the
 * user, branch and batch IDs in PrefManager and replaces the task with HomeActivity. Any other
 * code, or a request error, shows a toast and re-enables the button. Pending requests are tracked
 * in a CompositeSubscription and dropped when the view is destroyed.
 */
package com.mivator.erasoft.mitraerp.screens.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.LoginReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.LoginSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.screens.HomeActivity;
import com.mivator.erasoft.mitraerp.utils.PrefManager;
import com.mivator.erasoft.mitraerp.utils.UtilMethods;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginFragment extends Fragment {


    Button userLoginBtn;
    EditText userName, userPassword;
    TextView eraSoft;
    ProgressDialog progressDialog;
    private static final String TAG = "LoginFragment";
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_activity, container, false);
        initUi(view);

        userLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection, nothing is disabled or shown except the toast, so the
                // button stays usable.
                if(UtilMethods.isNetworkAvailable(getActivity())){
                    // The button is disabled and the dialog shown before validation. Every failure
                    // path must therefore undo both, which errorMessage does.
                    userLoginBtn.setEnabled(false);
                    UtilMethods.loadingDialog(getContext(), progressDialog, "Please Wait");
                    String username = userName.getText().toString();
                    String userpassword = userPassword.getText().toString();
                    // An empty username is rejected before the password is checked, so only one
                    // message appears per click.
                    if (TextUtils.isEmpty(username)) {
                        progressDialog.dismiss();
                        errorMessage("Username is not valid");
                    } else if (TextUtils.isEmpty(userpassword)) {
                        progressDialog.dismiss();
                        errorMessage("Password is not valid");
                    } else {
                        // The request is asynchronous, so the button stays disabled until the
                        // reply arrives.
                        loginWithCredentials(username, userpassword);
                        Log.d(TAG, "onClick: Username:" + userName + "Password:" + userPassword);
                    }

                }else{
                    Toast.makeText(getContext(), "No Internet Connection!,Please Check Your Connection", Toast.LENGTH_SHORT).show();
                }

            }
        });
        return view;
    }

    /**
     * Builds the request body from the two fields and subscribes to the login call. The reply
     * decides between saving the IDs and navigating, or showing an error.
     */
    private void loginWithCredentials(String username, String userpassword) {
        LoginSendParams loginSendParams = new LoginSendParams();
        loginSendParams.setUsername(username);
        loginSendParams.setPassword(userpassword);
        // Adding the subscription to the shared set lets onDestroyView cancel it, so callbacks
        // stop touching a view that no longer exists.
        subscriptions.add(((MyApplication) getContext().getApplicationContext()).getMyNetworkClient()
                .getLogin(loginSendParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginReturnParams>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e.getMessage());
                        // Network and parsing failures all show the same generic message and
                        // re-enable the button.
                        errorMessage(getString(R.string.somethingWentWrong));
                    }

                    @Override
                    public void onNext(LoginReturnParams loginReturnParams) {
                        Log.d(TAG, "onNext: " + loginReturnParams);
                        // Only the first entry of the result list is read.
                        LoginReturnParams.StudentLoginResult studentLoginResult = loginReturnParams.getStudentLoginResult().get(0);
                        // A code of "0" means success. Any other code, including a non-numeric
                        // one, is treated as failure.
                        if (studentLoginResult.getErrorcode().equals("0")) {
                            // The user, branch and batch IDs saved here are read later by other
                            // screens, such as the batch ID used by TabResult.
                            new PrefManager(getActivity()).saveUserID(studentLoginResult.getUserid());
                            new PrefManager(getActivity()).saveBranchID(studentLoginResult.getBranch());
                            new PrefManager(getActivity()).saveBatchID(studentLoginResult.getBatchID());
                            // Navigation happens only after all three IDs are saved.
                            sendUserToHome();
                        } else {
                            errorMessage(getString(R.string.somethingWentWrong));
                        }

                    }
                }));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rather than unsubscribing cancels the current requests but keeps the set usable
        // if the view is created again.
        subscriptions.clear();
    }

    private void sendUserToHome() {
        Intent intent = new Intent(getContext(), HomeActivity.class);
        // Together these flags start HomeActivity in a fresh task. Back then does not return to
        // the login screen, and the current activity is also finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();

    }

    /**
     * Shared failure handler. It toasts the message, then restores the button and closes the
     * dialog left open by the click handler.
     */
    private void errorMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        userLoginBtn.setEnabled(true);
        progressDialog.dismiss();
    }

    private void initUi(View view) {
        progressDialog = new ProgressDialog(getActivity());
        userLoginBtn = view.findViewById(R.id.user_login);
        userName = view.findViewById(R.id.edit_username);
        userPassword = view.findViewById(R.id.edit_password);
        eraSoft = view.findViewById(R.id.powered_by_era);
        eraSoft.setMovementMethod(LinkMovementMethod.getInstance());
        // The flags overload of Html.fromHtml exists only from API 24. Older devices use the
        // deprecated single-argument form, which produces the same link.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            eraSoft.setText(Html.fromHtml("<a href = 'https://www.vendor.example/'>@ Powered By Northwind</a>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            eraSoft.setText(Html.fromHtml("<a href = 'https://www.vendor.example/'>@ Powered By Northwind</a>"));
        }

    }
}
