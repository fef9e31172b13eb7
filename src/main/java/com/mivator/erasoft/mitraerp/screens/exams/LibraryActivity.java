/*
 * Hosts the library screen as four swipeable tabs. onCreate inflates the layout, links the tab
 * strip to the pager, then hands the pager an adapter holding the search, dues, history and
 * reserved fragments in that order. The adapter class is reused from AccountActivity.
 */
package com.mivator.erasoft.mitraerp.screens.exams;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.screens.accounts.AccountActivity;
import com.mivator.erasoft.mitraerp.screens.library.BookDueFragment;
import com.mivator.erasoft.mitraerp.screens.library.LibraryFragment;
import com.mivator.erasoft.mitraerp.screens.library.LibraryTransaction;
import com.mivator.erasoft.mitraerp.screens.library.ReservedBooks;

public class LibraryActivity extends AppCompatActivity {

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_l_ibrary);

        TabLayout tabLayout = findViewById(R.id.libraryTabs);
        viewPager=findViewById(R.id.accountViewPager);
        // With four pages and a limit of four on each side, every page stays alive once created
        // rather than being rebuilt on each swipe.
        viewPager.setOffscreenPageLimit(4);
        // Linking the tabs before the adapter exists works because the tab strip listens for
        // adapter changes and takes its titles once setAdapter runs.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        AccountActivity.ViewPagerAdapter adapter = new AccountActivity.ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls sets the tab order, and each label given here is the
        // tab title.
        adapter.addFragment(new LibraryFragment(), "Search");
        adapter.addFragment(new BookDueFragment(), "Dues");
        adapter.addFragment(new LibraryTransaction(), "History");
        adapter.addFragment(new ReservedBooks(), "Reserved");
        viewPager.setAdapter(adapter);
    }
}
