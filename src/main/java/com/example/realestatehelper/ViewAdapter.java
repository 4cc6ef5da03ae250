package com.example.realestatehelper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds listing rows and opens the detail screen when a row is tapped.
 */
public class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ContactViewHolder> {

    private List<Properties> contactList;
    private Context context;

    public ViewAdapter(Context context, List<Properties> contactList) {
        this.context = context;
        this.contactList = contactList;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout, viewGroup, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder contactViewHolder, final int position) {
        // A type other than "1" or "2", a missing one included, leaves the previous text on a
        // recycled row.
        if ("1".equals(contactList.get(position).getPropertyType())){
            contactViewHolder.designation.setText("Property Type : Apartment/Flat");
        }
        else if("2".equals(contactList.get(position).getPropertyType())){
            contactViewHolder.designation.setText("Property Type : Land");
        }
        contactViewHolder.name.setText("Area : "+contactList.get(position).getAreaTitle());
        contactViewHolder.tvaddress.setText("Address : "+contactList.get(position).getAddress());
        contactViewHolder.tvsize.setText("Property size : "+contactList.get(position).getPropertySize());
        // The row's date slot shows the listing's creation date.
        contactViewHolder.contactnumber.setText(contactList.get(position).getCreateDate());
        contactViewHolder.llroot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position captured at bind time, so the row must be rebound after the
                // list changes; notifyDataSetChanged in setFilter does that.
                context.startActivity(new Intent(context,ViewDetailsActivity.class).putExtra("id",Integer.parseInt(contactList.get(position).getId()))
                .putExtra("image",contactList.get(position).getImage()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        View convertView;
        TextView name,designation, contactnumber,tvaddress,tvsize;
        LinearLayout llroot;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            convertView = itemView;
            name = convertView.findViewById(R.id.TvpropertyType);
            tvaddress = convertView.findViewById(R.id.tvaddress);
            designation = convertView.findViewById(R.id.tvarea);
            contactnumber = convertView.findViewById(R.id.tvdate);
            tvsize = convertView.findViewById(R.id.tvsize);
            llroot=convertView.findViewById(R.id.llroot);
        }

    }
    /**
     * Replaces the shown list with a copy, which detaches the adapter from the shared list it was
     * built with.
     */
    public void setFilter(List<Properties> properties) {
        contactList = new ArrayList<>();
        contactList.addAll(properties);
        notifyDataSetChanged();
    }

}
