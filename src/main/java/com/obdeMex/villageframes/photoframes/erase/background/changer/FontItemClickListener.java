/*
 * Applies a font to the activity's text view when a font list item is picked. The clicked position
 * selects an asset file under fonts_face, and its Typeface replaces the text view's current one.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Text activity;
    FontItemClickListener(Activity_Text activity){
        this.activity=activity;
    }
        public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
            Typeface tf = null;
            // these font files use a lower-case extension, the rest an upper-case one
            if(pos==0 || pos==1 || pos==3 || pos==4
                    || pos==5 || pos==6 || pos==7 || pos==9 || pos==10 || pos==11 || pos==12 || pos==14) {
                // Position 3, for example, loads fonts_face/font_suit_3.ttf, while positions 2, 8,
                // 13 and 15 upward take the .TTF branch.
                tf = Typeface.createFromAsset(this.activity.getAssets(), "fonts_face/font_suit_" + pos + ".ttf");
            }
            else
            {
                tf = Typeface.createFromAsset(this.activity.getAssets(), "fonts_face/font_suit_" + pos + ".TTF");
            }
            this.activity.textView.setTypeface(tf);
        }
}
