package com.obdeMex.villageframes.photoframes.erase.background.changer;

import com.sticker.view.StickerOperationListener;
import com.sticker.view.StickerView;

class StickerActionListener implements StickerOperationListener {
    final Activity_Text activity;
    private final StickerView sticker;
    StickerActionListener(Activity_Text activity,StickerView sticker){
        this.activity=activity;
        this.sticker=sticker;
    }
        /**
         * Removes the sticker from both the list and the layout, so the two stay in step.
         */
        public void onDelete() {
            this.activity.stickers.remove(this.sticker);
            this.activity.contentLayout.removeView(this.sticker);
        }

        public void onEdit(StickerView sticker) {
            if (Activity_Text.otherSticker!=null) {
                Activity_Text.otherSticker.setInEdit(false);
            }
            // currentSticker is used without a check, so it must already be set when this runs.
            Activity_Text.currentSticker.setInEdit(false);
            Activity_Text.currentSticker=sticker;
            Activity_Text.currentSticker.setInEdit(true);
        }

        public void onTop(StickerView sticker) {
        int pos = this.activity.stickers.indexOf(sticker);
        // Moves the sticker to the end of the list and keeps the others in order: [A,B,C] with A
        // becomes [B,C,A]; on the layer it is drawn above the others.
        if (pos != this.activity.stickers.size() - 1) {
            this.activity.stickers.add(this.activity.stickers.remove(pos));
            sticker.bringToFront();
        }
        }

}
