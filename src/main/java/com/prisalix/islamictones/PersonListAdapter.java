/*
 * Builds one view per Person, reusing any view the list hands back, and sets its image from
 * imgUrl, so each cell depends on that prefix format.
 */
package com.prisalix.islamictones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each Person's image in the given layout (frag_wallpaper_view): the drawable whose id follows
 * "drawable://" in its imgUrl.
 */
public class PersonListAdapter extends ArrayAdapter<Person> {
    private static final String DRAWABLE = "drawable://";
    private final int layout;

    public PersonListAdapter(Context context, int layout, ArrayList<Person> objects) {
        super(context, layout, objects);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no recycled view; false leaves adding the view to parent
            // to the list.
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.image);
        image.setImageResource(Integer.parseInt(getItem(position).imgUrl.substring(DRAWABLE.length())));
        return convertView;
    }
}
