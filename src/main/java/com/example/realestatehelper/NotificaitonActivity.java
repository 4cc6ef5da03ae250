/*
 * Lists today's follow-up reminders for the logged-in user. It fetches every property, keeps those
 * whose reminder date falls on today and whose user id equals the stored uid, and shows them
 * through a view adapter. Matches are also appended to the shared BaseUrl.PROPERTIES list.
 */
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

public class NotificaitonActivity extends AppCompatActivity {
    ProvideCallBack callBack;
    List<Properties> properties=new ArrayList<>();
    List<Properties> propertiesFiltered=new ArrayList<>();
    RecyclerView recyclerviewnotificaiotn;
    String currentDateandTime;
    Date currentdate = null ;
    private RecyclerView.LayoutManager manager;
    private MySharedPreparences preparences;
    private List<Comment> comments=new ArrayList<>();
    private List<Comment> commentsFiltered=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificaiton);
        manager=new LinearLayoutManager(this);
        preparences=new MySharedPreparences(this);
        // Formatting today and parsing it back drops the time of day, so currentdate is midnight.
        // A time of 14:35 becomes 00:00, and a reminder parsed with the same pattern on the same
        // day then compares as equal.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        currentDateandTime = sdf.format(new Date());

        try {
            currentdate = sdf.parse(currentDateandTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        recyclerviewnotificaiotn=findViewById(R.id.recyclerviewnotificaiotn);
        recyclerviewnotificaiotn.setLayoutManager(manager);
        // Fixed size tells the list that its own dimensions do not change with the adapter's
        // contents.
        recyclerviewnotificaiotn.setHasFixedSize(true);
        callBack=new ProvideCallBack(this);
       callBack.getProperties().enqueue(new Callback<Properties[]>() {
           @Override
           public void onResponse(Call<Properties[]> call, Response<Properties[]> response) {
               // An error status has no body: it is reported and no list is shown.
               if (response.body() == null) {
                   Toast.makeText(NotificaitonActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                   return;
               }

               // Arrays.asList gives a fixed-size view over the array, and the code only reads it.
               properties= Arrays.asList(response.body());


               // keep the current user's properties whose reminder date is today
               for(int i=0;i<properties.size();i++)
               {
                   SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");


                   Date datevariable= null;
                   try {
                       // Reminder dates must be in dd-MM-yyyy. One that fails to parse is caught
                       // below, and that property is skipped.
                       datevariable = sdf.parse(properties.get(i).getReminderDate());
                       if (datevariable.compareTo(currentdate) == 0) {
                           // Only ParseException is caught, so a user id that is not an integer
                           // stops the loop with an exception.
                           if(preparences.getUid()==Integer.parseInt(properties.get(i).getUserId()))
                           {
                               propertiesFiltered.add(properties.get(i));
                               // The shared list is not cleared here, so each opening of this
                               // screen appends its matches again.
                               BaseUrl.PROPERTIES.add(properties.get(i));
                           }
                       }
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }


               }

               // Built once after the loop with only the filtered entries, so an empty result
               // gives an empty list.
               ViewAdapter adapter=new ViewAdapter(NotificaitonActivity.this,propertiesFiltered);
               recyclerviewnotificaiotn.setAdapter(adapter);
           }

           // On a network failure no adapter is set, so the list stays empty, and a toast says why.
           @Override
           public void onFailure(Call<Properties[]> call, Throwable t) {
               Toast.makeText(NotificaitonActivity.this, "Connection Error", Toast.LENGTH_SHORT).show();
           }
       });

    }

}
