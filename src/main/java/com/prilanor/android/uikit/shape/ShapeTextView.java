package com.prilanor.android.uikit.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.shape.ShapeBuilder;

/**
 * A TextView that draws its own rounded background (solid or gradient fill, stroke) through
 * {@link ShapeBuilder}; a second fill can be set for the selected state.
 */
public class ShapeTextView extends AppCompatTextView {

    private final ShapeBuilder shape = new ShapeBuilder(this);
    private boolean hasSelectedState;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShapeSolidColor(int color) {
        shape.setNormalBackground(shape.getStrokeColor(), color, 0, 0, 0);
        shape.applyNormal();
    }

    public void setGradientColors(int startColor, int endColor) {
        shape.setNormalBackground(shape.getStrokeColor(), shape.getSolidColor(), startColor, endColor, 0);
        shape.applyNormal();
    }

    public void setRadius(int radius) {
        shape.setRadius(radius);
    }

    public void setStrokeWidth(int width) {
        shape.setStrokeWidth(width);
    }

    /** Stroke and fill colours shown while the view is selected. */
    public void setSelectedColors(int strokeColor, int solidColor) {
        hasSelectedState = true;
        shape.setSelectedGradient(strokeColor, solidColor);
        if (isSelected()) {
            shape.applySelected();
        }
    }

    /** Stroke and fill colours shown while the view is not selected. */
    public void setNormalColors(int strokeColor, int solidColor) {
        shape.setNormalBackground(strokeColor, solidColor, 0, 0, 0);
        if (!isSelected() || !hasSelectedState) {
            shape.applyNormal();
        }
    }

    /** Text colour when not selected and when selected. */
    public void setTextColors(int normalColor, int selectedColor) {
        setTextColor(new android.content.res.ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selectedColor, normalColor}));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (hasSelectedState) {
            if (selected) {
                shape.applySelected();
            } else {
                shape.applyNormal();
            }
        }
    }
}
