/*
 * Supplies 15 grid items for Activity_Text. Each item shows a font preview image loaded from
 * assets with Activity_Editor.loadAssetBitmap on a white background.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

class TextFontAdapter extends BaseAdapter {
    final Activity_Text activity;

    TextFontAdapter(Activity_Text activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
		// The count is fixed, so positions run 0 to 14 and need font_0.png through font_14.png
		// under font_image.
		return 15;
	}

	@Override
	public Object getItem(int i) {
		// Items carry no data object, and every item reports id 0.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	@SuppressLint({"ViewHolder", "InflateParams"})
	public View getView(int position, View view, ViewGroup viewGroup) {
		// A new row is inflated on every call and the recycled view is never reused, so each call
		// builds a fresh view.
		View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_3, null);
		ImageView imageView = view1.findViewById(R.id.btnGallery);
		// Position 3, for example, loads font_image/font_3.png.
		imageView.setImageBitmap(Activity_Editor.loadAssetBitmap(activity, "font_image/font_" + position + ".png"));
		imageView.setBackgroundColor(Color.WHITE);
        // The image view's id becomes its position, which replaces btnGallery as its id.
        imageView.setId(position);
		return view1;
	}
}
