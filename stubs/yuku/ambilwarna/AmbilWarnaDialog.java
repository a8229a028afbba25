package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.util.function.IntConsumer;

/**
 * Stand-in for the AmbilWarna colour picker library: a dialog with hue, saturation and value
 * sliders (and alpha when asked) over a swatch of the colour; OK hands the colour to the listener,
 * Cancel or back calls onCancel.
 */
public class AmbilWarnaDialog {
    private final AlertDialog dialog;
    private final float[] hsv = new float[3];
    private int alpha;
    private final View swatch;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        Color.colorToHSV(color, hsv);
        alpha = supportsAlpha ? Color.alpha(color) : 0xff;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        swatch = new View(context);
        layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        // Plain sliders stand in for the library's hue strip and saturation-value box, so hue
        // moves in whole degrees and saturation and value in hundredths; OK, Cancel and back reach
        // the listener as in the library.
        addSlider(layout, 360, hsv[0], value -> hsv[0] = value);
        addSlider(layout, 100, hsv[1] * 100, value -> hsv[1] = value / 100f);
        addSlider(layout, 100, hsv[2] * 100, value -> hsv[2] = value / 100f);
        if (supportsAlpha) {
            addSlider(layout, 255, alpha, value -> alpha = value);
        }
        swatch.setBackgroundColor(getColor());
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("OK", (d, which) -> listener.onOk(this, getColor()))
                .setNegativeButton("Cancel", (d, which) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    private void addSlider(LinearLayout layout, int max, float start, IntConsumer onChange) {
        SeekBar slider = new SeekBar(layout.getContext());
        slider.setMax(max);
        slider.setProgress(Math.round(start));
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onChange.accept(progress);
                swatch.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(slider);
    }

    private int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void show() {
        dialog.show();
    }

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }
}
