/*
 * Paint subclass that keeps the raw stroke width apart from a scale factor, so the drawn width can
 * be recomputed.
 */
package com.ralsavik.paintview.pojo;

import android.graphics.Paint;

import java.io.Serializable;

/**
 * Paint that a shape can write to a Parcel. It remembers the stroke width it was given and draws
 * with that width times its scale.
 */
public class SerializablePaint extends Paint implements Serializable {

    private float width;
    private float scale = 1f;

    public SerializablePaint(SerializablePaint paint) {
        super(paint);
        // Width and scale are copied explicitly, because the Paint copy constructor knows only the
        // stroke width already applied.
        this.width = paint.width;
        this.scale = paint.scale;
    }

    @Override
    public void setStrokeWidth(float width) {
        // Stores and applies the raw width, ignoring the scale, until setStrokeWidth() is called.
        this.width = width;
        super.setStrokeWidth(width);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Applies the scaled stroke width and returns this paint, ready for drawing.
     */
    public Paint setStrokeWidth() {
        // For example, width 4 with scale 2.5 applies 10. setScale on its own changes nothing
        // until this is called.
        super.setStrokeWidth(width * scale);
        return this;
    }
}
