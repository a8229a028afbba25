/*
 * Loads into Activity_Erase_Auto the image whose Uri arrived as the data of its starting intent.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

class EraseAutoIntentLoader implements Runnable {
    final Activity_Erase_Auto activity;

    EraseAutoIntentLoader(Activity_Erase_Auto eraseAuto) {
        activity = eraseAuto;
    }

    @Override
    public void run() {
        activity.loadImage(activity.getIntent().getData());
    }
}
