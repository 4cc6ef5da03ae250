/*
 * Binds property entries to rows of R.layout.layout in a RecyclerView and opens
 * ViewDetailsActivity when a row is tapped. It starts on whatever list it is given, which is
 * BaseUrl.PROPERTIES when PropertyViewActivity creates it. setFilter later replaces that reference
 * with a private copy of the search results.
 */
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

public class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.PropertyViewHolder> {

    /**
     * Read on every bind and by getItemCount; setFilter swaps it for a new list rather than
     * changing it.
     */
    private List<Properties> propertyList;
    private Context context;

    public ViewAdapter(Context context, List<Properties> propertyList) {
        this.context = context;
        this.propertyList = propertyList;
    }

    @NonNull
    @Override
    public PropertyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching, since RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.layout, viewGroup, false);
        return new PropertyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyViewHolder propertyViewHolder, final int position) {
        // A type other than "1" or "2", a missing one included, leaves the previous text on a
        // recycled row.
        if ("1".equals(propertyList.get(position).getPropertyType())){
            propertyViewHolder.tvpropertytype.setText("Property Type : Apartment/Flat");
        }
        else if("2".equals(propertyList.get(position).getPropertyType())){
            propertyViewHolder.tvpropertytype.setText("Property Type : Land");
        }
        propertyViewHolder.tvareatitle.setText("Area : "+propertyList.get(position).getAreaTitle());
        propertyViewHolder.tvaddress.setText("Address : "+propertyList.get(position).getAddress());
        propertyViewHolder.tvsize.setText("Property size : "+propertyList.get(position).getPropertySize());
        propertyViewHolder.tvdate.setText(propertyList.get(position).getCreateDate());
        // A new listener is set on each bind and keeps the position from that bind; setFilter's
        // notifyDataSetChanged rebinds the rows, so the listener follows the current list.
        propertyViewHolder.llroot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen looks the property up again by this int id in
                // BaseUrl.PROPERTIES, so the id has to be present there.
                context.startActivity(new Intent(context,ViewDetailsActivity.class).putExtra("id",Integer.parseInt(propertyList.get(position).getId()))
                .putExtra("image",propertyList.get(position).getImage()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return propertyList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets their contents.
     */
    public class PropertyViewHolder extends RecyclerView.ViewHolder {

        View convertView;
        TextView tvareatitle,tvpropertytype, tvdate,tvaddress,tvsize;
        LinearLayout llroot;

        public PropertyViewHolder(@NonNull View itemView) {
            super(itemView);
            convertView = itemView;
            // Each field is named for the text it shows; the ids are the layout's own.
            tvareatitle = convertView.findViewById(R.id.TvpropertyType);
            tvaddress = convertView.findViewById(R.id.tvaddress);
            tvpropertytype = convertView.findViewById(R.id.tvarea);
            tvdate = convertView.findViewById(R.id.tvdate);
            tvsize = convertView.findViewById(R.id.tvsize);
            llroot=convertView.findViewById(R.id.llroot);
        }

    }
    /**
     * Copies into a new list so that neither the caller's list nor BaseUrl.PROPERTIES is changed,
     * then redraws every row.
     */
    public void setFilter(List<Properties> properties) {
        propertyList = new ArrayList<>();
        propertyList.addAll(properties);
        notifyDataSetChanged();
    }

}
