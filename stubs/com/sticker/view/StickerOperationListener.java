package com.sticker.view;

/** Stand-in for the sticker library's callbacks: delete handle, touch on the sticker, to-top handle. */
public interface StickerOperationListener {
    void onDelete();

    void onEdit(StickerView sticker);

    void onTop(StickerView sticker);
}
