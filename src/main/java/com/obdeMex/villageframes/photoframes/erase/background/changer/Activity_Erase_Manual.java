/*
 * Runs a manual eraser screen for a bitmap handed over through a static field of the crop screen.
 * onCreate scales that bitmap to the screen, places a brush view inside a blue frame, and sets up
 * offset, brush-size and hardness seek bars plus erase, undo, redo and done buttons whose listener
 * classes call back into this activity. drawEditor repaints the edit canvas from workBitmap and
 * posts a snapshot task. saveBitmap trims transparent borders before writing a PNG, and the back
 * key asks for confirmation before leaving.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class Activity_Erase_Manual extends Activity{

	FrameLayout editorFrame;
	private ImageView eraseButton;
	private ImageView undoButton;
	private ImageView redoButton;
	/**
	 * These are static, so every instance shares the last screen size read in onCreate.
	 */
	static int screenWidth, screenHeight;
	ProgressDialog progressDialog;
	Bitmap workBitmap, sourceBitmap;
	/**
	 * The shown code never reads or changes the undo list or historyIndex; the listener objects
	 * receive this activity and may use them.
	 */
	ArrayList<Bitmap> undoHistory = new ArrayList<>();
	Canvas editCanvas;
	EraseManualBrushView editorView;
	private FrameLayout editorBackground;
	private ImageView doneButton;
	int historyIndex = 0;
	int eraseRadius = 40;
	boolean isErasing = false;
	String statusText = "";
	/**
	 * Starts at 250, the same value onCreate gives the offset seek bar.
	 */
	int offsetValue = 250;
	private SeekBar brushSizeSeekBar;
	private SeekBar hardnessSeekBar;
	private TextView brushSizeLabel;
	TextView hardnessLabel;
	private SeekBar offsetSeekBar;
	private TextView offsetLabel;
	String lastSavedPath;

	/**
	 * Renders a view into a new ARGB_8888 bitmap the size of the view, painting its background
	 * drawable first, or white when it has none.
	 */
	public static Bitmap captureView(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
				Bitmap.Config.ARGB_8888);

		// On an exception the bitmap is returned as far as it was drawn.
		try {
			Canvas c = new Canvas(b);
			Drawable bg = v.getBackground();
			if (bg != null) {
				bg.draw(c);
			} else {
				c.drawColor(Color.WHITE);
			}
			v.draw(c);

		} catch (Exception e) {

		}
		return b;
	}

	String saveBitmap(Bitmap bitmap) {
		File myDir;
		String outStr;
		// The file name combines the external storage root, DCIM, a string resource and the
		// current time in milliseconds, so each save gets a new name.
		outStr = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/"+ getString(R.string.save_path) + System.currentTimeMillis() + ".png";
		myDir = new File(outStr);
		// Missing parent directories are created first so the stream can open the file.
		myDir.getParentFile().mkdirs();

		try (OutputStream out = new FileOutputStream(outStr)) {
			// PNG is lossless, so the quality value of 100 has no effect; transparent margins are
			// trimmed before encoding.
			cropToContent(bitmap).compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// On a write error the stack trace is printed and the same path is still returned.
		return outStr;
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap cropToContent(Bitmap paramBitmap) {
		// The minimums start at the full size and the maximums at zero, so the first content pixel
		// sets all four bounds.
		int minWidth = paramBitmap.getWidth();
		int minHeight = paramBitmap.getHeight();
		int maxWidth = 0;
		int maxHeight = 0;
		for (int i = 0; i < paramBitmap.getWidth(); i++) {
			for (int j = 0; j < paramBitmap.getHeight(); j++) {
				// Every pixel is read once; any packed ARGB value other than 0 counts as content.
				if (paramBitmap.getPixel(i, j) != 0) {
					if (minHeight > j)
						minHeight = j;
					if (maxHeight < j)
						maxHeight = j;
					if (minWidth > i)
						minWidth = i;
					if (maxWidth < i)
						maxWidth = i;
				}
			}
		}
		// For example, content in columns 10 to 19 gives cropWidth 10.
		int cropWidth = maxWidth - minWidth + 1;
		int cropHeight = maxHeight - minHeight + 1;
		// With no content, min stays above max and the original bitmap is returned.
		return cropWidth > 0 && cropHeight > 0
				? Bitmap.createBitmap(paramBitmap, minWidth, minHeight, cropWidth, cropHeight)
				: paramBitmap;
	}

	protected void drawEditor() {
		// Clearing the canvas first keeps erased areas from showing old pixels through.
		this.editCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
		this.editCanvas.drawBitmap(this.workBitmap, 0.0F, 0.0F, null);
		// The snapshot task runs later on the UI thread, after the current work on the view
		// finishes.
		this.editorView.post(new EraseManualSnapshotTask(this));
		this.eraseButton.setVisibility(View.VISIBLE);
		this.undoButton.setVisibility(View.VISIBLE);
		this.redoButton.setVisibility(View.VISIBLE);
		this.doneButton.setVisibility(View.VISIBLE);
	}

	@SuppressLint("NewApi")
	public void setTextAppearance(Context context, int resid, TextView t){
        // Below API 23 only the form that takes a Context is available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        	t.setTextAppearance(context, resid);
        } else {
        	t.setTextAppearance(resid);
        }
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_erase_manual);

		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		// With no shared bitmap a toast is shown and onCreate returns before any view or listener
		// is set up.
		this.workBitmap = Activity_Crop.sharedBitmap;
		if (this.workBitmap == null) {
			try {
				Toast.makeText(this, "Couldn't handle this image, It has large size!",
						Toast.LENGTH_SHORT).show();
				return;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
		// The height bound leaves room for the tool bar; for example, a 1400 px tall screen gives
		// 1400 - 200 = 1200.
		workBitmap = BitmapLoader.scaleBitmap(workBitmap, screenWidth,screenHeight - screenHeight / 7);
		
		editorFrame = findViewById(R.id.frameEditor123);
		eraseButton = findViewById(R.id.imgErase);
		undoButton = findViewById(R.id.imgUndo);
		redoButton = findViewById(R.id.imgRedo);
		doneButton = findViewById(R.id.imgDone);
		RelativeLayout seekBarLayout = findViewById(R.id.relSeekMain);
		this.editorView = new EraseManualBrushView(this, this);
		// The brush view is sized exactly to the scaled bitmap so its coordinates line up with the
		// bitmap's pixels.
		this.editorView.setLayoutParams(new LinearLayout.LayoutParams(workBitmap.getWidth(),workBitmap.getHeight()));

		this.editorBackground = new FrameLayout(this);
		// The blue frame is 10 px larger than the bitmap on each axis, so its colour shows past
		// the brush view.
		this.editorBackground.setLayoutParams(new LinearLayout.LayoutParams(10 + workBitmap.getWidth(), 10 + workBitmap.getHeight()));
		this.editorBackground.setBackgroundColor(Color.parseColor(getString(R.color.erase_blue)));

		this.offsetLabel = findViewById(R.id.txtOffset1);
		setTextAppearance(this, android.R.style.TextAppearance_Small, offsetLabel);
		this.offsetLabel.setTextColor(Color.parseColor("#212121"));
		this.offsetLabel.setText("Offset");
		this.offsetSeekBar = findViewById(R.id.mSeekBarOffset);
		// The offset range is 0 to 600, starting at 250.
		offsetSeekBar.setMax(600);
		offsetSeekBar.setProgress(250);
		this.offsetSeekBar.setOnSeekBarChangeListener(new EraseManualOffsetListener(this));
		
		this.brushSizeLabel = findViewById(R.id.txtBrushSize);
		setTextAppearance(this, android.R.style.TextAppearance_Small, brushSizeLabel);
		this.brushSizeLabel.setTextColor(Color.DKGRAY);
		this.brushSizeLabel.setText("Brush Size");
		this.brushSizeLabel.setTextColor(Color.parseColor("#212121"));
		
		
		
		this.brushSizeSeekBar = findViewById(R.id.mSeekBarBrushSize);
		// The brush size runs from 0 to 150, starting at 30.
		this.brushSizeSeekBar.setMax(150);
		this.brushSizeSeekBar.setProgress(30);
		this.brushSizeSeekBar.setOnSeekBarChangeListener(new EraseManualBrushSizeListener(this));
		
	
		this.hardnessLabel = findViewById(R.id.txtHardness);
		setTextAppearance(this, android.R.style.TextAppearance_Small, hardnessLabel);
		this.hardnessLabel.setTextColor(Color.DKGRAY);
		this.hardnessLabel.setText("Hardness");
		this.hardnessLabel.setTextColor(Color.parseColor("#212121"));
		
		this.hardnessSeekBar = findViewById(R.id.mSeekBarHardness);
		// The hardness runs from 0 to 100, starting at 25.
		this.hardnessSeekBar.setMax(100);
		this.hardnessSeekBar.setProgress(25);
		this.hardnessSeekBar.setOnSeekBarChangeListener(new EraseManualHardnessListener(this));
		
		
		
		// The brush view must be attached before drawEditor posts its task to it.
		this.editorBackground.addView(this.editorView);
		this.editorFrame.addView(this.editorBackground);
		
		

		// drawEditor sets the four buttons visible, so it can only run after they are found above.
		drawEditor();
		eraseButton.setOnClickListener(new EraseManualToggleListener(
				this, seekBarLayout));
		undoButton.setOnClickListener(new EraseManualUndoListener(this));
		redoButton.setOnClickListener(new EraseManualRedoListener(this));
		doneButton.setOnClickListener(new EraseManualDoneListener(this));
	}

	private AlertDialog.Builder exitDialogBuilder;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The dialog handles back, so super does not receive the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A new dialog is built on every back press; Yes and No are handled by listener
			// objects that get this activity.
			exitDialogBuilder = new AlertDialog.Builder(this);

			exitDialogBuilder.setMessage("Are you sure want to back?");
			exitDialogBuilder.setCancelable(true);

			exitDialogBuilder.setPositiveButton("Yes", new EraseManualExitDialogListener(
							this));

			exitDialogBuilder.setNegativeButton("No", new EraseManualCancelDialogListener(this));

			AlertDialog alertDialog = exitDialogBuilder.create();
			alertDialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
