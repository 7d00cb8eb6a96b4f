/*
 * Renders a string as a CODE_128 barcode with ZXing's Code128Writer, painting the bars itself in
 * black on a new white ARGB bitmap and, optionally, the string under them.
 */
package com.lc.qdmky.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

/**
 * Draws codes into bitmaps.
 */
public class QRCodeUtil {

    /**
     * A CODE_128 barcode of the contents, black on white, over width x height; displayCode draws
     * the contents under the bars.
     */
    public static Bitmap creatBarcode(Context context, String contents, int desiredWidth, int desiredHeight, boolean displayCode) {
        // One fifth of the height is kept for the text when displayCode is set; with a height of
        // 100 that is a 20 px strip, which leaves 80 px for the bars.
        int textSize = displayCode ? desiredHeight / 5 : 0;
        // The bars are encoded only into the height left over after the text strip.
        BitMatrix matrix = new Code128Writer().encode(contents, BarcodeFormat.CODE_128, desiredWidth, desiredHeight - textSize);
        Bitmap bitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        for (int x = 0; x < matrix.getWidth(); x++) {
            // Only row 0 of the matrix is read, because a one-dimensional code is the same on
            // every row; each set column becomes a one-pixel-wide bar that stops at the text
            // strip.
            if (matrix.get(x, 0)) {
                canvas.drawRect(x, 0, x + 1, desiredHeight - textSize, paint);
            }
        }
        if (displayCode) {
            // The text is 80% of the strip height and centred, with its baseline a fifth of the
            // strip above the bottom; with a height of 100 that gives 16 px text on a baseline at
            // y 96.
            paint.setTextSize(textSize * 0.8f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(contents, desiredWidth / 2f, desiredHeight - textSize * 0.2f, paint);
        }
        return bitmap;
    }
}
