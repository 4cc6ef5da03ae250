package com.example.realestatehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class PropertiesTest extends ScreenTestSupport {
    private int gulshan;
    private int banani;

    @Before
    public void storeProperties() throws IOException {
        Bitmap photo = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        gulshan = addProperty(1, 14, "Road 11", "1200", "8-1-2027", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
        banani = addProperty(1, 48, "House 5", "1600", "", "");
        addProperty(2, 68, "Gulshan Avenue", "2000", "", "");
        logIn();
    }

    private RecyclerView myProperties(Intent intent) {
        PropertyViewActivity view = Robolectric.buildActivity(PropertyViewActivity.class, intent).setup().get();
        return view.findViewById(R.id.recyclerview);
    }

    /** Opens My properties and taps the row at position, as a person reaches the details. */
    private ViewDetailsActivity openDetails(int position) {
        RecyclerView list = myProperties(null);
        shownRows(list);
        row(list, position).performClick();
        return open(ViewDetailsActivity.class, nextStarted((Activity) list.getContext()));
    }

    @Test
    public void myPropertiesAreListedAndSearched() throws IOException {
        RecyclerView list = myProperties(null);

        assertEquals(2, shownRows(list));
        View first = row(list, 0);
        assertEquals("Property Type : Apartment/Flat", text(first, R.id.tvarea));
        assertEquals("Area : Gulshan-1", text(first, R.id.TvpropertyType));
        assertEquals("Address : Road 11", text(first, R.id.tvaddress));
        assertEquals("Property size : 1200", text(first, R.id.tvsize));
        assertEquals(properties()[0].getCreateDate(), text(first, R.id.tvdate));
        SearchView search = ((View) list.getParent()).findViewById(R.id.searchView);
        search.setQuery("gul", false);
        assertEquals(1, list.getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(2, list.getAdapter().getItemCount());

        RecyclerView one = myProperties(new Intent(app, PropertyViewActivity.class).putExtra("tag", 1).putExtra("propertyid", banani));
        assertEquals(1, shownRows(one));
        assertEquals("Area : Banani", text(row(one, 0), R.id.TvpropertyType));
    }

    @Test
    public void detailsShowTheFieldsPhotoAndSummary() throws IOException {
        ViewDetailsActivity details = openDetails(0);

        View screen = details.getWindow().getDecorView();
        assertEquals("Apartment/Flat", text(screen, R.id.tvpropertytype));
        assertEquals("Gulshan-1", text(screen, R.id.tvarea));
        assertEquals("Residential", text(screen, R.id.tvtypecommercial));
        assertEquals("9000000", text(screen, R.id.tvaskingprice));
        assertEquals("8-1-2027", text(screen, R.id.tvReminderDate));
        assertEquals("Good view", text(screen, R.id.tvComment));
        ImageView photo = details.findViewById(R.id.imageView);
        assertEquals(View.VISIBLE, photo.getVisibility());
        waitFor(() -> photo.getDrawable() != null);

        clickText(details, "Summary");
        View popup = latestDialog().getWindow().getDecorView();
        assertEquals("Area : Gulshan-1", text(popup, R.id.tvhead));
        assertEquals("Apartment/FlatSize : 1200 Sqft", text(popup, R.id.tvheadOne));

        assertEquals(View.GONE, openDetails(1).findViewById(R.id.imageView).getVisibility());

        post("android/andPropertySend.php", "user_id=1&city_id=Dhaka&area_id=14&property_category=1&property_type=2");
        View plot = openDetails(2).getWindow().getDecorView();
        assertEquals("Land", text(plot, R.id.tvpropertytype));
        assertEquals("Residential", text(plot, R.id.tvtypecommercial));
    }

    @Test
    public void deleteRemovesThePropertyAndGoesHome() throws IOException {
        ViewDetailsActivity details = openDetails(0);
        serverAnswersErrors();
        ViewDetailsActivity failing = Robolectric.buildActivity(ViewDetailsActivity.class, details.getIntent()).setup().get();
        failing.findViewById(R.id.btnred).performClick();
        confirm();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
        assertFalse(failing.isFinishing());
        assertEquals(3, properties().length);

        details.findViewById(R.id.btnred).performClick();
        confirm();
        waitFor(details::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(details).getComponent().getClassName());
        assertEquals(2, properties().length);
        assertFalse(Arrays.stream(properties()).anyMatch(p -> p.getId().equals(String.valueOf(gulshan))));
    }

    private EditActivity openEdit() {
        ViewDetailsActivity details = openDetails(0);
        details.findViewById(R.id.btnEdit).performClick();
        Intent edit = nextStarted(details);
        assertEquals(gulshan, edit.getIntExtra("postid", 0));
        return open(EditActivity.class, edit);
    }

    @Test
    public void editSendsTheNewPriceAndKeepsTheRest() throws IOException {
        EditActivity edit = openEdit();
        EditText price = edit.findViewById(R.id.etAskingPrice);
        assertEquals("9000000", price.getText().toString());
        assertEquals("1200", ((EditText) edit.findViewById(R.id.etPropertySize)).getText().toString());

        price.setText("9500000");
        clickText(edit, "Submit");
        confirm();
        waitFor(edit::isFinishing);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        Properties stored = properties()[0];
        assertEquals("9500000", stored.getAskingPrice());
        assertEquals("8-1-2027", stored.getReminderDate());
        assertEquals("1200", stored.getPropertySize());
        assertEquals("7", stored.getPlotNo());
        assertEquals("8000000", stored.getSalePrice());
        assertEquals("Road 11", stored.getAddress());
        assertEquals("Good view", stored.getComment());
    }

    @Test
    public void editWithAnEmptyFieldSendsNothing() throws IOException {
        EditActivity edit = openEdit();
        ((EditText) edit.findViewById(R.id.etRoadNo)).setText("");
        ((EditText) edit.findViewById(R.id.etAskingPrice)).setText("1");

        clickText(edit, "Submit");
        confirm();
        assertNotNull(((EditText) edit.findViewById(R.id.etRoadNo)).getError());
        settle();
        assertFalse(edit.isFinishing());
        assertEquals("9000000", properties()[0].getAskingPrice());
    }
}
