/*
 * Robolectric tests of the library screens, each logging in as ram through AppTest, then opening
 * LibraryActivity from Home's btnLibrary and reaching its tabs by fragment class. Lists are read
 * only after the RecyclerView holds an adapter different from the one seen before, which is how
 * the tests tell a new search or pull-to-refresh result from the previous one. Every expected row,
 * count and date comes from the school server's data, and some tests depend on that state, such as
 * the one reservation already held before a new one is added. Toasts are checked through
 * ShadowToast, which keeps only the text of the latest toast plus a running count.
 */
package com.mivator.erasoft.mitraerp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivator.erasoft.mitraerp.screens.HomeActivity;
import com.mivator.erasoft.mitraerp.screens.exams.LibraryActivity;
import com.mivator.erasoft.mitraerp.screens.library.BookDueFragment;
import com.mivator.erasoft.mitraerp.screens.library.LibraryBookDesc;
import com.mivator.erasoft.mitraerp.screens.library.LibraryFragment;
import com.mivator.erasoft.mitraerp.screens.library.LibraryTransaction;
import com.mivator.erasoft.mitraerp.screens.library.ReservedBooks;
import com.mivator.erasoft.mitraerp.screens.library.ReservedBooksDesc;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Library - search, book details and reserve, dues and renew, history, reservations.
 */
public class LibraryTest extends AppTest {

    /**
     * JUnit makes a new instance for each test method, so this cache only spares a second login
     * within one test, such as the two openLibrary calls in the dues test.
     */
    private HomeActivity home;

    private LibraryActivity openLibrary() {
        return openedLibrary().get();
    }

    private ActivityController<LibraryActivity> openedLibrary() {
        if (home == null) {
            home = login("ram", "ram@123");
            // The library is opened only after PrefManager holds a barcode (LIB101 for ram, per
            // LoginTest), so the screen is not entered before login has finished saving it.
            waitFor(() -> new PrefManager(home).getBarCode() != null);
        }
        // Each call opens a fresh LibraryActivity from the same Home, so a later call sees data
        // reloaded from the server.
        return opened(home, home.findViewById(R.id.btnLibrary), LibraryActivity.class);
    }

    /** Waits for an adapter other than old, then lays the rows out. */
    private static RecyclerView list(View tab, int id, RecyclerView.Adapter<?> old) {
        RecyclerView rv = tab.findViewById(id);
        // Passing null accepts the first adapter set; passing the current one waits until a
        // different instance replaces it.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter() != old);
        return laidOut(rv);
    }

    private static RecyclerView search(View tab, String keyword) {
        // The adapter is taken before the text changes, so the list returned belongs to this
        // keyword and not to the one already shown.
        RecyclerView.Adapter<?> old = ((RecyclerView) tab.findViewById(R.id.recyclerViewLibrary)).getAdapter();
        ((TextView) tab.findViewById(R.id.searchView)).setText(keyword);
        return list(tab, R.id.recyclerViewLibrary, old);
    }

    private static String texts(View view, int... ids) {
        StringBuilder s = new StringBuilder();
        // Joins the texts with | and no leading separator, so title then author gives "Concepts of
        // Physics|H. C. Verma".
        for (int id : ids) s.append(s.length() > 0 ? "|" : "").append(text(view, id));
        return s.toString();
    }

