/*
 * Binds each Music item to a list row: getView reuses the recycled row the list hands over or
 * inflates the constructor's layout, then writes the item's number and title into txtNumber and
 * txtTitle.
 */
package com.prisalix.islamictones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each song's number and title in a row inflated from the given layout (custom_music_item).
 */
public class CustomMusicAdapter extends ArrayAdapter<Music> {
    private final int layout;

    public CustomMusicAdapter(Context context, int layout, ArrayList<Music> arrayList) {
        super(context, layout, arrayList);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row; both texts are overwritten below, so no
        // earlier item's values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        Music music = getItem(position);
        ((TextView) convertView.findViewById(R.id.txtNumber)).setText(music.number);
        ((TextView) convertView.findViewById(R.id.txtTitle)).setText(music.title);
        return convertView;
    }
}
