package com.sticker.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.EditText;

/**
 * Stand-in for the sticker library's text sticker: a sticker showing its text; a tap on it in edit
 * mode opens an edit box, whose OK hands the typed text to the TextEditListener.
 */
public class TextStickerView extends StickerView {
    private String text = "";
    private TextEditListener textEditListener;

    public TextStickerView(Context context) {
        super(context);
    }

    public void setTextEditListener(TextEditListener listener) {
        textEditListener = listener;
    }

    public void setText(String text) {
        this.text = text;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48f);
        paint.setColor(Color.BLACK);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
                (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        setImageBitmap(bitmap);
    }

    @Override
    protected void onTapInEdit() {
        EditText editor = new EditText(getContext());
        editor.setText(text);
        new AlertDialog.Builder(getContext())
                .setView(editor)
                .setPositiveButton("OK", (d, which) -> textEditListener.onTextEdited(this, editor.getText().toString()))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
