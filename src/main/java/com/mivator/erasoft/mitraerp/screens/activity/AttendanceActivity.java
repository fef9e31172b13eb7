package com.mivator.erasoft.mitraerp.screens.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.TodayReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.TotalAttandanceReturn;
import com.mivator.erasoft.mitraerp.model.SendParams.TodaySendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows today's attendance status fetched for the stored user id, plus a pie chart of monthly
 * figures set in the code.
 */
public class AttendanceActivity extends AppCompatActivity {

    private static final String TAG = "AttendanceActivity";

    PieChart mPieChart;
    TodaySendParams todaySendParams;
    TextView isPresentToday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);

        mPieChart = findViewById(R.id.pieChart); /*Initializing Pie Chart */
        isPresentToday = findViewById(R.id.attendanceStatus);

        todaySendParams = new TodaySendParams();

        PrefManager prefManager = new PrefManager(this);
        String studentID = prefManager.getUserID();
        // The same params object is later used by getStatus and getTotalAttandance, so the student
        // id must be set before either request.
        todaySendParams.setStudentid(studentID);

        MyNetworkClient myNetworkClient = ((MyApplication) getApplicationContext()).getMyNetworkClient();

        // The request runs off the main thread while the chart below is drawn at once, so the
        // chart never waits for the network.
        getStatus(myNetworkClient);
        mPieChart();
    }


    /**
     * Fetches total attendance; the result is only logged and the loop does nothing with each
     * entry.
     */
    private void getTotalAttandance(MyNetworkClient myNetworkClient) {
        myNetworkClient.getTotalAttandance(todaySendParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TotalAttandanceReturn>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(List<TotalAttandanceReturn> totalAttandanceReturns) {
                        Log.d(TAG, "onNext: Total Attandance" + totalAttandanceReturns.toString());

                        for (TotalAttandanceReturn tar : totalAttandanceReturns) {

                        }

                    }
                });
    }

    private void mPieChart() {

        Log.d(TAG,"mPieChart: ");

//Data for the Pie Chart
        List<PieEntry> mPiedata = new ArrayList<>();
        // Twelve fixed entries, one per month, so the chart does not depend on any server data.
        mPiedata.add(new PieEntry(28,"January"));
        mPiedata.add(new PieEntry(20,"February"));
        mPiedata.add(new PieEntry(17,"March"));
        mPiedata.add(new PieEntry(15,"April"));
        mPiedata.add(new PieEntry(20,"May"));
        mPiedata.add(new PieEntry(19,"June"));
        mPiedata.add(new PieEntry(26,"July"));
        mPiedata.add(new PieEntry(18,"August"));
        mPiedata.add(new PieEntry(24,"September"));
        mPiedata.add(new PieEntry(29,"October"));
        mPiedata.add(new PieEntry(29,"November"));
        mPiedata.add(new PieEntry(29,"December"));

        mPieChart.setVisibility(View.VISIBLE); //Making pieChart Visible.

        // Both axes animate over 5000 ms, which is five seconds before the chart is fully drawn.
        mPieChart.animateXY(5000,5000); // Setting the animation to make PieChart beauty


        PieDataSet mPieDataSet = new PieDataSet(mPiedata,"Total Attendance");
        mPieDataSet.setValueTextSize(18);
        mPieDataSet.setColors(ColorTemplate.COLORFUL_COLORS); //Setting default Colors to the PieEntries

        PieData mData = new PieData(mPieDataSet);
        mPieChart.setData(mData);

        Description mDescription = new Description();
        mDescription.setText("Total Attendance");
        mPieChart.setDescription(mDescription);
        // Redraws the chart so the data and description set above show up.
        mPieChart.invalidate(); // It is used to refresh the PieChart
    }

    /**
     * Fetches today's status and writes it into the status text on the main thread.
     */
    public void getStatus(MyNetworkClient myNetworkClient) {

        myNetworkClient.getStatus(todaySendParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TodayReturnParams>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: "+e);

                    }

                    @Override
                    public void onNext(TodayReturnParams todayReturnParams) {
                        Log.d(TAG, "onNext: " + todayReturnParams);

                        Log.d(TAG, "onNext: " );
                        // Only the first result row is read, so an empty result list throws here,
                        // in onNext.
                        isPresentToday.setText("You are "+(String) todayReturnParams.getIsPresentByStudentResult().get(0).getIsPresent()+" today .");

                    }
                });
    }

}
