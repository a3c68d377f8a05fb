/*
 * Stores one point in untransformed coordinates and draws it through a Matrix with its own paint.
 * It can be cloned with a rescaled paint and is parcelled as the paint followed by x and y.
 */
package com.ralsavik.paintview.pojo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

public class DrawPoint extends DrawShape {

    private float x;
    private float y;

    public DrawPoint(float x, float y, SerializablePaint paint) {
        this.x = x;
        this.y = y;
        this.paint = paint;
    }

    /**
     * This reused buffer avoids allocating on every draw, and getValues fills all 9 entries.
     */
    private float[] matrixValues = new float[9];

    @Override
    public void draw(Canvas canvas, Matrix matrix) {
        matrix.getValues(matrixValues);
        // apply the affine matrix to the stored point
        float newX = x * matrixValues[0] + y * matrixValues[1] + matrixValues[2];
        // Only the first two rows are used, so perspective entries 6 to 8 are ignored. With scale
        // 2 and translate 10, the point (3,4) becomes (16,18).
        float newY = x * matrixValues[3] + y * matrixValues[4] + matrixValues[5];
        canvas.drawPoint(newX, newY, paint.setStrokeWidth());
    }

    @Override
    public DrawShape clone(float scale) {
        // Only the paint copy is scaled; the coordinates stay the same.
        SerializablePaint paintClone = new SerializablePaint(this.paint);
        paintClone.setScale(scale);
        return new DrawPoint(x, y, paintClone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, paint then x then y, must match the read order in the Parcel
        // constructor.
        dest.writeSerializable(this.paint);
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
    }

    private DrawPoint(Parcel in) {
        this.paint = (SerializablePaint) in.readSerializable();
        this.x = in.readFloat();
        this.y = in.readFloat();
    }

    public static final Parcelable.Creator<DrawPoint> CREATOR = new Parcelable.Creator<DrawPoint>() {
        @Override
        public DrawPoint createFromParcel(Parcel source) {
            return new DrawPoint(source);
        }

        @Override
        public DrawPoint[] newArray(int size) {
            return new DrawPoint[size];
        }
    };
}
