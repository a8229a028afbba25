package com.sticker.view;

import android.view.View;

/** Stand-in for the sticker library's text callback: the text typed in a text sticker's edit box. */
public interface TextEditListener {
    void onTextEdited(View view, String text);
}
