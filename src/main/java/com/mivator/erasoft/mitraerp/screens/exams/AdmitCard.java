/*
 * Shows the admit card for an exam chosen elsewhere and saves it as a PDF to share. While started,
 * the fragment is registered on the default EventBus; each MessageEvent triggers
 * getAdmitCardParams, which requests the card for the event's exam ID and the stored batch ID and
 * fills the RecyclerView on the main thread. The list field records the last reply and gates the
 * save button, whose tap renders linearLayoutPdf into an A4 PDF; on success sendPDFToEmail starts
 * a send intent with that file attached. Storage permissions are requested each time the view is
 * created.
 */
package com.mivator.erasoft.mitraerp.screens.exams;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gkemon.XMLtoPDF.PdfGenerator;
import com.gkemon.XMLtoPDF.PdfGeneratorListener;
import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;
import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.MessageEvent;
import com.mivator.erasoft.mitraerp.helpers.adapter.AdmitCardAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.AdmitCardReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.AdmitCardSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;
import com.mivator.erasoft.mitraerp.utils.UtilMethods;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AdmitCard extends Fragment implements AdmitCardAdapter.ErpCalBack{
    private static final String TAG = "AdmitCard";
    @BindView(R.id.tabRoutineRecycleView)
    RecyclerView recyclerView;
    private Button btn;

    /**
     * The layout that pdfFromView renders into the PDF.
     */
    private LinearLayout linearLayoutPdf;

    /**
     * Null until a server reply, and again after a failed request. The save button only checks
     * for null, so a reply with an empty list still counts as loaded.
     */
    private List<AdmitCardReturnParams.GetAdmitCardResult> list = null;
    /**
     * Set to this fragment in onCreateView and handed to each new adapter; onCall here ignores its
     * argument and returns 0.
     */
    AdmitCardAdapter.ErpCalBack callBack;
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Events only arrive after onStart, which follows this method, so callBack is already set when
     * a reply builds the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_admit_card, container, false);
        initializeUi(view);
        Log.d(TAG, "onCreateView: ");
        callBack=this;
        checkPermission();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches save the PDF when a reply has been stored; network state only
                // picks the message shown when none has, such as "Slow or No Internet Connection"
                // while offline. requireNonNull throws if the fragment is no longer attached.
                if (UtilMethods.isNetworkAvailable( Objects.requireNonNull(getContext()))){
                    if (list!=null){
                        pdfFromView();
                    }
                    else {
                        Toast.makeText(getContext(),"Admit Card is not available yet",Toast.LENGTH_SHORT).show();

                    }
                }
                else {
                    if (list!=null){
                        pdfFromView();
                    }
                    else {
                        Toast.makeText(getContext(),"Slow or No Internet Connection",Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });
        Log.d(TAG, ""+callBack);
        return view;
    }

    private void initializeUi(View view) {
        // btn and linearLayoutPdf are looked up by hand, while ButterKnife fills recyclerView from
        // its annotation.
        btn = view.findViewById(R.id.saveToPdf);
        linearLayoutPdf = view.findViewById(R.id.linearLayoutToSave);
        ButterKnife.bind(this, view);

    }

    /**
     * The path below is built from the folder "FolderA/FolderB" and file name "AdmitCard" that
     * pdfFromView passes to the generator, so both places must change together.
     */
    private void sendPDFToEmail() {

        Log.d(TAG, "sendPDFToEmail: ");
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[] {"receiver_email_address"});

        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Exam Routine");

        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Message:");
        String path = Environment.getExternalStorageDirectory().getPath() + "/FolderA/FolderB/AdmitCard.pdf";

        // The file is shared through the manifest's FileProvider, which grants the receiver read
        // access to it.
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", new File(path));

        emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        emailIntent.setType("application/pdf");
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(emailIntent);
    }

    /**
     * Fetches the admit card for the given exam and the stored batch. A failed request clears the
     * card shown and says so.
     */
    private void getAdmitCardParams(String ExamID) {


        // Uses the application's shared network client; getContext() here needs the fragment to be
        // attached.
        final MyNetworkClient myNetworkClient = ((MyApplication) (getContext().getApplicationContext())).getMyNetworkClient();
        final AdmitCardSendParams sendParams = new AdmitCardSendParams();
        sendParams.setExamID(ExamID);
        // The batch comes from stored preferences, the exam from the event.
        sendParams.setBatchID(new PrefManager(getActivity()).getBatchID());

        Log.d(TAG, "getRoutineReturnParams: Routine Send Params" + sendParams.getBatchID() + sendParams.getExamID());

        // The request is added to subscriptions so onDestroyView can drop it; its callbacks run on
        // the main thread and touch the views directly.
        subscriptions.add(myNetworkClient.getAdmitCard(sendParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdmitCardReturnParams>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        list = null;
                        recyclerView.setAdapter(null);
                        Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                    }

                    // After the data is collected
                    @Override
                    public void onNext(AdmitCardReturnParams admitCardReturnParams) {

                        // Each reply replaces the list and builds a new adapter around it, so the
                        // previous exam's rows disappear.
                        list = admitCardReturnParams.getGetAdmitCardResult();
                        Log.d(TAG, "onNext: " + list);
                        Log.d(TAG, "onNext: List Size " + list.size());
                        // A reply with three entries shows the save button and one with zero hides
                        // it, so an empty but non-null list cannot be saved through this button
                        // while it stays gone.
                        if (list.size() > 0) {
                            btn.setVisibility(View.VISIBLE);
                        } else {
                            btn.setVisibility(View.GONE);
                        }
                        final AdmitCardAdapter adapter = new AdmitCardAdapter(
                                list, getContext(),callBack);
                        Log.d("List", "" + list.size());
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike unsubscribe, leaves the container usable, so a view created again can add
        // new requests to it.
        subscriptions.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are only received between onStart and onStop; a selection posted while this
        // fragment is stopped is not seen. ExamActivity keeps all three pages alive, so this page
        // is started with the activity even when another tab is showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The default thread mode runs this on the posting thread, which for ExamActivity's spinner
     * listener is the main thread.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        getAdmitCardParams(event.getExamID());

    }

    /**
     * Requests both storage permissions with code 0 whenever the view is created; the answer is
     * delivered to the host activity.
     */
    private void checkPermission() {
        int requestCode = 0;
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
    }


    @Override
    public int onCall(int i) {
        return 0;
    }

    /**
     * Renders linearLayoutPdf as currently laid out into an A4 file named "AdmitCard" under
     * "FolderA/FolderB", without opening it; success continues to sendPDFToEmail, while failure
     * only logs and shows a toast.
     */
    public void pdfFromView() {
        PdfGenerator.getBuilder()
                .setContext(getActivity())
                .fromViewSource()
                .fromView(linearLayoutPdf)
                .setDefaultPageSize(PdfGenerator.PageSize.A4)
                .setFileName("AdmitCard")
                .setFolderName("FolderA/FolderB")
                .openPDFafterGeneration(false)
                .build(new PdfGeneratorListener() {
                    @Override
                    public void onFailure(FailureResponse failureResponse) {
                        super.onFailure(failureResponse);
                        Log.d(TAG, "onFailure: " + failureResponse.toString());
                        Toast.makeText(getActivity(), "Sorry, Something went wrong", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void showLog(String log) {
                        super.showLog(log);
                        Log.d(TAG, "showLog: " + log);
                    }

                    @Override
                    public void onSuccess(SuccessResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response.toString());
                        Toast.makeText(getActivity(), "PDF is Generated Successfully", Toast.LENGTH_SHORT).show();
                        sendPDFToEmail();
                    }
                });
    }
}
