package com.example.realestatehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import stubs.PropertyBackend;

/**
 * Starts the backend stand-in for each test, points the app at it through server.url, and waits
 * for Retrofit's callbacks on the main looper as a phone would run them.
 */
abstract class ScreenTestSupport {
    static final String TODAY = new SimpleDateFormat("d-M-yyyy").format(new Date());
    PropertyBackend backend;
    String serverUrl;
    Application app;

    @Before
    public void startBackend() throws IOException {
        backend = PropertyBackend.start(0);
        serverUrl = "http://127.0.0.1:" + backend.port() + "/";
        System.setProperty("server.url", serverUrl);
        app = RuntimeEnvironment.getApplication();
        // A phone creates the manifest's providers at start; Robolectric leaves that to its host.
        Robolectric.setupContentProvider(PicassoProvider.class);
        BaseUrl.PROPERTIES.clear();
    }

    @After
    public void stopBackend() {
        System.clearProperty("server.url");
        backend.stop();
    }

    /** Runs the main looper, its clock moving on, until done holds. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            if (step(done)) {
                return;
            }
        }
        fail("timed out");
    }

    /** Lets requests that should not have been sent arrive, if any were. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            step(() -> false);
        }
    }

    /** Runs the main looper 20 ms on; unless done then holds, gives other threads 10 ms. */
    private static boolean step(BooleanSupplier done) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (done.getAsBoolean()) {
            return true;
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return false;
    }

    /** Points the screens opened from now on at a path where the stand-in answers 404 to all. */
    void serverAnswersErrors() {
        System.setProperty("server.url", serverUrl + "missing/");
    }

    /** Posts form to the stand-in as it comes, for records that the app's own calls can't make. */
    void post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        connection.getInputStream().close();
    }

    void logIn() {
        MySharedPreparences preparences = new MySharedPreparences(app);
        preparences.setUid(1);
        preparences.setLogedInData(true);
    }

    /** Stores a property for userId through the app's own APIService; returns its id. */
    int addProperty(int userId, int areaId, String address, String size, String reminderDate, String image) throws IOException {
        ApiUtils.getAPIService().sendProperty("Dhaka", userId, areaId, size, reminderDate, 1, "7", "12", "9000000", "8000000",
                "2%", "Mr Rahman", "Mr Karim", 1, address, "Corner flat", "photo123", image, "Good view").execute();
        Properties[] all = properties();
        return Integer.parseInt(all[all.length - 1].getId());
    }

    Properties[] properties() throws IOException {
        return RetrofitClient.getClient(serverUrl).create(ProviderListener.class).getProperties().execute().body();
    }

    Comment[] comments() throws IOException {
        return RetrofitClient.getClient(serverUrl).create(ProviderListener.class).getComment().execute().body();
    }

    /** The bytes the stand-in serves at path, or null on an error answer. */
    byte[] download(String path) {
        try (InputStream in = new URL(serverUrl + path).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void clickText(Activity activity, String text) {
        withText(activity.getWindow().getDecorView(), text).performClick();
        waitFor(() -> true);
    }

    /** Answers Yes in the confirmation dialog that is showing. */
    static void confirm() {
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Picks a date in the date picker that is showing; month counts from 0, as in Calendar. */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The shown rows of recycler, once its adapter has been set and laid out. */
    static int shownRows(RecyclerView recycler) {
        waitFor(() -> recycler.getAdapter() != null);
        return recycler.getAdapter().getItemCount();
    }

    static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Checks that intent opens screen, and starts that screen with it. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
