/*
 * Bottom-anchored dialog, opened from a fragment, that lists pre-live, live and replay entries
 * fetched from the CMS prelive endpoint, with an optional advert strip above the list. The list is
 * fetched in the constructor and again on every onResume or showPop call; a successful, non-empty
 * response replaces the adapter rows. The inner adapter labels each row by its lable code and
 * handles taps. Rows with code YY send a subscription request and become YYY on success, while the
 * other three codes open LiveDetailActivity through the fragment. The strip's visibility follows
 * the shared Constant.adsenseBean181, which closing the advert also updates.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_common.utils.TextImgSpan;
import cn.lornelor.cloudnanyang.model.mybeans.ForeShow;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Result;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.LoadingTextView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.DividerItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ForeShowDialog extends Dialog implements View.OnClickListener {
    /**
     * Label codes compared with each entry's getLable(); the adapter picks the row text, colors
     * and tap action by them.
     */
    public static final String ZB="0";
    public static final String HF="1";
    public static final String YY="2";
    public static final String YYY="3";

    Fragment fragment;
    private TextView titletext;
    private RefreshRecylerView foreshowRecycler;
    private ForeShowAdap foreShowAdap;
    private ImageView advertimg, ivDelete;
    private RelativeLayout rlAdvert;

    public ForeShowDialog(Fragment fragment) {
        // Needs the fragment to be attached, since its activity becomes the dialog's context and
        // owner.
        super(fragment.getActivity(), R.style.dialog_bottom_pop);
        this.fragment = fragment;
        // The adapter constructor and the tap handlers read getOwnerActivity(), so it must be set
        // before the adapter is built further down.
        setOwnerActivity(fragment.getActivity());
        setContentView(R.layout.dialog_newslive_foreshow);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // 设置显示位置
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置显示大小
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        titletext = findViewById(R.id.titletext);
        // A tap on the title goes to onClick, which dismisses the dialog.
        titletext.setOnClickListener(this::onClick);

        advertimg = findViewById(R.id.advertimg);
        ivDelete = findViewById(R.id.iv_delete);
        rlAdvert = findViewById(R.id.rl_advert);
        advertimg.setOnClickListener(this::onClick);
        // The strip is hidden when the app hides adverts, when no advert bean is loaded, when it
        // was closed earlier, or when it carries no advert.
        if (AdsUtils.isHideAdvertVersion() || Constant.adsenseBean181 == null || Constant.adsenseBean181.isClose() || Constant.adsenseBean181.getAdvert() == null) {
            rlAdvert.setVisibility(View.GONE);
        } else {
            NewsItem advert = Constant.adsenseBean181.getAdvert();
            // The exposure is reported whenever the strip stays visible, before the show-style
            // check below.
            ShenCeUtils.ADShow(Constant.adsenseBean181.getAdvert().getId(), "self", Constant.adsenseBean181.getPid());
            if(advert!=null&&"100".equals(advert.getArticleShowStyle())){
                // Stored on the view so onClick can read the advert back and repeat the style
                // check.
                advertimg.setTag(R.id.view_default_tagkey,advert);
                Glide.with(fragment)
                        .load(advert.getAdvertImgUrl())
                        .apply(new RequestOptions().centerInside())
                        .into(advertimg);
                AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
                dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        // Marks the shared bean closed, so the check above also hides the strip in
                        // later dialogs.
                        Constant.adsenseBean181.setClose(true);
                        rlAdvert.setVisibility(View.GONE);
                    }
                });
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete icon only asks for confirmation; the strip is hidden in the
                        // close callback.
                        dialogFragment.show(fragment.getActivity().getFragmentManager(), "");
                    }
                });
            }
        }
        foreshowRecycler = findViewById(R.id.foreshowrecycler);
        foreshowRecycler.getRefreshableView().addItemDecoration(new DividerItemDecoration(fragment.getActivity()));
        foreshowRecycler.setDividerDrawable(null);
        // Pull-to-refresh is off; the loading indicator is driven only by setShowRefreshView in
        // getForeShowInfo.
        foreshowRecycler.setMode(RefreshBase.Mode.DISABLED);
        foreShowAdap = new ForeShowAdap();
        foreshowRecycler.setAdapter(foreShowAdap);
        getForeShowInfo();
    }


    /**
     * Not a Dialog callback; the owner must call it to refresh the list.
     */
    public void onResume() {
        getForeShowInfo();
    }


    /**
     * 获取全部直播信息
     */
    public void getForeShowInfo() {
        // Both callbacks clear the indicator again.
        foreshowRecycler.setShowRefreshView(true);
        GetBuilder getBuilder = OkHttpUtils.get();
        // Anonymous requests omit userId; the bearer token and tenant header are sent in either
        // case.
        if (AppHelper.isLogined()) {
            getBuilder.addParams("userId", SharePreferenceU.getUserId());
        }
        getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/prelive")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                foreshowRecycler.setShowRefreshView(false);
            }

            @Override
            public void onResponse(String response, int id) {
                foreshowRecycler.setShowRefreshView(false);
                LogUtils.str("呵呵", response);
                parseAndSetForeShow(response);
            }
        });
    }


    /**
     * 解析全部直播信息
     *
     * @param response
     */
    private void parseAndSetForeShow(String response) {
        // An empty body returns early and leaves the current rows shown.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            ForeShow foreShow = GSON.toObject(response, ForeShow.class);
            // Only code 0 with a non-empty result replaces the rows; an empty result keeps the old
            // ones. Any exception while parsing or reading marks the list as failed.
            if (foreShow.getCode() == 0) {
                List<ForeShow.ResultBean> forshows = foreShow.getResult();
                if (forshows != null && !forshows.isEmpty()) {
                    foreShowAdap.clear();
                    foreShowAdap.addAll(forshows);
                    foreShowAdap.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            foreshowRecycler.setLoadFailed();
        }
    }


    @Override
    public void onClick(View v) {
        // Whatever the view, the dismiss after the switch closes the dialog, so an advert tap
        // closes it as the advert jump starts.
        switch (v.getId()){
            case R.id.advertimg:
                NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                // The tagged item only gates the jump; the jump itself uses the shared bean, with
                // a new loading dialog over the owner activity.
                if(newsItem!=null&&"100".equals(newsItem.getArticleShowStyle()))
                    AdsUtils.jumpToAds(new LoadingDialog(getOwnerActivity()),Constant.adsenseBean181,getOwnerActivity());
                break;
            case R.id.titletext:
                dismiss();
                break;
        }
        dismiss();
    }

    public void showPop() {
        getForeShowInfo();
        show();
    }


    class ForeShowAdap extends RecyclerView.Adapter<ForeShowAdap.ViewHolder> implements View.OnClickListener {

        List<ForeShow.ResultBean> foreshows = new ArrayList<>();
        /**
         * Index of the row opened last; a tap clears that row's selected flag and sets the new
         * one.
         */
        int lastSelectIndex = 0;
        int textgray;
        int textnomal;
        int textred;
        //装载LayoutInflat
        LayoutInflater inflater;

        /**
         * Image span built once and applied to the word on live rows.
         */
        TextImgSpan liveplaying;

        public ForeShowAdap() {
            inflater = getLayoutInflater();
            liveplaying = new TextImgSpan(getOwnerActivity(), R.drawable.dialog_foreshow_liveplaying);
            textgray = getOwnerActivity().getResources().getColor(R.color.text_gray);
            textnomal = getOwnerActivity().getResources().getColor(R.color.text_normal);
            textred = getOwnerActivity().getResources().getColor(R.color.text_red);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_newslive_dialog_foreshow, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ForeShow.ResultBean foreShow = foreshows.get(position);
            // Time and origin are joined by four spaces on one line.
            holder.timetext.setText(foreShow.getDateShow()+"    "+foreShow.getArticleOrigin());
            holder.titletext.setText(foreShow.getArticleTitle());
            String lable = foreShow.getLable();
            switch (lable) {
                case ZB:
                    SpannableString s = new SpannableString("直播");
                    // The span covers both characters of the two-character word, indexes 0 to 2.
                    s.setSpan(liveplaying, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.statetext.setText(s);
                    holder.titletext.setTextColor(textred);
                    break;
                case HF:
                    holder.statetext.setText("回放");
                    holder.statetext.setTextColor(textgray);
                    holder.titletext.setTextColor(textgray);
                    break;
                case YY:
                    holder.statetext.setText("预约");
                    holder.statetext.setTextColor(textred);
                    holder.titletext.setTextColor(textnomal);
                    break;
                case YYY:
                    holder.statetext.setText("已预约");
                    holder.statetext.setTextColor(textgray);
                    holder.titletext.setTextColor(textnomal);
                    break;
            }
        }


        public void clear() {
            foreshows.clear();
        }

        /**
         * Incoming entries get their selected flag cleared before being appended; the return value
         * is the number added, or 0 for null.
         */
        public int addAll(List<ForeShow.ResultBean> list) {
            if (list == null) {
                return 0;
            } else if (list.size() > 0) {
                for (ForeShow.ResultBean f :
                        list) {
                    f.setSelected(false);
                }
            }
            foreshows.addAll(list);
            return list.size();
        }

        /**
         * 前往切换直播, 观看，预约，已预约
         * @param v
         */
        @Override
        public void onClick(View v) {
            RefreshRecylerView.InternalRecyclerView recyclerView = foreshowRecycler.getRefreshableView();
            // The clicked view is a row's item view, so its holder gives the row's layout
            // position.
            final ViewHolder viewHolder = (ViewHolder) recyclerView.getChildViewHolder(v);
            int layoutPosition = viewHolder.getLayoutPosition();
            try {
                // A position outside the list, such as -1 for a row being removed, lands in the
                // IndexOutOfBoundsException branch and is only logged.
                final ForeShow.ResultBean foreshow = foreshows.get(layoutPosition);
                String lable = foreshow.getLable();
                NewsItem articleIndexDto = foreshow.getArticleIndexDTO();
                switch (lable) {
                    case ZB://直播，所有用户都可以直接进
                        // These three codes set article type 3 on the embedded item and leave the
                        // switch to open the detail page; only YY returns early.
                        articleIndexDto.setArticleType("3");
                        break;
                    case HF://回放，所有人都可以进
                        articleIndexDto.setArticleType("3");
                        break;
                    case YYY://已预约
                        articleIndexDto.setArticleType("3");
                        break;
                    case YY://预约
                        //不登录进入登录页面
                        if (!AppHelper.isLogined()) {//没登陆
                            // Anonymous users are sent to login and nothing is subscribed.
                            AppHelper.jumpLogin(getOwnerActivity());
                            return;
                        }
                        //预约请求
                        viewHolder.statetext.setLoading(true);
                        NetUtils.subscribeLive(foreshow.getArticleId(), foreshow.getArticleTitle(), foreshow.getDateShow(), new Result.ResultCallBack() {
                            @Override
                            public void onResponse(Result response, int id) {
                                viewHolder.statetext.setLoading(false);
                                if (response != null && response.getCode() == 0) {
                                    //成功了，文字改成已预约
                                    foreshow.setLable(YYY);
                                    foreShowAdap.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                viewHolder.statetext.setLoading(false);
                            }
                        });
                        return;
                }
                // Started through the fragment with request code 106, so the result returns to
                // that fragment.
                Intent intent = new Intent(fragment.getActivity(), LiveDetailActivity.class);
                intent.putExtra("EXTRA", articleIndexDto);
                fragment.startActivityForResult(intent, 106);
                // Moves the selected flag from the previous row to this one; the first move clears
                // row 0, the initial lastSelectIndex.
                foreshows.get(lastSelectIndex).setSelected(false);
                foreshows.get(layoutPosition).setSelected(true);
                lastSelectIndex = layoutPosition;
                foreShowAdap.notifyDataSetChanged();
            } catch (IndexOutOfBoundsException e) {
                LogUtils.i("fdlksafklda", "IndexOutOfBoundsException");
            }
        }

        public ForeShow.ResultBean getCurLive() {
            if (lastSelectIndex > 0 && lastSelectIndex < foreshows.size()) {
                return foreshows.get(lastSelectIndex);
            } else {
                return null;
            }
        }


        @Override
        public int getItemCount() {
            return foreshows.size();
        }

        public int getCount() {
            return foreshows.size();
        }

        public ForeShow.ResultBean getItem(int position) {
            return foreshows.get(position);

        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView timetext;
            TextView titletext;
            LoadingTextView statetext;

            public ViewHolder(View itemView) {
                super(itemView);
                timetext = itemView.findViewById(R.id.timetext);
                titletext = itemView.findViewById(R.id.titletext);
                statetext = itemView.findViewById(R.id.statetext);
                statetext.getPaint().setUnderlineText(true);//设置下划线
                statetext.getPaint().setAntiAlias(true);//消除画线时的锯齿

                // Every row's tap goes to the adapter's onClick, which finds the row from the
                // view.
                itemView.setOnClickListener(ForeShowAdap.this::onClick);
            }


        }
    }

}
