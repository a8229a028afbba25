/*
 * Backs a grid of images given as file paths. Paths are appended with addItem and counted by
 * getCount. getView inflates one item_grid cell per position, loads that path's file into its
 * image with Picasso and attaches a click listener that knows the position.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
  /**
   * File paths, one per grid cell, in display order.
   */
  ArrayList<String> items = new ArrayList<>();
  final Activity_Creation creation;
  private LayoutInflater inflater;

    public ImageGridAdapter(Activity_Creation creation,Context context) {
        this.creation=creation;
        this.inflater = LayoutInflater.from(context);
    }
    /**
     * Only appends; nothing here tells the attached view that the data changed.
     */
    void addItem(String item) {
        this.items.add(item);
    }
    public int getCount() {
        return this.items.size();
    }
    public Object getItem(int position) {
        return null;
    }
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored, which is why the
        // ViewHolder lint warning is suppressed.
        convertView = this.inflater.inflate(R.layout.item_grid, parent, false);
        ImageView icon = convertView.findViewById(R.id.imgSaveView);
        icon.setOnClickListener(new ImageClickListener(this, position));
        // The file is loaded into the icon by Picasso, with the activity as context.
        Picasso.with(this.creation).load(new File(this.items.get(position))).into(icon);
        return convertView;
    }
}
