/*
 * Spaces RecyclerView items and draws dashed dividers in the gaps, for grid and linear layouts.
 * getItemOffsets runs for each child during layout: it reserves mDividerHeight pixels on chosen
 * sides and tags the view with its adapter position, and for grids it also caches the span count
 * and the last row index. onDraw then reads those tags and cached values to stroke lines into the
 * reserved gaps, so both passes depend on the same adapter and layout manager. Every constructor
 * assigns the fields before building the single Paint.
 */
package cn.lornelor.cloudnanyang.m_news.redscarf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RcyclerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used both as the gap size in offsets and as the paint stroke width; with the default 0 no
     * gap is reserved, and Android strokes a zero width as a hairline.
     */
    private int mDividerHeight = 0;
    private int mDividerColor = Color.parseColor("#8b8b8b");
    Paint paint;
    private int spanCount; // recyclerview 的列数
    /**
     * Cached by getItemOffsets and read by drawGrid to tell the last row apart from the others.
     */
    private int mMaxSpanGroupIndex; //最大组索引
    private float dashWidth =1 ; // 每段虚线长度
    private float dashGap =1 ; // 每段虚线间隔长度

    public RcyclerItemDecoration() {
        initDrawable();
    }

    /**
     * 传入分割高度
     *
     * @param mDividerHeight 分割高度
     */
    public RcyclerItemDecoration(int mDividerHeight) {
        this.mDividerHeight = mDividerHeight;
        initDrawable();
    }


    /**
     * 指定分割高度、分割线颜色
     *
     * @param mDividerHeight 分割高度
     * @param mDividerColor  分割线颜色
     */
    public RcyclerItemDecoration(int mDividerHeight, int mDividerColor) {
        this.mDividerHeight = mDividerHeight;
        this.mDividerColor = mDividerColor;
        initDrawable();
    }

    /**
     * 指定分割高度、分割线颜色
     *
     * @param mDividerHeight 分割高度
     * @param mDividerColor  分割线颜色
     * @param dashWidth 每段虚线长度
     * @param dashGap 每段虚线间隔长度
     */
    public RcyclerItemDecoration(int mDividerHeight,int mDividerColor,float dashWidth,float dashGap) {
        this.mDividerHeight = mDividerHeight;
        this.mDividerColor = mDividerColor;
        this.dashWidth=dashWidth;
        this.dashGap=dashGap;
        initDrawable();
    }

    /**
     * Reads the current field values, so it must run after the constructor has assigned them;
     * later field changes do not reach the paint. The dash pattern alternates dashWidth drawn
     * pixels and dashGap empty pixels, starting at offset 0.
     */
    private void initDrawable() {
        paint = new Paint();
        paint.setColor(mDividerColor); //颜色
        paint.setStrokeWidth(mDividerHeight); //线宽
        paint.setStyle(Paint.Style.STROKE);//不填充
        paint.setAntiAlias(true);  //抗锯齿
        //参数分别是：{实线长度, 间隔长度}、起始偏移量
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // The position is stored on the view because the draw pass reads it back from the tag.
        view.setTag(pos);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // 如果是GridLayoutManager
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridManager.getSpanSizeLookup();
            spanCount = gridManager.getSpanCount();
            // item总数
            int itemCount = parent.getAdapter().getItemCount();
            // Row index of the last item; for example, 7 single-span items in 3 columns fall into
            // rows 0,0,0,1,1,1,2, so this is 2.
            int maxGroupIndex = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount);
            mMaxSpanGroupIndex = maxGroupIndex;

            // 当前view的GroupIndex 组索引
            int groupIndex = spanSizeLookup.getSpanGroupIndex(pos, spanCount);
            // 当前view单独占有列数
            int currentViewSpanSize = spanSizeLookup.getSpanSize(pos);

            // 设置RecyclerView面板的内边距 此时设置View的外边距
            if (groupIndex == maxGroupIndex && groupIndex != 0) {
                // 最后一行的处理, 设置右侧
                if (currentViewSpanSize < spanCount) {
                    // In the last row, unless it is also row 0, a cell narrower than the full
                    // width gets its gap on the right. In the 7-item, 3-column example, item 6
                    // gets right = mDividerHeight and, being past row 0, a top gap as well.
                    rect.right = mDividerHeight;
                }

            } else {
                // set left
                if (currentViewSpanSize < spanCount) {
                    // Every other row puts the gap on the left of cells narrower than the full
                    // width and skips zero-width spans. A single-row grid also lands here, because
                    // its last row is row 0. In the example, item 4 gets left and top gaps, and
                    // item 0 only a left gap.
                    if (currentViewSpanSize != 0)
                        rect.left = mDividerHeight;
                }
            }
            // 非第一行设置top
            if (groupIndex != 0) {
                rect.top = mDividerHeight;
            }

        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            if (pos != 0) { // 将第一个垂直或水平方向偏移去掉
                // The gap goes on the leading edge along the scroll direction: left for horizontal
                // lists, top for vertical ones.
                if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
                    rect.left = mDividerHeight;
                } else {
                    rect.top = mDividerHeight;
                }
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // 绘制分割线，在onDraw那里绘制
        if (layoutManager instanceof GridLayoutManager) {
            // GridLayoutManager is tested before LinearLayoutManager in both passes because it is
            // a subclass and would otherwise take the linear branch.
            drawGrid(canvas, parent);
        } else if (layoutManager instanceof LinearLayoutManager) { // LinearLayout
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            if (manager.getOrientation() == RecyclerView.HORIZONTAL) { //水平模式
                draHorizontal(canvas, parent);
            } else {
                draVertical(canvas, parent);
            }
        }

    }

    private void drawGrid(Canvas c, RecyclerView parent) {
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        GridLayoutManager.SpanSizeLookup spanSizeLookup = manager.getSpanSizeLookup();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // Reads the adapter position that getItemOffsets stored during layout, and uses the
            // spanCount cached there.
            int pos = (int) child.getTag();
            // 当前view的GroupIndex 组索引
            int groupIndex = spanSizeLookup.getSpanGroupIndex(pos, spanCount);
            // 当前view的index 索引
            int index = spanSizeLookup.getSpanIndex(pos, spanCount);
            /**
             * 绘制竖向分割线
             */
            if (groupIndex == mMaxSpanGroupIndex && groupIndex != 0)// 最后一行
            {
                // In the last row, a line is stroked from each cell's right edge rightward by
                // mDividerHeight minus the right margin. It spans the cell height plus its
                // vertical margins.
                if (index < spanCount) {
                    final int right = child.getRight();
                    final int left = right + mDividerHeight - params.rightMargin;

                    c.drawLine(right, child.getTop() - params.topMargin, left, child.getBottom() + params.bottomMargin, paint);
                }
            } else {
                if (index < spanCount) { //画中间竖线 那么右边再有线的时候就不用画
                    // Other rows draw in the gap left of every cell except the first column, which
                    // matches the left offsets reserved for those cells.
                    if (index != 0) {
                        final int left = child.getLeft() - mDividerHeight - params.leftMargin;
                        final int right = left + mDividerHeight;

                        c.drawLine(left, child.getTop() - params.topMargin, right, child.getBottom() + params.bottomMargin, paint);
                    }
                }
            }
            /**
             * 绘制底部分割线
             */
            //下面有线的时画底部 ，最后一行下面不用画
            if (groupIndex < mMaxSpanGroupIndex) {
                // For every row above the last, a line runs across the cell width plus horizontal
                // margins, from the bottom margin edge down by mDividerHeight.
                final int left = child.getLeft() + params.leftMargin;
                final int right = left + child.getMeasuredWidth() + params.rightMargin;
                final int bottom = child.getBottom() + params.bottomMargin;
                final int top = bottom + mDividerHeight;
                c.drawLine(left, bottom, right, top, paint);
            }

        }
    }


    private void draVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        // Vertical lists get lines spanning the parent's width inside its horizontal padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();


        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            int pos = (int) child.getTag();
            //第一个item不画
            if (pos == 0) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each line starts at the child's bottom edge plus its margin and extends
            // mDividerHeight down.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = mDividerHeight + top;
            c.drawLine(left, top, right, bottom, paint);
        }
    }

    private void draHorizontal(Canvas c, RecyclerView parent) {
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        // Horizontal lists get lines spanning the parent's height inside its vertical padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int pos = (int) child.getTag();
            // Skips the child whose adapter position equals the layout manager's count of
            // currently attached children minus one.
            if (pos == manager.getChildCount() - 1) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each line starts right of the child and its right margin, and is mDividerHeight
            // wide.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            c.drawLine(left, top, right, bottom, paint);
        }
    }
}
