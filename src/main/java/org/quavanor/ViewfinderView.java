/*
 * ViewfinderView draws an overlay sized by setDisplay. It draws a green square frame in the middle
 * of that area and, centred below the frame, the text last given to SetText.
 */
package org.quavanor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the preview: a frame in the middle of the display, where the code is to be held,
 * and the text last set.
 */
class ViewfinderView extends View {

	String text = "";
	int width, height;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDisplay(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Calling invalidate makes onDraw run again, so the new text shows on the next frame.
	 */
	public void SetText(String text) {
		this.text = text;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored, so the view takes the size last given to setDisplay,
		// which is 0 by 0 until that is called.
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The frame's side is three quarters of the shorter edge. For 640 by 480, side is 360,
		// left is 140 and top is 60, so the frame spans 140..500 by 60..420 and the text baseline
		// sits at 460.
		int side = Math.min(width, height) * 3 / 4;
		int left = (width - side) / 2, top = (height - side) / 2;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(Color.GREEN);
		canvas.drawRect(left, top, left + side, top + side, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		paint.setTextSize(32);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text, width / 2, top + side + 40, paint);
	}
}
