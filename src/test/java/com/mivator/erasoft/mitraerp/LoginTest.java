/*
 * Robolectric tests of logging in and of what follows it: the IDs saved to PrefManager, the checks
 * made before any request, Home's menu buttons, the profile and logout. Failed or abandoned logins
 * are checked by PrefManager still holding no user ID. Successful logins use AppTest's login
 * against the school server's accounts, ram and sita, and the expected values come from that
 * server's data.
 */
package com.mivator.erasoft.mitraerp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivator.erasoft.mitraerp.screens.HomeActivity;
import com.mivator.erasoft.mitraerp.screens.accounts.AccountActivity;
import com.mivator.erasoft.mitraerp.screens.activity.AttendanceActivity;
import com.mivator.erasoft.mitraerp.screens.activity.CalendarActivity;
import com.mivator.erasoft.mitraerp.screens.activity.ComplaintActivity;
import com.mivator.erasoft.mitraerp.screens.activity.LoginActivity;
import com.mivator.erasoft.mitraerp.screens.activity.NoticeActivity;
import com.mivator.erasoft.mitraerp.screens.activity.ProfileActivity;
import com.mivator.erasoft.mitraerp.screens.exams.ExamActivity;
import com.mivator.erasoft.mitraerp.screens.exams.LibraryActivity;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in, the Home menu, Profile and Logout.
 */
public class LoginTest extends AppTest {

    @Test
    public void loginSavesTheStudentAndOpensHome() {
        HomeActivity home = login("ram", "ram@123");
        PrefManager prefManager = new PrefManager(home);
        // For ram the server's account gives user 101, branch 1 and batch 11, all stored as
        // strings.
        assertEquals("101", prefManager.getUserID());
        assertEquals("1", prefManager.getBranchID());
        assertEquals("11", prefManager.getBatchID());
    }

    @Test
    public void emptyFieldsAndWrongPasswordStayOnLogin() {
        // Built directly with full setup, without AppTest's login, so the form starts empty.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView user = login.findViewById(R.id.edit_username);
        TextView password = login.findViewById(R.id.edit_password);

        // The username is checked before the password, and both messages appear at once, without
        // waiting for the server.
        login.findViewById(R.id.user_login).performClick();
        assertEquals("Username is not valid", ShadowToast.getTextOfLatestToast());

        user.setText("ram");
        login.findViewById(R.id.user_login).performClick();
        assertEquals("Password is not valid", ShadowToast.getTextOfLatestToast());

        password.setText("wrong");
        login.findViewById(R.id.user_login).performClick();
        // The button's return to enabled is taken as the sign that the rejected reply has been
        // handled before the toast is read.
        waitFor(() -> login.findViewById(R.id.user_login).isEnabled());
        assertEquals("Something went wrong Please Try Again", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(new PrefManager(login).getUserID());
    }

    @Test
    public void loginAnsweredAfterLeavingIsDropped() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((TextView) login.get().findViewById(R.id.edit_username)).setText("ram");
        ((TextView) login.get().findViewById(R.id.edit_password)).setText("ram@123");
        login.get().findViewById(R.id.user_login).performClick();
        // The answer is let in only after leaving, so no user ID may be saved.
        leaveBeforeTheAnswer(login);
        assertNull(new PrefManager(login.get()).getUserID());
    }

    @Test
    public void homeOpensEachScreenAndSavesTheBarCode() {
        HomeActivity home = login("ram", "ram@123");
        // Paired by index with screens below, so both arrays must keep the same length and order.
        int[] buttons = {R.id.btnProfile, R.id.btnNotice, R.id.btnAttendance, R.id.btnEvents,
                R.id.btnComplaint, R.id.btnExam, R.id.btnLibrary, R.id.btnAccounts};
        Class<?>[] screens = {ProfileActivity.class, NoticeActivity.class, AttendanceActivity.class,
                CalendarActivity.class, ComplaintActivity.class, ExamActivity.class,
                LibraryActivity.class, AccountActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Robolectric records started activities instead of running them, and
            // getNextStartedActivity takes the oldest recorded intent. Each pass therefore sees
            // the intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The barcode arrives separately after login, so it is awaited; ram's is LIB101.
        waitFor(() -> new PrefManager(home).getBarCode() != null);
        assertEquals("LIB101", new PrefManager(home).getBarCode());
    }

    @Test
    public void profileShowsTheStudentAndLogoutReturnsToLogin() {
        HomeActivity home = login("sita", "sita@123");
        ProfileActivity profile = open(home, home.findViewById(R.id.btnProfile), ProfileActivity.class);
        // The profile fills in after its request returns, so the name is awaited before any field
        // is read.
        waitFor(() -> text(profile, R.id.txtName).length() > 0);
        assertEquals("Sita Thapa", text(profile, R.id.txtName));
        assertEquals("Grade 11 Management (2026/27)", text(profile, R.id.txtBatch));
        // The title joins the batch and the year with " , ".
        assertEquals("Grade 11 Management (2026/27) , Grade 11", text(profile, R.id.student_batch_title));
        assertEquals("B", text(profile, R.id.txtSection));
        assertEquals("7", text(profile, R.id.txtRollNumber));
        assertEquals("9851122334", text(profile, R.id.txtMobileNumber));
        assertEquals("Pulchowk-3, Lalitpur", text(profile, R.id.txtaddress));
        assertEquals("Grade 11", text(profile, R.id.txtYear));
        assertEquals("Management", text(profile, R.id.txtStream));
        assertEquals("Active", text(profile, R.id.txtStatus));
        ImageView photo = profile.findViewById(R.id.profilePicture);
        // The photo loads later; only a BitmapDrawable counts as loaded.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);

        profile.findViewById(R.id.logout_btn).performClick();
        // Logout starts LoginActivity and has already cleared the saved user ID.
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(new PrefManager(profile).getUserID());
        // A login screen started with the logout intent stays open rather than finishing at once.
        LoginActivity restarted = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertFalse(restarted.isFinishing());
    }
}
