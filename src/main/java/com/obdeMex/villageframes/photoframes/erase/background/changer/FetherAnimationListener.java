/*
 * Hides Activity_Fether's bottom panel once the animation it is attached to ends. GONE also frees
 * the panel's layout space. The start and repeat hooks do nothing.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;
import android.view.animation.Animation;

class FetherAnimationListener implements Animation.AnimationListener {
    final Activity_Fether activity;

    FetherAnimationListener(Activity_Fether activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
		activity.bottomPanel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
