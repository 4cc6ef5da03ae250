/*
 * Binds comment records to rows that show the creation date, text, a property label and the
 * follow-up date, each with Details and Delete buttons. Details opens the property view with the
 * comment's property id and a tag of 1. Delete asks for confirmation, then sends a delete request
 * by comment id. On HTTP 200 it shows the reply's success value and starts the comment
 * notification screen. The API service is fetched when holders are created, so it is set before
 * any row can be clicked.
 */
package com.example.realestatehelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCommentAdapter extends RecyclerView.Adapter<PostCommentAdapter.PostCommentHolder> {
    private Context context;
    private List<Comment> comments;
    /**
     * Assigned in onCreateViewHolder rather than the constructor, and used by the delete buttons.
     */
    APIService service;


    public PostCommentAdapter(Context context, List<Comment> comments) {
        this.context = context;
        // The list is kept by reference, and getItemCount reads its size at each call.
        this.comments = comments;

    }

    @NonNull
    @Override
    public PostCommentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        service= ApiUtils.getAPIService();
        return new PostCommentHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_comment, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull final PostCommentHolder commentHolder, @SuppressLint("RecyclerView") final int position)
    {

        commentHolder.tvdate.setText(comments.get(position).getCreateDate());
        String propertytype="";
        // A type label is built only when a type is present: "1" gives "Apartment/Flat", "2" gives
        // "Land", and any other value leaves the label empty, so the row reads " at " plus the area.
        if(comments.get(position).getPropertyType()!=null)
        {
            if (comments.get(position).getPropertyType().equals("1")) {
                propertytype = "Apartment/Flat";
            } else if (comments.get(position).getPropertyType().equals("2")) {
                propertytype = "Land";
            }

        }


        commentHolder.tvContent.setText(comments.get(position).getComment());
        commentHolder.tvproperty.setText(propertytype+" at "+comments.get(position).getAreaTitle());
        // The follow-up date is shown as received, after a fixed prefix.
        commentHolder.tvReminderDate.setText("Follow Up Date : " +comments.get(position).getReminderDate());
        commentHolder.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The property id is parsed to an int for the extra, so it must be a whole-number
                // string. Tag 1 goes with it.
                context.startActivity(new Intent(context, PropertyViewActivity.class).putExtra("propertyid",Integer.parseInt(comments.get(position).getPropertyId())).putExtra("tag",1));
            }
        });
        commentHolder.btndelte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is deleted until Yes is pressed.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.MyDialogTheme);
                alertDialog.setTitle("Do you want to Delete ?");

                alertDialog.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The comment id is parsed to an int in the same way as the
                                // property id.
                                service.deleteComment(Integer.parseInt(comments.get(position).getId())).enqueue(new Callback<Post>() {
                                    @Override
                                    public void onResponse(Call<Post> call, Response<Post> response) {
                                        // Only status 200 acts, and any other status does nothing
                                        // visible. The success value is turned into text by adding
                                        // an empty string.
                                        if(response.code()==200)
                                        {
                                            Toast.makeText(context, response.body().getSuccess()+"", Toast.LENGTH_SHORT).show();
                                            // This list is not changed. A new comment notification
                                            // screen is started instead.
                                            context.startActivity(new Intent(context,CommentNotificaitonActivity.class));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Post> call, Throwable t) {
                                        Toast.makeText(context, "Connection Error", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        });
                alertDialog.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            // No needs no action, since the dialog closes itself when a button is
                            // pressed.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                alertDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }


    /**
     * Looks up each row's views once when the row is inflated, so binding only sets text and
     * listeners.
     */
    public class PostCommentHolder extends RecyclerView.ViewHolder {
        TextView tvproperty, tvContent,tvdate,tvReminderDate;
        Button btnDetails,btndelte;
        View convertview;

        public PostCommentHolder(@NonNull View itemView)
        {
            super(itemView);
            convertview=itemView;
            tvproperty = convertview.findViewById(R.id.tvpost);
            tvdate= convertview.findViewById(R.id.tvdatep);
            tvReminderDate= convertview.findViewById(R.id.tvdatereminderdate);
            tvContent = convertview.findViewById(R.id.tvContent);
            btnDetails = convertview.findViewById(R.id.btnDetails);
            btndelte=convertview.findViewById(R.id.btndelte);
        }
    }
}
