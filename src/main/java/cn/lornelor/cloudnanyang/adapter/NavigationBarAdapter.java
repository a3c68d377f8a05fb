/*
 * Runs a two-level channel editor. The outer adapter shows one row per Channel.ResultBean group,
 * and row 0 is always treated as the selected group. Each row hosts a 4-column grid run by
 * NavigationBarItemAdapter, and the grids share their lists with the outer data. A channel moves
 * between row 0 and the group whose label matches its own. Each move updates the in-memory lists,
 * the "channels" list saved through CommonSharedPrefs and the bean's enableDelete flag, and then
 * posts a NavigationUpdateBean on EventBus. Grids are found by row through mAdapterList, which
 * fills only as rows attach to the window. Row 0's edit flag decides what taps do, and only row 0
 * can be reordered by drag.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.MoreNavigationActivity;
import cn.lornelor.cloudnanyang.bean.NavigationUpdateBean;
import cn.lornelor.cloudnanyang.m_news.channel.ChannelDao;
import cn.lornelor.cloudnanyang.model.local.DbOpenHelper;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.utils.CommonSharedPrefs;
import cn.lornelor.cloudnanyang.widgets.ItemTouchCallBack;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavigationBarAdapter extends RecyclerView.Adapter<NavigationBarAdapter.BaseHolder> {
    /**
     * Groups are mutated in place. The inner adapters reach the same list through
     * NavigationBarAdapter.this.mDatas, and index 0 is the selected group.
     */
    private ArrayList<Channel.ResultBean> mDatas;
    private Activity mActivity;
    private ChannelDao mChannelDao;
    private onNavItemClick onNavItemClick;
    /**
     * Set to true by updateData and by the tap and delete handlers that move a channel. onMove
     * does not set it, and no code here sets it back to false.
     */
    private Boolean isChange = false;
    /**
     * Each index matches an outer row position. Entries are null for rows padded in but not yet
     * attached, and the list is shorter than mDatas until every row has been attached.
     */
    private ArrayList<NavigationBarItemAdapter> mAdapterList;

    /**
     * The listener receives the grid position of a channel tapped in row 0 while edit mode is off.
     */
    public void setOnNavItemClick(NavigationBarAdapter.onNavItemClick onNavItemClick) {
        this.onNavItemClick = onNavItemClick;
    }

    /**
     * Tells the caller whether any channel was added to or removed from a group since this adapter
     * was built.
     */
    public Boolean getChange() {
        return isChange;
    }

    public NavigationBarAdapter(Activity activity, ArrayList<Channel.ResultBean> datas) {
        this.mActivity = activity;
        this.mDatas = datas;
        DbOpenHelper mDbOpenHelper = new DbOpenHelper(mActivity);
        mChannelDao = new ChannelDao(mDbOpenHelper);
        mAdapterList = new ArrayList<>();
    }

    /**
     * isEnableDelete 为 true 时放入我的频道，否则从我的频道移回所属分类
     */
    public void updateData(Channel.ResultBean.ValueBean valueBean) {
        // The flag is read but not changed here, unlike the click handlers, which set it
        // themselves. Removals use List.remove(Object), so they only find a bean equal to the one
        // passed.
        isChange = true;
        if (valueBean.isEnableDelete()) {//从所属分类放入我的频道
            //内存操作
            mDatas.get(0).getValue().add(valueBean);//放入我的频道
            // mAdapterList.get(0) throws if row 0 has not been shown yet.
            mAdapterList.get(0).notifyDataSetChanged();
            // Every group whose label equals the bean's label loses it. The catch swallows both an
            // index past the end of mAdapterList and a null entry for a row that has not been
            // attached.
            for (int i = 0; i < mDatas.size(); i++) {
                if (valueBean.getLable().equals(mDatas.get(i).getLable())) {
                    mDatas.get(i).getValue().remove(valueBean);
                    try {
                        mAdapterList.get(i).notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                }
            }
            //sp操作：
            CommonSharedPrefs commonSharedPrefs = CommonSharedPrefs.getCommonSharedPrefs(mActivity);
            // Nothing may have been saved yet, so a null result starts a new list.
            List<Channel.ResultBean.ValueBean> list = commonSharedPrefs.getList("channels", Channel.ResultBean.ValueBean.class);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(valueBean);
            commonSharedPrefs.saveList("channels", list);
        } else {//从我的频道移回所属分类
            //内存操作

            mDatas.get(0).getValue().remove(valueBean);//移出我的频道
            mAdapterList.get(0).notifyDataSetChanged();

            // This puts the bean back into every group with a matching label. It is appended at
            // the end, not at its old place.
            for (int i = 0; i < mDatas.size(); i++) {
                if (valueBean.getLable().equals(mDatas.get(i).getLable())) {
                    mDatas.get(i).getValue().add(valueBean);

                    try {
                        mAdapterList.get(i).notifyDataSetChanged();

                    } catch (Exception e) {

                    }

                }
            }
            //sp操作

            CommonSharedPrefs commonSharedPrefs = CommonSharedPrefs.getCommonSharedPrefs(mActivity);
            List<Channel.ResultBean.ValueBean> list = commonSharedPrefs.getList("channels", Channel.ResultBean.ValueBean.class);
            // When nothing was saved, the null list is passed to saveList unchanged.
            if (list != null) {
                list.remove(valueBean);

            }
            commonSharedPrefs.saveList("channels", list);

        }
        // Tells EventBus subscribers that the selected channels changed.
        EventBus.getDefault().post(new NavigationUpdateBean());
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_customize_navigation, parent, false);


        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {

        holder.bindData(position);
    }

    @Override
    public void onViewAttachedToWindow(BaseHolder holder) {
        // The row shown stores its inner adapter at its position, replacing any earlier entry.
        while (mAdapterList.size() <= holder.getAdapterPosition()) {
            // For example, if row 3 attaches while the list holds 1 entry, nulls are added at
            // indexes 1, 2 and 3, and then index 3 is set.
            mAdapterList.add(null);
        }
        mAdapterList.set(holder.getAdapterPosition(), (NavigationBarItemAdapter) holder.mRlv.getAdapter());
    }

    @Override
    public int getItemCount() {
        // A null data list counts as no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class BaseHolder extends RecyclerView.ViewHolder {

        private TextView mTvOperate;

        private TextView mTvTitle;

        private TextView mTvIntroduce;

        private RecyclerView mRlv;

        public BaseHolder(View itemView) {
            super(itemView);
            mTvOperate = itemView.findViewById(R.id.tv_operate);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvIntroduce = itemView.findViewById(R.id.tv_introduce);
            mRlv = itemView.findViewById(R.id.rlv);
        }

        public void bindData(int position) {

            // This group is captured by the listeners below, so they act on the row's current
            // data.
            final Channel.ResultBean channel = mDatas.get(position);


            mTvTitle.setText(channel.getLable());
            // position is always less than mDatas.size(), so this test is always true. A new inner
            // adapter is built on every bind; onViewAttachedToWindow stores it for the row.
            if (position != mDatas.size()) {

                mRlv.setLayoutManager(new GridLayoutManager(mActivity, 4));
                // The inner adapter gets the group's own value list, not a copy, so its removals
                // change the group directly. It also gets this row's operate button, so it can
                // show or hide it.
                NavigationBarItemAdapter barItemAdapter = new NavigationBarItemAdapter(mActivity, channel.getValue(), channel.getLable(), position, mTvOperate);
                ItemTouchCallBack itemTouchCallBack = new ItemTouchCallBack();
                // The inner adapter receives drag callbacks. Only row 0 acts on them, in onMove.
                itemTouchCallBack.setOnItemTouchListener(barItemAdapter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallBack);
                itemTouchHelper.attachToRecyclerView(mRlv);
                mRlv.setAdapter(barItemAdapter);
            }
            // The hint text depends only on the group label.
            if ("已选".equals(channel.getLable())) {
                mTvIntroduce.setText("");
            } else if ("地方".equals(channel.getLable())) {
                mTvIntroduce.setText("您还可以将家乡地添加到导航栏");
            } else {
                mTvIntroduce.setText("点击添加");
            }

            // In row 0, the operate button toggles group 0's edit flag, which every grid reads.
            // The button shows the action that the next tap will take.
            if (position == 0) {

                mTvOperate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (channel.isEdit()) {//由true 变成false
                            mTvOperate.setText("编辑");
                            channel.setEdit(false);
                        } else {//选择
                            mTvOperate.setText("选择");
                            channel.setEdit(true);

                        }
                        // Only row 0's grid is refreshed. Other rows never show delete icons, so
                        // they look the same in either mode.
                        mAdapterList.get(0).notifyDataSetChanged();

                    }
                });
                mTvOperate.setVisibility(View.VISIBLE);
            } else {

                mTvOperate.setText("更多");
                // This matches the inner grid's cap of 12 items. With 13 channels the button
                // shows; with 12 it is hidden.
                if (channel.getValue().size() > 12) {
                    mTvOperate.setVisibility(View.VISIBLE);
                } else {
                    mTvOperate.setVisibility(View.GONE);
                }
                mTvOperate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, MoreNavigationActivity.class);

                        // The full list is passed here, including channels beyond the 12 shown. It
                        // travels as a Serializable extra, so its elements must be serializable
                        // too.
                        intent.putExtra("EXTRA", channel.getValue());
                        intent.putExtra("EXTRA_1", channel.getLable());
                        mActivity.startActivity(intent);

                    }
                });
            }


        }
    }

    /**
     * Grid for one group. mPosition is the outer row index, and 0 means the selected group. mDatas
     * is that group's own list, shared with the outer data.
     */
    public class NavigationBarItemAdapter extends RecyclerView.Adapter<NavigationBarItemAdapter.BaseHolder> implements ItemTouchCallBack.OnItemTouchListener {
        private Activity mActivity;
        private ArrayList<Channel.ResultBean.ValueBean> mDatas;
        private int mPosition;
        /**
         * The outer row's button. Each bind here sets its visibility again.
         */
        private TextView mTvOperate;

        /**
         * The owning group's label. It is written into each bean bound in a non-zero row.
         */
        private String mLable;

        private NavigationBarItemAdapter(Activity activity, ArrayList<Channel.ResultBean.ValueBean> datas, String lable, int position, TextView tvOperate) {
            this.mActivity = activity;
            this.mDatas = datas;
            this.mPosition = position;
            this.mTvOperate = tvOperate;
            this.mLable = lable;
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_item_customize_navigation, parent, false);


            return new BaseHolder(view);
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            // Row 0 shows every channel, and other rows show at most 12. For example, 20 channels
            // give 12 cells, and the rest are reached through "更多".
            if (mPosition == 0) {

                return mDatas != null ? mDatas.size() : 0;
            } else {

                if (mDatas == null) return 0;

                return mDatas.size() > 12 ? 12 : mDatas.size();
            }
        }

        public class BaseHolder extends RecyclerView.ViewHolder {

            private TextView mTvTitle;
            private ImageView mIvDelete;

            private BaseHolder(View itemView) {
                super(itemView);

                mTvTitle = itemView.findViewById(R.id.tv_title);
                mIvDelete = itemView.findViewById(R.id.iv_delete);
            }

            public void bindData(int position) {
                final Channel.ResultBean.ValueBean valueBean = mDatas.get(position);
                if (mPosition == 0) {

                    mTvOperate.setVisibility(View.VISIBLE);
                } else {


                    // Stamps the home group's label onto the bean. The move-back paths match on
                    // getLable to find where the channel returns, so a bean only gets a label once
                    // it has been bound in its home row.
                    valueBean.setLable(mLable);
                    if (mDatas.size() > 12) {
                        mTvOperate.setVisibility(View.VISIBLE);

                    } else {
                        mTvOperate.setVisibility(View.GONE);

                    }
                }
                // The edit flag always comes from group 0 of the outer list, whatever row this
                // grid is in.
                if (NavigationBarAdapter.this.mDatas.get(0).isEdit()) {//编辑状态
                    if (mPosition == 0) {//我的频道

                        // In edit mode, the delete icon appears only for deletable channels in row
                        // 0.
                        if (valueBean.isEnableDelete()) {
                            mIvDelete.setVisibility(View.VISIBLE);

                        } else {
                            mIvDelete.setVisibility(View.GONE);

                        }
                    } else {
                        mIvDelete.setVisibility(View.GONE);
                    }
                } else {
                    mIvDelete.setVisibility(View.GONE);

                }

                if (mPosition == 0) {
                    // In row 0, channels that cannot be deleted get a different background.
                    if (!valueBean.isEnableDelete()) {//禁删
                        mTvTitle.setBackgroundResource(R.drawable.bg_radius_15_gray);
                    } else {
                        mTvTitle.setBackgroundResource(R.drawable.bg_radius_15_gray1);

                    }
                } else {
                    mTvTitle.setBackgroundResource(R.drawable.bg_radius_15_gray1);

                }
                mTvTitle.setText(valueBean.getName());
                // Longer names get smaller text. For example, 4 characters gives size 14, 5 gives
                // 11 and 6 gives 9. An 8-character name shows its first 6 characters plus "…" at
                // size 9.
                if (valueBean.getName().length() < 5) {
                    mTvTitle.setTextSize(14);

                } else if (valueBean.getName().length() == 5) {
                    mTvTitle.setTextSize(11);

                } else if (valueBean.getName().length() == 6) {
                    mTvTitle.setTextSize(9);
                } else if (valueBean.getName().length() > 6) {
                    mTvTitle.setText(String.format("%s", valueBean.getName().substring(0, 6) + "…"));
                    mTvTitle.setTextSize(9);

                }

                // There are four cases. In edit mode, a deletable channel in row 0 goes back to
                // its group. In edit mode, a channel in another row goes into row 0. Outside edit
                // mode, a tap in row 0 reports its position. Outside edit mode, a tap in another
                // row also moves the channel into row 0.
                mTvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (NavigationBarAdapter.this.mDatas.get(0).isEdit()) {//编辑中处理删除或可删
                            //编辑状态

                            if (mPosition == 0) {
                                // In edit mode, tapping a channel in row 0 that cannot be deleted
                                // changes no data, but the event below is still posted.
                                if (valueBean.isEnableDelete()) {
                                    isChange = true;
                                    // NO_POSITION (-1) means the holder has no current position,
                                    // so nothing is changed. isChange has already been set at this
                                    // point.
                                    if (getAdapterPosition() == -1) return;

                                    mDatas.remove((getAdapterPosition()));
                                    CommonSharedPrefs commonSharedPrefs = CommonSharedPrefs.getCommonSharedPrefs(mActivity);
                                    List<Channel.ResultBean.ValueBean> list = commonSharedPrefs.getList("channels", Channel.ResultBean.ValueBean.class);

                                    // Clearing the flag marks the channel as no longer selected.
                                    // This is what makes it join a group's grid rather than row
                                    // 0's.
                                    valueBean.setEnableDelete(false);
                                    if (list != null) {
                                        list.remove(valueBean);
                                    }
                                    commonSharedPrefs.saveList("channels", list);
                                    for (int i = 0; i < NavigationBarAdapter.this.mDatas.size(); i++) {
                                        // A bean without a label returns to no group. It is then
                                        // only removed from row 0.
                                        if (valueBean.getLable() != null && valueBean.getLable().equals(NavigationBarAdapter.this.mDatas.get(i).getLable())) {
                                            NavigationBarAdapter.this.mDatas.get(i).getValue().add(valueBean);
                                            try {
                                                mAdapterList.get(i).notifyDataSetChanged();
                                            } catch (Exception e) {

                                            }
                                        }
                                    }
                                    // Row 0's grid is refreshed through mAdapterList. This needs
                                    // row 0 to have been attached.
                                    mAdapterList.get(0).notifyDataSetChanged();

                                }
                            } else {
                                isChange = true;
                                if (getAdapterPosition() == -1) return;

                                // The position is read live, so it is right even after earlier
                                // removals. Since the grid shows at most 12 cells, it always
                                // points into the first 12 entries.
                                mDatas.remove((getAdapterPosition()));
                                CommonSharedPrefs commonSharedPrefs = CommonSharedPrefs.getCommonSharedPrefs(mActivity);
                                List<Channel.ResultBean.ValueBean> list = commonSharedPrefs.getList("channels", Channel.ResultBean.ValueBean.class);
                                if (list == null) {
                                    list = new ArrayList<>();
                                }

                                // A set flag means the channel is now in row 0 and can be deleted
                                // there. It is also added to the saved list.
                                valueBean.setEnableDelete(true);
                                list.add(valueBean);

                                commonSharedPrefs.saveList("channels", list);
                                // The channel is appended at the end of row 0.
                                NavigationBarAdapter.this.mDatas.get(0).getValue().add(valueBean);
                                // Both this grid, which lost a cell, and row 0's grid, which
                                // gained one, must be redrawn.
                                notifyDataSetChanged();
                                mAdapterList.get(0).notifyDataSetChanged();
                            }
                        } else {
                            //非编辑状态
                            if (mPosition == 0) {
                                if (onNavItemClick != null) {
                                    // Uses getAdapterPosition, so it stays current after a move.
                                    if (getAdapterPosition() == -1) return;
                                    // The value is the channel's index in row 0's list.
                                    onNavItemClick.navClick(getAdapterPosition());

                                }
                            } else {
                                //操作放入我的频道
                                isChange = true;
                                // Outside edit mode, this does the same move into row 0 as the
                                // edit-mode branch for other rows above.
                                if (getAdapterPosition() == -1) return;

                                mDatas.remove((getAdapterPosition()));
                                CommonSharedPrefs commonSharedPrefs = CommonSharedPrefs.getCommonSharedPrefs(mActivity);
                                List<Channel.ResultBean.ValueBean> list = commonSharedPrefs.getList("channels", Channel.ResultBean.ValueBean.class);
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                valueBean.setEnableDelete(true);
                                list.add(valueBean);

                                commonSharedPrefs.saveList("channels", list);
                                NavigationBarAdapter.this.mDatas.get(0).getValue().add(valueBean);
                                notifyDataSetChanged();//刷新当前
                                mAdapterList.get(0).notifyDataSetChanged();

                            }


                        }
                        // Posted on every path that does not return early, including taps that
                        // changed no data.
                        EventBus.getDefault().post(new NavigationUpdateBean());
                    }
                });

                // The icon is only visible for deletable channels in row 0 during edit mode. This
                // handler sends that channel back to its labelled group, like the edit-mode tap
                // above.
                mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isChange = true;

                        if (getAdapterPosition() == -1) return;
                        // The item is removed by its live position, and valueBean is the item
                        // captured at bind time.
                        mDatas.remove((getAdapterPosition()));
                        CommonSharedPrefs commonSharedPrefs = CommonSharedPrefs.getCommonSharedPrefs(mActivity);
                        List<Channel.ResultBean.ValueBean> list = commonSharedPrefs.getList("channels", Channel.ResultBean.ValueBean.class);

                        valueBean.setEnableDelete(false);
                        if (list != null) {
                            list.remove(valueBean);
                        }
                        commonSharedPrefs.saveList("channels", list);
                        for (int i = 0; i < NavigationBarAdapter.this.mDatas.size(); i++) {
                            if (valueBean.getLable() != null && valueBean.getLable().equals(NavigationBarAdapter.this.mDatas.get(i).getLable())) {
                                NavigationBarAdapter.this.mDatas.get(i).getValue().add(valueBean);
                                try {
                                    mAdapterList.get(i).notifyDataSetChanged();
                                } catch (Exception e) {

                                }
                            }
                        }
                        // Row 0 is refreshed last, after the matching group's grid.
                        mAdapterList.get(0).notifyDataSetChanged();

                        EventBus.getDefault().post(new NavigationUpdateBean());
                    }
                });


            }
        }

        @Override
        public void onMove(int fromPosition, int toPosition) {
            if (mPosition == 0) {
                if (!(mDatas.get(fromPosition).isEnableDelete() && mDatas.get(toPosition).isEnableDelete())) {

                    return;
                }
                CommonSharedPrefs commonSharedPrefs = CommonSharedPrefs.getCommonSharedPrefs(mActivity);
                List<Channel.ResultBean.ValueBean> list = commonSharedPrefs.getList("channels", Channel.ResultBean.ValueBean.class);
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {

                        Collections.swap(mDatas, i, i + 1);//交换集合中的两个元素
                        // mDatas.size() - list.size() is the number of row-0 channels missing from
                        // the saved list, and each saved index is shifted back by that number. For
                        // example, 3 such channels plus 4 saved ones give an offset of 3, so
                        // swapping grid items 4 and 5 swaps saved items 1 and 2. The mapping holds
                        // when the channels missing from the saved list come first in row 0.
                        Collections.swap(list, i - (mDatas.size() - list.size()), (i + 1) - (mDatas.size() - list.size()));

                    }
                } else {
                    // Adjacent swaps walk the item one step at a time from fromPosition to
                    // toPosition. This keeps everything between them in order.
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mDatas, i, i - 1);//交换集合中的两个元素
                        Collections.swap(list, i - (mDatas.size() - list.size()), (i - 1) - (mDatas.size() - list.size()));
                    }
                }
                // A single move notification with the original endpoints matches the net effect of
                // the swaps.
                notifyItemMoved(fromPosition, toPosition);
                // The saved order is written after every drag step, so it follows what the grid
                // shows.
                commonSharedPrefs.saveList("channels", list);
                EventBus.getDefault().post(new NavigationUpdateBean());

                // Logs the saved-list indexes that fromPosition and toPosition map to.
                Log.d("fromaaa", (fromPosition - (mDatas.size() - list.size())) + ",from");

                Log.d("fromaaa", (toPosition - (mDatas.size() - list.size())) + ",to");


            }
        }

        @Override
        public void onSwiped(int adapterPosition) {

        }
    }

    /**
     * Callback for taps on row-0 channels while edit mode is off.
     */
    public interface onNavItemClick {
        void navClick(int position);
    }
}
