/*
 * Binds followed-account or fan entries into rows, each with an avatar, a name, an optional brief
 * and an optional follow toggle. The mode fixed at construction decides the data source. In
 * follow-list mode, the name and icon fall back to values parsed from the item's objectInfo JSON,
 * and objectId is the target id. In the other mode, only the item's own fields are used, and
 * dxnumId is the target. One shared click listener serves both the toggle and whole-row taps, and
 * it finds the item through view tags set during binding. The methods that change the list do not
 * notify the adapter, so callers must do that themselves.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * 源号关注  都可以用
 */
public class FansAndGzAdapter extends RecyclerView.Adapter<FansAndGzAdapter.ViewHolder> {
    /**
     * An empty keyword turns name highlighting off. Changing it only affects rows bound after the
     * change.
     */
    private String searchKeyword = "";

    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.minehead_default)
            .fallback(R.drawable.minehead_default)
            .error(R.drawable.minehead_default);

    /**
     * The adapter owns this list and gives out the live instance through getDatas.
     */
    List<SaMyAttentions.Result.Content> list = new ArrayList<>();
    Activity activity;
    /**
     * This flag picks objectId or dxnumId as the id sent to follow and navigation calls. It also
     * decides whether objectInfo is parsed at all.
     */
    private boolean isGzList;

    private String mSearchText;
    /**
     * When this is false, the toggle is hidden and its tag is never set.
     */
    private boolean isEditState;

    /**
     * One instance is shared by every holder. It tells the two targets apart by view id and reads
     * the item stored under that same id as the tag key.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.gzlayout) {
                SaMyAttentions.Result.Content tag = (SaMyAttentions.Result.Content) v.getTag(R.id.gzlayout);

                // Follow-list mode: the item's own icon and name are preferred, and the parsed
                // objectInfo fills in whichever one is empty.
                if (isGzList) {
                    String objectInfo = tag.getObjectInfo();
                    try {
                        // If objectInfo fails to parse, the click does nothing; the exception is
                        // caught and dropped. A missing objectInfo gives no icon or name to fall
                        // back on.
                        SaMyAttentions.ObjectInfo objectInfo1 = GSON.toObject(objectInfo, SaMyAttentions.ObjectInfo.class);
                        // A null parse result is replaced with an empty ObjectInfo, so the getters
                        // below can still be called.
                        if (objectInfo1 == null) objectInfo1 = new SaMyAttentions.ObjectInfo();
                        String iconUrl = "";
                        String nickname = "";
                        if (!TextUtils.isEmpty(tag.getIconUrl())) {
                            iconUrl = tag.getIconUrl();
                        } else {
                            iconUrl = objectInfo1.getIcon();
                        }
                        if (!TextUtils.isEmpty(tag.getNickname())) {
                            nickname = tag.getNickname();
                        } else {
                            nickname = objectInfo1.getName();
                        }
                        // The status passed is the item reset to the opposite of the toggle's
                        // current selected state. Example: a selected toggle gives
                        // resetAttentionStatus(false).
                        UserActionUtils.solveDxhGz(activity, tag.getApplicationId(), tag.getObjectId(),
                                iconUrl, nickname, tag.resetAttentionStatus(!v.isSelected()), null, (GzLayout) v);
                    } catch (JsonSyntaxException e) {

                    }
                } else {
                    UserActionUtils.solveDxhGz(activity, tag.getApplicationId(), tag.getDxnumId(),
                            tag.getIconUrl(), tag.getNickname(), tag.resetAttentionStatus(!v.isSelected()), null, (GzLayout) v);
                }

            } else if (v.getId() == R.id.root) {
                SaMyAttentions.Result.Content tag = (SaMyAttentions.Result.Content) v.getTag(R.id.root);
                if (isGzList) {
                    // Application id "1" opens the personal page. Any other id opens the origin
                    // page by name.
                    if ("1".equals(tag.getApplicationId())) {
                        DxhUtils.jumpPersonalDxh(activity, tag.getObjectId());
                    } else {
                        String objectInfo = tag.getObjectInfo();
                        try {
                            // There is no null check here. Any exception from parsing or from the
                            // getters is caught below, and the tap then does nothing.
                            SaMyAttentions.ObjectInfo objectInfo1 = GSON.toObject(objectInfo, SaMyAttentions.ObjectInfo.class);
                            String nickname = "";
                            if (!TextUtils.isEmpty(tag.getNickname())) {
                                nickname = tag.getNickname();
                            } else {
                                nickname = objectInfo1.getName();
                            }

                            DxhUtils.jumpNameToOriginActivity(activity, nickname, tag.getObjectId());
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // Fan mode uses the item's fields directly, with dxnumId as the target.
                    if ("1".equals(tag.getApplicationId())) {
                        DxhUtils.jumpPersonalDxh(activity, tag.getDxnumId());
                    } else {
                        DxhUtils.jumpNameToOriginActivity(activity, tag.getNickname(), tag.getDxnumId());
                    }
                }
            }
        }
    };

    public String getKeyword() {
        return searchKeyword;
    }

    public void setKeyword(String keyword) {
        this.searchKeyword = keyword;
    }

    /**
     * Both flags are fixed for the adapter's lifetime, because no setter exists for them.
     */
    public FansAndGzAdapter(Activity activity, boolean isGzList, boolean isEditState) {
        this.activity = activity;
        this.isGzList = isGzList;
        this.isEditState = isEditState;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent; the RecyclerView attaches it later.
        View root = View.inflate(parent.getContext(), R.layout.item_origins_attentslayout, null);
        ViewHolder vh = new ViewHolder(root);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SaMyAttentions.Result.Content content = list.get(position);
        // The tag is reset on every bind, so a recycled row's click always resolves to the item
        // now at this position.
        holder.root.setTag(R.id.root, content);
        if (isEditState) {
            holder.gzlayout.setVisibility(View.VISIBLE);
            holder.gzlayout.setTag(R.id.gzlayout, content);
            // The toggle is marked selected when the item's state is 0. The item's attention
            // status is passed along as well.
            holder.gzlayout.setSelected(content.getState() == 0, content.getAttentionStatus(), false);
        } else {
            holder.gzlayout.setVisibility(View.GONE);
        }

        holder.iconimg.setIdentifyFlag(content.getIdentifyFlag());
        if (!TextUtils.isEmpty(content.getBrief())) { // 个性签名
            holder.descritext.setText(content.getBrief());
            holder.descritext.setVisibility(View.VISIBLE);
        } else {
            holder.descritext.setVisibility(View.GONE);
        }
        if (isGzList) {
            holder.nametext.setText(content.getNickname());
            // The default avatar is loaded first, so a recycled row never shows the previous
            // avatar if parsing fails or returns null.
            Glide.with(holder.iconimg).load(R.drawable.avatar_default).into(holder.iconimg);
            try {
                // If parsing fails or gives null, the item's own name and the default icon set
                // above are kept.
                SaMyAttentions.ObjectInfo objectInfo1 = GSON.toObject(content.getObjectInfo(), SaMyAttentions.ObjectInfo.class);
                if (objectInfo1 != null) {
                    String iconUrl = "";
                    String nickname = "";
                    if (!TextUtils.isEmpty(content.getIconUrl())) {
                        iconUrl = content.getIconUrl();
                    } else {
                        iconUrl = objectInfo1.getIcon();
                    }
                    if (!TextUtils.isEmpty(content.getNickname())) {
                        nickname = content.getNickname();
                    } else {
                        nickname = objectInfo1.getName();
                    }

                    // This overwrites the name set above only when objectInfo was parsed.
                    holder.nametext.setText(nickname);
                    {
                        if (!TextUtils.isEmpty(iconUrl)) {
                            Glide.with(holder.iconimg).load(iconUrl).into(holder.iconimg);
                        } else {
                            Glide.with(holder.iconimg).load(R.drawable.avatar_default).into(holder.iconimg);
                        }
                    }
                }
            } catch (Exception e) {

            }
        } else {
            holder.nametext.setText(content.getNickname());
            if (!TextUtils.isEmpty(content.getIconUrl())) {
                Glide.with(holder.iconimg).load(content.getIconUrl()).into(holder.iconimg);
            } else {
                Glide.with(holder.iconimg).load(R.drawable.avatar_default).into(holder.iconimg);
            }
        }

        // The check runs on the name as finally displayed. An exact match colours the whole name.
        // A name that contains the keyword gets a span colouring only the matching part; for
        // example, keyword "li" inside "Alice" colours just those two letters. A name without the
        // keyword keeps its plain text.
        if (MyStringUtils.isString(searchKeyword)) {
            CharSequence charSequence = holder.nametext.getText();
            if(charSequence.toString().equals(searchKeyword)){
                holder.nametext.setTextColor(Color.parseColor("#0281CB"));
            } else {
                if (charSequence.toString().indexOf(searchKeyword) != -1) {
                    SpannableStringBuilder numStyle = MyStringUtils.setTextColor(charSequence.toString(), searchKeyword, Color.parseColor("#0281CB"));
                    holder.nametext.setText(numStyle);
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the entries into the adapter's own list, replacing the old ones. A later change to
     * the caller's list does not affect the adapter.
     */
    public void setDataSource(List<SaMyAttentions.Result.Content> content) {
        list.clear();
        list.addAll(content);

    }

    /**
     * Empties the list without notifying, so the caller must refresh the view.
     */
    public void clear() {
        list.clear();
    }

    public void setSearchText(String mSearchText) {
        this.mSearchText = mSearchText;
    }

    public List<SaMyAttentions.Result.Content> getDatas() {
        return list;
    }

    /**
     * Appends after the current entries for paging; the caller must send the matching insert
     * notification.
     */
    public void addAll(List<SaMyAttentions.Result.Content> strings) {
        list.addAll(strings);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * The holder is an inner class so it can reach the shared listener. Listeners are attached
     * once, at creation, and each bind only updates the tags they read.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nametext;
        TextView descritext;
        AvatarImageView iconimg;
        GzLayout gzlayout;
        View root;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.root = itemView;
            iconimg = itemView.findViewById(R.id.iconimg);
            nametext = itemView.findViewById(R.id.nametext);
            descritext = itemView.findViewById(R.id.descriptext);
            gzlayout = itemView.findViewById(R.id.gzlayout);
            gzlayout.setOnClickListener(onClickListener);
            root.setOnClickListener(onClickListener);
        }
    }
}
