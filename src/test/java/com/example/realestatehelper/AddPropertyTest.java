/*
 * Robolectric tests that drive AddPropertyActivity as a user would, by choosing spinner items,
 * typing fields, picking a date and a photo, then submitting and reading back what the server
 * stored. A submit goes through a confirm dialog and counts as done only once the screen finishes
 * with a Success toast. The failing paths check that the form stays open and that nothing is
 * stored.
 */
package com.example.realestatehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AddPropertyTest extends ScreenTestSupport {

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners are
     * ready.
     */
    private AddPropertyActivity open() {
        return Robolectric.buildActivity(AddPropertyActivity.class).setup().get();
    }

    /** Logs in and opens the form on a 1450 sqft flat in Gulshan-1, Dhaka. */
    private AddPropertyActivity openDhakaFlat() {
        // The user is logged in first, since a logged-out submit opens LoginActivity instead.
        logIn();
        AddPropertyActivity add = open();
        choose(add, R.id.spinnerCity, "Dhaka");
        choose(add, R.id.spinnerarea, "Gulshan-1");
        choose(add, R.id.spinnerPropertyType, "Apartment/Flat");
        type(add, R.id.etPropertySize, "1450");
        return add;
    }

    private static void choose(Activity screen, int spinnerId, String item) {
        Spinner spinner = screen.findViewById(spinnerId);
        // Items are matched with equals on the adapter's item, so the label must match exactly;
        // settle() lets the selection listener run before the next choice.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        // Fails at once when the label is not offered, rather than leaving the previous selection.
        throw new AssertionError(item + " is not offered");
    }

    private static void type(Activity screen, int fieldId, String text) {
        ((EditText) screen.findViewById(fieldId)).setText(text);
    }

    /** Fills the fields that PostSubmit requires, but the size. */
    private static void fillRequired(Activity screen) {
        type(screen, R.id.etPlotNo, "7");
        type(screen, R.id.etRoadNo, "12");
        type(screen, R.id.etAskingPrice, "9000000");
        type(screen, R.id.etLastSellingPrice, "8000000");
        type(screen, R.id.etCommision, "2%");
    }

    /**
     * choice is the row in the photo dialog, gallery or camera, that is clicked after the Choose
     * button opens it.
     */
    private static void openPhotoDialog(AddPropertyActivity add, int choice) {
        add.findViewById(R.id.buttonChoose).performClick();
        latestDialog().findViewById(choice).performClick();
    }

    /**
     * Uploaded JPEG bytes are decoded so that tests compare picture sizes, not bytes.
     */
    private static Bitmap photo(byte[] jpeg) {
        assertNotNull(jpeg);
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /**
     * Clicks Submit, accepts the confirm dialog and waits for the screen to finish; the newest
     * stored property is last in the array, so this returns the one just sent.
     */
    private Properties submit(AddPropertyActivity add) throws IOException {
        clickText(add, "Submit");
        confirm();
        waitFor(add::isFinishing);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        Properties[] stored = properties();
        return stored[stored.length - 1];
    }

    @Test
    public void dhakaFlatWithGalleryPhotoIsStored() throws IOException {
        AddPropertyActivity add = openDhakaFlat();
        add.findViewById(R.id.tvpicdate).performClick();
        // Months are zero-based in the picker: 2027, 0, 8 is 8 January, stored as 8-1-2027 without
        // zero padding.
        pickDate(2027, 0, 8);
        add.findViewById(R.id.radioResidential).performClick();
        openPhotoDialog(add, R.id.llFromGallery);
        Intent pick = nextStarted(add);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 3 by 2 red JPEG is written to the cache and handed back as the picked file's URI.
        File gallery = new File(app.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(gallery)) {
            Bitmap.createBitmap(new int[]{Color.RED, Color.RED, Color.RED, Color.RED, Color.RED, Color.RED}, 3, 2,
                    Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The gallery result is delivered straight to the activity, which must then show the image
        // view.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gallery)));
        assertEquals(View.VISIBLE, add.findViewById(R.id.imageView).getVisibility());
        fillRequired(add);

        Properties stored = submit(add);
        assertEquals("Dhaka", stored.getCityId());
        assertEquals("Gulshan-1", stored.getAreaTitle());
        // Apartment/Flat is sent as type 1 and Residential as category 1; user 1 is the logged-in
        // user.
        assertEquals("1", stored.getPropertyType());
        assertEquals("1", stored.getPropertyCategory());
        assertEquals("1", stored.getUserId());
        assertEquals("1450", stored.getPropertySize());
        assertEquals("8-1-2027", stored.getReminderDate());
        assertEquals("9000000", stored.getAskingPrice());
        assertEquals("8000000", stored.getSalePrice());
        assertEquals("2%", stored.getCommission());
        // The host's MediaStore hands the app its own bitmap for the picked file: that one is sent.
        Bitmap picked = MediaStore.Images.Media.getBitmap(app.getContentResolver(), Uri.fromFile(gallery));
        Bitmap uploaded = photo(download("property/" + stored.getImage()));
        assertEquals(picked.getWidth(), uploaded.getWidth());
        assertEquals(picked.getHeight(), uploaded.getHeight());
    }

    @Test
    public void eachCityOffersItsOwnAreasWithTheirIds() throws IOException {
        logIn();
        // Each case is a city, an area label in its spinner, and the area title expected in the
        // stored property, which is compared apart from the label.
        String[][] cases = {{"Pabna", "Pabna Sadar", "Pabna Sada"}, {"Chittagong", "Sitakunda", "Sitakunda"},
                {"Sylhet", "Zakiganj", "Zakiganj"}, {"Kishoreganj", "Austagram", "Austagram"},
                {"Rajshahi", "Tanore", "Tanore"}, {"Jessore", "Keshabpur", "Keshabpur"}};
        for (String[] area : cases) {
            AddPropertyActivity add = open();
            // Dhaka is chosen first so that the case city is a change of selection and the area
            // list is refilled for it.
            choose(add, R.id.spinnerCity, "Dhaka");
            choose(add, R.id.spinnerCity, area[0]);
            choose(add, R.id.spinnerarea, area[1]);
            choose(add, R.id.spinnerPropertyType, "Apartment/Flat");
            type(add, R.id.etPropertySize, "900");
            fillRequired(add);

            Properties stored = submit(add);
            assertEquals(area[0], stored.getCityId());
            assertEquals(area[2], stored.getAreaTitle());
        }
    }

    @Test
    public void landWithCameraPhotoSendsItsKathaSize() throws IOException {
        logIn();
        AddPropertyActivity add = open();
        choose(add, R.id.spinnerCity, "Dhaka");
        choose(add, R.id.spinnerarea, "Banani");
        // Choosing Land swaps the square-feet field for the katha field, and the katha value is
        // what is sent as the size.
        choose(add, R.id.spinnerPropertyType, "Land");
        assertEquals(View.VISIBLE, add.findViewById(R.id.etPropertySizeKatha).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.etPropertySize).getVisibility());
        type(add, R.id.etPropertySizeKatha, "5");
        add.findViewById(R.id.radioCommercial).performClick();

        openPhotoDialog(add, R.id.llTakePhoto);
        // Without camera permission, the click asks for it and no capture intent starts yet.
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted(add).getAction());
        assertEquals(Manifest.permission.CAMERA, shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The grant is made in the shadow app and then reported to the activity, which only then
        // starts the capture intent.
        add.onRequestPermissionsResult(AddPropertyActivity.REQUEST_CAMERA, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = nextStarted(add);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap shot = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.BLUE);
        // The camera returns its picture in the data extra; the 4 by 6 shot's height of 6 is
        // checked after upload.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        assertNotNull(((ImageView) add.findViewById(R.id.imageView)).getDrawable());
        fillRequired(add);

        Properties stored = submit(add);
        // Land is sent as type 2 and Commercial as category 2.
        assertEquals("2", stored.getPropertyType());
        assertEquals("2", stored.getPropertyCategory());
        assertEquals("5", stored.getPropertySize());
        assertEquals(6, photo(download("property/" + stored.getImage())).getHeight());
    }

    @Test
    public void emptyFieldOrLoggedOutSendsNothing() throws IOException {
        AddPropertyActivity add = openDhakaFlat();
        fillRequired(add);
        // Clearing the commission leaves one required field empty, so the field shows an error and
        // a toast is shown.
        type(add, R.id.etCommision, "");
        clickText(add, "Submit");
        confirm();
        assertNotNull(((EditText) add.findViewById(R.id.etCommision)).getError());
        assertEquals("Fill up Recommended fields", ShadowToast.getTextOfLatestToast());

        type(add, R.id.etCommision, "2%");
        // Logging out through the preferences makes Submit open LoginActivity instead of sending.
        new MySharedPreparences(app).setLogedInData(false);
        clickText(add, "Submit");
        confirm();
        assertEquals(LoginActivity.class.getName(), nextStarted(add).getComponent().getClassName());

        logIn();
        // A fresh form with no city chosen is refused with its own toast.
        AddPropertyActivity noCity = open();
        choose(noCity, R.id.spinnerPropertyType, "Apartment/Flat");
        type(noCity, R.id.etPropertySize, "1450");
        fillRequired(noCity);
        clickText(noCity, "Submit");
        confirm();
        assertEquals("Select city, area and property type", ShadowToast.getTextOfLatestToast());

        // After all pending work has run, neither form has finished and nothing was stored.
        settle();
        assertFalse(add.isFinishing());
        assertFalse(noCity.isFinishing());
        assertEquals(0, properties().length);
    }

    @Test
    public void serverErrorKeepsTheFormOpen() {
        // Every request now gets an error status, so Retrofit hands the activity a null body.
        serverAnswersErrors();
        AddPropertyActivity add = openDhakaFlat();
        fillRequired(add);
        clickText(add, "Submit");
        confirm();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The progress bar is hidden again after the error.
        assertEquals(View.GONE, add.findViewById(R.id.progressbarcom).getVisibility());
    }
}
