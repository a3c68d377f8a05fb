/*
 * Renders a message list in one of three modes chosen by the constructor's `type`, and every row
 * in the list uses that same mode. `getItemViewType` turns the mode into a view type,
 * `onCreateViewHolder` inflates the matching layout and holder, and `onBindViewHolder` switches on
 * the same mode to cast list items and holders. Mode 1 shows message categories with an unread dot
 * and opens `MessageDetailActivity`. Mode 2 shows system messages. Mode 3 builds notification text
 * with blue highlights, and a tap routes through `jumpToPage`, which may fetch disclosure or
 * article detail over the network before starting a detail screen. The adapter keeps the caller's
 * list object itself, so changes through either reference are seen by both.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_disclosure.UserCameraDetailsActivity;
import cn.lornelor.cloudnanyang.m_mine.MessageDetailActivity;
import cn.lornelor.cloudnanyang.model.Message;
import cn.lornelor.cloudnanyang.model.MessageBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.BaseHolder> {
    /**
     * View-type constants whose values equal the three modes, so `getItemViewType` maps mode 1, 2
     * or 3 to the same number.
     */
    private final int TYPE_1 = 1;
    private final int TYPE_2 = 2;
    private final int TYPE_3 = 3;
    /**
     * Public and not final; in the code shown only `MESSAGE_TYPE_3` is used, as the "EXTRA" value
     * sent to `MessageDetailActivity`.
     */
    public static int MESSAGE_TYPE_1 = 1;
    public static int MESSAGE_TYPE_2 = 2;
    public static int MESSAGE_TYPE_3 = 3;


    /**
     * Compared with `getBusinessType()` in `jumpToPage` for message types 3 and 8, to choose
     * between the disclosure detail and the article detail.
     */
    private final String BUSINESS_TYPE_HTTL = "httl";//业务类型
    private final String BUSINESS_TYPE_WZ = "wz";//业务类型，文章
    private Activity activity;
    private LayoutInflater inflater;
    private FormatUtils formatUtils;
    /**
     * Untyped list; `onBindViewHolder` expects `MessageBean.ResultBean` items in mode 1 and
     * `Message.ResultBean.ContentBean` items in modes 2 and 3, and casts to those classes.
     */
    public List list = new ArrayList();
    /**
     * Filled by `addAll` with the id of each item it appends; `clear` does not empty it.
     */
    private List<String> stringsid = new ArrayList<>();
    /**
     * Selects both the bind branch and the view type; the constructor always overwrites this
     * default of 1.
     */
    private int TYPE = 1;
    /**
     * Passed unchanged to `MessageDetailActivity` as the "isXiaoxin" extra when a mode-1 row is
     * tapped.
     */
    private boolean isXiaoxin;

    public MessageAdapter(Activity mActivity, List mlist, int type, boolean isXiaoxin) {
        this.activity = mActivity;
        formatUtils = new FormatUtils();
        inflater = mActivity.getLayoutInflater();
        TYPE = type;
        // The reference is stored as given, so `clear` and `addAll` change the caller's list too.
        list = mlist;
        this.isXiaoxin = isXiaoxin;
    }

    @Override
    public long getItemId(int position) {
        // Equal items give equal ids; RecyclerView uses these ids only when stable ids are turned
        // on.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        View view = null;
        // A view type outside 1 to 3 would return a null holder, but `getItemViewType` only
        // returns 1, 2 or 3.
        switch (viewType) {
            case TYPE_1:
                view = inflater.inflate(R.layout.message_item_layout, parent, false);
                holder = new Message01Holder(view);
                break;
            case TYPE_2:
                // Modes 2 and 3 share the `MessageHolder` class with different layouts; each
                // layout must contain the name, time, logo and item_title views.
                view = inflater.inflate(R.layout.systemmessage_details_layout, parent, false);
                holder = new MessageHolder(view);
                break;
            case TYPE_3:
                view = inflater.inflate(R.layout.message_details_layout, parent, false);
                holder = new MessageHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Switches on the adapter mode instead of on the holder's view type; the holder casts
        // below hold only because `getItemViewType` derives the view type from this same mode.
        switch (TYPE) {
            case 1:
                MessageBean.ResultBean resultBean = (MessageBean.ResultBean) list.get(position);
                Message01Holder holder1 = (Message01Holder) holder;
                holder1.item_title.setText(resultBean.getContent());
                // A false flag marks the message unread: the red dot shows. A true flag hides the
                // dot and greys the title.
                if (!resultBean.isFlag()) {
                    holder1.red_card.setVisibility(View.VISIBLE);
                } else {
                    holder1.red_card.setVisibility(View.GONE);
                    holder1.item_title.setTextColor(activity.getResources().getColor(R.color.c9c9c9_color));
                }
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The category is passed as "EXTRA_1", and the fixed `MESSAGE_TYPE_3` as
                        // "EXTRA".
                        Intent intent = new Intent(activity, MessageDetailActivity.class);
                        intent.putExtra("EXTRA", MESSAGE_TYPE_3);
                        intent.putExtra("EXTRA_1", resultBean.getMessageType());
                        intent.putExtra("isXiaoxin", isXiaoxin);
                        activity.startActivity(intent);
                    }
                });
                break;
            case 2://系统消息
                Message.ResultBean.ContentBean bean = (Message.ResultBean.ContentBean) list.get(position);
                MessageHolder messageHolder = (MessageHolder) holder;
                String content = bean.getTitle();
                messageHolder.item_title.setText(content);
                messageHolder.name.setText("系统管理员");
                // The raw create time is parsed and then reformatted for display.
                messageHolder.time.setText(formatUtils.formatYear_Day(formatUtils.parseTimeStr(bean.getCreatetime())));
                messageHolder.logo.setBackgroundResource(R.drawable.logo_180);
                break;
            case 3://消息通知
                Message.ResultBean.ContentBean item = (Message.ResultBean.ContentBean) list.get(position);
                MessageHolder messageHolder1 = (MessageHolder) holder;
                SpannableString spannableString = null;
                // Both lengths are read for every message type, so a null business title or null
                // nicknames throws a NullPointerException here, even for types that never show
                // that field.
                int titleLength = item.getBusinessTitle().length();
                int nicknameLength = item.getNicknames().length();
                // Each span start equals the character count of the fixed prefix before the
                // inserted text: "你所关注的" is 5, "您发布的信息被" is 7, and "您发布的线索" is 6. For example, a
                // 4-character title in case 1 is highlighted from 5 to 9.
                switch (item.getMessageType()) {
                    case 1:
                        spannableString = new SpannableString("你所关注的" + item.getBusinessTitle() + "有新的发布,快去看看吧。");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 5,
                                5 + titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 2:
                        // The nickname starts after the 7-character prefix; a 3-character nickname
                        // is coloured from 7 to 10.
                        spannableString = new SpannableString("您发布的信息被" + item.getNicknames() + "点赞,快去看看吧！");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 7,
                                7 + nicknameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 3:
                        spannableString = new SpannableString("您发布的评论被" + item.getNicknames() + "点赞,快去看看吧！");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 7,
                                7 + nicknameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 5:
                        String time;
                        // Shows the placeholder text when getLivetime is null; a non-null
                        // value is formatted as the live time.
                        if (item.getLivetime() == null) {
                            time = "不久之后";
                        } else {
                            time = formatUtils.normalFormat(item.getLivetime());
                        }
                        // Span offsets below count characters of this template: "您预约的“" is 5, so
                        // the title starts at 5, and "”直播将会在" is 6, so the time starts at 6 + 5 +
                        // titleLength. With a 4-character title the time span is 15 to 15 +
                        // time.length(). Editing either literal moves both spans.
                        spannableString = new SpannableString(new StringBuffer("您预约的“")
                                .append(item.getBusinessTitle())
                                .append("”直播将会在")
                                .append(time)
                                .append("，请不要错过")
                                .toString());
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 5,
                                5 + titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 6 + 5 + titleLength,
                                6 + 5 + titleLength + time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 6:
                        spannableString = new SpannableString("您发布的信息被" + item.getNicknames() + "关注");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 7,
                                7 + nicknameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 7:
                        spannableString = new SpannableString("你发布的信息被" + item.getNicknames() + "评论");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 7,
                                7 + nicknameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 8:
                        // The nickname comes first in this text, so its span runs from 0 to
                        // `nicknameLength`.
                        spannableString = new SpannableString(item.getNicknames() + "对您有新的回复");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 0,
                                nicknameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 9://发布的线索 审核 通过
                        // Cases 9 to 13 share the 6-character prefix, so each colours from 6 to 6
                        // plus the title length; only the suffix differs.
                        spannableString = new SpannableString("您发布的线索" + item.getBusinessTitle() + "审核通过，快去看看吧！");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 6,
                                6 + titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 10://发布的线索被关注，快去看看吧！
                        spannableString = new SpannableString("您发布的线索" + item.getBusinessTitle() + "被关注，快去看看吧！");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 6,
                                6 + titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 11://发布的线索被设置为重要
                        spannableString = new SpannableString("您发布的线索" + item.getBusinessTitle() + "被设置为重要，快去看看吧！");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 6,
                                6 + titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 12://发布的线索被采访
                        spannableString = new SpannableString("您发布的线索" + item.getBusinessTitle() + "被采访，快去看看吧！");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 6,
                                6 + titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case 13://发布的线索被反馈
                        spannableString = new SpannableString("您发布的线索" + item.getBusinessTitle() + "被反馈，快去看看吧！");
                        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getResources().getColor(R.color.blue)), 6,
                                6 + titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                }
                // A message type with no case here (for example 4) leaves `spannableString` null,
                // and null is what gets passed to `setText`.
                messageHolder1.item_title.setText(spannableString);
                messageHolder1.name.setText("系统管理员");
                messageHolder1.time.setText(formatUtils.formatYear_Day(formatUtils.parseTimeStr(item.getCreatetime())));
                messageHolder1.logo.setBackgroundResource(R.drawable.logo_180);
                // `root` is the whole item view, so a tap anywhere on the row calls `jumpToPage`
                // with this row's item.
                messageHolder1.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToPage(item);
                    }
                });
                break;
        }
        holder.itemView.setTag(holder);
    }

    /**
     * Ignores position: every row has the same view type, and an unknown mode falls back to
     * `TYPE_1`.
     */
    @Override
    public int getItemViewType(int position) {
        switch (TYPE) {
            case 1:
                return TYPE_1;
            case 2:
                return TYPE_2;
            case 3:
                return TYPE_3;
            default:
                return TYPE_1;
        }
    }

    /**
     * Empties the shared list but sends no notify call; the caller must notify the adapter for the
     * RecyclerView to refresh.
     */
    public void clear() {
        list.clear();
    }

    /**
     * Appends only items not already present, using `equals` through `contains`, and returns how
     * many were added: 0 for a null or empty input. It sends no notify call.
     */
    public int addAll(List<NewsItem> listItems) {
        int count = 0;
        if (listItems == null || listItems.isEmpty())
            return count;
        for (int i = 0, size = listItems.size(); i < size; i++) {
            NewsItem item = listItems.get(i);
            if (!list.contains(item)) {
                count++;
                list.add(item);
                stringsid.add(item.getId());
            }
        }
        return count;
    }

    /**
     * Holder for mode 1; it adds the unread red-dot card to the title from `BaseHolder`.
     */
    public class Message01Holder extends BaseHolder {

        CardView red_card;

        public Message01Holder(View itemView) {
            super(itemView);
            red_card = (CardView) itemView.findViewById(R.id.red_card);
        }
    }

    /**
     * Holder for modes 2 and 3; it keeps the item view as `root` so that mode 3 can attach its tap
     * handler.
     */
    public class MessageHolder extends BaseHolder {

        TextView name;
        TextView time;
        AvatarImageView logo;
        View root;

        public MessageHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.time);
            logo = (AvatarImageView) itemView.findViewById(R.id.logo);
            this.root = itemView;
        }
    }

    /**
     * Base holder; every inflated layout must contain an item_title `TextView`, because every mode
     * writes to it.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {

        TextView item_title;

        public BaseHolder(View itemView) {
            super(itemView);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
        }
    }


    /**
     * 消息跳转
     */
    private void jumpToPage(Message.ResultBean.ContentBean data) {
        // Maps a notification type to its destination. Types without a case, such as 4 and 6, do
        // nothing when tapped.
        switch (data.getMessageType()) {
            case 1:
                //关注的对象有新的发布
                Log.e("名字", data.getBusinessId());
                Log.e("名字", data.getBusinessTitle());
                // Type 1 opens the followed source by business id, with no network fetch first.
                DxhUtils.jumpNameToOriginActivity(activity, data.getBusinessId());
                break;
            case 2://您发布的信息被点赞，快去看看吧！
            case 7://你发布的信息被评论
                jumpDisclosureDetail(data);
                break;
            case 3://您发布的评论被点赞，快去看看吧！
            case 8://对您有新的回复
                // The constant is the receiver of `equals`, so a null business type matches
                // neither branch and the tap does nothing.
                if (BUSINESS_TYPE_HTTL.equals(data.getBusinessType())) {
                    jumpDisclosureDetail(data);
                } else if (BUSINESS_TYPE_WZ.equals(data.getBusinessType())) {
                    jumpArticleDetail(data);
                }
                break;
            case 5://直播预约提醒
                jumpArticleDetail(data);
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13://发布的线索相关消息
                // Cases 9 to 13 are the types whose text is built on the 6-character prefix, and
                // all of them open the same detail screen by business id.
                UniJumpUtil.Hotline.fbToDetail(activity, data.getBusinessId());
                break;
        }
    }

    /**
     * 曝光台详情跳转
     */
    private void jumpDisclosureDetail(Message.ResultBean.ContentBean data) {
        // The dialog is shown before the id check, so each exit path (empty id, success, failure)
        // must dismiss it.
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        if (data == null || TextUtils.isEmpty(data.getBusinessId())) {
            loadingDialog.dismiss();
            AlertUtils.getsingleton().toast("页面跳转失败!");
            return;
        }
        SAASNetworkService disclosureService = SAASRetrofitFactory.createPaikeApi();
        Map<String, String> params = new HashMap<>();
        // The request carries only the business id under the key "id".
        params.put("id", data.getBusinessId());
        disclosureService.getDisclosureDetail(params)
                .enqueue(new MyBaseCallback<BaseEntity<DisclosureBean>>(activity) {
                    @Override
                    public void onSuccess(BaseEntity<DisclosureBean> bean) {
                        super.onSuccess(bean);
                        loadingDialog.dismiss();
                        // A null body or any code other than 0 is treated as failure, and no
                        // screen opens.
                        if (bean == null || bean.getCode() != 0) {
                            AlertUtils.getsingleton().toast("页面跳转失败!");
                            return;
                        }
                        DisclosureBean disclosureBean = bean.getResult();
                        Intent intent = new Intent(activity, UserCameraDetailsActivity.class);
                        // The fetched `DisclosureBean` itself is put into the intent as "EXTRA",
                        // so the detail screen gets the full record and does not fetch it again.
                        intent.putExtra("EXTRA", disclosureBean);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 文章详情跳转
     */
    private void jumpArticleDetail(Message.ResultBean.ContentBean data) {
        // Same dialog-and-validate order as `jumpDisclosureDetail`; every path dismisses the
        // dialog it shows.
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        if (data == null || TextUtils.isEmpty(data.getBusinessId())) {
            loadingDialog.dismiss();
            AlertUtils.getsingleton().toast("页面跳转失败!");
            return;
        }
        // Unlike the disclosure path, the id and the literal "v3" are passed as direct arguments,
        // not as a map.
        SAASRetrofitFactory.createCmsApi().getArticleDetail(data.getBusinessId(), "v3")
                .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(activity) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleDetail.ResultBean> bean) {
                        super.onSuccess(bean);
                        loadingDialog.dismiss();
                        // Only a null body or null result counts as failure here; no response code
                        // is checked.
                        if (bean == null || bean.getResult() == null) {
                            AlertUtils.getsingleton().toast("页面跳转失败!");
                            return;
                        }
                        // The article result is wrapped in a new `NewsItem`, which opens its own
                        // detail screen, given an empty list.
                        new NewsItem().set(bean.getResult())
                                .jumpIntoDetail(activity, new ArrayList());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        loadingDialog.dismiss();
                    }
                });
    }
}
