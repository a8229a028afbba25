/*
 * Backs a grid with a list of image file paths, each drawn by Picasso. Every cell's tag carries
 * its path, and the adapter itself is the click listener: a click decodes that file, adds it to
 * the editor as a sticker and dismisses creationDialog.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/** The saved cut-outs of the "Erase Images" dialog; a click adds one as a sticker. */
class CreationAdapter extends BaseAdapter implements View.OnClickListener {
    final Activity_Editor activity;
    private final ArrayList<String> items = new ArrayList<>();
    private final LayoutInflater inflater;

    CreationAdapter(Activity_Editor activity, Context context) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    void addItem(String path) {
        items.add(path);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView icon = (ImageView) inflater.inflate(R.layout.item_grid, parent, false);
        // The tag carries the path, so the shared onClick can tell which file was tapped.
        icon.setTag(items.get(position));
        icon.setOnClickListener(this);
        Picasso.with(activity).load(new File(items.get(position))).into(icon);
        return icon;
    }

    @Override
    public void onClick(View view) {
        // BitmapFactory.decodeFile returns null for a file it can't decode, and that null goes
        // straight to addStickerView.
        activity.addStickerView(BitmapFactory.decodeFile((String) view.getTag()));
        activity.creationDialog.dismiss();
    }
}
