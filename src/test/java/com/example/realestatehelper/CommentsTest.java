/*
 * Robolectric tests for the comment screens: listing and sending a property's comments, the lists
 * of today's follow-ups for properties and for comments, and the server-error toast on each list.
 * Properties and comments are created through the app's own API service before a screen is opened.
 * Results are checked both on screen and in what the server then holds.
 */
package com.example.realestatehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends ScreenTestSupport {

    /**
     * Sends synchronously with execute(), so the comment is stored before any screen opens.
     */
    private void addComment(int propertyId, int userId, String reminderDate, String text) throws IOException {
        ApiUtils.getAPIService().sendComment(propertyId, userId, reminderDate, text).execute();
    }

    /** Opens the property's comments from its details, as a person does. */
    private CommentActivity openComments(int propertyId) {
        // Goes from the list to the details and then the comment button, so the comments screen
        // gets the extras that the details screen puts in its intent.
        PropertyViewActivity list = Robolectric.buildActivity(PropertyViewActivity.class).setup().get();
        shownRows(list.findViewById(R.id.recyclerview));
        ViewDetailsActivity details = Robolectric.buildActivity(ViewDetailsActivity.class,
                new Intent(app, ViewDetailsActivity.class).putExtra("id", propertyId)).setup().get();
        details.findViewById(R.id.btnsubmit).performClick();
        return open(CommentActivity.class, nextStarted(details));
    }

    @Test
    public void propertyCommentsAreListedAndANewOneIsSent() throws IOException {
        logIn();
        // Two properties, each with one comment, show that only the opened property's comment is
        // listed.
        int gulshan = addProperty(1, 14, "Road 11", "1200", "", "");
        int banani = addProperty(1, 48, "House 5", "1600", "", "");
        addComment(gulshan, 1, "9-1-2027", "Call the landlord");
        addComment(banani, 1, "9-1-2027", "Not this one");
        CommentActivity comments = openComments(gulshan);
        RecyclerView list = comments.findViewById(R.id.recyclerviewComments);

        assertEquals(1, shownRows(list));
        View row = row(list, 0);
        // The heading is the property type and the area title joined with at.
        assertEquals("Apartment/Flat at Gulshan-1", text(row, R.id.tvpost));
        assertEquals("Call the landlord", text(row, R.id.tvContent));
        assertEquals(comments()[0].getCreateDate(), text(row, R.id.tvdatep));
        assertEquals("Follow Up Date : 9-1-2027", text(row, R.id.tvdatereminderdate));

        comments.findViewById(R.id.btndate).performClick();
        // Month 1 is February, so the date is stored as 3-2-2027.
        pickDate(2027, 1, 3);
        ((EditText) comments.findViewById(R.id.commentcontent)).setText("Offer accepted");
        comments.findViewById(R.id.submitCoomment).performClick();
        waitFor(comments::isFinishing);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // Index 2 is the new comment, after the two added above.
        Comment sent = comments()[2];
        assertEquals(String.valueOf(gulshan), sent.getPropertyId());
        assertEquals("1", sent.getUserId());
        assertEquals("3-2-2027", sent.getReminderDate());

        // After sending, the screen starts a new comments screen, which now lists both of this
        // property's comments with the new one last.
        RecyclerView reopened = open(CommentActivity.class, nextStarted(comments)).findViewById(R.id.recyclerviewComments);
        assertEquals(2, shownRows(reopened));
        assertEquals("Offer accepted", text(row(reopened, 1), R.id.tvContent));
    }

    @Test
    public void emptyCommentIsNotSent() throws IOException {
        logIn();
        int gulshan = addProperty(1, 14, "Road 11", "1200", "", "");
        CommentActivity comments = openComments(gulshan);

        comments.findViewById(R.id.submitCoomment).performClick();
        assertEquals("Empty field can not submit", ((EditText) comments.findViewById(R.id.commentcontent)).getError());
        settle();
        assertFalse(comments.isFinishing());
        assertEquals(0, comments().length);
    }

    @Test
    public void listsReportAServerErrorStatus() {
        logIn();
        serverAnswersErrors();
        for (Class<? extends Activity> screen : Arrays.asList(CommentActivity.class, NotificaitonActivity.class,
                CommentNotificaitonActivity.class)) {
            // The toast is reset for each screen so that a toast left by the previous screen
            // cannot satisfy the wait.
            ShadowToast.reset();
            Robolectric.buildActivity(screen).setup();
            // Each list fetches as it is created, so the wait covers the asynchronous answer.
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void todaysPropertyFollowUpsOfThisUserAreListed() throws IOException {
        logIn();
        // Only this first property is both due today and this user's, so the list must show it
        // alone.
        int today = addProperty(1, 14, "Road 11", "1200", TODAY, "");
        addProperty(1, 48, "House 5", "1600", "1-1-2020", "");
        addProperty(2, 68, "Gulshan Avenue", "2000", TODAY, "");
        NotificaitonActivity followUps = Robolectric.buildActivity(NotificaitonActivity.class).setup().get();
        RecyclerView list = followUps.findViewById(R.id.recyclerviewnotificaiotn);

        assertEquals(1, shownRows(list));
        // Tapping the row opens the details with the property's id, and those details then show
        // its area.
        row(list, 0).findViewById(R.id.llroot).performClick();
        Intent details = nextStarted(followUps);
        assertEquals(today, details.getIntExtra("id", 0));
        assertEquals("Gulshan-1", text(open(ViewDetailsActivity.class, details).getWindow().getDecorView(), R.id.tvarea));
    }

    @Test
    public void todaysCommentFollowUpsOpenTheirPropertyAndAreDeleted() throws IOException {
        logIn();
        int gulshan = addProperty(1, 14, "Road 11", "1200", "", "");
        // The second comment has an old date and the third is user 2's, so only this one passes
        // the reminder-date and uid filter.
        addComment(gulshan, 1, TODAY, "Visit today");
        addComment(gulshan, 1, "1-1-2020", "Old note");
        addComment(gulshan, 2, TODAY, "Another agent's");
        CommentNotificaitonActivity followUps = Robolectric.buildActivity(CommentNotificaitonActivity.class).setup().get();
        RecyclerView list = followUps.findViewById(R.id.recyclerviewcommentnotificaiton);

        assertEquals(1, shownRows(list));
        View row = row(list, 0);
        assertEquals("Visit today", text(row, R.id.tvContent));
        // Details opens the property list narrowed to this comment's property.
        row.findViewById(R.id.btnDetails).performClick();
        PropertyViewActivity property = open(PropertyViewActivity.class, nextStarted(followUps));
        RecyclerView shown = property.findViewById(R.id.recyclerview);
        assertEquals(1, shownRows(shown));
        assertEquals("Area : Gulshan-1", text(row(shown, 0), R.id.TvpropertyType));

        // Deleting after the confirm dialog leaves two comments, and the screen restarts itself
        // with none due today.
        row.findViewById(R.id.btndelte).performClick();
        confirm();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(2, comments().length);
        RecyclerView reopened = open(CommentNotificaitonActivity.class, nextStarted(followUps))
                .findViewById(R.id.recyclerviewcommentnotificaiton);
        assertEquals(0, shownRows(reopened));
    }

    @Test
    public void commentOnAPropertyWithoutATypeIsListed() throws IOException {
        logIn();
        // The property is posted raw with no property_type, so the comment row's heading starts
        // with an empty type.
        post("android/andPropertySend.php", "user_id=1&city_id=Dhaka&area_id=14&property_category=1");
        addComment(1, 1, TODAY, "Type not known yet");
        CommentNotificaitonActivity followUps = Robolectric.buildActivity(CommentNotificaitonActivity.class).setup().get();
        RecyclerView list = followUps.findViewById(R.id.recyclerviewcommentnotificaiton);

        assertEquals(1, shownRows(list));
        View row = row(list, 0);
        assertEquals(" at Gulshan-1", text(row, R.id.tvpost));
        row.findViewById(R.id.btnDetails).performClick();
        RecyclerView shown = open(PropertyViewActivity.class, nextStarted(followUps)).findViewById(R.id.recyclerview);
        assertEquals("Area : Gulshan-1", text(row(shown, 0), R.id.TvpropertyType));
    }
}
