/*
 * Text-edit callback that writes the edited string back into the sticker view it is given. The
 * view must be a TextStickerView, or the cast fails.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

import com.sticker.view.TextEditListener;
import com.sticker.view.TextStickerView;

class StickerTextListener implements TextEditListener {
    final Activity_Text activity;
    StickerTextListener(Activity_Text activity){
    this.activity=activity;
    }

        public void onTextEdited(View view, String text) {
            ((TextStickerView) view).setText(text);
        }

}
