/*
 * Tests the Accounts screen end to end against the stub server. tab() logs in and opens Accounts
 * once per test, then returns the view of the requested tab fragment of that activity. Each test
 * waits for the network answer, lays lists out so their rows exist as child views, and compares
 * row texts by adapter position. The statement test also destroys the screen mid-request. The
 * payment test follows the eSewa intent through a cancelled result.
 */
package com.mivator.erasoft.mitraerp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.esewa.android.sdk.payment.ESewaPayment;
import com.esewa.android.sdk.payment.ESewaPaymentActivity;
import com.mivator.erasoft.mitraerp.screens.HomeActivity;
import com.mivator.erasoft.mitraerp.screens.accounts.AccountActivity;
import com.mivator.erasoft.mitraerp.screens.accounts.BalanceTab;
import com.mivator.erasoft.mitraerp.screens.accounts.FeeListTab;
import com.mivator.erasoft.mitraerp.screens.accounts.PaymentTab;
import com.mivator.erasoft.mitraerp.screens.accounts.StatementHomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The Accounts screen's Balance, Fee list, Statement and Payment tabs.
 */
public class AccountsTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so these fields hold a single login and Accounts
     * screen for the current test only.
     */
    private ActivityController<AccountActivity> controller;
    private AccountActivity accounts;

    /**
     * Only the first call logs in and opens Accounts. Later calls in the same test read another
     * tab of that same activity.
     */
    private View tab(Class<? extends Fragment> type) {
        if (accounts == null) {
            HomeActivity home = login("ram", "ram@123");
            controller = opened(home, home.findViewById(R.id.btnAccounts), AccountActivity.class);
            accounts = controller.get();
        }
        return fragmentView(accounts, type);
    }

    /** Checks the texts of each row shown against the expected ones of its position. */
    private static void assertRows(RecyclerView list, String[][] expected, int... ids) {
        // Only rows that currently exist as children are checked. Indexing by adapter position
        // means a row rebound after scrolling is compared with the data of its new position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            for (int c = 0; c < ids.length; c++) {
                assertEquals(expected[list.getChildAdapterPosition(row)][c], text(row, ids[c]));
            }
        }
    }

    /**
     * Lays the list out two rows high and scrolls it to its end. With no cache of rows scrolled
     * away, as in a long list, each is bound again to another position.
     */
    private static RecyclerView scrolledToTheEnd(RecyclerView list) {
        // The first child's height is read, so the list must already have been laid out, as
        // laidOut does.
        int rowHeight = list.getChildAt(0).getHeight();
        // With no view cache, rows scrolled away go to the recycled pool and must be bound again.
        list.setItemViewCacheSize(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2 * rowHeight, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2 * rowHeight);
        // Ten rows is more than the five-row list can scroll, so it stops at the end, where child
        // 1 shows position 4.
        list.scrollBy(0, 10 * rowHeight);
        return list;
    }

    private static void pick(View dateField, int year, int month, int day) {
        dateField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's months count from 0, so month 3 is passed to it as 2.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date-set callback, which writes the field's text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void balanceAndFeeListShowTheStudentsAccount() {
        View balance = tab(BalanceTab.class);
        // The totals arrive over the network, so the test waits for text before comparing. The
        // total equals due plus received: 8100 + 15000 = 23100.
        waitFor(() -> text(balance, R.id.txtDueBalance).length() > 0);
        assertEquals("Rs. 8100.0", text(balance, R.id.txtDueBalance));
        assertEquals("Rs. 15000.0", text(balance, R.id.txtReceivedBalance));
        assertEquals("Rs. 23100.0", text(balance, R.id.txtTotalBalance));

        View fees = tab(FeeListTab.class);
        waitFor(() -> text(fees, R.id.txtAmount).length() > 0);
        assertEquals("23100.0", text(fees, R.id.txtAmount));
        assertEquals("15000.0", text(fees, R.id.txtReceived));
        assertEquals("8100.0", text(fees, R.id.txtDue));
        assertEquals("Grade 11", text(fees, R.id.txtSemesterName));
        RecyclerView rows = laidOut(fees.findViewById(R.id.notice_recycler_view));
        // Each row is serial, particular, amount, received and due, with amount = received + due
        // (12000 = 8000 + 4000). The columns add up to the totals above: 5000+12000+1500+1000+3600
        // = 23100 and 0+4000+0+500+3600 = 8100.
        String[][] expected = {{"1", "Admission Fee", "5000", "5000", "0"}, {"2", "Tuition Fee", "12000", "8000", "4000"},
                {"3", "Exam Fee", "1500", "1500", "0"}, {"4", "Library Fee", "1000", "500", "500"},
                {"5", "Transportation Fee", "3600", "0", "3600"}};
        int[] ids = {R.id.serial_number, R.id.txtParticularName, R.id.txtParticularAmount, R.id.txtReceivedAmount, R.id.txtDueAmount};
        assertEquals(5, rows.getChildCount());
        assertRows(rows, expected, ids);
        // After scrolling, the second visible child is the last position, which proves rows were
        // rebound. The repeated assertRows checks that they were bound with the right data.
        assertEquals(4, rows.getChildAdapterPosition(scrolledToTheEnd(rows).getChildAt(1)));
        assertRows(rows, expected, ids);

        // Detaching and attaching the fragment rebuilds its view, so the totals must be loaded
        // again into the new view.
        View again = recreated(accounts, FeeListTab.class);
        waitFor(() -> text(again, R.id.txtAmount).length() > 0);
        assertEquals("23100.0", text(again, R.id.txtAmount));
        assertEquals("15000.0", text(again, R.id.txtReceived));
        assertEquals("8100.0", text(again, R.id.txtDue));
    }

    @Test
    public void statementListsOnlyThePickedRangeAndSaysWhenEmpty() throws Exception {
        View statement = tab(StatementHomeFragment.class);
        pick(statement.findViewById(R.id.eddateFrom), 2026, 3, 5);
        pick(statement.findViewById(R.id.eddateTo), 2026, 4, 2);
        assertEquals("2026-3-5", text(statement, R.id.eddateFrom));
        assertEquals("2026-4-2", text(statement, R.id.eddateTo));
        statement.findViewById(R.id.btnSend).performClick();
        RecyclerView list = statement.findViewById(R.id.satement_recyclerview);
        waitFor(() -> list.getAdapter() != null);
        laidOut(list);
        // The balance column moves by each row's amounts: 10500 less the 4000 debit gives 6500,
        // and adding the 3600 credit gives 10100.
        String[][] expected = {{"Library Fee", "0", "1000", "10500.0"}, {"Cash Receipt", "4000", "0", "6500.0"},
                {"Transportation Fee", "0", "3600", "10100.0"}};
        assertEquals(3, list.getChildCount());
        assertRows(list, expected, R.id.txtAccountName, R.id.txtDR, R.id.txtCR, R.id.txtBalance);
        // Clicking a row must not crash, because the uncaught-exception handler turns any crash
        // into a failure.
        list.getChildAt(1).performClick();

        // This narrower range has no entries, so the screen answers with a toast instead of a
        // list.
        pick(statement.findViewById(R.id.eddateFrom), 2026, 3, 6);
        pick(statement.findViewById(R.id.eddateTo), 2026, 3, 11);
        statement.findViewById(R.id.btnSend).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("NO Statement ", ShadowToast.getTextOfLatestToast());

        statement.findViewById(R.id.btnSend).performClick();
        leaveBeforeTheAnswer(controller);
        // The count stays at one, so the answer to the last request, which arrives after the
        // screen is destroyed, shows no toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void eSewaPaymentOfTheDueBalanceReportsTheCancelledAnswer() throws Exception {
        Spinner methods = tab(PaymentTab.class).findViewById(R.id.paymentSpinner);
        assertEquals("CASH ", methods.getSelectedItem());
        // Home and Accounts were started too: only a start after the choice counts.
        shadowOf(accounts).clearNextStartedActivities();
        // Position 1 is the eSewa method, and choosing it starts the payment activity for a
        // result.
        methods.setSelection(1);
        waitFor(() -> shadowOf(accounts).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(accounts).getNextStartedActivityForResult();
        assertEquals(ESewaPaymentActivity.class.getName(), started.intent.getComponent().getClassName());
        ESewaPayment payment = (ESewaPayment) started.intent.getSerializableExtra("com.esewa.android.sdk.payment");
        // The array holds name-value pairs, which is why the loop steps by two. The amount equals
        // the due balance from the Balance tab.
        String[] expected = {"amount", "8100.0", "productName", "School Fee", "productId", "101"};
        for (int i = 0; i < expected.length; i += 2) {
            // The payment's fields are read by reflection and compared with the expected values.
            Field field = ESewaPayment.class.getDeclaredField(expected[i]);
            field.setAccessible(true);
            assertEquals(expected[i + 1], field.get(payment));
        }

        // The test expects the eSewa activity to have set RESULT_CANCELED once setup finishes.
        // That result is then handed back to Accounts, which shows the cancellation toast.
        ESewaPaymentActivity eSewa = Robolectric.buildActivity(ESewaPaymentActivity.class, started.intent).setup().get();
        int answer = shadowOf(eSewa).getResultCode();
        assertEquals(Activity.RESULT_CANCELED, answer);
        shadowOf(accounts).receiveResult(started.intent, answer, shadowOf(eSewa).getResultIntent());
        assertEquals("Canceled By User", ShadowToast.getTextOfLatestToast());
    }
}
