/*
 * Checks the Exams screen. The exam spinner's choice loads the Routine and AdmitCard lists and the
 * Result web page. Changing the choice replaces all three. Saving the admit card writes a PDF to
 * external storage and starts a share intent for it. openExams logs in and waits for the exam
 * list. list, rows and texts read a tab's recycler by the shared tabRoutineRecycleView ID.
 */
package com.mivator.erasoft.mitraerp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivator.erasoft.mitraerp.screens.HomeActivity;
import com.mivator.erasoft.mitraerp.screens.exams.AdmitCard;
import com.mivator.erasoft.mitraerp.screens.exams.ExamActivity;
import com.mivator.erasoft.mitraerp.screens.exams.TabResult;
import com.mivator.erasoft.mitraerp.screens.fragments.TabRoutine;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Exams - the exam spinner fills the Routine, Result and AdmitCard tabs; the admit card
 * is saved as a PDF and shared.
 */
public class ExamTest extends AppTest {

    @Test
    public void choosingAnExamFillsTheThreeTabs() {
        ExamActivity exam = openExams();
        Spinner spinner = exam.findViewById(R.id.spinnertabroutine);
        // The spinner holds the two exams the stub server returns, and the first one is selected
        // when it loads.
        assertEquals(2, spinner.getCount());
        assertEquals("First Terminal Examination", spinner.getItemAtPosition(0));
        assertEquals("Second Terminal Examination", spinner.getItemAtPosition(1));

        RecyclerView routine = list(exam, TabRoutine.class);
        RecyclerView admit = list(exam, AdmitCard.class);
        WebView result = fragmentView(exam, TabResult.class).findViewById(R.id.result_webview);
        View save = fragmentView(exam, AdmitCard.class).findViewById(R.id.saveToPdf);
        // Both lists load from the first exam's answer. The test waits for four rows in each
        // before reading texts.
        waitFor(() -> rows(routine) == 4 && rows(admit) == 4);
        assertEquals(Arrays.asList("English", "Physics", "Chemistry", "Mathematics"), texts(routine, R.id.txtsubject));
        assertEquals(Arrays.asList("2026-12-21", "2026-12-22", "2026-12-23", "2026-12-24"), texts(routine, R.id.txtExamDate));
        assertEquals(Arrays.asList("1", "2", "3", "4"), texts(routine, R.id.serial_number));
        assertEquals("10:00", texts(routine, R.id.txtfromtime).get(0));
        assertEquals("13:00", texts(routine, R.id.txttotime).get(3));
        // The result page is loaded by URL, and the query names the student, batch and selected
        // exam.
        assertTrue(shadowOf(result).getLastLoadedUrl().contains("StudentId=101&BatchId=11&ExamId=1"));
        assertEquals(Arrays.asList("English", "Physics", "Chemistry", "Mathematics"), texts(admit, R.id.exam_subject));
        assertEquals("First Terminal Examination", texts(admit, R.id.exam_name).get(0));
        assertEquals("2026-12-24", texts(admit, R.id.exam_date).get(3));
        assertEquals("10:00 - 13:00", texts(admit, R.id.exam_time).get(0));
        assertEquals(View.VISIBLE, save.getVisibility());

        // The second exam's admit card has no rows, so the wait watches for a different adapter
        // object rather than a count.
        RecyclerView.Adapter<?> oldAdmit = admit.getAdapter();
        spinner.setSelection(1);
        waitFor(() -> rows(routine) == 3 && admit.getAdapter() != oldAdmit);
        assertEquals(Arrays.asList("English", "Physics", "Mathematics"), texts(routine, R.id.txtsubject));
        assertEquals(Arrays.asList("2027-03-15", "2027-03-16", "2027-03-17"), texts(routine, R.id.txtExamDate));
        assertTrue(shadowOf(result).getLastLoadedUrl().contains("StudentId=101&BatchId=11&ExamId=2"));
        assertEquals(0, rows(admit));
        // An empty admit card hides the save button.
        assertEquals(View.GONE, save.getVisibility());
    }

    @Test
    public void saveToPdfWritesTheAdmitCardAndSharesIt() throws Exception {
        ExamActivity exam = openExams();
        RecyclerView admit = list(exam, AdmitCard.class);
        waitFor(() -> rows(admit) == 4);
        texts(admit, R.id.exam_subject); // lays the rows out

        fragmentView(exam, AdmitCard.class).findViewById(R.id.saveToPdf).performClick();
        // The PDF is expected at this fixed path under external storage.
        File pdf = new File(Environment.getExternalStorageDirectory(), "FolderA/FolderB/AdmitCard.pdf");
        // ISO-8859-1 maps each byte to one character, so the raw PDF bytes can be searched as a
        // string.
        String bytes = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(bytes.startsWith("%PDF"));
        for (String subject : new String[] {"English", "Physics", "Chemistry", "Mathematics", "10:00 - 13:00"}) {
            // Each text is looked for as "(text)", the form of a literal string in PDF content.
            assertTrue(subject, bytes.contains("(" + subject + ")"));
        }
        Intent share = shadowOf(exam).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        // The shared URI comes from the app's file provider and uses the admit_card path.
        assertEquals(Uri.parse("content://com.mivator.erasoft.mitraerp.fileprovider/admit_card/AdmitCard.pdf"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Without the read-grant flag, the receiving app could not open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private ExamActivity openExams() {
        HomeActivity home = login("ram", "ram@123");
        ExamActivity exam = open(home, home.findViewById(R.id.btnExam), ExamActivity.class);
        Spinner spinner = exam.findViewById(R.id.spinnertabroutine);
        // The spinner has no adapter until the exam list arrives, so this wait means the first
        // exam is loaded.
        waitFor(() -> spinner.getAdapter() != null);
        return exam;
    }

    private static RecyclerView list(ExamActivity exam, Class<? extends Fragment> type) {
        // Routine and AdmitCard both use the tabRoutineRecycleView ID, so the same lookup serves
        // either tab.
        return fragmentView(exam, type).findViewById(R.id.tabRoutineRecycleView);
    }

    private static int rows(RecyclerView rv) {
        // Returns -1 when no adapter is set, so "not loaded yet" is told apart from an empty list.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The texts of the given view in each row the list shows. */
    private static List<String> texts(RecyclerView rv, int id) {
        // The list is laid out first so that every row is a child view, which texts then reads in
        // order.
        laidOut(rv);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(text(rv.getChildAt(i), id));
        }
        return texts;
    }
}
