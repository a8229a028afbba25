/*
 * Keeps a reference to the editor activity for a back-press callback and declares no methods of
 * its own.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

class EditorBackPressCallback implements BackPressCallback {
    final Activity_Editor activity;

    EditorBackPressCallback(Activity_Editor activity) {
        this.activity = activity;
    }
}
