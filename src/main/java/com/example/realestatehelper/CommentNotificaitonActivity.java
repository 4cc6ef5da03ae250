package com.example.realestatehelper;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the current user's comments whose reminder date is today.
 */
public class CommentNotificaitonActivity extends AppCompatActivity {
    ProvideCallBack callBack;
    RecyclerView recyclerviewcommentnotificaiton;
    Date currentdate = null;
    private MySharedPreparences preparences;
    private List<Comment> comments = new ArrayList<>();
    private List<Comment> commentsFiltered = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_notificaiton);
        preparences = new MySharedPreparences(this);
        // Today is formatted and parsed back, as in NotificaitonActivity, to get midnight of today.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            currentdate = sdf.parse(sdf.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        recyclerviewcommentnotificaiton = findViewById(R.id.recyclerviewcommentnotificaiton);
        recyclerviewcommentnotificaiton.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewcommentnotificaiton.setHasFixedSize(true);
        callBack = new ProvideCallBack(this);
        callBack.getComment().enqueue(new Callback<Comment[]>() {
            @Override
            public void onResponse(Call<Comment[]> call, Response<Comment[]> response) {
                // An error status has no body: it is reported and no list is shown.
                if (response.body() == null) {
                    Toast.makeText(CommentNotificaitonActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                comments = Arrays.asList(response.body());
                // keep the current user's comments whose reminder date is today
                for (int i = 0; i < comments.size(); i++) {
                    try {
                        Date datevariable = sdf.parse(comments.get(i).getReminderDate());
                        if (datevariable.compareTo(currentdate) == 0
                                && preparences.getUid() == Integer.parseInt(comments.get(i).getUserId())) {
                            commentsFiltered.add(comments.get(i));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                PostCommentAdapter adapter = new PostCommentAdapter(CommentNotificaitonActivity.this, commentsFiltered);
                recyclerviewcommentnotificaiton.setAdapter(adapter);
            }

            // On a network failure no adapter is set, so the list stays empty, and a toast says why.
            @Override
            public void onFailure(Call<Comment[]> call, Throwable t) {
                Toast.makeText(CommentNotificaitonActivity.this, "Connection Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
