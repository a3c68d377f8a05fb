/*
 * Draws the circular picture through the parent, then, when a non-zero flag is set, paints a badge
 * circle with a white rim and a centred V over the lower-right edge.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Round head picture; a verified account (identify flag not 0) gets a blue "V" badge at the
 * lower right.
 */
public class AvatarImageView extends RoundImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mIdentifyFlag;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setFakeBoldText(true);
    }

    /**
     * Redraws at once so a flag change shows without another trigger.
     */
    public void setIdentifyFlag(int identifyFlag) {
        mIdentifyFlag = identifyFlag;
        invalidate();
    }

    public int getIdentifyFlag() {
        return mIdentifyFlag;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIdentifyFlag == 0) return;
        float r = Math.min(getWidth(), getHeight()) / 6f;
        // 0.7071 is cos 45°, which puts the centre on the circle's lower-right diagonal; the min
        // calls then keep the badge inside the view: for 90×90, r = 15 and cx = 45 + 31.8 = 76.8,
        // clamped to 75.
        float cx = getWidth() / 2f + radius() * 0.7071f, cy = getHeight() / 2f + radius() * 0.7071f;
        cx = Math.min(cx, getWidth() - r);
        cy = Math.min(cy, getHeight() - r);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setColor(Color.parseColor("#1C7AEF"));
        canvas.drawCircle(cx, cy, r * 0.85f, mPaint);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(r * 1.3f);
        // Subtracting half the sum of descent and ascent centres the glyph vertically on cy.
        canvas.drawText("V", cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
