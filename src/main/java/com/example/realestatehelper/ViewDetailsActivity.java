/*
 * Shows one property's full details and offers delete, edit and comment actions for it. onCreate
 * reads the "id" extra and walks the shared BaseUrl.PROPERTIES list for the entry with that id. It
 * fills the text views and image from that entry, and only then attaches the edit and comment
 * button listeners. With no match the screen stays blank and those two buttons do nothing.
 * Deleting goes through APIService after a confirmation dialog and returns to MainActivity on a
 * reply. ShowPopup reuses the area, type and size saved during that lookup.
 */
package com.example.realestatehelper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewDetailsActivity extends AppCompatActivity {
    private Button btnEdit,btnsubmit;
    TextView tvReminderDate,tvcity,tvarea,tvComment;
    TextView tvdescription,tvlandlordinformation,tvprospectivebyers,tvcominnsion,tvlastsellingprice,tvaskingprice,tvplotno,tvtypecommercial;
    TextView tvpropertytype;
    /**
     * Property id from the launching intent. It is 0 when the extra is absent, which then matches
     * only an entry whose id parses to 0.
     */
    int id=0;
    private Button btnred;
    private ImageView imageView;
    String image="";
    Dialog myDialog;
    APIService apiService;
    /**
     * Set during the lookup in onCreate and read by ShowPopup; they stay null when nothing
     * matched.
     */
    String posttype,area,postsize;
    SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_details);
        imageView=findViewById(R.id.imageView);
        // Created once and reused, so each ShowPopup call replaces its content view.
        myDialog = new Dialog(this);
        btnEdit=findViewById(R.id.btnEdit);
        tvReminderDate=findViewById(R.id.tvReminderDate);
        tvpropertytype=findViewById(R.id.tvpropertytype);
        tvComment=findViewById(R.id.tvComment);
        Intent intent=getIntent();
        id=intent.getIntExtra("id",0);
        tvcity=findViewById(R.id.tvcity);
        tvarea=findViewById(R.id.tvarea);
        btnsubmit=findViewById(R.id.btnsubmit);

        // Deletion goes through this separate service rather than ProvideCallBack.
        apiService = ApiUtils.getAPIService();
        btnred = findViewById(R.id.btnred);
        btnred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog only asks for confirmation; nothing is sent until Yes is pressed.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ViewDetailsActivity.this, R.style.MyDialogTheme);
                //Setting Dialog Title
                alertDialog.setTitle("Do you want to delete this property?");


                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Sends the id read from the intent, not one taken from the matched entry.
                        apiService.delete(id).enqueue(new Callback<Post>() {
                            @Override
                            public void onResponse(Call<Post> call, Response<Post> response) {
                                // A non-2xx reply has a null body: it is reported and the screen
                                // stays open.
                                if (response.body() == null) {
                                    Toast.makeText(ViewDetailsActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The success field is shown as returned. MainActivity is then
                                // started and this screen finishes, so it leaves the back stack.
                                Toast.makeText(ViewDetailsActivity.this, ""+ response.body().getSuccess(), Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(ViewDetailsActivity.this,MainActivity.class));
                                finish();
                            }

                            @Override
                            public void onFailure(Call<Post> call, Throwable t) {
                                // On a network failure the screen closes with a message, and the
                                // listing stays on the server.
                                Toast.makeText(ViewDetailsActivity.this, "Connection Error", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                });

                // No needs no action, because AlertDialog buttons dismiss the dialog on their own.
                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                //Showing Alert Message
                alertDialog.show();
            }
        });
        // The Up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvtypecommercial=findViewById(R.id.tvtypecommercial);
        tvplotno=findViewById(R.id.tvplotno);
        tvaskingprice=findViewById(R.id.tvaskingprice);
        tvlastsellingprice=findViewById(R.id.tvlastsellingprice);
        tvcominnsion=findViewById(R.id.tvcominnsion);
        tvprospectivebyers=findViewById(R.id.tvprospectivebyers);
        tvlandlordinformation=findViewById(R.id.tvlandlordinformation);
        tvdescription=findViewById(R.id.tvdescription);
        image=getIntent().getStringExtra("image");
        // Linear search by id with no early exit, so every matching entry is applied in turn and
        // with duplicate ids the last one wins.
        for (int i = 0; i < BaseUrl.PROPERTIES.size(); i++) {
            if (id==Integer.parseInt(BaseUrl.PROPERTIES.get(i).getId())){
                // An image name of five characters or fewer hides the image view, though Picasso
                // is still asked to load it below.
                if (BaseUrl.PROPERTIES.get(i).getImage().length()>5){
                    imageView.setVisibility(View.VISIBLE);
                }
                else {
                    imageView.setVisibility(View.GONE);
                }
                // Edit passes the same id to EditActivity under the key postid.
                btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(ViewDetailsActivity.this,EditActivity.class).putExtra("postid",id));
                    }
                });
                // The image address joins the server URL from the server.url system property, the
                // property folder and the stored image name; for example, a name abc.jpg loads
                // property/abc.jpg under the fallback host.
                Picasso.get().load(System.getProperty("server.url", "https://www.property-listings.example/")+"property/"+BaseUrl.PROPERTIES.get(i).getImage()).into(imageView);
                String proptype="";
                // The type drives the type label (1 is flat, 2 is land), and the category drives
                // the category label (1 is residential, 2 is commercial) below.
                if (BaseUrl.PROPERTIES.get(i).getPropertyType().equals("1")){
                    proptype="Apartment/Flat";
                }
                else if (BaseUrl.PROPERTIES.get(i).getPropertyType().equals("2")){
                    proptype="Land";
                }


                // Kept for ShowPopup; a type other than 1 or 2 leaves it empty.
                posttype=proptype;
                area=BaseUrl.PROPERTIES.get(i).getAreaTitle();
                postsize=BaseUrl.PROPERTIES.get(i).getPropertySize();
                tvpropertytype.setText(proptype);
                tvcity.setText("Dhaka");
                tvarea.setText(BaseUrl.PROPERTIES.get(i).getAreaTitle());
                String propcategory="";
                if (BaseUrl.PROPERTIES.get(i).getPropertyCategory().equals("1")){
                    propcategory="Residential";
                }
                else if (BaseUrl.PROPERTIES.get(i).getPropertyCategory().equals("2")){
                    propcategory="Commercial";
                }
                btnsubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id goes both into the shared BaseUrl.id and into the intent extra.
                        BaseUrl.id=id;
                        startActivity(new Intent(ViewDetailsActivity.this,CommentActivity.class).putExtra("id",id));
                    }
                });
                tvtypecommercial.setText(propcategory);
                tvplotno.setText(BaseUrl.PROPERTIES.get(i).getPlotNo());
                tvaskingprice.setText(BaseUrl.PROPERTIES.get(i).getAskingPrice());
                tvlastsellingprice.setText(BaseUrl.PROPERTIES.get(i).getSalePrice());
                tvcominnsion.setText(BaseUrl.PROPERTIES.get(i).getCommission());
                tvprospectivebyers.setText(BaseUrl.PROPERTIES.get(i).getProspectiveBuyer());
                tvlandlordinformation.setText(BaseUrl.PROPERTIES.get(i).getLandlordInfo());
                tvdescription.setText(BaseUrl.PROPERTIES.get(i).getPropertyDescription());
                tvReminderDate.setText(BaseUrl.PROPERTIES.get(i).getReminderDate());
                tvComment.setText(BaseUrl.PROPERTIES.get(i).getComment());

            }
        }
    }
    public void ShowPopup(View v) {

        // Setting the content view again rebuilds the popup's views on each call, so the listener
        // below attaches to the new views.
        myDialog.setContentView(R.layout.popup_layout);
        TextView txtclose;
        TextView tvhead,tvheadOne;

        txtclose = myDialog.findViewById(R.id.txtclose);
        tvhead=myDialog.findViewById(R.id.tvhead);
        tvheadOne=myDialog.findViewById(R.id.tvheadOne);
        txtclose.setText("x");
        tvhead.setText("Area : "+area);
        // For example, a posttype of Land and a postsize of 120 give the line LandSize : 120 Sqft.
        tvheadOne.setText(posttype+"Size : "+postsize+" Sqft");

        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // A transparent window background leaves only the popup layout's own background drawn.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {

            // Up simply closes this screen.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
