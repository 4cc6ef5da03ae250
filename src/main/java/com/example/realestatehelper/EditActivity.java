/*
 * Lets the user edit an existing property listing, identified by the "postid" intent extra.
 * onCreate fills the form from the matching entry in the static BaseUrl.PROPERTIES cache, showing
 * one of two size fields according to property type "1" or "2". PostSubmit, invoked from the
 * layout, checks connectivity, asks for confirmation, snapshots every field and checks five
 * required ones in a fixed order. If the user is logged in, PropertyPost checks the network again
 * and send() posts editProperty. On HTTP 200 the activity opens MainActivity and finishes.
 */
package com.example.realestatehelper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditActivity extends AppCompatActivity {
    private EditText etPropertySize, etCommision, etProspectiveB, etLandLordInformation;
    private EditText etDescription, etComment, etaddress;
    private EditText etPropertySizeKatha;
    ProgressBar progressBar;
    private EditText etPlotNo, etRoadNo, etAskingPrice, etLastSellingPrice;
    /**
     * Chooses which size field is read on submit: true only when the cached property has type "2",
     * so the etPropertySizeKatha text is used.
     */
    private boolean pTypeFlag = false;
    private String imagename;
    /**
     * A snapshot of the form taken when the user confirms. send() reads these strings, not the
     * views.
     */
    private String etPlotNostr = "", etRoadNostr = "", etAskingPricestr = "", etLastSellingPricestr = "",
            etpropertysizeStr = "", etCommisionstr = "", etProspectiveBstr = "", etLandLordInformationstr = "", etaddressstr = "",
            etDescriptionstr = "", etCommentstr = "";
    private String etPropertySizeKathaStr = "";
    private Bitmap bitmap;
    ScrollView sv;
    private APIService mAPIService;
    private MySharedPreparences preparences;
    /**
     * 0 until a radio button is checked, then 1 for residential or 2 for commercial.
     */
    int flatRadioResCom = 0;
    private TextView tvpicdate;
    /**
     * Seeded from the cached property, so an untouched date is sent again instead of being
     * cleared; the picker overwrites it.
     */
    String reminderDate = "";
    /**
     * 0 when the extra is absent. The form then stays blank unless some cached property has id
     * "0".
     */
    private int postid = 0;
    private int propertytype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        postid = getIntent().getIntExtra("postid", 0);

        tvpicdate = findViewById(R.id.tvpicdate);
        etPropertySizeKatha = findViewById(R.id.etPropertySizeKatha);
        // Same picker as in CommentActivity: it opens on today's date and stores the choice as
        // day-month-year with no leading zeros.
        tvpicdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                DatePickerDialog picker = new DatePickerDialog(EditActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Months are zero-based, so monthOfYear 11 with dayOfMonth 1
                                // produces "1-12-" followed by the year.
                                tvpicdate.setText(dayOfMonth + "-"
                                        + (monthOfYear + 1) + "-" + year);

                                reminderDate = dayOfMonth + "-"
                                        + (monthOfYear + 1) + "-" + year;
                            }
                        }, year, month, day);
                picker.show();

            }
        });
        etPropertySize = findViewById(R.id.etPropertySize);
        getSupportActionBar().setTitle("Add Property");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAPIService = ApiUtils.getAPIService();
        preparences = new MySharedPreparences(this);
        etCommision = findViewById(R.id.etCommision);
        etProspectiveB = findViewById(R.id.etProspectiveB);
        etLandLordInformation = findViewById(R.id.etLandLordInformation);
        etaddress = findViewById(R.id.etaddress);
        etDescription = findViewById(R.id.etDescription);
        etComment = findViewById(R.id.etComment);
        progressBar = findViewById(R.id.progressbarcom);
        etPlotNo = findViewById(R.id.etPlotNo);
        etRoadNo = findViewById(R.id.etRoadNo);
        etAskingPrice = findViewById(R.id.etAskingPrice);
        etLastSellingPrice = findViewById(R.id.etLastSellingPrice);
        // Linear scan of the shared cache with no break, so if two entries share the id the last
        // one wins. Every id, including non-matching ones, must parse as an integer or parseInt
        // throws.
        for (int i = 0; i < BaseUrl.PROPERTIES.size(); i++) {
            if(postid==Integer.parseInt(BaseUrl.PROPERTIES.get(i).getId())) {
                etPropertySizeKathaStr = BaseUrl.PROPERTIES.get(i).getPropertySize();
                // Type "1" shows the plain size field and type "2" shows the katha field. Any
                // other type leaves both fields at their layout visibility and pTypeFlag false, so
                // the plain field is read on submit.
                if(BaseUrl.PROPERTIES.get(i).getPropertyType().equals("1")) {
                    pTypeFlag =false;
                    etPropertySize.setVisibility(View.VISIBLE);
                    etPropertySizeKatha.setVisibility(View.GONE);
                    etPropertySize.setText(BaseUrl.PROPERTIES.get(i).getPropertySize());
                }else if(BaseUrl.PROPERTIES.get(i).getPropertyType().equals("2")) {
                    etPropertySize.setVisibility(View.GONE);
                    etPropertySizeKatha.setVisibility(View.VISIBLE);
                    etPropertySizeKatha.setText(BaseUrl.PROPERTIES.get(i).getPropertySize());
                    pTypeFlag =true;
                }
                etaddress.setText(BaseUrl.PROPERTIES.get(i).getAddress());
                etRoadNo.setText(BaseUrl.PROPERTIES.get(i).getRoadNo());
                etPlotNo.setText(BaseUrl.PROPERTIES.get(i).getPlotNo());
                etAskingPrice.setText(BaseUrl.PROPERTIES.get(i).getAskingPrice());
                etLastSellingPrice.setText(BaseUrl.PROPERTIES.get(i).getSalePrice());
                etCommision.setText(BaseUrl.PROPERTIES.get(i).getCommission());
                etProspectiveB.setText(BaseUrl.PROPERTIES.get(i).getProspectiveBuyer());
                etLandLordInformation.setText(BaseUrl.PROPERTIES.get(i).getLandlordInfo());
                etDescription.setText(BaseUrl.PROPERTIES.get(i).getPropertyDescription());
                tvpicdate.setText(BaseUrl.PROPERTIES.get(i).getReminderDate());
                // The reminder is kept in the field as well as displayed, because send() reads the
                // field and not the TextView.
                reminderDate = BaseUrl.PROPERTIES.get(i).getReminderDate();
                etComment.setText(BaseUrl.PROPERTIES.get(i).getComment());
            }
        }
    }



    /**
     * Handler for the commercial and residential radio buttons, bound from the layout. v must be a
     * RadioButton or the cast throws, and an unchecked event leaves the value as it was.
     */
    public void comORres(View v) {
        boolean checked = ((RadioButton) v).isChecked();
        switch (v.getId()) {
            case R.id.radioCommercial:
                if (checked) {
                    flatRadioResCom = 2;
                }
                break;
            case R.id.radioResidential:
                if (checked) {
                    flatRadioResCom = 1;
                }
                break;
        }
    }

    /**
     * Click handler bound from the layout. Nothing is read or validated until the user taps Yes;
     * offline, only a toast is shown.
     */
    public void PostSubmit(View view) {

        if (isNetworkAvailable()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.MyDialogTheme);
            alertDialog.setTitle("Do you want to edit this property?");
            alertDialog.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Reading happens inside the Yes handler, so edits made while the
                            // dialog is open are included.
                            etCommentstr = etComment.getText().toString();
                            etDescriptionstr = etDescription.getText().toString();
                            etaddressstr = etaddress.getText().toString();
                            etLandLordInformationstr = etLandLordInformation.getText().toString();
                            etProspectiveBstr = etProspectiveB.getText().toString();
                            etCommisionstr = etCommision.getText().toString();
                            etLastSellingPricestr = etLastSellingPrice.getText().toString();
                            etAskingPricestr = etAskingPrice.getText().toString();
                            etRoadNostr = etRoadNo.getText().toString();
                            etPlotNostr = etPlotNo.getText().toString();
                            // Only the visible size field is read, as chosen by pTypeFlag in
                            // onCreate.
                            if (pTypeFlag) {
                                etpropertysizeStr = etPropertySizeKatha.getText().toString();
                            } else {
                                etpropertysizeStr = etPropertySize.getText().toString();
                            }

                            // Checked in order: commission, sale price, asking price, road number,
                            // plot number. Only the first empty one is flagged per tap, and size,
                            // address, description and comment may be empty.
                            if (etCommisionstr.isEmpty()) {
                                etCommision.setError("Commision Can not be blank");
                                Toast.makeText(EditActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                            } else if (etLastSellingPricestr.isEmpty()) {
                                etLastSellingPrice.setError("Lase seeling price Can not be blank");
                                Toast.makeText(EditActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                            } else if (etAskingPricestr.isEmpty()) {
                                etAskingPrice.setError("Asking price can not be blank");
                                Toast.makeText(EditActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                            } else if (etRoadNostr.isEmpty()) {
                                etRoadNo.setError("Road no can not be blank");
                                Toast.makeText(EditActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                            } else if (etPlotNostr.isEmpty()) {
                                etPlotNo.setError("Plot no can not be blank");
                                Toast.makeText(EditActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                            } else {
                                // A logged-out user is sent to LoginActivity; this activity is not
                                // finished, so the entered values remain when the user comes back.
                                if (preparences.isLogedIn()) {
                                    // The spinner is shown before PropertyPost, and send() hides
                                    // it again once the request answers or fails.
                                    progressBar.setVisibility(View.VISIBLE);
                                    PropertyPost();
                                } else {
                                    startActivity(new Intent(EditActivity.this,LoginActivity.class));
                                }
                            }
                        }
                    });
            alertDialog.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            alertDialog.show();
        } else {
            Toast.makeText(this, "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Checks connectivity a second time, because it can change while the confirmation dialog is
     * open. When offline it offers the wireless settings instead of sending.
     */
    private void PropertyPost() {
        if (!isNetworkAvailable()) {
            new AlertDialog.Builder(this).setTitle("You are browsing offline!")
                    .setMessage("Do you want to connect to the server?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(getApplicationContext(), "Connecting...",
                                    Toast.LENGTH_SHORT).show();
                            // Opens the system wireless settings; the edit is not retried
                            // afterwards, so the user must submit again.
                            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        }
                    }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setIcon(android.R.drawable.ic_dialog_alert).show();
        } else {
            send();
        }
    }



    /**
     * Arguments must follow editProperty's parameter order exactly. Almost all of them are
     * Strings, so a swap still compiles but sends values under the wrong field names.
     */
    private void send() {

        mAPIService.editProperty(postid,etpropertysizeStr, reminderDate, etPlotNostr, etRoadNostr, etAskingPricestr, etLastSellingPricestr, etCommisionstr, etProspectiveBstr,
                etLandLordInformationstr, etaddressstr, etDescriptionstr, etCommentstr).enqueue(new Callback<Post>() {
            @Override
            public void onResponse(Call<Post> call, Response<Post> response) {
                // Hidden before the status check, so the spinner disappears whatever the outcome.
                progressBar.setVisibility(View.GONE);
                // Only exactly 200 counts as success; any other status shows "Server Error" and
                // leaves the form open for another try.
                if (response.code() == 200) {
                    Toast.makeText(EditActivity.this, "Successful", Toast.LENGTH_SHORT).show();
                    // MainActivity is started anew and this screen finishes, so the back button
                    // does not return to the edit form.
                    startActivity(new Intent(EditActivity.this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(EditActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure(Call<Post> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(EditActivity.this, "Connection Error", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Uses the active network reported by ConnectivityManager. It is true while a connection is
     * still being set up, and false when there is no active network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Without a break, the up arrow finishes the activity and then still returns the
                // superclass result.
                finish();
        }
        return super.onOptionsItemSelected(item);

    }

}
