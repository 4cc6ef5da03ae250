/*
 * Collects one property listing from a form and posts it through mAPIService, with an optional
 * picture from the camera or the gallery. Choosing a city attaches that city's area list to the
 * area spinner, along with a listener that turns the chosen row into an id in areasp. The property
 * type spinner decides which size field is read and sets propertytype. Radio buttons, the date
 * picker and the picture flow each store their result in fields, while text fields are read only
 * when the user confirms in PostSubmit. That confirmation checks required fields, area, type and
 * login in a fixed order, and then PropertyPost and send enqueue the request, whose success closes
 * the screen.
 */
package com.example.realestatehelper;

import Model.GPSTracker;
import Model.SubArea;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as click listener for buttonChoose and as item listener for the city spinner; the
 * onItemSelected and onNothingSelected overrides below receive only city selections, since the
 * area and type spinners get their own anonymous listeners.
 */
public class AddPropertyActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private Button buttonChoose;
    /**
     * Alphabet that createRandomImagePath draws from; a character that appears more than once in
     * it is drawn that many times as often as one that appears once.
     */
    String ImageNameCharacters = "0123698547fjaldsficneroafd";
    /**
     * Base64 text of the picture as JPEG, filled in by PostSubmit when bitmap is set and sent as
     * it stands; it is "" until a picture has been encoded, and it keeps its value when a later
     * confirmation has no picture.
     */
    String image = "";
    /**
     * Tapping it opens the date picker, and it then shows the chosen date as day-month-year text.
     */
    private TextView tvpicdate;
    /**
     * onActivityResult's camera branch matches this code. It must differ from PICK_IMAGE_REQUEST
     * and REQUEST_GALLERY, or a camera result, which carries a bitmap extra and no URI, would
     * reach a URI branch.
     */
    public static final int REQUEST_CAMERA = 2;
    /**
     * Code for the ACTION_GET_CONTENT pick started in takePhoto; the result comes back as a
     * content URI and is loaded by the second branch of onActivityResult.
     */
    public static final int REQUEST_GALLERY = 12;
    /**
     * true after Land is chosen and false after Apartment/Flat. PostSubmit uses it to decide which
     * size field is read and which one gets the blank error. It starts false, so the plain size
     * field is read until a type is picked.
     */
    private  boolean pTypeFlag = false;
    /**
     * Size text copied at confirmation time from whichever size field pTypeFlag selects; send
     * passes it as the fourth argument.
     */
    private String  etpropertysizeStr = "";

    ScrollView sv;

    /**
     * 0 until a type is chosen, 1 for Apartment/Flat, 2 for Land; PostSubmit refuses to send while
     * it is 0, and send passes the number unchanged.
     */
    private int propertytype;
    /**
     * Made fresh on every confirmation by createRandomImagePath(8) and sent next to image; it is
     * filled in even when no picture is attached.
     */
    private  String imagename;
    /**
     * Snapshots of the text fields, taken when the user presses Yes in PostSubmit; send reads
     * these fields and not the EditTexts. Road number, plot number and asking price must be
     * non-empty before anything is sent.
     */
    private String etRoadNostr="", etPlotNostr ="", etAskingPricestr ="";
    /**
     * Commission and last selling price are required by PostSubmit; prospective buyer and landlord
     * information are not checked and may be sent as empty strings.
     */
    private String etLastSellingPricestr ="", etCommisionstr ="", etProspectiveBstr ="", etLandLordInformationstr ="";
    /**
     * Address, description and comment are not validated and can reach the server as empty
     * strings.
     */
    private String etaddressstr="", etDescriptionstr="", etCommentstr ="",etPropertySizeKathaStr="";
    private GPSTracker gpsTracker;
    /**
     * areasp holds the chosen area's id as decimal text and is null until an area listener has
     * fired. citysp is the city name exactly as the city spinner shows it, and send passes it
     * first. propTypesp is the shown text of the type spinner.
     */
    private String areasp, citysp, propTypesp;

    /**
     * spinnerArea is assigned later in onCreate than the city listener is registered; the city
     * listener uses it only when a selection arrives, so it must be set by then.
     */
    private Spinner spinnerArea, city, spinnerPropertyType;

    /**
     * Form inputs, each copied into a matching string field in PostSubmit. The type spinner shows
     * only one of etPropertySize and etPropertySizeKatha at a time.
     */
    private EditText etPropertySize, etCommision, etProspectiveB, etLandLordInformation,
            etaddress, etDescription, etComment,etPlotNo, etRoadNo,
            etAskingPrice, etLastSellingPrice,etPropertySizeKatha;

    /**
     * Obtained from ApiUtils.getAPIService() in onCreate; send calls sendProperty on it and
     * enqueues the returned Call, so responses arrive through callbacks rather than as return
     * values.
     */
    private APIService mAPIService;

    /**
     * The last picture obtained from the camera or the gallery. A cancelled later pick keeps it;
     * a pick that fails to load clears it.
     */
    private Bitmap bitmap;
    /**
     * Request code matched by the first branch of onActivityResult.
     */
    private int PICK_IMAGE_REQUEST = 1;
    /**
     * Preview of the chosen picture; after each successful pick, onActivityResult sets its bitmap,
     * null included, and makes it visible.
     */
    private ImageView imageView;
    /**
     * Supplies the login state checked at the end of PostSubmit and, through getUid(), the second
     * argument of sendProperty.
     */
    private MySharedPreparences preparences;
    /**
     * Made visible just before PropertyPost is called; the response and failure callbacks in send
     * hide it again.
     */
    ProgressBar progressBar;

    /**
     * Set by comORres: 1 for residential, 2 for commercial. It stays 0 until a radio is tapped and
     * is sent unchanged, so 0 reaches the server when neither was tapped.
     */
    int flatRadioResCom = 0;
    /**
     * Day-month-year text from the date picker; it is "" until a date is picked and is sent as the
     * fifth sendProperty argument.
     */
    String reminderDate = "";

    /**
     * One generator, created in onCreate and shared by every createRandomImagePath call made by
     * this activity.
     */
    Random random;

    /**
     * Builds the form: looks up the views, then wires the date picker, the picture button, the
     * action bar, the city, area and type spinners. Nothing is read or sent here.
     * getSupportActionBar() is used without a null check, so the activity's theme has to supply an
     * action bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_property);
        buttonChoose = findViewById(R.id.buttonChoose);
        tvpicdate = findViewById(R.id.tvpicdate);
        etPropertySizeKatha = findViewById(R.id.etPropertySizeKatha);
        tvpicdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Calendar on every tap, so the picker always opens on the current date
                // rather than on one chosen earlier.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // DatePickerDialog reports months from 0, so 1 is added below before the date is
                // shown and stored; picking the third month gives selectedmonth 2, written as 3.
                DatePickerDialog picker = new DatePickerDialog(AddPropertyActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear,
                                          int selectedmonth, int selectedday) {
                        // Day and month have no leading zeros, so day 5 of the third month starts
                        // "5-3-"; tvpicdate and reminderDate get identical text.
                        tvpicdate.setText(selectedday + "-" + (selectedmonth + 1) + "-" + selectedyear);
                        reminderDate = selectedday + "-" + (selectedmonth + 1) + "-" + selectedyear;
                    }
                }, year, month, day);
                picker.show();
            }
        });
        etPropertySize = findViewById(R.id.etPropertySize);
        // Routes the choose button to onClick, which opens the picture source dialog through
        // takePhoto.
        buttonChoose.setOnClickListener(this);
        random = new Random();
        // The up arrow enabled next comes back as android.R.id.home in onOptionsItemSelected,
        // which closes the form without saving.
        getSupportActionBar().setTitle("Add Property");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAPIService = ApiUtils.getAPIService();
        preparences = new MySharedPreparences(AddPropertyActivity.this);

        etCommision = findViewById(R.id.etCommision);
        etProspectiveB = findViewById(R.id.etProspectiveB);
        etLandLordInformation = findViewById(R.id.etLandLordInformation);
        etaddress = findViewById(R.id.etaddress);
        etDescription = findViewById(R.id.etDescription);
        etComment=findViewById(R.id.etComment);
        progressBar = findViewById(R.id.progressbarcom);
        etPlotNo = findViewById(R.id.etPlotNo);
        etRoadNo=findViewById(R.id.etRoadNo);
        etAskingPrice=findViewById(R.id.etAskingPrice);
        etLastSellingPrice=findViewById(R.id.etLastSellingPrice);
        imageView=findViewById(R.id.imageView);
        city = findViewById(R.id.spinnerCity);

        // Index 0 is a prompt. The other 26 names must match the strings tested in onItemSelected
        // exactly, since contentEquals is case-sensitive and a name without a branch gets no area
        // list. The chosen name is also what send passes as the city.
        List<String> zillacity = new ArrayList<String>();
        zillacity.add("Select City");
        zillacity.add("Dhaka");
        zillacity.add("Chittagong");
        zillacity.add("Mymensingh");
        zillacity.add("Rajshahi");
        zillacity.add("Khulna");
        zillacity.add("Sylhet");
        zillacity.add("Barisal");
        zillacity.add("Rangpur");
        zillacity.add("Bogra");
        zillacity.add("Dinajpur");
        zillacity.add("Netrokona");
        zillacity.add("Bagerhat");
        zillacity.add("Comilla");
        zillacity.add("Jessore");
        zillacity.add("Kishoreganj");
        zillacity.add("Kurigram");
        zillacity.add("Narayanganj");
        zillacity.add("Moulvibazar");
        zillacity.add("Munshiganj");
        zillacity.add("Narail");
        zillacity.add("Naogaon");
        zillacity.add("Norsingdi");
        zillacity.add("Natore");
        zillacity.add("Nilphamari");
        zillacity.add("Noakhali");
        zillacity.add("Pabna");

        // Each row inflates spinner_layout and puts its text into that layout's tvCountryName
        // view; the area and type spinners use the same layout.
        ArrayAdapter<String> dataAdaptercity = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, zillacity);
        city.setAdapter(dataAdaptercity);

        // Fill the area spinner with the sub-areas of the chosen city; the area id is kept in areasp
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {
                citysp = (String) city.getSelectedItem();
                if(citysp.contentEquals("Dhaka")) {
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area", 0));
                    list.add(new SubArea("Adabor", 311));
                    list.add(new SubArea("Aftabnagar", 301));
                    list.add(new SubArea("Agargoan", 276));
                    list.add(new SubArea("Al Amin Road", 60));
                    list.add(new SubArea("Ashulia", 286));
                    list.add(new SubArea("Azimpur", 77));
                    list.add(new SubArea("Badda", 281));
                    list.add(new SubArea("Badda/Khilgoan", 22));
                    list.add(new SubArea("Banani", 48));
                    list.add(new SubArea("Banani D.O.H.S(old)", 67));
                    list.add(new SubArea("Bangla Motor", 79));
                    list.add(new SubArea("Baridhara", 69));
                    list.add(new SubArea("Bashabo", 95));
                    list.add(new SubArea("Bashundhara", 90));
                    list.add(new SubArea("Bonoshree", 70));
                    list.add(new SubArea("Boro Bobarea", 304));
                    list.add(new SubArea("Cantonment", 76));
                    list.add(new SubArea("Central Road", 53));
                    list.add(new SubArea("Chamelibag", 300));
                    list.add(new SubArea("Crescent Road", 275));
                    list.add(new SubArea("Dhanmondi", 13));
                    list.add(new SubArea("Elephant Road", 82));
                    list.add(new SubArea("Eskatan", 78));
                    list.add(new SubArea("Fakirapool", 280));
                    list.add(new SubArea("Farmgate", 47));
                    list.add(new SubArea("Gazipur", 306));
                    list.add(new SubArea("Goran", 307));
                    list.add(new SubArea("Green Road", 54));
                    list.add(new SubArea("Gulshan-1", 14));
                    list.add(new SubArea("Gulshan-2", 68));
                    list.add(new SubArea("Hatirpul", 56));
                    list.add(new SubArea("Ibrahimpur", 295));
                    list.add(new SubArea("Indira Road", 61));
                    list.add(new SubArea("Japan Garden City", 63));
                    list.add(new SubArea("Jatrabari", 299));
                    list.add(new SubArea("Jigatola", 297));
                    list.add(new SubArea("Kakrail", 97));
                    list.add(new SubArea("Kalabagan", 51));
                    list.add(new SubArea("Kawran Bazar", 388));
                    list.add(new SubArea("Kazipara", 308));
                    list.add(new SubArea("Khilgaon", 291));
                    list.add(new SubArea("Khilkhet", 75));
                    list.add(new SubArea("Lalbagh", 83));
                    list.add(new SubArea("Lalmatia", 26));
                    list.add(new SubArea("Luxmibazar", 293));
                    list.add(new SubArea("Malibagh", 86));
                    list.add(new SubArea("Meradia", 290));
                    list.add(new SubArea("Mirpur", 32));
                    list.add(new SubArea("Mirpur D.O.H.S", 277));
                    list.add(new SubArea("Mirpur Road", 62));


                    list.add(new SubArea("Moghbazar", 72));
                    list.add(new SubArea("Mohakhali C/A", 65));
                    list.add(new SubArea("Mohakhali D.O.H.S(new)", 49));
                    list.add(new SubArea("Mohammadpur", 46));
                    list.add(new SubArea("Monipuripara", 41));
                    list.add(new SubArea("Motijheel", 283));
                    list.add(new SubArea("Mouchak", 287));
                    list.add(new SubArea("Narayangonj", 272));
                    list.add(new SubArea("Near Nandan Park", 52));
                    list.add(new SubArea("New Baily Road", 98));
                    list.add(new SubArea("Niketon Gulshan-1", 66));
                    list.add(new SubArea("Nobodoy", 305));
                    list.add(new SubArea("North Road", 92));
                    list.add(new SubArea("Nowabpur", 292));
                    list.add(new SubArea("Puran Dhaka", 31));
                    list.add(new SubArea("Paltan", 96));
                    list.add(new SubArea("Panthapath", 59));
                    list.add(new SubArea("Pollobi", 73));
                    list.add(new SubArea("Poribagh", 80));
                    list.add(new SubArea("Purbachal", 294));
                    list.add(new SubArea("Rampura", 71));
                    list.add(new SubArea("SantiNagor", 87));
                    list.add(new SubArea("Savar", 279));
                    list.add(new SubArea("Shabujbag", 302));
                    list.add(new SubArea("Shagunbagicha", 93));
                    list.add(new SubArea("Shaorapara", 288));
                    list.add(new SubArea("Shenpara", 282));
                    list.add(new SubArea("Shyamoli", 50));
                    list.add(new SubArea("Siddeshwari", 94));
                    list.add(new SubArea("Sonargaon Road", 57));
                    list.add(new SubArea("Sukrabad", 274));
                    list.add(new SubArea("Tejgaon", 74));
                    list.add(new SubArea("Tikatuli", 284));
                    list.add(new SubArea("Tongi", 298));
                    list.add(new SubArea("Uttara", 23));
                    list.add(new SubArea("Vutergoli", 55));
                    list.add(new SubArea("Warrie", 289));
                    list.add(new SubArea("Zigatola", 310));

                    listString.add("Select Area");
                    listString.add("Adabor");
                    listString.add("Aftabnagar");
                    listString.add("Agargoan");
                    listString.add("Al Amin Road");
                    listString.add("Ashulia");
                    listString.add("Azimpur");
                    listString.add("Badda");
                    listString.add("Badda/Khilgoan");
                    listString.add("Banani");
                    listString.add("Banani D.O.H.S(old)");
                    listString.add("Bangla Motor)");
                    listString.add("Baridhara");
                    listString.add("Bashabo");
                    listString.add("Bashundhara");
                    listString.add("Bonoshree");
                    listString.add("Boro Bobarea");
                    listString.add("Cantonment");
                    listString.add("Central Road");
                    listString.add("Chamelibag");
                    listString.add("Crecent Road");
                    listString.add("Dhanmondi");
                    listString.add("Elephant Road");
                    listString.add("Eskatan");
                    listString.add("Fakirapool");
                    listString.add("Farmgate");
                    listString.add("Gazipur");
                    listString.add("Goran");
                    listString.add("Green Road");
                    listString.add("Gulshan-1");
                    listString.add("Gulshan-2");
                    listString.add("Hatirpul");
                    listString.add("Ibrahimpur");
                    listString.add("Indira Road");
                    listString.add("Japan Garden City");
                    listString.add("Jatrabari");
                    listString.add("Jigatola");
                    listString.add("Kakrail");
                    listString.add("Kalabagan");
                    listString.add("Kawran Bazar");
                    listString.add("Kazipara");
                    listString.add("Khilgaon");
                    listString.add("Khilkhet");
                    listString.add("Lalbagh");
                    listString.add("Lalmatia");
                    listString.add("Luxmibazar");
                    listString.add("Malibagh");
                    listString.add("Meradia");
                    listString.add("Mirpur");
                    listString.add("Mirpur D.O.H.S");
                    listString.add("Mirpur Road");
                    listString.add("Moghbazar");
                    listString.add("Mohakhali C/A");
                    listString.add("Mohakhali D.O.H.S(new)");
                    listString.add("Mohammadpur");
                    listString.add("Monipuripara");
                    listString.add("Motijheel");
                    listString.add("Mouchak");
                    listString.add("Narayangonj");
                    listString.add("Near Nandan Park");
                    listString.add("New Baily Road");
                    listString.add("Niketon Gulshan-1");
                    listString.add("Nobodoy");
                    listString.add("North Road");
                    listString.add("Nowabpur");
                    listString.add("Puran Dhaka");
                    listString.add("Paltan");
                    listString.add("Panthapath");
                    listString.add("Pollobi");
                    listString.add("Poribagh");
                    listString.add("Purbachal");
                    listString.add("Rampura");
                    listString.add("SantiNagor");
                    listString.add("Savar");
                    listString.add("Shabujbag");
                    listString.add("Shagunbagicha");
                    listString.add("Shaorapara");
                    listString.add("Shenpara");
                    listString.add("Shyamoli");
                    listString.add("Siddeshwari");
                    listString.add("Sonargaon Road");
                    listString.add("Sukrabad");
                    listString.add("Tejgoan");
                    listString.add("Tikatuli");
                    listString.add("Tongi");
                    listString.add("Uttara");
                    listString.add("Vutergoli");
                    listString.add("Warrie");
                    listString.add("Zigatola");


                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter.notifyDataSetChanged();
                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter);

                }

                else if(citysp.contentEquals("Khulna")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Batiaghata",336));
                    list.add(new SubArea("Dacope",337));
                    list.add(new SubArea("Dighalia ",339));
                    list.add(new SubArea("Dumaria",338));
                    list.add(new SubArea("Koyra",340));
                    list.add(new SubArea("paikgachha",341));
                    list.add(new SubArea("Phultala",342));
                    list.add(new SubArea("Rupsa",343));
                    list.add(new SubArea("Terokhada",344));

                    listString.add("Select Area");
                    listString.add("Batiaghata");
                    listString.add("Dacope");
                    listString.add("Dighalia");
                    listString.add("Dumaria");
                    listString.add("Koyra");
                    listString.add("paikgachha");
                    listString.add("Phultala");
                    listString.add("Rupsa");
                    listString.add("Terokhada");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);

                }

                else if(citysp.contentEquals("Sylhet")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Balaganj",352));
                    list.add(new SubArea("Beanibazar",337));
                    list.add(new SubArea("Bishwanath ",353));
                    list.add(new SubArea("Companiganj",355));
                    list.add(new SubArea("Fenchuganj",356));
                    list.add(new SubArea("Golabganj",357));
                    list.add(new SubArea("Gowainghat",358));
                    list.add(new SubArea("Jaintiapur",359));
                    list.add(new SubArea("Kanaighat",360));
                    list.add(new SubArea("Sylhet",361));
                    list.add(new SubArea("Zakiganj",362));

                    listString.add("Select Area");
                    listString.add("Balagani");
                    listString.add("Beanibazar");
                    listString.add("Bishwanath");
                    listString.add("Companiganj");
                    listString.add("Fenchuganj");
                    listString.add("Golabganj");
                    listString.add("Gowainghat");
                    listString.add("Jaintiapur");
                    listString.add("Kanaighat");
                    listString.add("Sylet");
                    listString.add("Zakiganj");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Rajshahi")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Bagha",363));
                    list.add(new SubArea("Bagmara",364));
                    list.add(new SubArea("Boalia ",372));
                    list.add(new SubArea("Charghat",365));
                    list.add(new SubArea("Durgapur",366));
                    list.add(new SubArea("Godagari",367));
                    list.add(new SubArea("Matihar",374));
                    list.add(new SubArea("paba",369));
                    list.add(new SubArea("Puthia",370));
                    list.add(new SubArea("Rajpara",373));
                    list.add(new SubArea("Shah Mokhdum",375));
                    list.add(new SubArea("Tanore",371));

                    listString.add("Select Area");
                    listString.add("Bagha");
                    listString.add("Bagmara");
                    listString.add("Boalia");
                    listString.add("Charghat");
                    listString.add("Durgapur");
                    listString.add("Godagori");
                    listString.add("Matihar");
                    listString.add("paba");
                    listString.add("Puthia");
                    listString.add("Rajpara");
                    listString.add("Shah Mokhdum");
                    listString.add("Tanore");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);

                }

                else if(citysp.contentEquals("Chittagong")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Anwara",317));
                    list.add(new SubArea("Bandar(Chittagong port)",331));
                    list.add(new SubArea("Banshkhali ",318));
                    list.add(new SubArea("Boalkhali",319));
                    list.add(new SubArea("Chandanaish",320));
                    list.add(new SubArea("Chandgaon",330));
                    list.add(new SubArea("Comilla",314));
                    list.add(new SubArea("Double Mooring",333));
                    list.add(new SubArea("Fatikchari",321));
                    list.add(new SubArea("Hathazari",303));
                    list.add(new SubArea("Kotwali",332));
                    list.add(new SubArea("Lohagara",322));
                    list.add(new SubArea("Mirsharai",323));
                    list.add(new SubArea("Pahartali",334));
                    list.add(new SubArea("Punchlaish",335));
                    list.add(new SubArea("Patiya",324));
                    list.add(new SubArea("Rangunia",325));
                    list.add(new SubArea("Raozan",326));
                    list.add(new SubArea("Sandwip",327));
                    list.add(new SubArea("Satkania",328));
                    list.add(new SubArea("Sitakunda",329));

                    listString.add("Select Area");
                    listString.add("Anwari");
                    listString.add("Bandar(Chittagong port)");
                    listString.add("Banshkhali");
                    listString.add("Boalkhali");
                    listString.add("Chandanaish");
                    listString.add("Chandgaon");
                    listString.add("Comilla");
                    listString.add("Double Mooring");
                    listString.add("Fatikchari");
                    listString.add("Hathazari");
                    listString.add("Kotwali");
                    listString.add("Lohagara");
                    listString.add("Mirsharai");
                    listString.add("Pahartali");
                    listString.add("Punchlaish");
                    listString.add("Patiya");
                    listString.add("Rangunia");
                    listString.add("Raozan");
                    listString.add("Sandwip");
                    listString.add("Satkania");
                    listString.add("Sitakunda");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);
                }

                else if(citysp.contentEquals("Barisal")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();
                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Agailjhara",376));
                    list.add(new SubArea("Babuganj",377));
                    list.add(new SubArea("Bakerganj ",378));
                    list.add(new SubArea("Banaripara",379));
                    list.add(new SubArea("Barisal",382));
                    list.add(new SubArea("Gournadi",380));
                    list.add(new SubArea("Hizla",381));
                    list.add(new SubArea("Mehendiganj",383));
                    list.add(new SubArea("Muladi",384));
                    list.add(new SubArea("Wazirpur",385));

                    listString.add("Select Area");
                    listString.add("Agailjhara");
                    listString.add("Babuganj");
                    listString.add("Bakerganj");
                    listString.add("Banaripara");
                    listString.add("Barisal");
                    listString.add("Gournadi");
                    listString.add("Hizla");
                    listString.add("Mehendiganj");
                    listString.add("Muladi");
                    listString.add("Wazirpur");

                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Mymensingh")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Bhaluka",394));
                    list.add(new SubArea("Dhobaura",391));
                    list.add(new SubArea("Fulbaria ",398));
                    list.add(new SubArea("Fulpur",393));
                    list.add(new SubArea("Gaffargaon",395));
                    list.add(new SubArea("Haluaghat",389));
                    list.add(new SubArea("Iswarganj",397));
                    list.add(new SubArea("Muktagacha",396));
                    list.add(new SubArea("Mymensingh Sadar",399));
                    list.add(new SubArea("Nandail",392));
                    list.add(new SubArea("Trishal",400));

                    listString.add("Select Area");
                    listString.add("Bhaluka");
                    listString.add("Dhobaura");
                    listString.add("Fulbaria");
                    listString.add("Fulpur");
                    listString.add("Gaffargaon");
                    listString.add("Haluaghat");
                    listString.add("Iswarganj");
                    listString.add("Muktagacha");
                    listString.add("Mymensingh Sadar");
                    listString.add("Nandail");
                    listString.add("Trishal");

                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);

                }

                else if(citysp.contentEquals("Rangpur")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Badarganj",404));
                    list.add(new SubArea("Gangachara",401));
                    list.add(new SubArea("Kaunia ",407));
                    list.add(new SubArea("Mithapukur",402));
                    list.add(new SubArea("Pirgacha",408));
                    list.add(new SubArea("pirganj",406));
                    list.add(new SubArea("Rangpur Sadar",405));
                    list.add(new SubArea("Taraganj",403));

                    listString.add("Select Area");
                    listString.add("Badarganj");
                    listString.add("Gangachara");
                    listString.add("Kaunia");
                    listString.add("Mithapukur");
                    listString.add("Pirgacha");
                    listString.add("pirganj");
                    listString.add("Rangpur Sadar");
                    listString.add("Taraganj");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Bogra")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Adamdighi",415));
                    list.add(new SubArea("Bogra Sadar",410));
                    list.add(new SubArea("Dhunat ",418));
                    list.add(new SubArea("Dupchanchia",416));
                    list.add(new SubArea("Gabtal",411));
                    list.add(new SubArea("Kahaloo",419));
                    list.add(new SubArea("Nandigram",417));
                    list.add(new SubArea("Sariakandi",412));
                    list.add(new SubArea("Shajahanpur",409));
                    list.add(new SubArea("Sherpur",420));
                    list.add(new SubArea("Shibganj",414));
                    list.add(new SubArea("Sonatola",413));

                    listString.add("Select Area");
                    listString.add("Adamdighi");
                    listString.add("Bogra Sadar");
                    listString.add("Dhunat");
                    listString.add("Dupchanchia");
                    listString.add("Gabtal");
                    listString.add("Kahaloo");
                    listString.add("Nandigram");
                    listString.add("Sariakandi");
                    listString.add("Shajahanpur");
                    listString.add("Sherpur");
                    listString.add("Shibganj");
                    listString.add("Sonatola");
                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);
                }

                else if(citysp.contentEquals("Dinajpur")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Birampur",427));
                    list.add(new SubArea("Birganj",423));
                    list.add(new SubArea("Birol ",428));
                    list.add(new SubArea("Bochaganj",430));
                    list.add(new SubArea("Chirirbandar",424));
                    list.add(new SubArea("Dinajpur Sadar",433));
                    list.add(new SubArea("Fulbar",429));
                    list.add(new SubArea("Ghoraghat",431));
                    list.add(new SubArea("Hakimpur",432));
                    list.add(new SubArea("Kaharole",425));
                    list.add(new SubArea("Khansama",421));
                    list.add(new SubArea("Nawabganj",426));
                    list.add(new SubArea("Parbatipur",422));

                    listString.add("Select Area");
                    listString.add("Birampur");
                    listString.add("Birganj");
                    listString.add("Birol");
                    listString.add("Bochaganj");
                    listString.add("Chirirbandar");
                    listString.add("Dinajpur Sadar");
                    listString.add("Fulbar");
                    listString.add("Ghoraghat");
                    listString.add("Hakimpur");
                    listString.add("Kaharole");
                    listString.add("Khansama");
                    listString.add("Nawabganj");
                    listString.add("Parbatipur");

                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Netrokona")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Atpara",437));
                    list.add(new SubArea("Barhatta",441));
                    list.add(new SubArea("Durgapur ",366));
                    list.add(new SubArea("Kalma Kanda",435));
                    list.add(new SubArea("Khaliajuri",440));
                    list.add(new SubArea("Kendua",443));
                    list.add(new SubArea("Madan",439));
                    list.add(new SubArea("Mohanganj",434));
                    list.add(new SubArea("Netrokona sadar",442));
                    list.add(new SubArea("Purbadhala",436));

                    listString.add("Select Area");
                    listString.add("Atpara");
                    listString.add("Barhatta");
                    listString.add("Durgapur");
                    listString.add("Kalma Kanda");
                    listString.add("Khaliajuri");
                    listString.add("Kendua");
                    listString.add("Madan");
                    listString.add("Mohanganj");
                    listString.add("Netrokona sadar");
                    listString.add("Purbadhala");

                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);



                }

                else if(citysp.contentEquals("Bagerhat")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Bagerhat Sadar",446));
                    list.add(new SubArea("Chitalmari",451));
                    list.add(new SubArea("Fakirhat ",452));
                    list.add(new SubArea("Kachua",445));
                    list.add(new SubArea("Mollahat",449));
                    list.add(new SubArea("Mongla",447));
                    list.add(new SubArea("moralganj",444));
                    list.add(new SubArea("Rampal",450));
                    list.add(new SubArea("Sarankhola",448));

                    listString.add("Select Area");
                    listString.add("Bagerhat Sadar");
                    listString.add("Chitalmari");
                    listString.add("Fakirhat");
                    listString.add("Kachua");
                    listString.add("Mollahat");
                    listString.add("Mongla");
                    listString.add("moralganj");
                    listString.add("Rampal");
                    listString.add("Sarankhola");





                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Comilla")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Barura",465));
                    list.add(new SubArea("Brahmanpara",460));
                    list.add(new SubArea("Burichang ",455));
                    list.add(new SubArea("Chandina",466));
                    list.add(new SubArea("Chouddagram",461));
                    list.add(new SubArea("Comilla Sadar",463));
                    list.add(new SubArea("Daudkandi",456));
                    list.add(new SubArea("Debidwar",469));
                    list.add(new SubArea("Homna",453));
                    list.add(new SubArea("Laksam",458));
                    list.add(new SubArea("Meghna",462));
                    list.add(new SubArea("Monoharganj",459));
                    list.add(new SubArea("Muradnagar",454));
                    list.add(new SubArea("Nangolkot",464));


                    listString.add("Select Area");
                    listString.add("Barura");
                    listString.add("Brahmanpara");
                    listString.add("Burichang");
                    listString.add("Chandina");
                    listString.add("Chouddagram");
                    listString.add("Comilla Sadar");
                    listString.add("Daudkandi");
                    listString.add("Debidwar");
                    listString.add("Homna");
                    listString.add("Laksam");
                    listString.add("Meghna");
                    listString.add("Monoharganj");
                    listString.add("Muradnagar");
                    listString.add("Nangolkot");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Jessore")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Abhaynagar",473));
                    list.add(new SubArea("Bagher Para",470));
                    list.add(new SubArea("Chougachha ",476));
                    list.add(new SubArea("Jessore Sadar",477));
                    list.add(new SubArea("Jhikargacha",474));
                    list.add(new SubArea("Keshabpur",471));
                    list.add(new SubArea("Monirampur",475));
                    list.add(new SubArea("Sharsha",472));

                    listString.add("Select Area");
                    listString.add("Abhaynagar");
                    listString.add("Bagher Para");
                    listString.add("Chougachha");
                    listString.add("Jessore Sadar");
                    listString.add("Jhikargacha");
                    listString.add("Keshabpur");
                    listString.add("Monirampur");
                    listString.add("Sharsha");



                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);



                }

                else if(citysp.contentEquals("Kishoreganj")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Austagram",473));
                    list.add(new SubArea("Bajitpur",470));
                    list.add(new SubArea("Bhairab ",476));
                    list.add(new SubArea("Hossainpur",477));
                    list.add(new SubArea("Itna",474));
                    list.add(new SubArea("Karimganj",477));
                    list.add(new SubArea("Katiadi",474));
                    list.add(new SubArea("Kishoreganj Sadar",471));
                    list.add(new SubArea("Kuliarchar",475));
                    list.add(new SubArea("Mithamaine",475));
                    list.add(new SubArea("Nikli",475));
                    list.add(new SubArea("Pakundia",475));
                    list.add(new SubArea("Tarail",475));

                    listString.add("Select Area");
                    listString.add("Austagram");
                    listString.add("Bajitpur");
                    listString.add("Bhairab");
                    listString.add("Hossainpur");
                    listString.add("Itna");
                    listString.add("Karimganj");
                    listString.add("Katiadi");
                    listString.add("Kishoreganj Sadar");
                    listString.add("Kuliarchar");
                    listString.add("Mithamaine");
                    listString.add("Nikli");
                    listString.add("Pakundia");
                    listString.add("Tarail");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Kurigram")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Bhurungamari",496));
                    list.add(new SubArea("Chilmari",493));
                    list.add(new SubArea("Fulbari ",499));
                    list.add(new SubArea("Kurigram Sadar",497));
                    list.add(new SubArea("Nageswari",495));
                    list.add(new SubArea("Rajibpur",494));
                    list.add(new SubArea("Rowmari",500));
                    list.add(new SubArea("Ulipur",498));

                    listString.add("Select Area");
                    listString.add("Bhurungamari");
                    listString.add("Chilmari");
                    listString.add("Fulbari");
                    listString.add("Kurigram Sadar");
                    listString.add("Nageswari");
                    listString.add("Rajibpur");
                    listString.add("Rowmari");
                    listString.add("Ulipur");



                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Narayanganj")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Araihazar",501));
                    list.add(new SubArea("Bandar",504));
                    list.add(new SubArea("Narayanganj Sadar",502));
                    list.add(new SubArea("Rupganj",505));
                    list.add(new SubArea("Sonargoan",503));

                    listString.add("Select Area");
                    listString.add("Araihazar");
                    listString.add("Bandar");
                    listString.add("NNarayanganj Sadar");
                    listString.add("Rupganj");
                    listString.add("Sonargoan");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);



                }

                else if(citysp.contentEquals("Moulvibazar")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Baralekha",511));
                    list.add(new SubArea("Juri",510));
                    list.add(new SubArea("Kamalganj",508));
                    list.add(new SubArea("Kulaura",506));
                    list.add(new SubArea("Moulvibazar Sadar",512));
                    list.add(new SubArea("Rajnagar",509));
                    list.add(new SubArea("Sreemangal",507));


                    listString.add("Select Area");
                    listString.add("Baralekha");
                    listString.add("Juri");
                    listString.add("Kamalganj");
                    listString.add("Kulaura");
                    listString.add("Moulvibazar Sadar");
                    listString.add("Rajnagar");
                    listString.add("Sreemangal");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);




                }

                else if(citysp.contentEquals("Munshiganj")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Louhajanj",513));
                    list.add(new SubArea("Munshiganj Sadar",516));
                    list.add(new SubArea("Serajdikhan",515));
                    list.add(new SubArea("Sreenagar",517));
                    list.add(new SubArea("Tongibari",514));


                    listString.add("Select Area");
                    listString.add("Louhajanj");
                    listString.add("Munshiganj Sadar");
                    listString.add("Serajdikhan");
                    listString.add("Sreenagar");
                    listString.add("Tongibari");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Naogaon")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Atrai",525));
                    list.add(new SubArea("Badalgachi",521));
                    list.add(new SubArea("Dhamoirhat",518));
                    list.add(new SubArea("Manda",526));
                    list.add(new SubArea("Mohadevpur",522));
                    list.add(new SubArea("Naogaon Sadar",519));
                    list.add(new SubArea("Niamatpur",527));
                    list.add(new SubArea("Patnitola",523));
                    list.add(new SubArea("Porsha",520));
                    list.add(new SubArea("Raninagar",528));
                    list.add(new SubArea("Sapahar",524));


                    listString.add("Select Area");
                    listString.add("Atrai");
                    listString.add("Badalgachi");
                    listString.add("Dhamoirhat");
                    listString.add("Manda");
                    listString.add("Mohadevpur");
                    listString.add("Naogaon Sadar");
                    listString.add("Niamatpur");
                    listString.add("Patnitola");
                    listString.add("Porsha");
                    listString.add("Raninagar");
                    listString.add("Sapahar");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Narail")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Kalia",529));
                    list.add(new SubArea("Lohagara",531));
                    list.add(new SubArea("Norail Sadar",530));


                    listString.add("Select Area");
                    listString.add("Kalia");
                    listString.add("Lohagara");
                    listString.add("Norail Sadar");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Norsingdi")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Shibpur",533));
                    list.add(new SubArea("Belabo",534));
                    list.add(new SubArea("Monohardi",532));
                    list.add(new SubArea("Palash",536));
                    list.add(new SubArea("Raipura",535));


                    listString.add("Select Area");
                    listString.add("Shibpur");
                    listString.add("Belabo");
                    listString.add("Monohardi");
                    listString.add("Palash");
                    listString.add("Raipura");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Natore")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Bagatipara",537));
                    list.add(new SubArea("Baraigram",541));
                    list.add(new SubArea("Gurudaspur",539));
                    list.add(new SubArea("Lalpur",538));
                    list.add(new SubArea("Natore Sadar",542));
                    list.add(new SubArea("Singra",540));


                    listString.add("Select Area");
                    listString.add("Bagatipara");
                    listString.add("Baraigram");
                    listString.add("Gurudaspur");
                    listString.add("Lalpur");
                    listString.add("Natore Sadar");
                    listString.add("Singra");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Nilphamari")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Dimla",545));
                    list.add(new SubArea("Domar",543));
                    list.add(new SubArea("Jaldhaka",547));
                    list.add(new SubArea("Kishoreganj",546));
                    list.add(new SubArea("Nilphamari Sadar",544));
                    list.add(new SubArea("Syedpur",548));


                    listString.add("Select Area");
                    listString.add("Dimla");
                    listString.add("Domar");
                    listString.add("Jaldhaka");
                    listString.add("Kishoreganj");
                    listString.add("Nilphamari Sadar");
                    listString.add("Syedpur");


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdapter2.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdapter2);


                }

                else if(citysp.contentEquals("Noakhali")){
                    final List<SubArea> list = new ArrayList<SubArea>();
                    List<String> listString = new ArrayList<String>();

                    list.add(new SubArea("Select Area",0));
                    list.add(new SubArea("Begumganj",552));
                    list.add(new SubArea("Chatkhil",549));
                    list.add(new SubArea("Companiganj",554));
                    list.add(new SubArea("Hatiya",553));
                    list.add(new SubArea("Kabirhat",557));
                    list.add(new SubArea("Noakhali Sadar",555));
                    list.add(new SubArea("Senbug",550));
                    list.add(new SubArea("Shubarnachar",551));
                    list.add(new SubArea("Sunaimori",556));

                    listString.add("Select Area");
                    listString.add("Begumganj");
                    listString.add("Chatkhil");
                    listString.add("Companiganj");
                    listString.add("Hatiya");
                    listString.add("Kabirhat");
                    listString.add("Noakhali Sadar");
                    listString.add("Senbug");
                    listString.add("Shubarnachar");
                    listString.add("Sunaimori");


                    ArrayAdapter<String> dataAdaptercom = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    spinnerArea.setAdapter(dataAdaptercom);
                    dataAdaptercom = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                    dataAdaptercom.notifyDataSetChanged();

                    spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            areasp = (list.get(i).getId() ) + "";

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    spinnerArea.setAdapter(dataAdaptercom);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The activity's own onItemSelected, the copy that also has Pabna, takes the city
        // selections in place of the listener above.
        city.setOnItemSelectedListener(this);

        // Assigned here, after the city listener is in place; onItemSelected reads this field
        // whenever a city is chosen.
        spinnerArea = findViewById(R.id.spinnerarea);
        spinnerPropertyType = findViewById(R.id.spinnerPropertyType);

        // Index 0, "Select", matches neither branch of the listener below. The type, the flag and
        // the visible size field stay as the last real choice left them, and before any choice
        // propertytype is 0.
        List<String> propertyType = new ArrayList<String>();
        propertyType.add("Select");
        propertyType.add("Apartment/Flat");
        propertyType.add("Land");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, propertyType);
        spinnerPropertyType.setAdapter(dataAdapter);

        // Flats use the plain size field, land uses the size in katha
        spinnerPropertyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The decision rests on the shown text, so the strings compared below must stay
                // equal to the ones added to propertyType.
                propTypesp = spinnerPropertyType.getSelectedItem().toString();
                // Flat: read the plain size field at submit and hide the katha field.
                if (propTypesp.equals("Apartment/Flat")) {
                    pTypeFlag = false;
                    propertytype = 1;
                    etPropertySize.setVisibility(View.VISIBLE);
                    etPropertySizeKatha.setVisibility(View.GONE);
                }
                else if(propTypesp.equals("Land")) {
                    // Land: the reverse. pTypeFlag true makes PostSubmit read etPropertySizeKatha
                    // and put the blank error on it.
                    etPropertySize.setVisibility(View.GONE);
                    etPropertySizeKatha.setVisibility(View.VISIBLE);
                    pTypeFlag = true;
                    propertytype = 2;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilds the area spinner for the chosen city. Each branch fills two parallel lists: SubArea
     * rows that carry ids, and the strings the spinner shows. The area listener maps the shown
     * position back into the SubArea list, so both lists must keep the same length and order.
     * "Select City" matches no branch, so the area spinner and areasp keep whatever they held.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Read from the city spinner rather than from the parameters; the cast holds because
            // its adapter holds only Strings. The same text is later sent as the city.
            citysp = (String) city.getSelectedItem();
            // Dhaka: 89 rows in each list, positions 0 to 88.
            if(citysp.contentEquals("Dhaka")) {
                // final so the listener built below can capture it; each branch makes its own
                // list, and the listener made in that branch only ever indexes that list.
                final List<SubArea> list = new ArrayList<SubArea>();
                // Display strings for the adapter; entry n here must describe the same place as
                // row n of list.
                List<String> listString = new ArrayList<String>();

                // Row 0 of every city's list is "Select Area" paired with 0, which PostSubmit
                // treats as no area chosen.
                list.add(new SubArea("Select Area", 0));
                list.add(new SubArea("Adabor", 311));
                list.add(new SubArea("Aftabnagar", 301));
                list.add(new SubArea("Agargoan", 276));
                list.add(new SubArea("Al Amin Road", 60));
                list.add(new SubArea("Ashulia", 286));
                list.add(new SubArea("Azimpur", 77));
                list.add(new SubArea("Badda", 281));
                list.add(new SubArea("Badda/Khilgoan", 22));
                list.add(new SubArea("Banani", 48));
                list.add(new SubArea("Banani D.O.H.S(old)", 67));
                list.add(new SubArea("Bangla Motor", 79));
                list.add(new SubArea("Baridhara", 69));
                list.add(new SubArea("Bashabo", 95));
                list.add(new SubArea("Bashundhara", 90));
                list.add(new SubArea("Bonoshree", 70));
                list.add(new SubArea("Boro Bobarea", 304));
                list.add(new SubArea("Cantonment", 76));
                list.add(new SubArea("Central Road", 53));
                list.add(new SubArea("Chamelibag", 300));
                list.add(new SubArea("Crescent Road", 275));
                list.add(new SubArea("Dhanmondi", 13));
                list.add(new SubArea("Elephant Road", 82));
                list.add(new SubArea("Eskatan", 78));
                list.add(new SubArea("Fakirapool", 280));
                list.add(new SubArea("Farmgate", 47));
                list.add(new SubArea("Gazipur", 306));
                list.add(new SubArea("Goran", 307));
                list.add(new SubArea("Green Road", 54));
                list.add(new SubArea("Gulshan-1", 14));
                list.add(new SubArea("Gulshan-2", 68));
                list.add(new SubArea("Hatirpul", 56));
                list.add(new SubArea("Ibrahimpur", 295));
                list.add(new SubArea("Indira Road", 61));
                list.add(new SubArea("Japan Garden City", 63));
                list.add(new SubArea("Jatrabari", 299));
                list.add(new SubArea("Jigatola", 297));
                list.add(new SubArea("Kakrail", 97));
                list.add(new SubArea("Kalabagan", 51));
                list.add(new SubArea("Kawran Bazar", 388));
                list.add(new SubArea("Kazipara", 308));
                list.add(new SubArea("Khilgaon", 291));
                list.add(new SubArea("Khilkhet", 75));
                list.add(new SubArea("Lalbagh", 83));
                list.add(new SubArea("Lalmatia", 26));
                list.add(new SubArea("Luxmibazar", 293));
                list.add(new SubArea("Malibagh", 86));
                list.add(new SubArea("Meradia", 290));
                list.add(new SubArea("Mirpur", 32));
                list.add(new SubArea("Mirpur D.O.H.S", 277));
                list.add(new SubArea("Mirpur Road", 62));


                list.add(new SubArea("Moghbazar", 72));
                list.add(new SubArea("Mohakhali C/A", 65));
                list.add(new SubArea("Mohakhali D.O.H.S(new)", 49));
                list.add(new SubArea("Mohammadpur", 46));
                list.add(new SubArea("Monipuripara", 41));
                list.add(new SubArea("Motijheel", 283));
                list.add(new SubArea("Mouchak", 287));
                list.add(new SubArea("Narayangonj", 272));
                list.add(new SubArea("Near Nandan Park", 52));
                list.add(new SubArea("New Baily Road", 98));
                list.add(new SubArea("Niketon Gulshan-1", 66));
                list.add(new SubArea("Nobodoy", 305));
                list.add(new SubArea("North Road", 92));
                list.add(new SubArea("Nowabpur", 292));
                list.add(new SubArea("Puran Dhaka", 31));
                list.add(new SubArea("Paltan", 96));
                list.add(new SubArea("Panthapath", 59));
                list.add(new SubArea("Pollobi", 73));
                list.add(new SubArea("Poribagh", 80));
                list.add(new SubArea("Purbachal", 294));
                list.add(new SubArea("Rampura", 71));
                list.add(new SubArea("SantiNagor", 87));
                list.add(new SubArea("Savar", 279));
                list.add(new SubArea("Shabujbag", 302));
                list.add(new SubArea("Shagunbagicha", 93));
                list.add(new SubArea("Shaorapara", 288));
                list.add(new SubArea("Shenpara", 282));
                list.add(new SubArea("Shyamoli", 50));
                list.add(new SubArea("Siddeshwari", 94));
                list.add(new SubArea("Sonargaon Road", 57));
                list.add(new SubArea("Sukrabad", 274));
                list.add(new SubArea("Tejgaon", 74));
                list.add(new SubArea("Tikatuli", 284));
                list.add(new SubArea("Tongi", 298));
                list.add(new SubArea("Uttara", 23));
                list.add(new SubArea("Vutergoli", 55));
                list.add(new SubArea("Warrie", 289));
                list.add(new SubArea("Zigatola", 310));

                // The spinner shows these strings, not the SubArea names, so only getId of the
                // SubArea rows is ever read.
                listString.add("Select Area");
                listString.add("Adabor");
                listString.add("Aftabnagar");
                listString.add("Agargoan");
                listString.add("Al Amin Road");
                listString.add("Ashulia");
                listString.add("Azimpur");
                listString.add("Badda");
                listString.add("Badda/Khilgoan");
                listString.add("Banani");
                listString.add("Banani D.O.H.S(old)");
                listString.add("Bangla Motor)");
                listString.add("Baridhara");
                listString.add("Bashabo");
                listString.add("Bashundhara");
                listString.add("Bonoshree");
                listString.add("Boro Bobarea");
                listString.add("Cantonment");
                listString.add("Central Road");
                listString.add("Chamelibag");
                listString.add("Crecent Road");
                listString.add("Dhanmondi");
                listString.add("Elephant Road");
                listString.add("Eskatan");
                listString.add("Fakirapool");
                listString.add("Farmgate");
                listString.add("Gazipur");
                listString.add("Goran");
                listString.add("Green Road");
                listString.add("Gulshan-1");
                listString.add("Gulshan-2");
                listString.add("Hatirpul");
                listString.add("Ibrahimpur");
                listString.add("Indira Road");
                listString.add("Japan Garden City");
                listString.add("Jatrabari");
                listString.add("Jigatola");
                listString.add("Kakrail");
                listString.add("Kalabagan");
                listString.add("Kawran Bazar");
                listString.add("Kazipara");
                listString.add("Khilgaon");
                listString.add("Khilkhet");
                listString.add("Lalbagh");
                listString.add("Lalmatia");
                listString.add("Luxmibazar");
                listString.add("Malibagh");
                listString.add("Meradia");
                listString.add("Mirpur");
                listString.add("Mirpur D.O.H.S");
                listString.add("Mirpur Road");
                listString.add("Moghbazar");
                listString.add("Mohakhali C/A");
                listString.add("Mohakhali D.O.H.S(new)");
                listString.add("Mohammadpur");
                listString.add("Monipuripara");
                listString.add("Motijheel");
                listString.add("Mouchak");
                listString.add("Narayangonj");
                listString.add("Near Nandan Park");
                listString.add("New Baily Road");
                listString.add("Niketon Gulshan-1");
                listString.add("Nobodoy");
                listString.add("North Road");
                listString.add("Nowabpur");
                listString.add("Puran Dhaka");
                listString.add("Paltan");
                listString.add("Panthapath");
                listString.add("Pollobi");
                listString.add("Poribagh");
                listString.add("Purbachal");
                listString.add("Rampura");
                listString.add("SantiNagor");
                listString.add("Savar");
                listString.add("Shabujbag");
                listString.add("Shagunbagicha");
                listString.add("Shaorapara");
                listString.add("Shenpara");
                listString.add("Shyamoli");
                listString.add("Siddeshwari");
                listString.add("Sonargaon Road");
                listString.add("Sukrabad");
                listString.add("Tejgoan");
                listString.add("Tikatuli");
                listString.add("Tongi");
                listString.add("Uttara");
                listString.add("Vutergoli");
                listString.add("Warrie");
                listString.add("Zigatola");


                // Built before the listener but attached after it.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter.notifyDataSetChanged();
                // Listener and adapter are replaced together. A listener left over from Khulna's
                // 10-row list would receive positions from this 89-row adapter, and any position
                // from 10 upward would make list.get throw IndexOutOfBoundsException.
                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position 9 shows Banani; row 9 of list is the SubArea built with Banani
                        // and 48, and areasp becomes the text of its getId(). The attached adapter
                        // has the same 89 rows, so i runs from 0 to 88, ending at Zigatola with
                        // 310.
                        areasp = (list.get(i).getId() ) + "";
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                // Attaching the adapter last means the new listener is already in place whenever
                // the spinner reports a position from this adapter.
                spinnerArea.setAdapter(dataAdapter);
            }

            else if(citysp.contentEquals("Khulna")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                // Names such as "Dighalia " with a trailing space never reach the screen, since
                // the adapter is built from listString.
                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Batiaghata",336));
                list.add(new SubArea("Dacope",337));
                list.add(new SubArea("Dighalia ",339));
                list.add(new SubArea("Dumaria",338));
                list.add(new SubArea("Koyra",340));
                list.add(new SubArea("paikgachha",341));
                list.add(new SubArea("Phultala",342));
                list.add(new SubArea("Rupsa",343));
                list.add(new SubArea("Terokhada",344));


                listString.add("Select Area");
                listString.add("Batiaghata");
                listString.add("Dacope");
                listString.add("Dighalia");
                listString.add("Dumaria");
                listString.add("Koyra");
                listString.add("paikgachha");
                listString.add("Phultala");
                listString.add("Rupsa");
                listString.add("Terokhada");

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 9; position 9, Terokhada, is the last row and pairs
                        // with 344.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);

            }

            else if(citysp.contentEquals("Sylhet")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Balaganj",352));
                list.add(new SubArea("Beanibazar",337));
                list.add(new SubArea("Bishwanath ",353));
                list.add(new SubArea("Companiganj",355));
                list.add(new SubArea("Fenchuganj",356));
                list.add(new SubArea("Golabganj",357));
                list.add(new SubArea("Gowainghat",358));
                list.add(new SubArea("Jaintiapur",359));
                list.add(new SubArea("Kanaighat",360));
                list.add(new SubArea("Sylhet",361));
                list.add(new SubArea("Zakiganj",362));

                listString.add("Select Area");
                listString.add("Balagani");
                listString.add("Beanibazar");
                listString.add("Bishwanath");
                listString.add("Companiganj");
                listString.add("Fenchuganj");
                listString.add("Golabganj");
                listString.add("Gowainghat");
                listString.add("Jaintiapur");
                listString.add("Kanaighat");
                listString.add("Sylet");
                listString.add("Zakiganj");

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 11; the last row, Zakiganj, pairs with 362.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Rajshahi")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Bagha",363));
                list.add(new SubArea("Bagmara",364));
                list.add(new SubArea("Boalia ",372));
                list.add(new SubArea("Charghat",365));
                list.add(new SubArea("Durgapur",366));
                list.add(new SubArea("Godagari",367));
                list.add(new SubArea("Matihar",374));
                list.add(new SubArea("paba",369));
                list.add(new SubArea("Puthia",370));
                list.add(new SubArea("Rajpara",373));
                list.add(new SubArea("Shah Mokhdum",375));
                list.add(new SubArea("Tanore",371));


                listString.add("Select Area");
                listString.add("Bagha");
                listString.add("Bagmara");
                listString.add("Boalia");
                listString.add("Charghat");
                listString.add("Durgapur");
                listString.add("Godagori");
                listString.add("Matihar");
                listString.add("paba");
                listString.add("Puthia");
                listString.add("Rajpara");
                listString.add("Shah Mokhdum");
                listString.add("Tanore");

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 12; the last row, Tanore, pairs with 371.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Chittagong")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Anwara",317));
                list.add(new SubArea("Bandar(Chittagong port)",331));
                list.add(new SubArea("Banshkhali ",318));
                list.add(new SubArea("Boalkhali",319));
                list.add(new SubArea("Chandanaish",320));
                list.add(new SubArea("Chandgaon",330));
                list.add(new SubArea("Comilla",314));
                list.add(new SubArea("Double Mooring",333));
                list.add(new SubArea("Fatikchari",321));
                list.add(new SubArea("Hathazari",303));
                list.add(new SubArea("Kotwali",332));
                list.add(new SubArea("Lohagara",322));
                list.add(new SubArea("Mirsharai",323));
                list.add(new SubArea("Pahartali",334));
                list.add(new SubArea("Punchlaish",335));
                list.add(new SubArea("Patiya",324));
                list.add(new SubArea("Rangunia",325));
                list.add(new SubArea("Raozan",326));
                list.add(new SubArea("Sandwip",327));
                list.add(new SubArea("Satkania",328));
                list.add(new SubArea("Sitakunda",329));

                listString.add("Select Area");
                listString.add("Anwari");
                listString.add("Bandar(Chittagong port)");
                listString.add("Banshkhali");
                listString.add("Boalkhali");
                listString.add("Chandanaish");
                listString.add("Chandgaon");
                listString.add("Comilla");
                listString.add("Double Mooring");
                listString.add("Fatikchari");
                listString.add("Hathazari");
                listString.add("Kotwali");
                listString.add("Lohagara");
                listString.add("Mirsharai");
                listString.add("Pahartali");
                listString.add("Punchlaish");
                listString.add("Patiya");
                listString.add("Rangunia");
                listString.add("Raozan");
                listString.add("Sandwip");
                listString.add("Satkania");
                listString.add("Sitakunda");

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 21; the last row, Sitakunda, pairs with 329.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);
            }

            else if(citysp.contentEquals("Barisal")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();
                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Agailjhara",376));
                list.add(new SubArea("Babuganj",377));
                list.add(new SubArea("Bakerganj ",378));
                list.add(new SubArea("Banaripara",379));
                list.add(new SubArea("Barisal",382));
                list.add(new SubArea("Gournadi",380));
                list.add(new SubArea("Hizla",381));
                list.add(new SubArea("Mehendiganj",383));
                list.add(new SubArea("Muladi",384));
                list.add(new SubArea("Wazirpur",385));

                listString.add("Select Area");
                listString.add("Agailjhara");
                listString.add("Babuganj");
                listString.add("Bakerganj");
                listString.add("Banaripara");
                listString.add("Barisal");
                listString.add("Gournadi");
                listString.add("Hizla");
                listString.add("Mehendiganj");
                listString.add("Muladi");
                listString.add("Wazirpur");

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 10; the last row, Wazirpur, pairs with 385.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);
            }

            else if(citysp.contentEquals("Mymensingh")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Bhaluka",394));
                list.add(new SubArea("Dhobaura",391));
                list.add(new SubArea("Fulbaria ",398));
                list.add(new SubArea("Fulpur",393));
                list.add(new SubArea("Gaffargaon",395));
                list.add(new SubArea("Haluaghat",389));
                list.add(new SubArea("Iswarganj",397));
                list.add(new SubArea("Muktagacha",396));
                list.add(new SubArea("Mymensingh Sadar",399));
                list.add(new SubArea("Nandail",392));
                list.add(new SubArea("Trishal",400));

                listString.add("Select Area");
                listString.add("Bhaluka");
                listString.add("Dhobaura");
                listString.add("Fulbaria");
                listString.add("Fulpur");
                listString.add("Gaffargaon");
                listString.add("Haluaghat");
                listString.add("Iswarganj");
                listString.add("Muktagacha");
                listString.add("Mymensingh Sadar");
                listString.add("Nandail");
                listString.add("Trishal");

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 11; the last row, Trishal, pairs with 400.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);

            }

            else if(citysp.contentEquals("Rangpur")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Badarganj",404));
                list.add(new SubArea("Gangachara",401));
                list.add(new SubArea("Kaunia ",407));
                list.add(new SubArea("Mithapukur",402));
                list.add(new SubArea("Pirgacha",408));
                list.add(new SubArea("pirganj",406));
                list.add(new SubArea("Rangpur Sadar",405));
                list.add(new SubArea("Taraganj",403));

                listString.add("Select Area");
                listString.add("Badarganj");
                listString.add("Gangachara");
                listString.add("Kaunia");
                listString.add("Mithapukur");
                listString.add("Pirgacha");
                listString.add("pirganj");
                listString.add("Rangpur Sadar");
                listString.add("Taraganj");

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 8; the last row, Taraganj, pairs with 403.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Bogra")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Adamdighi",415));
                list.add(new SubArea("Bogra Sadar",410));
                list.add(new SubArea("Dhunat ",418));
                list.add(new SubArea("Dupchanchia",416));
                list.add(new SubArea("Gabtal",411));
                list.add(new SubArea("Kahaloo",419));
                list.add(new SubArea("Nandigram",417));
                list.add(new SubArea("Sariakandi",412));
                list.add(new SubArea("Shajahanpur",409));
                list.add(new SubArea("Sherpur",420));
                list.add(new SubArea("Shibganj",414));
                list.add(new SubArea("Sonatola",413));

                listString.add("Select Area");
                listString.add("Adamdighi");
                listString.add("Bogra Sadar");
                listString.add("Dhunat");
                listString.add("Dupchanchia");
                listString.add("Gabtal");
                listString.add("Kahaloo");
                listString.add("Nandigram");
                listString.add("Sariakandi");
                listString.add("Shajahanpur");
                listString.add("Sherpur");
                listString.add("Shibganj");
                listString.add("Sonatola");
                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 12; the last row, Sonatola, pairs with 413.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);
            }

            else if(citysp.contentEquals("Dinajpur")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Birampur",427));
                list.add(new SubArea("Birganj",423));
                list.add(new SubArea("Birol ",428));
                list.add(new SubArea("Bochaganj",430));
                list.add(new SubArea("Chirirbandar",424));
                list.add(new SubArea("Dinajpur Sadar",433));
                list.add(new SubArea("Fulbar",429));
                list.add(new SubArea("Ghoraghat",431));
                list.add(new SubArea("Hakimpur",432));
                list.add(new SubArea("Kaharole",425));
                list.add(new SubArea("Khansama",421));
                list.add(new SubArea("Nawabganj",426));
                list.add(new SubArea("Parbatipur",422));

                listString.add("Select Area");
                listString.add("Birampur");
                listString.add("Birganj");
                listString.add("Birol");
                listString.add("Bochaganj");
                listString.add("Chirirbandar");
                listString.add("Dinajpur Sadar");
                listString.add("Fulbar");
                listString.add("Ghoraghat");
                listString.add("Hakimpur");
                listString.add("Kaharole");
                listString.add("Khansama");
                listString.add("Nawabganj");
                listString.add("Parbatipur");

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 13; the last row, Parbatipur, pairs with 422.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Netrokona")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Atpara",437));
                list.add(new SubArea("Barhatta",441));
                list.add(new SubArea("Durgapur ",366));
                list.add(new SubArea("Kalma Kanda",435));
                list.add(new SubArea("Khaliajuri",440));
                list.add(new SubArea("Kendua",443));
                list.add(new SubArea("Madan",439));
                list.add(new SubArea("Mohanganj",434));
                list.add(new SubArea("Netrokona sadar",442));
                list.add(new SubArea("Purbadhala",436));

                listString.add("Select Area");
                listString.add("Atpara");
                listString.add("Barhatta");
                listString.add("Durgapur");
                listString.add("Kalma Kanda");
                listString.add("Khaliajuri");
                listString.add("Kendua");
                listString.add("Madan");
                listString.add("Mohanganj");
                listString.add("Netrokona sadar");
                listString.add("Purbadhala");

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 10; the last row, Purbadhala, pairs with 436.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);



            }

            else if(citysp.contentEquals("Bagerhat")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Bagerhat Sadar",446));
                list.add(new SubArea("Chitalmari",451));
                list.add(new SubArea("Fakirhat ",452));
                list.add(new SubArea("Kachua",445));
                list.add(new SubArea("Mollahat",449));
                list.add(new SubArea("Mongla",447));
                list.add(new SubArea("moralganj",444));
                list.add(new SubArea("Rampal",450));
                list.add(new SubArea("Sarankhola",448));

                listString.add("Select Area");
                listString.add("Bagerhat Sadar");
                listString.add("Chitalmari");
                listString.add("Fakirhat");
                listString.add("Kachua");
                listString.add("Mollahat");
                listString.add("Mongla");
                listString.add("moralganj");
                listString.add("Rampal");
                listString.add("Sarankhola");





                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 9; the last row, Sarankhola, pairs with 448.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Comilla")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Barura",465));
                list.add(new SubArea("Brahmanpara",460));
                list.add(new SubArea("Burichang ",455));
                list.add(new SubArea("Chandina",466));
                list.add(new SubArea("Chouddagram",461));
                list.add(new SubArea("Comilla Sadar",463));
                list.add(new SubArea("Daudkandi",456));
                list.add(new SubArea("Debidwar",469));
                list.add(new SubArea("Homna",453));
                list.add(new SubArea("Laksam",458));
                list.add(new SubArea("Meghna",462));
                list.add(new SubArea("Monoharganj",459));
                list.add(new SubArea("Muradnagar",454));
                list.add(new SubArea("Nangolkot",464));


                listString.add("Select Area");
                listString.add("Barura");
                listString.add("Brahmanpara");
                listString.add("Burichang");
                listString.add("Chandina");
                listString.add("Chouddagram");
                listString.add("Comilla Sadar");
                listString.add("Daudkandi");
                listString.add("Debidwar");
                listString.add("Homna");
                listString.add("Laksam");
                listString.add("Meghna");
                listString.add("Monoharganj");
                listString.add("Muradnagar");
                listString.add("Nangolkot");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 14; the last row, Nangolkot, pairs with 464.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Jessore")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Abhaynagar",473));
                list.add(new SubArea("Bagher Para",470));
                list.add(new SubArea("Chougachha ",476));
                list.add(new SubArea("Jessore Sadar",477));
                list.add(new SubArea("Jhikargacha",474));
                list.add(new SubArea("Keshabpur",471));
                list.add(new SubArea("Monirampur",475));
                list.add(new SubArea("Sharsha",472));

                listString.add("Select Area");
                listString.add("Abhaynagar");
                listString.add("Bagher Para");
                listString.add("Chougachha");
                listString.add("Jessore Sadar");
                listString.add("Jhikargacha");
                listString.add("Keshabpur");
                listString.add("Monirampur");
                listString.add("Sharsha");



                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 8; the last row, Sharsha, pairs with 472.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);



            }

            else if(citysp.contentEquals("Kishoreganj")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Austagram",473));
                list.add(new SubArea("Bajitpur",470));
                list.add(new SubArea("Bhairab ",476));
                list.add(new SubArea("Hossainpur",477));
                list.add(new SubArea("Itna",474));
                list.add(new SubArea("Karimganj",477));
                list.add(new SubArea("Katiadi",474));
                list.add(new SubArea("Kishoreganj Sadar",471));
                list.add(new SubArea("Kuliarchar",475));
                list.add(new SubArea("Mithamaine",475));
                list.add(new SubArea("Nikli",475));
                list.add(new SubArea("Pakundia",475));
                list.add(new SubArea("Tarail",475));

                listString.add("Select Area");
                listString.add("Austagram");
                listString.add("Bajitpur");
                listString.add("Bhairab");
                listString.add("Hossainpur");
                listString.add("Itna");
                listString.add("Karimganj");
                listString.add("Katiadi");
                listString.add("Kishoreganj Sadar");
                listString.add("Kuliarchar");
                listString.add("Mithamaine");
                listString.add("Nikli");
                listString.add("Pakundia");
                listString.add("Tarail");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Kurigram")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Bhurungamari",496));
                list.add(new SubArea("Chilmari",493));
                list.add(new SubArea("Fulbari ",499));
                list.add(new SubArea("Kurigram Sadar",497));
                list.add(new SubArea("Nageswari",495));
                list.add(new SubArea("Rajibpur",494));
                list.add(new SubArea("Rowmari",500));
                list.add(new SubArea("Ulipur",498));

                listString.add("Select Area");
                listString.add("Bhurungamari");
                listString.add("Chilmari");
                listString.add("Fulbari");
                listString.add("Kurigram Sadar");
                listString.add("Nageswari");
                listString.add("Rajibpur");
                listString.add("Rowmari");
                listString.add("Ulipur");



                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 8; the last row, Ulipur, pairs with 498.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Narayanganj")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Araihazar",501));
                list.add(new SubArea("Bandar",504));
                list.add(new SubArea("Narayanganj Sadar",502));
                list.add(new SubArea("Rupganj",505));
                list.add(new SubArea("Sonargoan",503));

                listString.add("Select Area");
                listString.add("Araihazar");
                listString.add("Bandar");
                listString.add("NNarayanganj Sadar");
                listString.add("Rupganj");
                listString.add("Sonargoan");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 5; the last row, Sonargoan, pairs with 503.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);



            }

            else if(citysp.contentEquals("Moulvibazar")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Baralekha",511));
                list.add(new SubArea("Juri",510));
                list.add(new SubArea("Kamalganj",508));
                list.add(new SubArea("Kulaura",506));
                list.add(new SubArea("Moulvibazar Sadar",512));
                list.add(new SubArea("Rajnagar",509));
                list.add(new SubArea("Sreemangal",507));


                listString.add("Select Area");
                listString.add("Baralekha");
                listString.add("Juri");
                listString.add("Kamalganj");
                listString.add("Kulaura");
                listString.add("Moulvibazar Sadar");
                listString.add("Rajnagar");
                listString.add("Sreemangal");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 7; the last row, Sreemangal, pairs with 507.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);




            }

            else if(citysp.contentEquals("Munshiganj")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Louhajanj",513));
                list.add(new SubArea("Munshiganj Sadar",516));
                list.add(new SubArea("Serajdikhan",515));
                list.add(new SubArea("Sreenagar",517));
                list.add(new SubArea("Tongibari",514));


                listString.add("Select Area");
                listString.add("Louhajanj");
                listString.add("Munshiganj Sadar");
                listString.add("Serajdikhan");
                listString.add("Sreenagar");
                listString.add("Tongibari");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 5; the last row, Tongibari, pairs with 514.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Naogaon")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Atrai",525));
                list.add(new SubArea("Badalgachi",521));
                list.add(new SubArea("Dhamoirhat",518));
                list.add(new SubArea("Manda",526));
                list.add(new SubArea("Mohadevpur",522));
                list.add(new SubArea("Naogaon Sadar",519));
                list.add(new SubArea("Niamatpur",527));
                list.add(new SubArea("Patnitola",523));
                list.add(new SubArea("Porsha",520));
                list.add(new SubArea("Raninagar",528));
                list.add(new SubArea("Sapahar",524));


                listString.add("Select Area");
                listString.add("Atrai");
                listString.add("Badalgachi");
                listString.add("Dhamoirhat");
                listString.add("Manda");
                listString.add("Mohadevpur");
                listString.add("Naogaon Sadar");
                listString.add("Niamatpur");
                listString.add("Patnitola");
                listString.add("Porsha");
                listString.add("Raninagar");
                listString.add("Sapahar");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 11; the last row, Sapahar, pairs with 524.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Narail")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Kalia",529));
                list.add(new SubArea("Lohagara",531));
                list.add(new SubArea("Norail Sadar",530));


                listString.add("Select Area");
                listString.add("Kalia");
                listString.add("Lohagara");
                listString.add("Norail Sadar");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Norsingdi")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Shibpur",533));
                list.add(new SubArea("Belabo",534));
                list.add(new SubArea("Monohardi",532));
                list.add(new SubArea("Palash",536));
                list.add(new SubArea("Raipura",535));


                listString.add("Select Area");
                listString.add("Shibpur");
                listString.add("Belabo");
                listString.add("Monohardi");
                listString.add("Palash");
                listString.add("Raipura");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 5; the last row, Raipura, pairs with 535.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Natore")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Bagatipara",537));
                list.add(new SubArea("Baraigram",541));
                list.add(new SubArea("Gurudaspur",539));
                list.add(new SubArea("Lalpur",538));
                list.add(new SubArea("Natore Sadar",542));
                list.add(new SubArea("Singra",540));


                listString.add("Select Area");
                listString.add("Bagatipara");
                listString.add("Baraigram");
                listString.add("Gurudaspur");
                listString.add("Lalpur");
                listString.add("Natore Sadar");
                listString.add("Singra");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 6; the last row, Singra, pairs with 540.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Nilphamari")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Dimla",545));
                list.add(new SubArea("Domar",543));
                list.add(new SubArea("Jaldhaka",547));
                list.add(new SubArea("Kishoreganj",546));
                list.add(new SubArea("Nilphamari Sadar",544));
                list.add(new SubArea("Syedpur",548));


                listString.add("Select Area");
                listString.add("Dimla");
                listString.add("Domar");
                listString.add("Jaldhaka");
                listString.add("Kishoreganj");
                listString.add("Nilphamari Sadar");
                listString.add("Syedpur");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 6; the last row, Syedpur, pairs with 548.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);


            }

            else if(citysp.contentEquals("Noakhali")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Begumganj",552));
                list.add(new SubArea("Chatkhil",549));
                list.add(new SubArea("Companiganj",554));
                list.add(new SubArea("Hatiya",553));
                list.add(new SubArea("Kabirhat",557));
                list.add(new SubArea("Noakhali Sadar",555));
                list.add(new SubArea("Senbug",550));
                list.add(new SubArea("Shubarnachar",551));
                list.add(new SubArea("Sunaimori",556));

                listString.add("Select Area");
                listString.add("Begumganj");
                listString.add("Chatkhil");
                listString.add("Companiganj");
                listString.add("Hatiya");
                listString.add("Kabirhat");
                listString.add("Noakhali Sadar");
                listString.add("Senbug");
                listString.add("Shubarnachar");
                listString.add("Sunaimori");


                // Two adapters wrap the same listString; the spinner keeps the one attached last,
                // after the listener, so the rows shown are the same either way.
                ArrayAdapter<String> dataAdaptercom = new ArrayAdapter<String>(AddPropertyActivity.this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                spinnerArea.setAdapter(dataAdaptercom);
                dataAdaptercom = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdaptercom.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 9; the last row, Sunaimori, pairs with 556.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdaptercom);

            }

            else if(citysp.contentEquals("Pabna")){
                final List<SubArea> list = new ArrayList<SubArea>();
                List<String> listString = new ArrayList<String>();

                list.add(new SubArea("Select Area",0));
                list.add(new SubArea("Atghoria",560));
                list.add(new SubArea("Bera",566));
                list.add(new SubArea("Bhangura",563));
                list.add(new SubArea("Chatmohar",561));
                list.add(new SubArea("Foridpur",558));
                list.add(new SubArea("Ishurdi",564));
                list.add(new SubArea("Pabna Sada",562));
                list.add(new SubArea("Santhia",559));
                list.add(new SubArea("Sujanagar",565));


                listString.add("Select Area");
                listString.add("Atghoria");
                listString.add("Bera");
                listString.add("Bhangura");
                listString.add("Chatmohar");
                listString.add("Foridpur");
                listString.add("Ishurdi");
                listString.add("Pabna Sadar");
                listString.add("Santhia");
                listString.add("Sujanagar");


                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.tvCountryName, listString);
                dataAdapter2.notifyDataSetChanged();

                spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // i runs from 0 to 9; the last row, Sujanagar, pairs with 565.
                        areasp = (list.get(i).getId() ) + "";

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerArea.setAdapter(dataAdapter2);

            }
    }

    /**
     * City selection cleared: citysp, areasp and the area spinner keep their values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Radio click handler that receives the tapped view; the cast requires it to be a RadioButton.
     * An id other than the two radios leaves flatRadioResCom as it was.
     */
    public void comORres(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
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
     * Submit handler. It refuses to start without a network and otherwise asks for confirmation.
     * On Yes it snapshots the form, stops at the first empty required field, then checks area and
     * type, and then either sends or opens the login screen. On No nothing changes.
     */
    public void PostSubmit(View view) {
        // Checked before the dialog opens; PropertyPost checks again after Yes, because the
        // connection can drop while the dialog is up.
        if (isNetworkAvailable()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.MyDialogTheme);
            alertDialog.setTitle("Do you want to submit?");
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The snapshot is taken at the moment Yes is pressed, so text typed after that
                    // is not part of this request.
                    etCommentstr=etComment.getText().toString();
                    etDescriptionstr=etDescription.getText().toString();
                    etaddressstr=etaddress.getText().toString();
                    etLandLordInformationstr=etLandLordInformation.getText().toString();
                    etProspectiveBstr=etProspectiveB.getText().toString();
                    etCommisionstr=etCommision.getText().toString();
                    etLastSellingPricestr=etLastSellingPrice.getText().toString();
                    etAskingPricestr=etAskingPrice.getText().toString();
                    etRoadNostr=etRoadNo.getText().toString();
                    etPlotNostr=etPlotNo.getText().toString();
                    // Reads the size field the type spinner made visible; before any type is
                    // chosen, pTypeFlag is false and the plain field is read.
                    if(pTypeFlag)
                    {
                        etpropertysizeStr = etPropertySizeKatha.getText().toString();
                    }
                    else
                    {
                        etpropertysizeStr = etPropertySize.getText().toString();
                    }
                    // A new name is drawn on every Yes, even when a check below then stops the
                    // submit or no picture is attached.
                    imagename=createRandomImagePath(8);
                    // Without a picture, image keeps its earlier value, which is "" if nothing was
                    // ever encoded.
                    if(bitmap!=null)
                    {
                        // Encoding happens before the checks below, so it runs even when one of
                        // them stops the submit.
                        image=getStringImage(bitmap);
                    }

                    // The checks run in this order and stop at the first empty field: commission,
                    // last selling price, asking price, road number, plot number, size. Only that
                    // field gets an error, so filling it and pressing Yes again may reveal the
                    // next one.
                    if(etCommisionstr.isEmpty())
                    {
                        etCommision.setError("Commision Can not be blank");
                        Toast.makeText(AddPropertyActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                    } else if(etLastSellingPricestr.isEmpty())
                    {
                        etLastSellingPrice.setError("Lase seeling price Can not be blank");
                        Toast.makeText(AddPropertyActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                    }else if(etAskingPricestr.isEmpty())
                    {
                        etAskingPrice.setError("Asking price can not be blank");
                        Toast.makeText(AddPropertyActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                    }
                    else if(etRoadNostr.isEmpty())
                    {
                        etRoadNo.setError("Road no can not be blank");
                        Toast.makeText(AddPropertyActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                    }
                    else if(etPlotNostr.isEmpty())
                    {
                        etPlotNo.setError("Plot no can not be blank");
                        Toast.makeText(AddPropertyActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                    }
                    else if(etpropertysizeStr.isEmpty())
                    {
                        (pTypeFlag ? etPropertySizeKatha : etPropertySize).setError("Property size can not be blank");
                        Toast.makeText(AddPropertyActivity.this, "Fill up Recommended fields", Toast.LENGTH_SHORT).show();
                    }
                    else if(areasp == null || areasp.equals("0") || propertytype == 0)
                    {
                        Toast.makeText(AddPropertyActivity.this, "Select city, area and property type", Toast.LENGTH_SHORT).show();
                    }
                    else if(preparences.isLogedIn())
                    {
                        // The callbacks in send hide this again once the request ends.
                        progressBar.setVisibility(View.VISIBLE);
                        PropertyPost();
                    }
                    else {

                        startActivity(new Intent(AddPropertyActivity.this, LoginActivity.class));

                    }
                }
            });

            // No closes the dialog; the snapshot fields keep the values from any earlier Yes.
            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    return;
                }
            });
            alertDialog.show();
        }
