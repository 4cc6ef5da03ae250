/*
 * Shows the comments for one property and lets the user add a new one with an optional reminder
 * date. On creation it fetches every comment through ProvideCallBack, keeps those whose property
 * id equals the static BaseUrl.id, and lists them in a RecyclerView. Submitting posts the text
 * with the intent's "id" extra and the stored user id through APIService. On HTTP 200 the activity
 * starts a fresh copy of itself with the same id, so the list is fetched again, and then finishes.
 * The list filter reads BaseUrl.id while posting reads the intent extra, so both must name the
 * same property for a new comment to appear.
 */
package com.example.realestatehelper;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentActivity extends AppCompatActivity {
    private EditText commentcontent;
    private Button submitCoomment;
    private Button btndate;
    private String commentcontentStr = "";
    private ProvideCallBack callBack;
    RecyclerView recyclerviewComments;
    /**
     * Replaced wholesale by the server reply; commentsFiltered only ever grows within one activity
     * instance.
     */
    private List<Comment> comments = new ArrayList<>();
    private List<Comment> commentsFiltered = new ArrayList<>();
    private RecyclerView.LayoutManager manager;
    /**
     * Property id from the intent; 0 when the "id" extra is missing.
     */
    int id;
    private ProgressBar progressbarcomment;
    private MySharedPreparences preparences;
    private APIService apiService;

    /**
     * Stays empty when no date is picked, and an empty string is then sent as the reminder date.
     */
    String reminderDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        commentcontent = findViewById(R.id.commentcontent);
        submitCoomment = findViewById(R.id.submitCoomment);
        progressbarcomment = findViewById(R.id.progressbarcomment);
        preparences = new MySharedPreparences(this);
        btndate = findViewById(R.id.btndate);
        btndate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                DatePickerDialog picker = new DatePickerDialog(CommentActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1: monthOfYear 2
                                // and dayOfMonth 5 produce "5-3-" followed by the year, with no
                                // leading zeros.
                                btndate.setText(dayOfMonth + "-"
                                        + (monthOfYear + 1) + "-" + year);

                                reminderDate = dayOfMonth + "-"
                                        + (monthOfYear + 1) + "-" + year;
                            }
                        }, year, month, day);
                picker.show();

            }
        });
        manager = new LinearLayoutManager(this);
        callBack = new ProvideCallBack(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerviewComments = findViewById(R.id.recyclerviewComments);
        recyclerviewComments.setLayoutManager(manager);
        recyclerviewComments.setHasFixedSize(true);

        id =getIntent().getIntExtra("id",0);
        callBack.getComment().enqueue(new Callback<Comment[]>() {
            @Override
            public void onResponse(Call<Comment[]> call, Response<Comment[]> response) {
                // An error status has no body: it is reported and no list is shown.
                if (response.body() == null) {
                    Toast.makeText(CommentActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The array is wrapped as a fixed-size list, so comments cannot be added to or
                // removed from it.
                comments = Arrays.asList(response.body());
                for (int i = 0; i < comments.size(); i++) {
                    // Property ids arrive as strings; a value that is not a plain integer makes
                    // parseInt throw and aborts the callback. For example, "12" is kept when
                    // BaseUrl.id is 12.
                    if(Integer.parseInt(comments.get(i).getPropertyId()) == BaseUrl.id){
                        commentsFiltered.add(comments.get(i));
                    }
                }
                PostCommentAdapter adapter = new PostCommentAdapter(CommentActivity.this, commentsFiltered);
                recyclerviewComments.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<Comment[]> call, Throwable t) {
                Toast.makeText(CommentActivity.this, "Connection Error", Toast.LENGTH_SHORT).show();
            }
        });
        // The service is only used by the submit button, so building it after the fetch has been
        // enqueued is fine.
        apiService = ApiUtils.getAPIService();
        submitCoomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown first and hidden again on every exit path: empty input,
                // success, server error and connection failure.
                progressbarcomment.setVisibility(View.VISIBLE);
                commentcontentStr = commentcontent.getText().toString();
                if (commentcontentStr.isEmpty()) {
                    commentcontent.setError("Empty field can not submit");
                    progressbarcomment.setVisibility(View.GONE);
                } else {
                    apiService.sendComment(id, preparences.getUid(), reminderDate, commentcontentStr).enqueue(new Callback<Post>() {
                        @Override
                        public void onResponse(Call<Post> call, Response<Post> response) {
                            // Only exactly 200 counts as success; any other status, including
                            // other 2xx codes, is reported as a server error.
                            if (response.code() == 200) {
                                Toast.makeText(CommentActivity.this, "Success", Toast.LENGTH_SHORT).show();
                                progressbarcomment.setVisibility(View.GONE);
                                // Restarting the activity, instead of updating the adapter, makes
                                // the new comment appear by refetching; the id extra carries the
                                // property across.
                                startActivity(new Intent(CommentActivity.this,CommentActivity.class).putExtra("id", id));
                                finish();
                            } else {
                                Toast.makeText(CommentActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                                progressbarcomment.setVisibility(View.GONE);
                            }
                        }
                        @Override
                        public void onFailure(Call<Post> call, Throwable t) {
                            Toast.makeText(CommentActivity.this, "Connection Error", Toast.LENGTH_SHORT).show();
                            progressbarcomment.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // There is no break, so after finish() the method still falls through to the
            // superclass result.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
