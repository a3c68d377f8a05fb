/*
 * RecyclerView adapter for account search results: each row shows an avatar, the nickname with the
 * search text highlighted, an optional brief and a follow toggle. Binding stores the row's bean as
 * a tag on the row view and on the follow layout, and one shared click listener reads it back to
 * know which account was tapped. A tap on the follow layout runs the follow action and flips the
 * bean's follow flag when it succeeds; a tap elsewhere on the row opens the account's page.
 * setDataSource and clear only change the list, so callers refresh the RecyclerView afterwards.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SearchDXHAdapter extends RecyclerView.Adapter<SearchDXHAdapter.ViewHolder> {
    private String mSearchText;
    RequestOptions options = new RequestOptions().placeholder(R.drawable.minehead_default).fallback(R.drawable.minehead_default).error(R.drawable.minehead_default);

    public SearchDXHAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Owned by the adapter: setDataSource copies the incoming items into it, so later changes to
     * the caller's list object do not reach it.
     */
    List<DxhUserInfoBean> list = new ArrayList<>();
    Activity activity;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_origins_attentslayout, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DxhUserInfoBean bean = list.get(position);
        // Tags are keyed by the view ids, which lets the listener fetch the bean for whichever
        // view was clicked. They are reset on every bind, so a recycled row points at its new
        // bean.
        holder.root.setTag(R.id.root, bean);
        holder.gzlayout.setTag(R.id.gzlayout, bean);

        holder.gzlayout.setLayoutType(GzLayout.TYPE_SEARCH);
        // Any non-zero follow flag is shown as followed.
        holder.gzlayout.setSelected(bean.getFollowFlag() != 0, false);
        holder.nametext.setText(bean.getNickname());

        // Recolors the nickname just set, so it must come after setText; the search text is
        // whatever setSearchText last stored.
        MyStringUtils.mateSearchTextColor(holder.nametext, mSearchText, "");

        // The brief is hidden when null or empty. Visibility is set in both branches, so a
        // recycled row does not keep the previous row's state.
        if (!TextUtils.isEmpty(bean.getBrief())) {
            holder.descritext.setText(bean.getBrief());
            holder.descritext.setVisibility(View.VISIBLE);
        } else {
            holder.descritext.setVisibility(View.GONE);
        }

        // The avatar is drawn as a circle with a white edge, with the default account drawable
        // passed in for when there is no image; the identify flag is then applied to the same
        // view.
        GlideUtil.LoadCircleImageWithEdge(activity, bean.getIconUrl(), R.drawable.icon_avatar_default_dxh, holder.iconimg, R.color.white);
        holder.iconimg.setIdentifyFlag(bean.getIdentifyFlag());
    }

    /**
     * The click listener is attached once per holder, not on each bind; it works for any position
     * because it reads the bean from the view tag.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View root;
        AvatarImageView iconimg;
        TextView nametext;
        TextView descritext;
        GzLayout gzlayout;


        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            iconimg = (AvatarImageView) itemView.findViewById(R.id.iconimg);
            nametext = (TextView) itemView.findViewById(R.id.nametext);
            descritext = (TextView) itemView.findViewById(R.id.descriptext);
            gzlayout = (GzLayout) itemView.findViewById(R.id.gzlayout);
            gzlayout.setOnClickListener(onClickListener);
            root.setOnClickListener(onClickListener);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setDataSource(List<DxhUserInfoBean> datas) {
        list.clear();
        this.list.addAll(datas);
    }

    public void clear() {
        list.clear();
    }

    /**
     * Dispatches on the clicked view's id; both casts rely on the tags set in onBindViewHolder.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.gzlayout) {
                final DxhUserInfoBean bean = (DxhUserInfoBean) v.getTag(R.id.gzlayout);
                UserActionUtils.solveDxhGz(activity, bean.getAppId(), bean.getDxnumId(), bean.getIconUrl(), bean.getNickname(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean resultFlag) {
                        // The flag changes only when the action reports success: 0 becomes 1 and
                        // any other value becomes 0. The row is not rebound here; the clicked
                        // GzLayout is handed to the action itself.
                        if (resultFlag) {
                            if (bean.getFollowFlag() == 0) {
                                bean.setFollowFlag(1);
                            } else {
                                bean.setFollowFlag(0);
                            }
                        }
                    }
                }, (GzLayout) v);
            } else if (v.getId() == R.id.root) {
                DxhUserInfoBean bean = (DxhUserInfoBean) v.getTag(R.id.root);
                // App id "1" opens the personal page; any other id, including null, goes through
                // jumpIdToOriginActivity. Calling equals on the literal avoids an exception when
                // the id is null.
                if ("1".equals(bean.getAppId())) {
                    DxhUtils.jumpPersonalDxh(activity, bean.getDxnumId());
                } else {
                    DxhUtils.jumpIdToOriginActivity(activity, bean.getDxnumId());
                }
            }
        }
    };

    /**
     * Takes effect the next time rows are bound.
     */
    public void setSearchText(String searchText) {
        this.mSearchText = searchText;
    }

    /**
     * Returns the live internal list, not a copy, so changes made to it alter what the adapter
     * shows.
     */
    public List<DxhUserInfoBean> getDatas() {
        return list;
    }
}
