/*
 * Video lifecycle callback bound to an Activity_Creation. Its end-of-video handler only calls the
 * base class, so it adds no behaviour of its own.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class CreationVideoCallback extends VideoLifecycleCallbacks{
    final Activity_Creation creation;

    CreationVideoCallback(Activity_Creation activityCreation) {
        creation = activityCreation;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