    private static void waitForToast(String message) {
        // Matches only when the newest toast has this text; an earlier toast with the same text
        // that is still the latest would also satisfy it.
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchFiltersAsYouTypeAndGoNeedsAKeyword() {
        View tab = fragmentView(openLibrary(), LibraryFragment.class);
        RecyclerView rv = search(tab, "physics");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Concepts of Physics|H. C. Verma", texts(rv.getChildAt(0), R.id.bookTitle, R.id.bookAuthor));
        // Upper-case DEVKOTA still finds the book, so the search is expected to ignore case.
        rv = search(tab, "DEVKOTA");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Muna Madan", text(rv.getChildAt(0), R.id.bookTitle));

        // An empty keyword gives an empty list, and Go then toasts at once (asserted without
        // waiting). An unknown keyword answers later, so that toast is awaited.
        assertEquals(0, search(tab, "").getAdapter().getItemCount());
        tab.findViewById(R.id.btnGo).performClick();
        assertEquals("Please enter a Book or Author name to Search", ShadowToast.getTextOfLatestToast());
        assertEquals(0, search(tab, "zzz").getAdapter().getItemCount());
        tab.findViewById(R.id.btnGo).performClick();
        waitForToast("No Such Record Found");
    }

    @Test
    public void reservingAnAvailableBookMovesItToReserved() throws Exception {
        LibraryActivity library = openLibrary();
        View searchTab = fragmentView(library, LibraryFragment.class);
        LibraryBookDesc book = open(library, search(searchTab, "Devkota").getChildAt(0), LibraryBookDesc.class);
        assertEquals("Muna Madan|Laxmi Prasad Devkota|B1003|Nepali|Print|96|150|Available|Nepali Literature|2015|Fair|Sajha Prakashan",
                texts(book.getWindow().getDecorView(), R.id.txtTitle, R.id.txtAuthor, R.id.txtAccessionNo, R.id.txtLanguage, R.id.txtMediaType,
                        R.id.txtPage, R.id.txtPrice, R.id.txtStatus, R.id.txtSubjects, R.id.txtYEAR,
                        R.id.txtBk_condition, R.id.txtPublisher));
        assertEquals(View.VISIBLE, book.findViewById(R.id.reserve_book).getVisibility());
        book.findViewById(R.id.reserve_book).performClick();
        waitForToast("Book reserved successfully");

        // The reserved tab may have loaded before the reservation was made. The test therefore
        // takes its first adapter, pulls to refresh, and waits for a replacement: one reservation
        // already held plus Muna Madan, which appears at row 1.
        View reservedTab = fragmentView(library, ReservedBooks.class);
        RecyclerView reserved = list(reservedTab, R.id.reservedBook_recycler_view, null);
        refresh(reservedTab.findViewById(R.id.pullToRefresh));
        reserved = list(reservedTab, R.id.reservedBook_recycler_view, reserved.getAdapter());
        assertEquals(2, reserved.getAdapter().getItemCount());
        assertEquals("B1003|Muna Madan", texts(reserved.getChildAt(1), R.id.txtAccessionNo, R.id.txtTitle));
        // A second detail screen for the same book now reads Reserved and hides the reserve
        // button.
        LibraryBookDesc again = open(library, search(searchTab, "muna").getChildAt(0), LibraryBookDesc.class);
        assertEquals("Reserved", text(again, R.id.txtStatus));
        assertEquals(View.GONE, again.findViewById(R.id.reserve_book).getVisibility());
    }

    @Test
    public void duesListsIssuedBooksAndTapRenews() {
        RecyclerView dues = list(fragmentView(openLibrary(), BookDueFragment.class), R.id.bookDue_recycler_view, null);
        assertEquals(2, dues.getAdapter().getItemCount());
        int[] ids = {R.id.txtAccessionNo, R.id.txtTitle, R.id.txtDueDate};
        // Rows come earliest due date first, so 2026-12-11 comes before 2026-12-18.
        assertEquals("B1002|Basic Mathematics Grade XI|2026-12-11", texts(dues.getChildAt(0), ids));
        assertEquals("B1001|Concepts of Physics|2026-12-18", texts(dues.getChildAt(1), ids));

        // Tapping a row renews that book. Its due date moves from 2026-12-18 to 2027-01-01,
        // fourteen days later.
        dues.getChildAt(1).performClick();
        waitForToast("Renewed till 2027-01-01");
        // The new date is read from a freshly opened library screen, not from the existing list;
        // home is cached, so no second login happens.
        dues = list(fragmentView(openLibrary(), BookDueFragment.class), R.id.bookDue_recycler_view, null);
        assertEquals("B1001|Concepts of Physics|2027-01-01", texts(dues.getChildAt(1), ids));
    }

    @Test
    public void historyListsTransactionsNewestFirst() {
        // The history tab uses the same RecyclerView id as the dues tab.
        RecyclerView history = list(fragmentView(openLibrary(), LibraryTransaction.class), R.id.bookDue_recycler_view, null);
        // Newest first by date: 12-04, 11-27, 10-14, 10-01, including both the return and the
        // issue of B1003.
        String[] rows = {"B1001|Concepts of Physics|Issue|2026-12-04", "B1002|Basic Mathematics Grade XI|Issue|2026-11-27",
                "B1003|Muna Madan|Return|2026-10-14", "B1003|Muna Madan|Issue|2026-10-01"};
        assertEquals(rows.length, history.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], texts(history.getChildAt(i), R.id.txtAccessionNo, R.id.txtTitle,
                    R.id.txtTransStatus, R.id.txtTransDate));
        }
    }

    @Test
    public void cancellingAReservationRemovesItAfterRefresh() throws Exception {
        LibraryActivity library = openLibrary();
        View tab = fragmentView(library, ReservedBooks.class);
        RecyclerView reserved = list(tab, R.id.reservedBook_recycler_view, null);
        assertEquals(1, reserved.getAdapter().getItemCount());
        ReservedBooksDesc desc = open(library, reserved.getChildAt(0), ReservedBooksDesc.class);
        assertEquals("Computer Science Fundamentals|B1004|2026-12-10|2026-12-13",
                texts(desc.getWindow().getDecorView(), R.id.txtTitle, R.id.txtAccessionNo, R.id.txtReserveDate, R.id.txtholdingDate));

        desc.findViewById(R.id.cancelButton).performClick();
        waitForToast("Reservation cancelled");
        // After the cancel toast, a refresh must deliver a replacement adapter with no rows. The
        // book (searched by author Adhikari) then shows Available again.
        refresh(tab.findViewById(R.id.pullToRefresh));
        assertEquals(0, list(tab, R.id.reservedBook_recycler_view, reserved.getAdapter()).getAdapter().getItemCount());
        View searchTab = fragmentView(library, LibraryFragment.class);
        LibraryBookDesc book = open(library, search(searchTab, "Adhikari").getChildAt(0), LibraryBookDesc.class);
        assertEquals("Available", text(book, R.id.txtStatus));
    }

    @Test
    public void failedSearchesAndCancellingSaySo() throws Exception {
        LibraryActivity library = openLibrary();
        View reservedTab = fragmentView(library, ReservedBooks.class);
        // The reservation detail is opened while the server still answers, and serverFails comes
        // afterwards so only the later requests fail.
        ReservedBooksDesc desc = open(library, list(reservedTab, R.id.reservedBook_recycler_view, null).getChildAt(0), ReservedBooksDesc.class);
        View tab = fragmentView(library, LibraryFragment.class);
        serverFails();

        ((TextView) tab.findViewById(R.id.searchView)).setText("physics");
        // The typed keyword's failed search is the first toast and Go's is the second, so these
        // counts assume no toast was shown earlier in the test.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        tab.findViewById(R.id.btnGo).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Something went wrong Please Try Again", ShadowToast.getTextOfLatestToast());
        desc.findViewById(R.id.cancelButton).performClick();
        // Waiting for 4 rather than 3 expects this cancel click to account for two toasts; only
        // the latest one is checked.
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("Something went wrong Please Try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchAnsweredAfterLeavingIsDropped() throws Exception {
        // The controller, not just the activity, is kept so that leaveBeforeTheAnswer can move the
        // activity through its lifecycle.
        ActivityController<LibraryActivity> library = openedLibrary();
        View tab = fragmentView(library.get(), LibraryFragment.class);
        ((TextView) tab.findViewById(R.id.searchView)).setText("zzz");
        tab.findViewById(R.id.btnGo).performClick();
        leaveBeforeTheAnswer(library);
        // No toast at all, not even No Such Record Found, so the late reply produces nothing on
        // screen.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
