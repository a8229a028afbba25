package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Bitmap;

/** The feathering preview. */
class EffectRenderer {
    /**
     * The cut-out feathered over radius pixels (Activity_Fether.renderBitmap, into the activity's
     * config), kept in previewBitmap, which Save hands on.
     */
    static Bitmap render(Activity_Fether activity, int radius, Bitmap.Config config, int level) {
        return Activity_Fether.previewBitmap = activity.renderBitmap(PendingBitmap.bitmap, radius);
    }
}
