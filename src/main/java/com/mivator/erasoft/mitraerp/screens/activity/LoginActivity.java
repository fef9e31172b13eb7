/*
 * Decides at launch whether to show the login form or skip to Home, based on whether PrefManager
 * holds a user id.
 */
package com.mivator.erasoft.mitraerp.screens.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.screens.HomeActivity;
import com.mivator.erasoft.mitraerp.screens.fragments.LoginFragment;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

/**
 * The launcher: hosts LoginFragment, or goes straight to Home while a user id is stored (Logout
 * clears it).
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new PrefManager(this).getUserID() != null) {
            startActivity(new Intent(this, HomeActivity.class));
            // finish() removes the launcher, so Back from Home leaves the app instead of returning
            // here; return then skips the layout.
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        // After recreation the fragment manager restores LoginFragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.loginContainer, new LoginFragment())
                    .commit();
        }
    }
}
