/*
 * Builds the Accounts screen: a ViewPager of four tab fragments tied to a TabLayout, using the
 * shared pager adapter.
 */
package com.mivator.erasoft.mitraerp.screens.accounts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.screens.exams.ExamActivity;

/**
 * Hosts the Balance, Fee list, Statement and Payment tabs.
 */
public class AccountActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        ViewPager viewPager = findViewById(R.id.accountViewPager);
        // A limit of 4 exceeds the three other pages, so once created all four fragments stay
        // alive while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(4);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new BalanceTab(), "Balance");
        adapter.addFragment(new FeeListTab(), "Fee List");
        adapter.addFragment(new StatementHomeFragment(), "Statement");
        adapter.addFragment(new PaymentTab(), "Payment");
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.accountTabs);
        // Builds one tab per adapter page and keeps the selected tab and the shown page in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The tab pager of ExamActivity, shared with LibraryActivity.
     */
    public static class ViewPagerAdapter extends ExamActivity.ViewPagerAdapter {
        /**
         * Only passes the fragment manager on; all behaviour is the parent's.
         */
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
    }
}
