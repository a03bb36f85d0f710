/*
 * Cuts a bitmap into a grid of xPiece columns by yPiece rows of equal-sized tiles. Each tile is
 * copied into its own bitmap and wrapped in an ImagePiece that records its position. The class
 * keeps no state, so one shared instance serves all callers.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.prilanor.android.homemodule.ui.bean.ImagePiece;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BitmapSplitter {

    @NotNull
    public static final BitmapSplitter instance = new BitmapSplitter();

    @NotNull
    public final List<ImagePiece> split(@NotNull Bitmap bitmap, int xPiece, int yPiece) {
        int index;

        List<ImagePiece> pieceList = new ArrayList<ImagePiece>();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Integer division drops any remainder. For example, a 100 px wide bitmap split into 3
        // gives 33 px tiles, and the last 1 px column is never copied. An xPiece or yPiece of 0
        // throws ArithmeticException here.
        int pieceWidth = width / xPiece;
        int pieceHeight = height / yPiece;
        for (int i = 0; i < yPiece; ++i) {
            for (int j = 0; j < xPiece; ++j) {
                // The index is row-major. With 3 columns, row 1, column 2 gets index 1*3+2 = 5.
                index = i * xPiece + j;
                ImagePiece piece = new ImagePiece();
                piece.setIndex(index);
                int xValue = j * pieceWidth;
                int yValue = i * pieceHeight;
                piece.setBitmap(Bitmap.createBitmap(bitmap, xValue, yValue, pieceWidth, pieceHeight));
                pieceList.add(piece);
            }
        }

        return pieceList;
    }
}
