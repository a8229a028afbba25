package com.google.android.gms.ads;

/** Stand-in for the ad service's video controller of a native ad. */
public abstract class VideoController {
    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
