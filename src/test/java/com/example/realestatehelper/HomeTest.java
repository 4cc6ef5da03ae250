/*
 * Robolectric tests of MainActivity's tiles, menu and logout. When logged out, the home screen and
 * each tile start LoginActivity. When logged in, each tile starts its own screen, and logout
 * clears the session and switches the menu back.
 */
package com.example.realestatehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ScreenTestSupport {

    /**
     * Checks the class of the latest intent the screen started, so each click is checked right
     * after it.
     */
    private static void assertOpens(Class<? extends Activity> screen, Activity from) {
        assertEquals(screen.getName(), nextStarted(from).getComponent().getClassName());
    }

    /**
     * The menu is created and then prepared, so item visibility reflects the current login state;
     * it is built again after logout to see the change.
     */
    private static Menu menu(MainActivity home) {
        Menu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        home.onPrepareOptionsMenu(menu);
        return menu;
    }

    @Test
    public void loggedOutHomeOpensLogin() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening home while logged out starts LoginActivity at once.
        assertOpens(LoginActivity.class, home);

        home.findViewById(R.id.lladd).performClick();
        assertOpens(LoginActivity.class, home);
        home.findViewById(R.id.llview).performClick();
        assertOpens(LoginActivity.class, home);
        clickText(home, "Today's comment follow-ups");
        assertOpens(LoginActivity.class, home);
        Menu menu = menu(home);
        assertTrue(menu.findItem(R.id.Loginn).isVisible());
        assertFalse(menu.findItem(R.id.logout).isVisible());
    }

    @Test
    public void loggedInHomeOpensEachScreenAndLogsOut() {
        logIn();
        MySharedPreparences preparences = new MySharedPreparences(app);
        // An email is stored first so that logout's clearing of it can be seen.
        preparences.setEmail("agent@example.com");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // When logged in, opening home starts nothing.
        assertNull(nextStarted(home));

        home.findViewById(R.id.lladd).performClick();
        assertOpens(AddPropertyActivity.class, home);
        home.findViewById(R.id.llview).performClick();
        assertOpens(PropertyViewActivity.class, home);
        clickText(home, "Today's property follow-ups");
        assertOpens(NotificaitonActivity.class, home);
        clickText(home, "Today's comment follow-ups");
        assertOpens(CommentNotificaitonActivity.class, home);

        Menu menu = menu(home);
        assertFalse(menu.findItem(R.id.Loginn).isVisible());
        assertTrue(menu.findItem(R.id.logout).isVisible());
        // Logout starts LoginActivity and leaves the session logged out, with uid 0 and an empty
        // email string.
        home.onOptionsItemSelected(menu.findItem(R.id.logout));
        assertOpens(LoginActivity.class, home);
        assertFalse(preparences.isLogedIn());
        assertEquals(0, preparences.getUid());
        assertEquals("", app.getSharedPreferences("realestatehelper", 0).getString("email", null));
        menu = menu(home);
        assertTrue(menu.findItem(R.id.Loginn).isVisible());
        assertFalse(menu.findItem(R.id.logout).isVisible());
    }
}
