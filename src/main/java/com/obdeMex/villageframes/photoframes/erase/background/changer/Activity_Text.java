package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.SeekBar;

import com.sticker.view.StickerView;
import com.sticker.view.TextStickerView;

import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Text screen: the text field is styled from the panel (font, colour, size, shadow, gravity);
 * Done places it as a text sticker on contentLayout, the layer that Save hands back to the editor
 * and Share sends as a file. contentLayout is as large as the editor's square canvas.
 */
public class Activity_Text extends Activity {
    static StickerView currentSticker;
    static TextStickerView otherSticker;
    ArrayList<StickerView> stickers = new ArrayList<>();
    FrameLayout contentLayout;
    EditText textView;
    ProgressDialog progressDialog;
    String savedPath = "";
    int textColor;
    int shadowColorValue;
    int shadowColor = Color.BLACK;
    int shadowRadius;
    int shadowDx;
    int shadowDy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        contentLayout = findViewById(R.id.contentLayout);
        contentLayout.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        contentLayout.setOnClickListener(new ClearEditClickListener(this));
        textView = findViewById(R.id.textView);
        findViewById(R.id.panel).setOnClickListener(new NoOpClickListener(this));
        findViewById(R.id.styleRow).setOnClickListener(new PlaceholderClickListener(this));
        GridView fontList = findViewById(R.id.fontList);
        fontList.setAdapter(new TextFontAdapter(this));
        fontList.setOnItemClickListener(new FontItemClickListener(this));
        findViewById(R.id.colorButton).setOnClickListener(v -> new AmbilWarnaDialog(this, textColor, false, new TextColorListener(this)).show());
        findViewById(R.id.shadowColorButton).setOnClickListener(v -> new AmbilWarnaDialog(this, shadowColorValue, false, new ShadowColorListener(this)).show());
        findViewById(R.id.gravityButton).setOnClickListener(new GravityDialogClickListener(this));
        ((SeekBar) findViewById(R.id.textSizeSeek)).setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        ((SeekBar) findViewById(R.id.shadowRadiusSeek)).setOnSeekBarChangeListener(new ShadowRadiusSeekListener(this));
        ((SeekBar) findViewById(R.id.shadowXSeek)).setOnSeekBarChangeListener(new ShadowOffsetXSeekListener(this));
        ((SeekBar) findViewById(R.id.shadowYSeek)).setOnSeekBarChangeListener(new ShadowOffsetYSeekListener(this));
        findViewById(R.id.doneButton).setOnClickListener(new EditModeClickListener(this));
        findViewById(R.id.panelButton).setOnClickListener(new PanelClickListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new TextSaveClickListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new TextShareClickListener(this));
    }

    /**
     * false (Done): hides the panel and puts the styled text on contentLayout as a text sticker,
     * the active one; true shows the panel.
     */
    void setEditMode(boolean editMode) {
        // Hiding the panel first takes the focus, and so the cursor, off the text field it captures.
        showPanel(editMode);
        if (editMode) {
            return;
        }
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        otherSticker = new TextStickerView(this);
        otherSticker.setTextEditListener(new StickerTextListener(this));
        otherSticker.setImageBitmap(viewToBitmap(textView));
        otherSticker.setOperationListener(new StickerActionListener(this, otherSticker));
        contentLayout.addView(otherSticker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        stickers.add(otherSticker);
        currentSticker = otherSticker;
        currentSticker.setInEdit(true);
    }

    void showPanel(boolean show) {
        findViewById(R.id.panel).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The view as drawn, on a transparent bitmap of its size. */
    static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
