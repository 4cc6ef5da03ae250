/*
 * Collects a username and password, checks that neither is empty, and sends them through the API
 * service asynchronously. A success value of 1 stores the first returned user's name, email and id
 * plus a logged-in flag in the preferences wrapper, then closes the screen. Any other reply shows
 * an error toast and keeps the screen open.
 */
package com.example.realestatehelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    private EditText etUserNamee,etPasswordd;
    private Button btnLoginn;
    /**
     * Hold the texts read on the latest tap and are overwritten on each click, so they only mean
     * something inside that click.
     */
    private String etUserNameestr,etPassworddstr;
    APIService service;
    ProgressBar progressBar;
    MySharedPreparences preparences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        etUserNamee=findViewById(R.id.etUserNamee);
        etPasswordd=findViewById(R.id.etPasswordd);
        btnLoginn=findViewById(R.id.btnLoginn);
        service= ApiUtils.getAPIService();
        progressBar=findViewById(R.id.progressbar);
        preparences=new MySharedPreparences(this);
        btnLoginn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etUserNameestr=etUserNamee.getText().toString();
                etPassworddstr=etPasswordd.getText().toString();
                // Only one error is shown per tap, because the password is checked only when the
                // username is non-empty. isEmpty does not trim, so input made only of spaces
                // passes.
                if(etUserNameestr.isEmpty())
                {
                    etUserNamee.setError("Username can not blank");
                }
                else if(etPassworddstr.isEmpty())
                {
                    etPasswordd.setError("Password can not blank");
                }
                else
                {
                    // Shown before the request starts, and both onResponse and onFailure hide it
                    // again, so every finished call clears it.
                    progressBar.setVisibility(View.VISIBLE);
                    service.sendLogin(etUserNameestr,etPassworddstr).enqueue(new Callback<LoginResult>() {
                        @Override
                        public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                            progressBar.setVisibility(View.GONE);
                            // A success value of 1 means logged in. Any other value, or no body
                            // on an error status, is reported as a wrong password.
                            if (response.body()!=null && response.body().getSuccess()==1)
                            {

                                Toast.makeText(LoginActivity.this, "Success", Toast.LENGTH_SHORT).show();

                                // Only the first user entry is read, so a success reply must carry
                                // at least one user.
                                preparences.setUSER_NAME(response.body().getUser().get(0).getName());
                                preparences.setEmail(response.body().getUser().get(0).getEmail());
                                preparences.setUid(response.body().getUser().get(0).getId());
                                // The flag is written last, after the profile values, and finish
                                // then returns to whichever screen opened login.
                                preparences.setLogedInData(true);
                                finish();

                            }
                            else{

                                Toast.makeText(LoginActivity.this, "Wrong password", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<LoginResult> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            // Concatenating the Throwable uses its toString, so the toast shows
                            // the exception class and message.
                            Toast.makeText(LoginActivity.this, "Connection Error"+t, Toast.LENGTH_LONG).show();

                        }
                    });
                }
            }
        });


    }
}
