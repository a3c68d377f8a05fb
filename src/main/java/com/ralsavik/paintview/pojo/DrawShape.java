/*
 * Abstract base for paint-view shapes, each able to go into a Parcel and each carrying its own
 * paint.
 */
package com.ralsavik.paintview.pojo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Parcelable;

/**
 * A shape of the paint view: drawn through the view matrix with its own paint, and copied at
 * another scale.
 */
public abstract class DrawShape implements Parcelable {

    /**
     * Protected so that subclasses set and read it; it is null until a subclass assigns it.
     */
    protected SerializablePaint paint;

    public abstract void draw(Canvas canvas, Matrix matrix);

    public abstract DrawShape clone(float scale);
}
