/*
 * Shows a student's marks sheet for one exam as a web page. The fragment listens on the default
 * EventBus for a MessageEvent carrying an exam ID. It builds a query from that ID and the user and
 * batch IDs stored in PrefManager, then loads the resulting URL into a WebView. It is registered
 * only between onStart and onStop, so an event posted while the fragment is stopped never reaches
 * it.
 */
package com.mivator.erasoft.mitraerp.screens.exams;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.MessageEvent;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TabResult extends Fragment {
    private static final String TAG = "TabResult";
    WebView webView;
    PrefManager prefManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_result, container, false);
        webView = view.findViewById(R.id.result_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        prefManager = new PrefManager(getActivity());
        return view;
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart: ");
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Without a thread mode, the handler runs on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        initializeValues(event.getExamID());
    }


    private void initializeValues(String examID) {
        // The batch ID comes from preferences saved at login.
        String batchID = prefManager.getBatchID();
        // For user 12, batch 3 and exam 7 this yields "StudentId=12&BatchId=3&ExamId=7". The
        // values are appended without URL encoding.
        String query = "StudentId=" + prefManager.getUserID() + "&" + "BatchId=" + batchID + "&" + "ExamId=" + examID;
        String url = "https://school.example/Exam/MobileMarksSheet.aspx?" + query;
        Log.d(TAG, "initializeValues: "+url);
        // Any exception thrown by loadUrl is turned into a short toast instead of crashing the
        // screen.
        try{
            webView.loadUrl(url);
        }catch (Exception e){
            Toast.makeText(getContext(),"Something went wriong please Try Again",Toast.LENGTH_SHORT).show();
        }
    }

}
