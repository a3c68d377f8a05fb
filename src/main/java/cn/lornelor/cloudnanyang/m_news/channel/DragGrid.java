/*
 * Lets the user long-press a channel tile and drag an enlarged floating snapshot of it to a new
 * slot. A touch-down records its coordinates and installs a long-press listener. The long press
 * snapshots the tile, adds the snapshot as a window overlay and hides the real tile. Each move
 * event repositions the overlay and, when no animation is running, slides the tiles between the
 * start slot and the hovered slot by one cell each. When the animation that reaches the hovered
 * slot ends, DragAdapter.exchange reorders the data. Release removes the overlay and redraws the
 * dropped tile. Positions 0 and 1 cannot be dragged, and position 0 cannot be a target.
 */
package cn.lornelor.cloudnanyang.m_news.channel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pysh.UIUtils;

public class DragGrid extends GridView {

    public int downX;
    public int downY;
    /**
     * Touch-down point in the grid's own coordinates; windowX/windowY give the finger's offset
     * inside the pressed tile.
     */
    public int windowX;
    public int windowY;
    private View dragImageView = null;
    private ViewGroup dragItemView = null;
    private Vibrator mVibrator;
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams windowParams = null;
    private int itemTotalCount;
    /**
     * Column count used by the row and animation math; it is not read from the GridView.
     */
    private int nColumns = 4;
    private int nRows;
    private int Remainder;
    private int itemHeight;
    private int itemWidth;
    /**
     * Slot where the dragged item currently sits; also checked against INVALID_POSITION before
     * touch events are handled as a drag.
     */
    public int dragPosition;
    /**
     * Slot under the finger that the current shift animations move toward.
     */
    private int dropPosition;
    /**
     * Slot the next shift is measured from; it becomes dropPosition after each finished exchange.
     */
    private int startPosition;
    /**
     * Tile being animated in the current OnMove loop step.
     */
    private int holdPosition;
    int dragOffsetX;
    int dragOffsetY;
    /**
     * True from the start of a shift animation until the one ending on the drop slot finishes;
     * while it is true, move events only reposition the overlay.
     */
    private boolean isMoving = false;
    /**
     * The overlay is drawn at 1.2 times the tile size.
     */
    private double dragScale = 1.2;
    /**
     * Gaps between tiles; the horizontal gap is converted from dp in init, while the vertical gap
     * is used as 15 raw pixels.
     */
    private int mHorizontalSpacing = 15;
    private int mVerticalSpacing = 15;
    /**
     * toString of the animation that moves the tile at the drop slot; onAnimationEnd compares
     * against it so only that animation commits the exchange.
     */
    private String LastAnimationID;

    /**
     * Finger offset inside the dragged tile. It is subtracted from raw screen coordinates so the
     * overlay keeps the same grip point.
     */
    private int win_view_x;
    private int win_view_y;

    public DragGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragGrid(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        mHorizontalSpacing = UIUtils.dp2px(mHorizontalSpacing);
    }

