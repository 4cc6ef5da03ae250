/*
 * Lists properties fetched from the server and lets the user narrow them with a search box.
 * onCreate empties the shared BaseUrl.PROPERTIES list and enqueues the properties request through
 * ProvideCallBack. On a 200 reply it copies the matching entries into that list and hands the list
 * to a ViewAdapter. The search box is wired up at once, before any reply arrives. Typing filters
 * BaseUrl.PROPERTIES into a new list for the adapter, so the shared list stays whole for
 * ViewDetailsActivity to look entries up in.
 */
package com.example.realestatehelper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PropertyViewActivity extends AppCompatActivity implements SearchView.OnQueryTextListener{
    private RecyclerView recyclerview;
    private List<Properties> properties=new ArrayList<>();
    private List<Properties> propertiesFiltered=new ArrayList<>();

    ViewAdapter adapter;
    private RecyclerView.LayoutManager manager;
    private ProvideCallBack callBack;
    ProgressBar progressBar;
    private MySharedPreparences preparences;
    SearchView searchView;

    /**
     * Both values come from the launching intent. A tag of 1 shows the single property whose id
     * equals propidtag. Any other value, including 0 when the extra is absent, shows the
     * properties whose user id equals the one kept in preparences.
     */
    int propidtag=0;
    int tag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_view);
        getSupportActionBar().setTitle("View Property");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerview=findViewById(R.id.recyclerview);
        preparences=new MySharedPreparences(this);
        progressBar=findViewById(R.id.progressbarcom);
        progressBar.setVisibility(View.VISIBLE);
        manager=new LinearLayoutManager(this);
        Intent intent=getIntent();
        propidtag=intent.getIntExtra("propertyid",0);
        tag=intent.getIntExtra("tag",0);

        recyclerview.setLayoutManager(manager);
        recyclerview.setHasFixedSize(true);
        callBack=new ProvideCallBack(this);
        if (isNetworkAvailable()){
            // Emptied first so that opening this screen again does not append the same entries a
            // second time.
            BaseUrl.PROPERTIES.clear();
            Call<Properties[]> caller=callBack.getProperties();
            caller.enqueue(new Callback<Properties[]>() {
                @Override
                public void onResponse(Call<Properties[]> call, Response<Properties[]> response) {

                    // Any status other than 200 hides the progress bar with a message and sets no
                    // adapter, so the search box then has nothing to filter.
                    if (response.code()==200) {
                        if (tag==1){
                            progressBar.setVisibility(View.GONE);
                            // Ids arrive as strings and are parsed to int for the comparison; for
                            // example, a propidtag of 7 keeps only the entry whose id is "7".
                            properties = Arrays.asList(response.body());
                            for (int i=0;i<properties.size();i++){
                                if (propidtag==Integer.parseInt(properties.get(i).getId())){
                                    BaseUrl.PROPERTIES.add(properties.get(i));
                                }
                            }
                            // The adapter gets the shared list itself, not a copy, until the first
                            // search swaps in a filtered list.
                            adapter = new ViewAdapter(PropertyViewActivity.this, BaseUrl.PROPERTIES);
                            recyclerview.setAdapter(adapter);
                        }

                        else {
                            progressBar.setVisibility(View.GONE);
                            properties = Arrays.asList(response.body());
                            for (int i=0;i<properties.size();i++){
                                // Compares against the owner's user id rather than the property
                                // id, so only this user's listings are kept.
                                if (preparences.getUid()==Integer.parseInt(properties.get(i).getUserId())){
                                    BaseUrl.PROPERTIES.add(properties.get(i));
                                }
                            }
                            adapter = new ViewAdapter(PropertyViewActivity.this, BaseUrl.PROPERTIES);
                            recyclerview.setAdapter(adapter);
                        }

                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(PropertyViewActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Properties[]> call, Throwable t) {
                    // A network failure only hides the spinner; no message or list is shown.
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
        else {
            // Offline, no request is made and the progress bar stays visible.
            Toast.makeText(this, "No network available", Toast.LENGTH_SHORT).show();
        }
        setupSearchView();

    }
    public void setupSearchView() {


        searchView = findViewById(R.id.searchView);
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(true);
        searchView.setQueryHint("Search by area/address/size");


    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // unavailable.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {

            finish();
        }
        // The item still goes to the superclass after finishing, so other items keep their default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {

        // Returning false leaves the submit action to SearchView; filtering already happens on
        // each change of text.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Always filters from the full shared list, so deleting characters widens the results
        // again.
        List<Properties> filteredModelList = filter(BaseUrl.PROPERTIES, s);
        // The adapter only exists once the properties have been loaded
        if (adapter != null) {
            adapter.setFilter(filteredModelList);
        }
        return true;
    }

    private List<Properties> filter(List<Properties> models, String query) {
        // Matching ignores case: the query and each field are lowercased before a substring test.
        // For example, "park" matches an area "North Park". An empty query is contained in every
        // string, so it keeps every entry.
        query = query.toLowerCase();

        final List<Properties> filteredModelList = new ArrayList<>();

        for (Properties model : models) {

            final String area = model.getAreaTitle().toLowerCase();
            final String size = model.getPropertySize().toLowerCase();
            final String address = model.getAddress().toLowerCase();

            if (area.contains(query) || size.contains(query) || address.contains(query)) {

                filteredModelList.add(model);

            }
        }
        return filteredModelList;
    }
}
