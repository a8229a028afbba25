/*
 * Button handler that switches erasing on or off and shows or hides a layout to match.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;
import android.widget.RelativeLayout;

class EraseManualToggleListener implements View.OnClickListener {
    final Activity_Erase_Manual activity;
    private final RelativeLayout layout;

    EraseManualToggleListener(Activity_Erase_Manual eraseManual, RelativeLayout buttonLayout) {
        activity = eraseManual;
        layout = buttonLayout;
    }

    @Override
    public void onClick(View view) {
        // Visibility follows the flag's value before the flip. If isErasing was true, the layout
        // becomes visible and erasing turns off; if it was false, the layout is hidden and erasing
        // turns on.
        layout.setVisibility(activity.isErasing ? View.VISIBLE : View.GONE);

        activity.isErasing = !activity.isErasing;
    }
}