    @Override
    /* 重写onInterceptTouchEvent */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The long-press listener is created again on every down, so it reads the coordinates of
        // this touch when the press fires.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {// 当屏幕触碰即按下时
            // x,y为拖拽grid中item的坐标
            downX = (int) ev.getX();
            downY = (int) ev.getY();
            windowX = (int) ev.getX();
            windowY = (int) ev.getY();
            setOnItemClickListener(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    /* 重写onTouchEvent */

    public boolean onTouchEvent(MotionEvent ev) {

        // Drags are handled only after a long press has created the overlay; otherwise the event
        // goes straight to GridView.
        if (dragImageView != null && dragPosition != GridView.INVALID_POSITION) {
            super.onTouchEvent(ev);
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            int rawX = (int) ev.getRawX();
            int rawy = (int) ev.getRawY();

            switch (ev.getAction()) {
                // 触屏开始
                case MotionEvent.ACTION_DOWN:
                    downX = (int) ev.getX();
                    windowX = (int) ev.getX();
                    downY = (int) ev.getY();
                    windowY = (int) ev.getY();
                    break;
                // 拖动中
                case MotionEvent.ACTION_MOVE:
                    onDrag(x, y, rawX, rawy);
                    // New shifts start only between animations, so no new layout is planned while
                    // tiles are still sliding.
                    if (isMoving == false) {
                        OnMove(x, y);
                    }
                    pointToPosition(x, y);
                    break;
                // 拖动完成
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The overlay is removed before onDrop shows the dropped tile again;
                    // requestDisallowInterceptTouchEvent(false) lets parents intercept touches
                    // once more.
                    stopDrag();
                    onDrop(x, y);
                    requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /* 当拖拽时 */
    private void onDrag(int x, int y, int rawx, int rawy) {
        if (dragImageView != null) {
            windowParams.alpha = 0.6f;// 透明度
            // Raw screen point minus the grip offset gives the overlay's top-left corner under
            // Gravity TOP|LEFT.
            windowParams.x = rawx - win_view_x;
            windowParams.y = rawy - win_view_y;

            windowManager.updateViewLayout(dragImageView, windowParams); // 更新ImageView的位置
        }
    }

    /* 当拖拽结束 */
    private void onDrop(int x, int y) {
        dropPosition = pointToPosition(x, y);
        DragAdapter adapter = (DragAdapter) getAdapter();
        // Showing the drop item again stops getView from blanking the exchanged tile; the order
        // itself was already changed when the last animation ended.
        adapter.setShowDropItem(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * 长按事件处理监听器
     *
     * @param ev
     */
    public void setOnItemClickListener(final MotionEvent ev) {

        // Replaces any earlier long-press listener; ev is the down event captured by
        // onInterceptTouchEvent.
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                startPosition = position;
                dragPosition = position;
                // The first two tiles are fixed; returning false leaves the long press unconsumed,
                // so nothing is dragged.
                if (startPosition <= 1) {
                    return false;
                }
                // getChildAt takes an index among the visible children, so the first visible
                // position is subtracted.
                ViewGroup temp = (ViewGroup) getChildAt(dragPosition - getFirstVisiblePosition());
                /* 设置grid中拖拽item的背景色 */
                TextView dragtTextView = temp.findViewById(R.id.text);
                dragtTextView.setSelected(true);
                dragtTextView.setEnabled(false);
                /* 初始化要移动的内容的长和宽 */
                itemHeight = temp.getHeight();
                itemWidth = temp.getWidth();
                itemTotalCount = getCount();
                // Ceiling division: e.g. 10 items in 4 columns leaves remainder 2, and (10+3)/4
                // gives 3 rows.
                Remainder = itemTotalCount % nColumns;
                if (Remainder != 0) {
                    nRows = (itemTotalCount + nColumns - 1) / nColumns;
                } else {
                    nRows = itemTotalCount / nColumns;
                }
                if (dragPosition != AdapterView.INVALID_POSITION) {
                    // Offset of the finger inside the tile: the touch-down point minus the tile's
                    // left and top in the grid.
                    win_view_x = windowX - temp.getLeft();
                    win_view_y = windowY - temp.getTop();
                    dragOffsetX = (int) (ev.getRawX() - x);
                    dragOffsetY = (int) ((ev.getRawY()) - y);
                    /* 开启dragItemView绘图缓存 */
                    dragItemView = temp;
                    // Destroying and re-enabling the cache makes getDrawingCache render the tile's
                    // current selected, disabled look.
                    dragItemView.destroyDrawingCache();
                    dragItemView.setDrawingCacheEnabled(true);
                    Bitmap bm = Bitmap.createBitmap(temp.getDrawingCache());
                    /* 震动器 */
                    mVibrator.vibrate(50);
                    // The overlay appears, the adapter hides the drop item, and the real tile
                    // becomes invisible; parents stop intercepting, so the grid keeps getting move
                    // events.
                    startDrag(bm, (int) ev.getRawX(), (int) ev.getRawY());
                    hideDropItem();
                    dragItemView.setVisibility(View.INVISIBLE);
                    isMoving = false;
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 创建拖动的镜像
     *
     * @param bm
     * @param x
     * @param y
     */
    public void startDrag(Bitmap bm, int x, int y) {
        // Any earlier overlay is removed first, so only one exists at a time.
        stopDrag();
        windowParams = new WindowManager.LayoutParams();
        windowParams.gravity = Gravity.TOP | Gravity.LEFT;
        windowParams.x = x - win_view_x;
        windowParams.y = y - win_view_y;
        // E.g. a 200×80 bitmap gives a 240×96 overlay.
        windowParams.width = (int) (dragScale * bm.getWidth());
        windowParams.height = (int) (dragScale * bm.getHeight());
        // Not focusable and not touchable, so touches pass through to the grid underneath while
        // the overlay follows the finger.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.windowAnimations = 0;
        ImageView iv = new ImageView(getContext());
        iv.setImageBitmap(bm);
        // "window" is the value of Context.WINDOW_SERVICE.
        windowManager = (WindowManager) getContext().getSystemService("window");
        windowManager.addView(iv, windowParams);
        dragImageView = iv;
    }

    /**
     * 停止拖动，去除dragImageView
     */
    private void stopDrag() {
        if (dragImageView != null) {
            windowManager.removeView(dragImageView);
            dragImageView = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // MeasureSpec keeps the mode in the top two bits, so the size must fit in 30 bits. An
        // AT_MOST height this large lets the grid measure to the full height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 隐藏被拖动的item
     */
    private void hideDropItem() {
        ((DragAdapter) getAdapter()).setShowDropItem(false);
    }

    /**
     * 设置位移动画
     *
     * @param toXDelta 目标x位移（相对自身）
     * @param toYDelta 目标y位移（相对自身）
     */
    public Animation getMoveAnimation(float toXDelta, float toYDelta) {
        // Offsets are fractions of the view's own size, so 1.0 moves one tile width; fill-after
        // keeps the view at its end position after the 300 ms run.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                toXDelta, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, toYDelta);
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setDuration(300);
        return mTranslateAnimation;
    }

    /**
     * item的交换
     *
     * @param x
     * @param y
     */
    public void OnMove(int x, int y) {

        int tempPosition = pointToPosition(x, y);
        // The target must be a real position above 0; hovering over the item's own slot does
        // nothing.
        if (tempPosition > 0 && tempPosition != INVALID_POSITION) {
            if (tempPosition != dragPosition) {
                dropPosition = tempPosition;
                // Shifts are always counted from startPosition, which the last finished exchange
                // moved to the drop slot.
                if (dragPosition != startPosition) {
                    dragPosition = startPosition;
                }
                if (dragPosition == startPosition || dragPosition != dropPosition) {
                    int moveCount = dropPosition - dragPosition;
                    if (moveCount == 0) {
                        return;
                    }
                    int moveCnt = Math.abs(moveCount);
                    if (dropPosition != dragPosition) {
                        ViewGroup immobliacyViewGroup = (ViewGroup) getChildAt(dragPosition);
                        immobliacyViewGroup.setVisibility(View.INVISIBLE);
                        // One cell step as a fraction of tile size: spacing over tile size, plus
                        // one tile. E.g. a 40 px gap on a 160 px tile gives 1.25.
                        float x_vlaue = (float) mHorizontalSpacing / (float) itemWidth + 1;
                        float y_vlaue = (float) mVerticalSpacing / (float) (itemHeight) + 1;
                        Log.d("x_vlaue", "x_vlaue = " + x_vlaue);

                        for (int i = 0; i < moveCnt; i++) {
                            float toXValue;
                            float toYValue = 0;

                            if (moveCount > 0) {
                                // Moving forward, each later tile shifts one cell left, but a tile
                                // that starts a new row jumps to the last column of the row above.
                                // E.g. start 2, target 5, 4 columns: tile 3 goes left, tile 4 goes
                                // up to column 3, tile 5 goes left.
                                holdPosition = dragPosition + i + 1;
                                if (dragPosition / nColumns != holdPosition / nColumns && holdPosition % 4 == 0) {
                                    toXValue = x_vlaue * (nColumns - 1);
                                    toYValue = -y_vlaue;
                                } else {
                                    toXValue = -x_vlaue;
                                }
                            } else {
                                // Moving back, each earlier tile shifts one cell right, but a tile
                                // in the last column drops to the first column of the next row.
                                // E.g. start 5, target 2: tile 4 goes right, tile 3 wraps down to
                                // column 0, tile 2 goes right.
                                holdPosition = dragPosition - i - 1;
                                if (dragPosition / nColumns != holdPosition / nColumns && (holdPosition + 1) % 4 == 0) {
                                    toXValue = x_vlaue * (-(nColumns - 1));
                                    toYValue = y_vlaue;

                                } else {
                                    toXValue = x_vlaue;
                                }
                            }
                            ViewGroup moveViewGroup = (ViewGroup) getChildAt(holdPosition);

                            Animation moveAnimation = getMoveAnimation(toXValue, toYValue);

                            moveViewGroup.startAnimation(moveAnimation);
                            // Only the animation of the tile at the drop slot is remembered; when
                            // it ends, the data are exchanged.
                            if (holdPosition == dropPosition) {
                                LastAnimationID = moveAnimation.toString();
                            }
                            moveAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    // Blocks further shifts from OnMove until the commit in
                                    // onAnimationEnd.
                                    isMoving = true;

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    String animationId = animation.toString();
                                    // Matching by toString picks out this exact Animation object,
                                    // so the ends of the other tiles' animations do not reorder
                                    // the data.
                                    if (animationId.equalsIgnoreCase(LastAnimationID)) {
                                        DragAdapter adapter = (DragAdapter) getAdapter();
                                        // The data are reordered once the slide is done, and the
                                        // drag then continues from the drop slot.
                                        adapter.exchange(startPosition, dropPosition);
                                        startPosition = dropPosition;
                                        dragPosition = dropPosition;
                                        isMoving = false;
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }
}
