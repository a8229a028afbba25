/*
 * Click handler for one cell of the creations grid. It opens Activity_Share with the adapter's
 * item at that cell's position as the "path" extra.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Intent;
import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    /**
     * Set when the cell is bound. The list is read again only at click time, so the path sent is
     * whatever the list holds at this position then.
     */
    private final int position;

    ImageClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.creation, Activity_Share.class);
        intent.putExtra("path", adapter.items.get(position));
        adapter.creation.startActivity(intent);
    }
}
