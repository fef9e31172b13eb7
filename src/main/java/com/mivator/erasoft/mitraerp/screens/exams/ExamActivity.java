/*
 * Hosts the exam screen: a three-tab pager with routine, result and admit card pages, and a
 * spinner of exams for the stored branch. onCreate builds the pager and tabs, then getExamList
 * requests the exams and fills examList and examID from the reply before initializeSpinner
 * attaches them to the spinner. Choosing an exam posts a MessageEvent with its ID and name on the
 * default EventBus, which pages registered at that moment, such as AdmitCard, receive.
 */
package com.mivator.erasoft.mitraerp.screens.exams;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.MessageEvent;
import com.mivator.erasoft.mitraerp.model.ReturnParams.TabExamListReturn;
import com.mivator.erasoft.mitraerp.model.SendParams.ExamSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.screens.fragments.TabRoutine;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ExamActivity extends AppCompatActivity {
    private static final String TAG = "ExamActivity";
    ViewPager viewPager;
    /** The screen's requests; cleared when it is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();
    Spinner spinner;

    private String studentId;
    private String branchId;
    String exam="SELECT A EXAM";
    /**
     * Exam names shown in the spinner; index i matches examID at index i and spinner position i.
     */
    public List<String> examList;
    public List<String> examID;
    boolean isFirstTime=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_exam);
        // Created before the request starts so onNext can append to it.
        examID = new ArrayList<>();
        viewPager = findViewById(R.id.viewpager);
        Log.d(TAG, "Exam Fragment Running");

        // A limit of 3 keeps all three pages alive, so every page stays registered for exam events
        // whichever tab is showing.
        viewPager.setOffscreenPageLimit(3);

        setupViewPager(viewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tabs take their titles from the adapter's getPageTitle, so the adapter has to be set
        // first.
        tabLayout.setupWithViewPager(viewPager);
        spinner=findViewById(R.id.spinnertabroutine);
        PrefManager prefManager = new PrefManager(this);
        branchId = prefManager.getBranchID();

        Log.d(TAG, "BranchID is : "+branchId);
        // Runs after spinner is found, since the reply's callback hands the lists to it.
        getExamList();
    }
    public void getExamList()
    {

        MyNetworkClient myNetworkClient = ((MyApplication)(getApplicationContext())).getMyNetworkClient();
        Log.d(TAG, "BrachID:"+branchId);


        final ExamSendParams sendParams = new ExamSendParams();
        sendParams.setBranchID(branchId);

        Observable<TabExamListReturn> call = myNetworkClient.getExamList(sendParams);

        // Results arrive on the main thread, where the spinner may be updated; the subscription is
        // dropped in onDestroy.
        subscriptions.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TabExamListReturn>() {
                    // After the request to the server is completed, logs onCompleted
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError:"+e.getMessage());
                        Toast.makeText(ExamActivity.this, R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();

                    }

                    // After the data is collected
                    @Override
                    public void onNext(TabExamListReturn tabExamListReturn) {
                        List<TabExamListReturn.ExamListResult> list = tabExamListReturn.getExamListResult();
                        Log.d(TAG, "List Size: "+list.size());
                        examList = new ArrayList<>();


                            // Builds the two lists in step: for replies ("Mid", "E1") and
                            // ("Final", "E2") examList becomes [Mid, Final] and examID [E1, E2],
                            // and picking position 1 later posts E2 with Final.
                            for (int i=0;i<list.size();i++){
                                examList.add(list.get(i).getExamName());
                                examID.add(list.get(i).getExamID());

                            }
                        initializeSpinner(examList,examID);

                    }

                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the request keeps a late reply from touching this activity's views.
        subscriptions.clear();
    }

    private void initializeSpinner(List<String> examNames,List<String> examIDs){

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, examNames);

        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        spinner.setAdapter(adapter);
        // A spinner normally reports its first item as selected once laid out, so the first exam
        // is posted without a tap; an empty list posts nothing.
        spinner.setOnItemSelectedListener(new ExamSelectionListener());

    }
    private class ExamSelectionListener implements AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            Toast.makeText(ExamActivity.this,""+adapterView.getItemAtPosition(pos),Toast.LENGTH_SHORT).show();
            // pos indexes both lists, so they must keep the same length and order as the adapter's
            // items.
            String exID=examID.get(pos);
            String exName=examList.get(pos);
            // EventBus delivers this to the subscribers registered right now, on this main thread,
            // before post returns.
            EventBus.getDefault().post(new MessageEvent(exID,exName));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TabRoutine(), "Routine");
        adapter.addFragment(new TabResult(), "Result");
        adapter.addFragment(new AdmitCard(), "AdmitCard");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists; setupViewPager adds every page before the
     * adapter is given to the pager, since ViewPager expects the count not to change without
     * notifyDataSetChanged.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance for the position rather than a new fragment.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            Log.d("FragmentListSize",""+mFragmentList.size());
            return mFragmentList.size();
        }


        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