else {
            // Offline: only a toast, no dialog; PropertyPost's settings dialog is shown only when
            // the network drops after Yes.
            Toast.makeText(this, "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes picture results by request code: the first two are URI picks, REQUEST_CAMERA is the
     * camera, and the last branch takes any other successful result carrying an intent. The
     * catch-all must stay last, or it would take camera results, which carry a bitmap extra rather
     * than a URI. Cancelled results match no branch and leave bitmap and the preview unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getBitmap loads the full-size image behind the URI through the content resolver.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                // If loading fails, the error is printed and bitmap is cleared, so neither the
                // preview nor the upload shows an older picture.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);

            } catch(IOException e)
            {
                e.printStackTrace();
                bitmap = null;
            }
            // setImageBitmap with null clears the preview, which happens when the load failed.
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);

        }
        else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);

            } catch(IOException e)
            {
                e.printStackTrace();
                bitmap = null;
            }
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);

        }
        else if (requestCode==REQUEST_CAMERA && resultCode==RESULT_OK && data!=null) {
            // Camera result: the thumbnail comes in the "data" extra
            bitmap = (Bitmap) data.getExtras().get("data");
            // takePhoto starts the capture without EXTRA_OUTPUT, so this small bitmap is the only
            // picture the camera hands back, and it is what PostSubmit encodes and uploads.
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
        }
        else if(resultCode==RESULT_OK && data!=null)
        {
            Uri filePath = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);

            } catch(IOException e)
            {
                e.printStackTrace();
                bitmap = null;
            }
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compresses bmp to JPEG at quality 100 in memory and returns it as Base64 text.
     * Base64.DEFAULT wraps lines, so the text has a line break after every 76 characters; a
     * 30,000-byte JPEG becomes 40,000 characters plus those breaks. PostSubmit calls this only
     * when bitmap is not null.
     */
    public String getStringImage(Bitmap bmp){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }
    /**
     * Handles clicks from views that use the activity as their listener; in onCreate only
     * buttonChoose is registered, and its click opens the picture source dialog.
     */
    @Override
    public void onClick(View view) {
        if(view.getId()== R.id.buttonChoose)
        {
            takePhoto(imageView);
        }
    }
    /**
     * Builds an image name of len characters, each drawn independently from ImageNameCharacters.
     * With len 8 and the 26 characters of that string, each position is one of 26 picks. Nothing
     * checks the result against names used before, so two submits can produce the same name.
     */
    public String createRandomImagePath(int len){
        // Sized to len, so createRandomImagePath(8) fills the builder to exactly 8 characters
        // without growing it.
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            // nextInt with the string length as bound returns 0 up to length minus 1, so charAt
            // never goes out of range. An empty ImageNameCharacters would make nextInt throw
            // IllegalArgumentException.
            sb.append(ImageNameCharacters.charAt(random.nextInt(ImageNameCharacters.length())));
        }
        return sb.toString();
    }

    /**
     * Shows a dialog without a title that offers camera, gallery or cancel. Each choice dismisses
     * the dialog, and the picture arrives later in onActivityResult under the request code used to
     * start it.
     */
    public void takePhoto(View view){
        final Dialog dialog = new Dialog(AddPropertyActivity.this);
        // requestWindowFeature has to come before setContentView, or the Dialog throws when the
        // feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_add_image);

        // These ids are searched in dialog_for_add_image; if one were missing, findViewById would
        // return null and its setOnClickListener call below would throw.
        LinearLayout llTakePhoto = dialog.findViewById(R.id.llTakePhoto);
        LinearLayout llGallery = dialog.findViewById(R.id.llFromGallery);

        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        llTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The CAMERA permission request uses REQUEST_CAMERA as its code, the same value
                // as the capture request. onRequestPermissionsResult relies on that value to start
                // the camera once the permission is granted.
                if(ActivityCompat.checkSelfPermission(AddPropertyActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                {
                    ActivityCompat.requestPermissions(AddPropertyActivity.this,new String[]{android.Manifest.permission.CAMERA},REQUEST_CAMERA);
                }
                else
                {
                    // Permission already granted: the camera starts at once.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent,REQUEST_CAMERA);
                }

                // Dismissed in both cases, so after a permission prompt the dialog is gone and the
                // camera is started from onRequestPermissionsResult instead.
                dialog.dismiss();
            }
        });

        llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent pickIntent = new Intent();
                pickIntent.setType("image/*");
                pickIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(pickIntent,REQUEST_GALLERY);
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Reads the current permission state instead of grantResults. If the permission was denied,
     * nothing starts, and the user has to pick the camera option again to be asked again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == REQUEST_CAMERA) {
            if(ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(i,REQUEST_CAMERA);
            }

        }
    }
    /**
     * Last network check before sending. Online, it goes on to send; offline, it offers the
     * wireless settings and sends nothing, so the user has to submit again after connecting.
     */
    private void PropertyPost() {

        // Offline here shows a dialog rather than the toast PostSubmit uses, because the
        // connection was present when the confirmation opened.
        if(!isNetworkAvailable()) {
            new AlertDialog.Builder(this)
                    .setTitle("You are browsing offline!")
                    .setMessage("Do you want to connect to the server?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(getApplicationContext(),
                                    "Connecting...", Toast.LENGTH_SHORT)
                                    .show();
                            // Opens the system wireless settings; this activity stays underneath,
                            // and nothing is retried on return.
                            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        // Closes the dialog without sending anything.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            send();
        }
    }
    /**
     * Enqueues the sendProperty call. Retrofit runs it off the main thread and delivers onResponse
     * or onFailure on the main thread, which is why both callbacks can touch views and show
     * toasts.
     */
    private void send() {
        // The argument order has to match the parameter order of APIService.sendProperty exactly.
        // Most of these values are Strings, so swapping two of them would still compile and would
        // silently send data under the wrong name. areasp holds the decimal id of a selected area:
        // PostSubmit sends nothing while it is null or "0", the id of "Select Area".
        mAPIService.sendProperty(citysp,preparences.getUid(),Integer.parseInt(areasp),etpropertysizeStr,reminderDate,flatRadioResCom,etPlotNostr,etRoadNostr,etAskingPricestr,etLastSellingPricestr,
                etCommisionstr,etProspectiveBstr,etLandLordInformationstr,propertytype,etaddressstr,etDescriptionstr,imagename,image,etCommentstr).enqueue(new Callback<Post>() {

            // Any status from 200 to 299 counts as success; the Post body is not read.
            @Override
            public void onResponse(Call<Post> call, Response<Post> response){
                // An error status keeps the form open with its values, as a failure does.
                if (!response.isSuccessful()) {
                    Toast.makeText(AddPropertyActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                // Once the server has accepted the listing, finish returns to the previous screen;
                // the form is not cleared, since the activity is closing.
                Toast.makeText(AddPropertyActivity.this,"Success", Toast.LENGTH_SHORT).show();
                finish();
                progressBar.setVisibility(View.GONE);
            }
            // Called when no response arrived or it could not be converted to Post. The toast
            // appends t's toString, its class name and message, and the form stays filled so the
            // user can submit again.
            @Override
            public void onFailure(Call<Post> call, Throwable t) {
                Toast.makeText(AddPropertyActivity.this,"Server Not found"+t, Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * True when there is an active network that is connected or still connecting, so a network
     * that is only connecting also passes. False when getActiveNetworkInfo returns null, which
     * happens when there is no default network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * The up arrow closes the form without asking, and typed values are lost; super is still
     * called for every item, home included.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
