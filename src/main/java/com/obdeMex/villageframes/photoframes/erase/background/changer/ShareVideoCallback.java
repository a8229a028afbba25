package com.obdeMex.villageframes.photoframes.erase.background.changer;

import com.google.android.gms.ads.VideoController;

/**
 * Native ad video hooks; the end event only defers to the base class.
 */
class ShareVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final Activity_Share activity;

    ShareVideoCallback(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
