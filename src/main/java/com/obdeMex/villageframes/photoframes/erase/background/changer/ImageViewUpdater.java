/*
 * Applies a background drawable resource and an enabled flag to one ImageView in a single step. As
 * a Runnable, it can be passed to runOnUiThread or to a view's post.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.ImageView;

class ImageViewUpdater implements Runnable {
    final Activity_Erase_Auto owner;
    final ImageView imageView;
    final int resource;
    final boolean enabled;

    ImageViewUpdater(Activity_Erase_Auto eraseAuto, ImageView imageView, int resource, boolean enabled) {
        this.owner = eraseAuto;
        this.imageView = imageView;
        this.resource = resource;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        imageView.setBackgroundResource(resource);
        imageView.setEnabled(enabled);
    }
}
