/*
 * Home screen that routes each feature through the stored login flag: the add, view and two
 * notification entries open their screens when logged in and open login otherwise. When it is
 * created while logged out, it opens login straight away. The options menu shows exactly one of
 * Login and Logout from the same flag, and Logout resets the stored session values before opening
 * login.
 */
package com.example.realestatehelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private LinearLayout lladd,llview;
    private MySharedPreparences preparences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Created before the listeners so each click can query the flag. The flag is read at tap
        // time, so a login finished after this screen was created is honoured.
        preparences=new MySharedPreparences(this);
        lladd=findViewById(R.id.lladd);
        llview=findViewById(R.id.llview);
        lladd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(preparences.isLogedIn())
                {
                    startActivity(new Intent(MainActivity.this,AddPropertyActivity.class));
                }
                else{
                    startActivity(new Intent(MainActivity.this,LoginActivity.class));
                }
            }
        });
        llview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(preparences.isLogedIn())
                {
                    startActivity(new Intent(MainActivity.this,PropertyViewActivity.class));
                }
                else{
                    startActivity(new Intent(MainActivity.this,LoginActivity.class));
                }
            }
        });
        // Login is started on top of this screen, which stays below it, so when login finishes it
        // returns here.
        if(!preparences.isLogedIn())
        {
            startActivity(new Intent(MainActivity.this,LoginActivity.class));
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // These are separate ifs rather than else-ifs, but the item ids differ, so at most one
        // branch runs per selection.
        if(id==android.R.id.home)
        {
            finish();
        }
        if(id==R.id.logout)
        {
            // Logout only acts when logged in. It clears the flag, sets the supervisor id and
            // email to empty strings and the uid to 0, then opens login.
            if(preparences.isLogedIn())
            {
                preparences.setLogedInData(false);
                preparences.setSuperVisorid("");
                preparences.setEmail("");
                preparences.setUid(0);
                startActivity(new Intent(MainActivity.this,LoginActivity.class));
            }
        }
        if(id==R.id.Loginn)
        {
            startActivity(new Intent(MainActivity.this,LoginActivity.class));
        }
        // The superclass result is returned, so handled items are not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Login is made visible first. The branch below then sets both items from the login state,
        // so exactly one of Login and Logout stays visible.
        MenuItem item0=menu.findItem(R.id.Loginn);
        item0.setVisible(true);

        if (!preparences.isLogedIn())
        {
            MenuItem item = menu.findItem(R.id.logout);
            item.setVisible(false);
            MenuItem item1 = menu.findItem(R.id.Loginn);
            item1.setVisible(true);
        }
        else
        {

            MenuItem item1 = menu.findItem(R.id.Loginn);
            item1.setVisible(false);
            MenuItem item = menu.findItem(R.id.logout);
            item.setVisible(true);
        }
        // Returning true keeps the menu displayed.
        return true;
    }

    /**
     * Public with a single View parameter, which is the form a layout's onClick attribute calls.
     * It opens the notification list or login.
     */
    public void notificaiton(View view) {
        if(preparences.isLogedIn())
        {
            startActivity(new Intent(MainActivity.this,NotificaitonActivity.class));
        }
        else{
            startActivity(new Intent(MainActivity.this,LoginActivity.class));
        }
    }
    /**
     * Same gate as above, for the comment notification screen.
     */
    public void notificaitonComment(View view) {
        if(preparences.isLogedIn())
        {
            startActivity(new Intent(MainActivity.this,CommentNotificaitonActivity.class));
        }
        else{
            startActivity(new Intent(MainActivity.this,LoginActivity.class));
        }
    }

}
