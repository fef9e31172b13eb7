/*
 * Fetches two things for the user id saved in preferences: whether the user is present today, and
 * the monthly totals of present days. It shows the first as a sentence and the second as a pie
 * chart. onCreate fills one shared request object and starts both requests, each subscribed on an
 * IO thread and handled on the main thread. The totals list becomes one pie slice per month, drawn
 * by the method that shares the chart field's name. Both subscriptions live in one composite that
 * onDestroy clears.
 */
package com.mivator.erasoft.mitraerp.screens.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import rx.subscriptions.CompositeSubscription;

/**
 * Shows today's attendance status fetched for the stored user id, plus a pie chart of the
 * monthly totals fetched for the same id.
 */
public class AttendanceActivity extends AppCompatActivity {

    private static final String TAG = "AttendanceActivity";

    /**
     * The chart view; a method below has the same name, which Java keeps apart from this field.
     */
    PieChart mPieChart;
    /**
     * The one request body for both calls; its student id is set in onCreate before either request
     * starts.
     */
    TodaySendParams todaySendParams;
    TextView isPresentToday;
    /** The screen's requests; cleared when it is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);

        mPieChart = findViewById(R.id.pieChart); /*Initializing Pie Chart */
        isPresentToday = findViewById(R.id.attendanceStatus);

        todaySendParams = new TodaySendParams();

        PrefManager prefManager = new PrefManager(this);
        String studentID = prefManager.getUserID();
        todaySendParams.setStudentid(studentID);

        // The cast requires the application object to be a MyApplication, or it throws
        // ClassCastException.
        MyNetworkClient myNetworkClient = ((MyApplication) getApplicationContext()).getMyNetworkClient();

        // Both requests run off the main thread; the chart is drawn when the totals arrive.
        getStatus(myNetworkClient);
        getTotalAttandance(myNetworkClient);
    }


    /**
     * Fetches the monthly totals and draws the chart with one entry per month.
     */
    private void getTotalAttandance(MyNetworkClient myNetworkClient) {
        subscriptions.add(myNetworkClient.getTotalAttandance(todaySendParams).subscribeOn(Schedulers.io())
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

                        List<PieEntry> mPiedata = new ArrayList<>();
                        for (TotalAttandanceReturn tar : totalAttandanceReturns) {
                            // Each month adds one slice sized by its present days: Jan 12 and Feb
                            // 8 give slices of 12/20 = 60% and 40%. Text that Float.parseFloat
                            // cannot read throws here and ends in onError, which only logs, so no
                            // chart is drawn.
                            mPiedata.add(new PieEntry(Float.parseFloat(tar.getTotalPresentDays()), tar.getMonth()));
                        }
                        mPieChart(mPiedata);

                    }
                }));
    }

    private void mPieChart(List<PieEntry> mPiedata) {

        Log.d(TAG,"mPieChart: ");

        mPieChart.setVisibility(View.VISIBLE); //Making pieChart Visible.

        // Both axes animate over 5000 ms.
        mPieChart.animateXY(5000,5000); // Setting the animation to make PieChart beauty


        PieDataSet mPieDataSet = new PieDataSet(mPiedata,"Total Attendance");
        mPieDataSet.setValueTextSize(18);
        // MPAndroidChart reuses the colour list in turn when there are more months than colours.
        mPieDataSet.setColors(ColorTemplate.COLORFUL_COLORS); //Setting default Colors to the PieEntries

        PieData mData = new PieData(mPieDataSet);
        // The data must be set before invalidate, which redraws the chart with it.
        mPieChart.setData(mData);

        Description mDescription = new Description();
        mDescription.setText("Total Attendance");
        mPieChart.setDescription(mDescription);
        mPieChart.invalidate(); // It is used to refresh the PieChart
    }

    /**
     * Writes the status from the first result row into a sentence; on failure it shows a generic
     * message instead.
     */
    public void getStatus(MyNetworkClient myNetworkClient) {

        subscriptions.add(myNetworkClient.getStatus(todaySendParams)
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
                        Toast.makeText(AttendanceActivity.this, R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(TodayReturnParams todayReturnParams) {
                        Log.d(TAG, "onNext: " + todayReturnParams);

                        Log.d(TAG, "onNext: " );
                        // Only the first result row is read, so an empty result list throws here,
                        // in onNext, and onError shows a message.
                        isPresentToday.setText("You are "+todayReturnParams.getIsPresentByStudentResult().get(0).getIsPresent()+" today .");

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes both requests, so late results do not touch this screen's views after it is
        // destroyed.
        subscriptions.clear();
    }
}
