/*
 * Lets the user move news channels between a user grid and an other grid, then returns the result
 * to the calling screen. The caller passes both lists as serializable extras. Taps move a channel
 * to the end of the opposite grid, with a bitmap snapshot that flies from the old cell to the new
 * one. User-grid moves happen only in edit mode, which the action text toggles. Every exit (back
 * key, title-bar icon, or tapping a channel outside edit mode) goes through
 * sovleChannelActionResult. That method saves the user list to the database and returns it when
 * the adapter reports a change.
 */
package cn.lornelor.cloudnanyang.m_news.channel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.widgets.InnerGridview;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import java.util.ArrayList;

public class ChannelActivity extends GestureDetectorActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    OtherAdapter otherAdapter;
    private InnerGridview otherGridView;
    /**
     * Channels in the user grid. They are filled from EXTRA_1 and sent back under EXTRA when
     * changed.
     */
    ArrayList<Channel.ResultBean> userChannelList = new ArrayList<Channel.ResultBean>();
    /**
     * Created on the main thread. It delays each fly animation by 50 ms so the appended cell
     * exists before its position is read.
     */
    Handler handler = new Handler();
    /**
     * Channels from EXTRA minus those already in the user list, so no channel appears in both
     * grids.
     */
    ArrayList<Channel.ResultBean> otherChannelList = new ArrayList<Channel.ResultBean>();
    /**
     * True while a move animation runs. onItemClick ignores taps then, so two moves cannot
     * interleave their add, hide and remove steps.
     */
    boolean isMove = false;
    DragAdapter userAdapter;
    public DragGrid userGridView;

    private TitleLayout titleLayout;
    private TextView actionText;
    /**
     * Only in edit mode does a user-grid tap move the channel. Outside it, the tap selects the
     * channel and closes the screen.
     */
    private boolean isStateEdit = false;

    public boolean isStateEdit() {
        return isStateEdit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData sets adapters on the grid views that
        // initView looks up.
        this.setContentView(R.layout.channel1);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Both extras are required. A missing one gives a null list, and ArrayList.addAll then
        // throws NullPointerException.
        ArrayList<Channel.ResultBean> otherItemArrayList = (ArrayList<Channel.ResultBean>) intent.getSerializableExtra("EXTRA");
        ArrayList<Channel.ResultBean> userItemArrayList = (ArrayList<Channel.ResultBean>) intent.getSerializableExtra("EXTRA_1");
        userChannelList.addAll(userItemArrayList);
        otherChannelList.addAll(otherItemArrayList);
        // removeAll depends on Channel.ResultBean equality. For example, other=[A,B,C] and
        // user=[A,C] leave other=[B].
        otherChannelList.removeAll(userChannelList);
        // GirdView 初始化数据
        userAdapter = new DragAdapter(this, userChannelList);
        userGridView.setAdapter(userAdapter);
        otherAdapter = new OtherAdapter(this, otherChannelList);
        otherGridView.setAdapter(otherAdapter);
        // 设置GirdView item的监听
        userGridView.setOnItemClickListener(this);
        otherGridView.setOnItemClickListener(this);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        titleLayout = (TitleLayout) findViewById(R.id.titlebar);
        titleLayout.getTitleLeftImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result must be set before finish() so that the caller receives it.
                sovleChannelActionResult(null);
                ChannelActivity.this.finish();
            }
        });
        actionText = (TextView) findViewById(R.id.actiontext);
        actionText.setOnClickListener(this);
        userGridView = (DragGrid) findViewById(R.id.userGridView);
        otherGridView = (InnerGridview) findViewById(R.id.otherGridView);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed(), which finishes the activity.
        sovleChannelActionResult(null);
        super.onBackPressed();
    }

    private void sovleChannelActionResult(Channel.ResultBean channelItem) {
        Intent intent = new Intent();
        // A tapped channel goes under EXTRA_1 in both branches below. It is null on the back
        // exits.
        if (channelItem != null) {
            intent.putExtra("EXTRA_1", channelItem);
        }
        // A changed list is saved and returned with code 99, with the full user list under EXTRA.
        // An unchanged list returns 101 without EXTRA.
        if (userAdapter.isListChanged()) {
            saveChannel();
            setResult(99, intent.putExtra("EXTRA", userChannelList));
        } else {
            // 没有发生变化
            setResult(101, intent);
        }
    }

    /**
     * GirdView 的onItemClick事件
     *
     * @param position 点击的position
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 如果点击的时候，之前动画还没结束，那么就让点击事件无效
        if (isMove) {
            return;
        }
        switch (parent.getId()) {
            case R.id.userGridView:
                // Position 0 of the user grid ignores taps, so the first channel can be neither
                // moved nor selected.
                if (position != 0) {
                    final Channel.ResultBean channel = userAdapter.getItem(position);//position为 int
                    if (isStateEdit) {
                        final ImageView moveImageView;
                        TextView moveTextView;
                        // The tap may land on the delete icon, whose tag under R.id.deleteimg
                        // holds its TextView, on the TextView itself, or on the cell. Each case
                        // resolves to the TextView that gets snapshotted.
                        if (view.getId() == R.id.deleteimg) {
                            moveTextView = (TextView) view.getTag(R.id.deleteimg);
                            moveImageView = getView(moveTextView);
                        } else if (view.getId() == R.id.text) {
                            moveTextView = (TextView) view;
                            moveImageView = getView(moveTextView);
                        } else {
                            moveTextView = (TextView) view.findViewById(R.id.text);
                            moveImageView = getView(moveTextView);
                        }
                        if (moveImageView != null) {
                            int startLocation[] = new int[2];
                            moveTextView.getLocationInWindow(startLocation);
                            // The channel is marked 0 and appended to the other list while that
                            // adapter's visibility flag is off. The flag is turned back on in
                            // onAnimationEnd.
                            channel.setSelected(0);
                            otherAdapter.setVisible(false);
                            // 添加到最后一个
                            otherAdapter.addItem(channel);
                            // The 50 ms delay lets the other grid lay out the appended cell, whose
                            // window position becomes the end point. Any exception inside the
                            // block silently stops the rest of it.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        int endLocation[] = new int[2];
                                        // 获取终点的坐标
                                        otherGridView.getChildAt(otherGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                        //startLocation 动画开始点坐标  endLocation 动画结束点坐标   channel 点击的频道项 userGridView 起始的gridview
                                        MoveAnim(moveImageView, startLocation, endLocation, channel, userGridView);
                                        // setRemove(position) here is paired with
                                        // userAdapter.remove() in onAnimationEnd. Both calls must
                                        // stay together.
                                        userAdapter.setRemove(position);
                                    } catch (Exception localException) {
                                    }
                                }
                            }, 50L);
                        }
                    } else {
                        // Outside edit mode, the tapped channel is returned under EXTRA_1 and the
                        // screen closes.
                        sovleChannelActionResult(channel);
                        finish();
                    }
                }
                break;
            case R.id.otherGridView:
                // Other-grid taps move the channel in either mode. The whole clicked cell is
                // snapshotted, while the start point comes from its TextView.
                final ImageView moveImageView = getView(view);
                if (moveImageView != null) {
                    TextView newTextView = (TextView) view.findViewById(R.id.text);
                    final int[] startLocation = new int[2];
                    newTextView.getLocationInWindow(startLocation);
                    final Channel.ResultBean channel = otherAdapter.getItem(position);
                    // The selected value follows the destination list: 1 when a channel joins the
                    // user grid, 0 when it leaves.
                    channel.setSelected(1);
                    userAdapter.setVisible(false);
                    // 添加到最后一个
                    userAdapter.addItem(channel);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int endLocation[] = new int[2];
                                // 获取终点的坐标
                                userGridView.getChildAt(userGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                //startLocation 动画开始点坐标  endLocation 动画结束点坐标   channel 点击的频道项 otherGridView 起始的gridview
                                MoveAnim(moveImageView, startLocation, endLocation, channel, otherGridView);
                                // Paired with otherAdapter.remove() in onAnimationEnd, which runs
                                // after the move finishes.
                                otherAdapter.setRemove(position);
                            } catch (Exception localException) {
                            }
                        }
                    }, 50L);
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param moveView          动画图片
     * @param startLocation     开始位置
     * @param endLocation       结束位置
     * @param moveChannel       点击的频道项
     * @param clickGridView     点击的GirdView
     */
    private void MoveAnim(View moveView, int[] startLocation, int[] endLocation, final Channel.ResultBean moveChannel, final GridView clickGridView) {
        int[] initLocation = new int[2];
        //获取传递过来的VIEW的坐标
        moveView.getLocationInWindow(initLocation);
        //把VIEW 放到 动态的LinearLayout上
        final ViewGroup moveViewGroup = getMoveViewGroup();
        // The snapshot sits in a full-window overlay, so it can cross both grids without being
        // clipped by either.
        final View mMoveView = getMoveView(moveViewGroup, moveView, initLocation);
        // TranslateAnimation takes fromX, toX, fromY, toY as offsets, and the window coordinates
        // are used directly. For example, start (40,300) and end (200,900) glide the snapshot from
        // offset (40,300) to (200,900) in 300 ms.
        TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1], endLocation[1]);
        moveAnimation.setDuration(300L);//动画时间
        //动画配置
        AnimationSet moveAnimationSet = new AnimationSet(true);
        moveAnimationSet.setFillAfter(false);//动画效果执行完毕后，View对象不保留在终止的位置
        moveAnimationSet.addAnimation(moveAnimation);
        mMoveView.startAnimation(moveAnimationSet);
        moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isMove = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The snapshot is removed first, so the real cell revealed next takes its place on
                // screen.
                moveViewGroup.removeView(mMoveView);
                // instanceof 方法判断2边实例是不是一样，判断点击的是DragGrid还是OtherGridView
                if (clickGridView instanceof DragGrid) {
                    otherAdapter.setVisible(true);
                    otherAdapter.notifyDataSetChanged();
                    userAdapter.remove();
                } else {
                    userAdapter.setVisible(true);
                    userAdapter.notifyDataSetChanged();
                    otherAdapter.remove();
                }
                // isMove is cleared last, so taps are accepted again only after both adapters are
                // updated.
                isMove = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 用于播放频道点击动画的View，把点击的View加入容器并设置坐标
     */
    private View getMoveView(ViewGroup viewGroup, View view, int[] initLocation) {
        int mViewLocationX = initLocation[0];
        int mViewLocationY = initLocation[1];
        // addView requires the view to have no parent, which holds for the fresh ImageView that
        // getView creates.
        viewGroup.addView(view);
        // The margins place the snapshot at its window coordinates inside the full-screen
        // overlay.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = mViewLocationX;
        mLayoutParams.topMargin = mViewLocationY;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    /**
     * 在DecorView上添加一个容器，用于承载动画view
     */
    private ViewGroup getMoveViewGroup() {
        //实例化一个LayoutContainer ,用来包容  点击的 VIEW
        ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
        // Each call adds a new MATCH_PARENT LinearLayout to the DecorView, so the overlay spans
        // the whole window above the activity content.
        LinearLayout moveLinearLayout = new LinearLayout(this);
        moveLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        moveViewGroup.addView(moveLinearLayout);
        return moveLinearLayout;
    }

    /**
     * 获取点击的Item的对应View，因为otherGridView的OnItemClick的参数View就是所需要的复制view。而userGridView则要通过获取对应id的show文本TextView来clone。
     */
    private ImageView getView(View view) {
        // Any stale cache is cleared first so the capture shows the current appearance. The bitmap
        // is copied before caching is switched off again, so the ImageView keeps its own pixels.
        view.destroyDrawingCache();
        //开启控件绘制方法
        view.setDrawingCacheEnabled(true);
        //拿到复制对象
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        //实例化图片
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return iv;
    }

    /**
     * 保存用户选择后的频道
     */
    private void saveChannel() {
        // Everything is deleted before saving, so the stored channels become exactly the current
        // user list. Reversing the two calls would wipe the new selection.
        ChannelDao channelDao = DbManager.getInstance(this).getChannelDao();
        // 删除所有已存数据
        channelDao.deleteAllChannel();
        // 批量保存用户选择频道
        channelDao.saveUserChannel(userAdapter.getChannnelLst());
    }

    @Override
    public void onClick(View view) {
        // The label reads 编辑 while edit mode is off and 完成 while it is on. The user adapter
        // receives the new mode so its cells reflect it.
        if (view.getId() == R.id.actiontext) {
            if (isStateEdit) {
                actionText.setText("编辑");
                isStateEdit = false;
            } else {
                actionText.setText("完成");
                isStateEdit = true;
            }
            userAdapter.notifyDataSetChanged(isStateEdit);
        }
    }
}
