/*
 * Paints the text through a horizontal gradient shader (text colour, white, text colour) and moves
 * that gradient right on every draw, redrawing every 50 ms so the light band keeps travelling.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Lock screen hint text with a light band running across it (shimmer).
 */
public class CustomTextView extends AppCompatTextView {
    private final Matrix mMatrix = new Matrix();
    private LinearGradient mGradient;
    private float mTranslate;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0) return;
        int base = getCurrentTextColor();
        // The gradient spans -w to 0, so it starts left of the text, and CLAMP keeps everything
        // outside it in the plain text colour; it is rebuilt on each size change from the colour
        // current at that moment.
        mGradient = new LinearGradient(-w, 0, 0, 0, new int[]{base, Color.WHITE, base}, null, Shader.TileMode.CLAMP);
        getPaint().setShader(mGradient);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        if (mGradient == null) return;
        // Each frame moves the band by a thirtieth of the width and wraps after two widths: a
        // 300px view steps 10px and repeats every 60 frames.
        mTranslate += getWidth() / 30f;
        if (mTranslate > 2 * getWidth()) mTranslate = 0;
        mMatrix.setTranslate(mTranslate, 0);
        mGradient.setLocalMatrix(mMatrix);
        postInvalidateDelayed(50);
    }
}
