/*
 * Robolectric tests of LoginActivity. A correct login is stored in the session and closes the
 * screen. A wrong password, an error status or an empty field leaves the user logged out and the
 * screen open.
 */
package com.example.realestatehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ScreenTestSupport {

    /**
     * Fills both fields and clicks the button; callers wait for the answer themselves.
     */
    private LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserNamee)).setText(email);
        ((EditText) login.findViewById(R.id.etPasswordd)).setText(password);
        login.findViewById(R.id.btnLoginn).performClick();
        return login;
    }

    @Test
    public void demoUserLogsIn() {
        LoginActivity login = logIn("agent@example.com", "demo1234");

        // The screen finishing marks a successful login; the demo user then has uid 1 and the name
        // Demo Agent stored.
        waitFor(login::isFinishing);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        MySharedPreparences preparences = new MySharedPreparences(app);
        assertTrue(preparences.isLogedIn());
        assertEquals(1, preparences.getUid());
        // Name and email have no getters, so they are read from the preferences file by key.
        SharedPreferences stored = app.getSharedPreferences("realestatehelper", Context.MODE_PRIVATE);
        assertEquals("Demo Agent", stored.getString("user_name", null));
        assertEquals("agent@example.com", stored.getString("email", null));
    }

    @Test
    public void wrongPasswordStaysLoggedOut() {
        LoginActivity login = logIn("agent@example.com", "wrong");

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(new MySharedPreparences(app).isLogedIn());
        assertFalse(login.isFinishing());

        // An error status has no body to read.
        ShadowToast.reset();
        // With an error status, login shows the same Wrong password toast as a failed match.
        serverAnswersErrors();
        LoginActivity failed = logIn("agent@example.com", "demo1234");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(new MySharedPreparences(app).isLogedIn());
        assertFalse(failed.isFinishing());
    }

    @Test
    public void emptyFieldShowsItsErrorAndSendsNothing() {
        LoginActivity login = logIn("", "demo1234");
        EditText username = login.findViewById(R.id.etUserNamee);
        EditText password = login.findViewById(R.id.etPasswordd);
        // An empty email sets its field's error; the password is checked only after the email is
        // filled.
        assertNotNull(username.getError());

        username.setText("agent@example.com");
        password.setText("");
        login.findViewById(R.id.btnLoginn).performClick();
        assertNotNull(password.getError());

        // settle() runs any pending work, so a request sent by mistake would have shown a toast or
        // left the progress bar visible.
        settle();
        assertEquals(View.GONE, login.findViewById(R.id.progressbar).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(new MySharedPreparences(app).isLogedIn());
    }
}
