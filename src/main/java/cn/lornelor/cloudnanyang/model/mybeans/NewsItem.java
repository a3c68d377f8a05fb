/*
 * Holds one news-feed entry as a Serializable bean, filled by setters and by set(...), derives
 * display values such as covers and play URLs from its lists, and routes a tap to a detail screen.
 * Routing is a chain: jumpIntoDetail handles a linked-module shortcut and one password-protected
 * channel, jumpLogicDetail checks channel codes, jumpPageByReferAndChannelId switches on the
 * effective channel id, and jumpByArticleType picks a screen per articleType, with elseDetail as
 * the catch-all. elseDetail also rebuilds the shared playlist in Constant.voiceList on a
 * background thread. Most routes put the whole item into an Intent as a Serializable extra, so
 * every field and nested bean must stay Serializable.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ElephantFilmDetailActivity;
import cn.lornelor.cloudnanyang.activity.NewElephantVideoActivity;
import cn.lornelor.cloudnanyang.activity.VRDemoActivity;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.LiveRelatedBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.gaozhao.play.BeautifulSchoolPlayActivity;
import cn.lornelor.cloudnanyang.gaozhao.play.GaozhaoPlayActivity;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineLiveDetailActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineNewsDetailActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMinePodCastPlayActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineQuestionFocusActivity2;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineSearchActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineVideoPlayActivity;
import cn.lornelor.cloudnanyang.m_news.FilmAndTelevisionActivity;
import cn.lornelor.cloudnanyang.m_news.HuaYuDetailActivity;
import cn.lornelor.cloudnanyang.m_news.NewsDetailActivity;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.QuestionFocusActivity2;
import cn.lornelor.cloudnanyang.m_news.QuestionFocusNewsActivity;
import cn.lornelor.cloudnanyang.m_news.VideoPlayActivity;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.m_news.health.HealthYSXQActivity;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailActivity;
import cn.lornelor.cloudnanyang.m_news.zbhn.ZbhnVideoPlayActivity;
import cn.lornelor.cloudnanyang.m_video.ClassPlayActivity;
import cn.lornelor.cloudnanyang.m_video_tv.SingleTvPlayActivity;
import cn.lornelor.cloudnanyang.m_video_tv.TvPlayActivity;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.PodCastPlayActivity;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.widgets.GeneralDialog;

import com.google.gson.annotations.SerializedName;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsItem implements Serializable {
    /**
     * Category codes held by each cover image. getCoverImgByType(String) matches a requested code
     * against coverImagesList and, when no image has it, maps the code to the default drawable of
     * the same ratio, so a new code needs both a constant here and a case in that switch.
     */
    public static final String CoverImgType_16x9 = "0";
    public static final String CoverImgType_4x1 = "1";
    public static final String CoverImgType_1x1 = "2";
    public static final String CoverImgType_4x3 = "3";
    public static final String CoverImgType_3x4 = "4";
    public static final String CoverImgType_9x16 = "5";
    public static final String CoverImgType_2x1 = "6";


    /**
     * Values compared with articleShowStyle. The NewsItem(String) constructor also copies such a
     * value into id, so placeholder rows built from one of these codes compare equal to each
     * other.
     */
    public static final String ARTICLE_SHOWSTYLE_MY_ADVERT = "100";//自家广告
    public static final String ARTICLE_SHOWSTYLE_OTHER_ADVERT = "101";//其他广告
    public static final String ARTICLE_SHOWSTYLE_ADVERT_B = "102";//广告轮播
    public static final String ARTICLE_SHOWSTYLE_ADVERT_S = "103";//广告样式单图
    public static final String ARTICLE_SHOWSTYLE_ITEM = "104";//常规列表 单视图
    public static final String ARTICLE_SHOWSTYLE_THIRD = "105";//第三方类型
    public static final String ARTICLE_SHOWSTYLE_ADVERT_H = "106";

    /**
     * These negative and named codes share the articleShowStyle value space with the numeric codes
     * above, so a new code must not reuse any of these strings.
     */
    public static final String ARTICLE_SHOWSTYLE_RECOMMEND_ORIGINS = "-1";//推荐达人的推荐频道类型1
    public static final String ARTICLE_SHOWSTYLE_RECOMMEND_REGIONORIGINS = "-2";//推荐达人的推荐频道类型2
    public static final String ARTICLE_SHOWSTYLE_LIVE_HORIZ_RECYCLER = "-3";//直播流横向滚动列表
    public static final String ARTICLE_SHOWSTYLE_LIVE_HORIZ_SPAN = "-4";//直播流定向等分布局
    public static final String ARTICLE_SHOWSTYLE_HN_STYLE = "-5";//河南风采样式
    public static final String ARTICLE_SHOWSTYLE_HN_ZTZL = "-6";//河南专题专栏样式
    public static final String ARTICLE_SHOWSTYLE_RANGE_HEADER_STYLE = "headerStyle";//河南专题专栏样式-头部分类筛选范围
    public static final String ARTICLE_SHOWSTYLE_RANGE_FOOTER_STYLE = "footerStyle";//河南专题专栏样式-底部文章列表范围


    /**
     * Values that getLiveState writes into LiveState.liveState; LIVE_STATE_UNKNOW is used only
     * when no start time is known.
     */
    public static final int LIVE_STATE_FORESHOW = 0;
    public static final int LIVE_STATE_LIVING = 1;
    public static final int LIVE_STATE_REPLAY = 2;
    public static final int LIVE_STATE_UNKNOW = 3;

    /**
     * Arbitrary JSON payload kept as a MyJsonObj rather than a plain JSONObject, so that its keys
     * survive when the item is serialized into an Intent extra.
     */
    private MyJsonObj obj;
    private String pl;

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public MyJsonObj getObj() {
        return obj;
    }

    public void setObj(MyJsonObj obj) {
        this.obj = obj;
    }
    /**
     * JSONObject is not Serializable, so Java serialization writes none of its key map, and on
     * reading it rebuilds that superclass through its public no-argument constructor as an empty
     * object. writeObject and readObject carry the data instead as the object's JSON text, which
     * is the only copy of the contents in the stream.
     */
    public static class MyJsonObj extends JSONObject implements Serializable{
        private void writeObject(ObjectOutputStream out) throws IOException {
            // This subclass has no fields of its own, but the default call keeps the stream layout
            // that readObject expects to consume before the text.
            out.defaultWriteObject();
            // The whole key map goes out as a single JSON string.
            out.writeObject(toString());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // Must mirror writeObject: default fields first, then the one string object.
            in.defaultReadObject();
            try {
                // When this runs the object is the empty map made by JSONObject's constructor, so
                // the text is parsed into a temporary object and each key is copied across with
                // put.
                JSONObject src = new JSONObject((String) in.readObject());
                Iterator<String> keys = src.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    put(key, src.get(key));
                }
            } catch (JSONException e) {
                // A malformed string surfaces as InvalidObjectException, so callers that
                // deserialize see an ordinary serialization failure rather than a JSONException.
                throw new InvalidObjectException(e.getMessage());
            }
        }
    }

    private String articleRangesType;

    public String getArticleRangesType() {
        return articleRangesType;
    }

    public void setArticleRangesType(String articleRangesType) {
        this.articleRangesType = articleRangesType;
    }

    private String rootin;

    public String getRootin() {
        return rootin;
    }

    public void setRootin(String rootin) {
        this.rootin = rootin;
    }

    /**
     * Identity rests only on the raw id field, not on getId(), so an item whose id is null but
     * whose articleId is set is not compared by articleId, and two items with null id are equal.
     * List de-duplication and contains() checks therefore depend on id being filled.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewsItem)) {
            return false;
        }
        NewsItem item = (NewsItem) o;
        return Objects.equals(id, item.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field equals compares, keeping the two consistent for HashSet and
        // HashMap keys.
        return Objects.hash(id);
    }

    public NewsItem() {
    }

    /**
     * Builds a placeholder row whose only identity is its style: id gets the same string, so two
     * placeholders of one style are equal under equals and collapse into one entry in a set.
     */
    public NewsItem(String articleShowStyle) {
        this.articleShowStyle = articleShowStyle;
        id = articleShowStyle;
    }

    private String articleStatus = "11";
    private int publicFlag;
    private int isDxquan;
    private String dxquanId;
    private String dxquanName;
    private int fixOn;
    private String coverType;
    private String specialAllClick;
    private String specialArticleSize;
    private int imgW;
    private int imgH;
    private DxqInfoBean dxquanInfoDTO;
    private int isDxquanUser;
    private String articleLabel;

    private String articleLabelStr;

    private String articleOrigin;

    public String getArticleOrigin() {
        return articleOrigin;
    }

    public void setArticleOrigin(String articleOrigin) {
        this.articleOrigin = articleOrigin;
    }

    public String getArticleLabel() {
        return articleLabel;
    }
    public void setArticleLabel(String articleLabel) {
        this.articleLabel = articleLabel;
    }
    public String getArticleLabelStr() {
        return articleLabelStr;
    }
    public void setArticleLabelStr(String articleLabelStr) {
        this.articleLabelStr = articleLabelStr;
    }
    private String dsjCode;
    private String media;

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    /**
     * Separate from coverImagesList further down: only getEditCoverImg and the two
     * setCoverImageList overloads touch this list, while every other cover helper reads
     * coverImagesList.
     */
    private ArrayList<CoverImagesListBean> coverImageList;

    //取第一张编辑封面图
    public String getEditCoverImg() {
        // Returns the first entry's URL only when the list, its first element and that URL are all
        // present, and "" otherwise, so callers never receive null from this getter.
        return getCoverImageList() != null && getCoverImageList().size() > 0 && getCoverImageList().get(0) != null
                && !TextUtils.isEmpty(getCoverImageList().get(0).getUrl())
                ? getCoverImageList().get(0).getUrl() : "";
    }

    /**
     * Replaces rather than appends: the list becomes exactly one entry marked coverBool, with
     * width and height stored as decimal strings, so 1080 and 608 become "1080" and "608".
     */
    public void setCoverImageList(String url, int width, int height) {
        ArrayList<CoverImagesListBean> list = new ArrayList<>();
        CoverImagesListBean bean = new CoverImagesListBean();
        bean.setWidth(String.valueOf(width));
        bean.setHeight(String.valueOf(height));
        bean.setCoverBool(true);
        bean.setUrl(url);
        list.add(bean);
        setCoverImageList(list);
    }

    public ArrayList<CoverImagesListBean> getCoverImageList() {
        return coverImageList;
    }

    public void setCoverImageList(ArrayList<CoverImagesListBean> coverImageList) {
        this.coverImageList = coverImageList;
    }

    /**
     * Raw value; getId() falls back to this when id is not a usable string.
     */
    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    private String articleId;

    public int getPublicFlag() {
        return publicFlag;
    }

    public void setPublicFlag(int publicFlag) {
        this.publicFlag = publicFlag;
    }

    public int getIsDxquan() {
        return isDxquan;
    }

    public void setIsDxquan(int isDxquan) {
        this.isDxquan = isDxquan;
    }

    public String getDxquanId() {
        return dxquanId;
    }

    public void setDxquanId(String dxquanId) {
        this.dxquanId = dxquanId;
    }

    public String getDxquanName() {
        return dxquanName;
    }

    public void setDxquanName(String dxquanName) {
        this.dxquanName = dxquanName;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    private String articleTitle;
    // 0 未预约，1 已预约
    private int liveReserveStatus;

    public int getLiveReserveStatus() {
        return liveReserveStatus;
    }

    public void setLiveReserveStatus(int liveReserveStatus) {
        this.liveReserveStatus = liveReserveStatus;
    }

    // 互动标识
    private boolean banShare, banPlq, banPlk, banSc, banDz;

    public boolean isBanShare() {
        return banShare;
    }

    public void setBanShare(boolean banShare) {
        this.banShare = banShare;
    }

    public boolean isBanPlq() {
        return banPlq;
    }

    public void setBanPlq(boolean banPlq) {
        this.banPlq = banPlq;
    }

    public boolean isBanPlk() {
        return banPlk;
    }

    public void setBanPlk(boolean banPlk) {
        this.banPlk = banPlk;
    }

    public boolean isBanSc() {
        return banSc;
    }

    public void setBanSc(boolean banSc) {
        this.banSc = banSc;
    }

    public boolean isBanDz() {
        return banDz;
    }

    public void setBanDz(boolean banDz) {
        this.banDz = banDz;
    }

    /**
     * Returns the raw string last passed to setHuDongFlag; the parsed result lives in the five ban
     * flags.
     */
    public String getHuDongFlag() {
        return huDongFlag;
    }

    /**
     * Parses comma-separated codes into the ban flags: 1 banShare, 2 banPlq, 3 banPlk, 4 banSc, 5
     * banDz. Flags are only ever set to true here and never cleared, so a later call with fewer
     * codes keeps earlier bans. Example: "1,4" sets banShare and banSc; "3" sets banPlk; an
     * unknown code such as "9" changes nothing.
     */
    public void setHuDongFlag(String huDongFlag) {
        if (!TextUtils.isEmpty(huDongFlag) && huDongFlag.contains(",")) {
            // String.split drops trailing empty pieces, so "1,3," yields two codes and "," yields
            // none; an empty piece in the middle matches no case and is skipped.
            String[] split = huDongFlag.split(",");
            List<String> flags = new ArrayList<>();
            if (split.length > 0) {
                Collections.addAll(flags, split);
            }
            for (int i = 0; i < flags.size(); i++) {
                switch (flags.get(i)) {
                    case "1":
                        banShare = true;
                        break;
                    case "2":
                        banPlq = true;
                        break;
                    case "3":
                        banPlk = true;
                        break;
                    case "4":
                        banSc = true;
                        break;
                    case "5":
                        banDz = true;
                        break;
                }
            }
        } else if (!TextUtils.isEmpty(huDongFlag)) {
            // Without a comma the whole string is treated as one code.
            switch (huDongFlag) {
                case "1":
                    banShare = true;
                    break;
                case "2":
                    banPlq = true;
                    break;
                case "3":
                    banPlk = true;
                    break;
                case "4":
                    banSc = true;
                    break;
                case "5":
                    banDz = true;
                    break;
            }
        }
        // Stored exactly as given, null or empty included, after the flags have been updated.
        this.huDongFlag = huDongFlag;
    }

    private String huDongFlag;

    public String getSpecialAllClick() {
        return specialAllClick;
    }

    public void setSpecialAllClick(String specialAllClick) {
        this.specialAllClick = specialAllClick;
    }

    /**
     * Falls back to "0" when the stored value fails MyStringUtils.isString, so callers can show a
     * count without a null check.
     */
    public String getSpecialArticleSize() {
        return MyStringUtils.isString(specialArticleSize) ? specialArticleSize : "0";
    }

    public void setSpecialArticleSize(String specialArticleSize) {
        this.specialArticleSize = specialArticleSize;
    }

    public int getImgW() {
        return imgW;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public int getImgH() {
        return imgH;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    public String getParentChannelId() {
        return parentChannelId;
    }

    public void setParentChannelId(String parentChannelId) {
        this.parentChannelId = parentChannelId;
    }

    private String parentChannelId;

    public int getIsDxquanUser() {
        return isDxquanUser;
    }

    public void setIsDxquanUser(int isDxquanUser) {
        this.isDxquanUser = isDxquanUser;
    }

    public DxqInfoBean getDxquanInfoDTO() {
        return dxquanInfoDTO;
    }

    public void setDxquanInfoDTO(DxqInfoBean dxquanInfoDTO) {
        this.dxquanInfoDTO = dxquanInfoDTO;
    }

    private int identifyFlag;

    public int getIdentifyFlag() {
        return identifyFlag;
    }

    public void setIdentifyFlag(int identifyFlag) {
        this.identifyFlag = identifyFlag;
    }

    public String getArticleStatus() {
        return articleStatus;
    }

    public void setArticleStatus(String articleStatus) {
        this.articleStatus = articleStatus;
    }

    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    private String realArticleId;

    /**
     * Falls back to the raw id field, not to getId(), so when both realArticleId and id are
     * unusable the result can be null even though articleId is set.
     */
    public String getRealArticleId() {
        return MyStringUtils.isString(realArticleId) ? realArticleId : id;
    }

    public void setRealArticleId(String realArticleId) {
        this.realArticleId = realArticleId;
    }

    private int supportShowFlag;

    public int getSupportShowFlag() {
        return supportShowFlag;
    }

    public void setSupportShowFlag(int supportShowFlag) {
        this.supportShowFlag = supportShowFlag;
    }

    private boolean isHideLogo;

    public boolean isHideLogo() {
        return isHideLogo;
    }

    public void setHideLogo(boolean hideLogo) {
        isHideLogo = hideLogo;
    }

    private boolean isHideNav;

    public boolean isHideNav() {
        return isHideNav;
    }

    public void setHideNav(boolean hideNav) {
        isHideNav = hideNav;
    }

    private boolean customTitle;

    public boolean isCustomTitle() {
        return customTitle;
    }

    public void setCustomTitle(boolean customTitle) {
        this.customTitle = customTitle;
    }

    private boolean hindLine;

    public boolean isHindLine() {
        return hindLine;
    }

    public void setHindLine(boolean hindLine) {
        this.hindLine = hindLine;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    //菜单模块排序标志
    private int navigationState;

    public int getNavigationState() {
        return navigationState;
    }

    public void setNavigationState(int navigationState) {
        this.navigationState = navigationState;
    }

    private String classify;

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    private String business_id;
    private boolean app_id;

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public boolean isApp_id() {
        return app_id;
    }

    public void setApp_id(boolean app_id) {
        this.app_id = app_id;
    }

    private String process;
    private String workOrderId;

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    private Integer copyRight;

    public Integer getCopyRight() {
        return copyRight;
    }

    public void setCopyRight(Integer copyRight) {
        this.copyRight = copyRight;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    /**
     * Picks the first usable value in the order shareTitle, title, then the fixed app name, so a
     * share sheet always receives a non-empty title.
     */
    public String getShareShowTitle() {
        if (MyStringUtils.isString(shareTitle)) {
            return shareTitle;
        }
        if (MyStringUtils.isString(title)) {
            return title;
        }
        return "南阳新闻";
    }

    /**
     * Same fallback order for the subtitle: shareDesc, then summary, then the fixed app name.
     */
    public String getShareShowSubTitle() {
        if (MyStringUtils.isString(shareDesc)) {
            return shareDesc;
        }
        if (MyStringUtils.isString(summary)) {
            return summary;
        }
        return "南阳新闻";
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    private String shareTitle;
    private String shareDesc;

    public int getDisableShareFlag() {
        return disableShareFlag;
    }

    public void setDisableShareFlag(int disableShareFlag) {
        this.disableShareFlag = disableShareFlag;
    }

    private int disableShareFlag;

    public SkipRelatedDTO getSkipRelatedDTO() {
        return skipRelatedDTO;
    }

    public void setSkipRelatedDTO(SkipRelatedDTO skipRelatedDTO) {
        this.skipRelatedDTO = skipRelatedDTO;
    }

    private SkipRelatedDTO skipRelatedDTO;

    public int getLastVideoPlayPosition() {
        return lastVideoPlayPosition;
    }

    public void setLastVideoPlayPosition(int lastVideoPlayPosition) {
        this.lastVideoPlayPosition = lastVideoPlayPosition;
    }

    private int lastVideoPlayPosition;

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getViewtime() {
        return viewtime;
    }

    public void setViewtime(int viewtime) {
        this.viewtime = viewtime;
    }

    private String recordTitle;
    private int totalTime;
    private int startTime;
    private int viewtime;


    public String getArticleIdTwo() {
        return articleIdTwo;
    }

    public void setArticleIdTwo(String articleIdTwo) {
        this.articleIdTwo = articleIdTwo;
    }

    //        河南频道articleId返回字段
    private String articleIdTwo;
    private String coverVideoTitle;

    public String getCoverVideoTitle() {
        return coverVideoTitle;
    }

    public void setCoverVideoTitle(String coverVideoTitle) {
        this.coverVideoTitle = coverVideoTitle;
    }

    public VideoCover getVideoCoverDto() {
        return videoCoverDTO;
    }

    public void setVideoCoverDto(VideoCover videoCoverDTO) {
        this.videoCoverDTO = videoCoverDTO;
    }

    private VideoCover videoCoverDTO;

    public LiveRelatedBean getLiveRelated() {
        return liveRelated;
    }

    public void setLiveRelated(LiveRelatedBean liveRelated) {
        this.liveRelated = liveRelated;
    }

    private LiveRelatedBean liveRelated;

    /**
     * Null is returned as "" so callers can call string methods on the result without a null
     * check.
     */
    public String getCoverVideoUrl() {
        return coverVideoUrl == null ? "" : coverVideoUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    private String referChannelId;
    private String referChannelName;
    private String referArticleId;

    /**
     * Null becomes "", which the channel checks in jumpByArticleType treat the same as "0" because
     * they test with TextUtils.isEmpty.
     */
    public String getReferChannelId() {
        return referChannelId == null ? "" : referChannelId;
    }

    //引用频道id有效（非"0"）时优先使用，否则使用本频道id
    public String getReferAndChannelId() {
        // Example: referChannelId null with channelId "A" gives "A"; referChannelId "B" gives "B".
        // A referChannelId of "0" that passes isString still falls back to channelId, so "0"
        // behaves like an absent reference.
        if (MyStringUtils.isString(referChannelId)) {
            if ("0".equals(referChannelId)) {
                return channelId;
            }
            return referChannelId;
        }
        return channelId;
    }

    public void setReferChannelId(String referChannelId) {
        this.referChannelId = referChannelId;
    }

    public String getReferChannelName() {
        return referChannelName;
    }

    public void setReferChannelName(String referChannelName) {
        this.referChannelName = referChannelName;
    }

    public String getReferArticleId() {
        return referArticleId;
    }

    public void setReferArticleId(String referArticleId) {
        this.referArticleId = referArticleId;
    }

    private int commentAuditFlag;

    public int getCommentAuditFlag() {
        return commentAuditFlag;
    }

    public void setCommentAuditFlag(int commentAuditFlag) {
        this.commentAuditFlag = commentAuditFlag;
    }

    /**
     * An appId of "1" forces the result to 1 and also writes 1 back into fixOn, overriding
     * whatever setFixOn stored; set(...) applies the same rule when merging a detail.
     */
    public int getFixOn() {
        if ("1".equals(getAppId())) {
            fixOn = 1;
            return 1;
        }
        return fixOn;
    }

    public void setFixOn(int fixOn) {
        this.fixOn = fixOn;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    private String linkToId;

    public String getLinkToId() {
        return linkToId;
    }

    public void setLinkToId(String linkToId) {
        this.linkToId = linkToId;
    }

    /**
     * Mixed attachment list; entries are told apart only by category, with "VIDEO" used for play
     * URLs and "IMG" for fallback cover images.
     */
    private ArrayList<ArticleAttachmentsListBean> articleAttachmentsList;

    private ArrayList<ContentImagesListBean> contentImagesList;

    private ArrayList<ContentVideosListBean> contentVideosList;

    /**
     * Source for most cover helpers; each entry carries coverBool and a CoverImgType_ category.
     * Distinct from coverImageList near the top of the class.
     */
    private ArrayList<CoverImagesListBean> coverImagesList;

    private ArrayList<ExtFieldsListBean> extFieldsList;

    private ArrayList<TagIdsListBean> tagIdsList;
    private String viewTime;//阅读时长


    public String getArticleRealStyle() {
        return articleRealStyle;
    }

    public void setArticleRealStyle(String articleRealStyle) {
        this.articleRealStyle = articleRealStyle;
    }

    private String articleRealStyle;
    /*      -----------文章分类------------
            0、图文
            1、视频
            2、音频
            3、直播
            4、全景
            5、H5
            6、程序
            7、爆料
            8、问政
            9、图集
            10、VR
            11、短视频
        -------------------------------------
    */
    private String articleType;
    private String author;
    private String backUrl;
    private String channelCode;
    private String channelId;
    private int clickNum;
    private int commentNumber;
    private String content;
    private String createDate;
    private String extractCode;
    /**
     * Identity used by equals and hashCode; getId() falls back to articleId when this is unusable.
     */
    private String id;
    private String keywords;
    private String linkTo;
    private String articleOriginCode;
    private String articleOriginId;
    private String articleOriginLogo;
    private String articleShowStyle;
    private int actualClickNum;
    private int praiseNumber;
    private String publishDate;
    private String originalPublishTime;
    private String relatedIds;
    private String seqNo;
    private String shareUrl;
    private String summary;
    private String tagIds;
    private String tenantId;
    private String title;
    private String titleStyle;
    private String topFlag;
    private String visitUrl;
    private String articleLabelMain;
    private String articleLabelMainStr;

    private String articleLabelNames;
    private boolean followFlagFetched;//followFlag是否从服务器获取到了确切值

    public String getArticleLabelMain() {
        return articleLabelMain;
    }

    public void setArticleLabelMain(String articleLabelMain) {
        this.articleLabelMain = articleLabelMain;
    }

    public String getArticleLabelMainStr() {
        return articleLabelMainStr;
    }

    public void setArticleLabelMainStr(String articleLabelMainStr) {
        this.articleLabelMainStr = articleLabelMainStr;
    }

    public String getArticleLabelNames() {
        return articleLabelNames;
    }

    public void setArticleLabelNames(String articleLabelNames) {
        this.articleLabelNames = articleLabelNames;
    }

    private String shareImg;

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }


    private String requestId;

    /**
     * Normalises null or empty to "" and stores it, so later reads and serialized copies see ""
     * rather than null.
     */
    public String getRequestId() {
        if (TextUtils.isEmpty(requestId)) {
            requestId = "";
        }
        return requestId;
    }


    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    private String spm;  //广告追踪

    /**
     * Same normalisation as getRequestId: null or empty is replaced by "" in the field itself.
     */
    public String getSpm() {
        if (TextUtils.isEmpty(spm)) {
            spm = "";
        }
        return spm;
    }


    private String hotFlag;

    /**
     * Unlike getRequestId, this returns "" for null without changing the field.
     */
    public String getHotFlag() {
        if (hotFlag == null) {
            return "";
        }
        return hotFlag;
    }

    public void setHotFlag(String hotFlag) {
        this.hotFlag = hotFlag;
    }

    private String hotRank;

    public String getHotRank() {
        return hotRank;
    }

    public void setHotRank(String hotRank) {
        this.hotRank = hotRank;
    }


    public void setSpm(String spm) {
        this.spm = spm;
    }

    private String originalFlag;

    public String getOriginalFlag() {
        return originalFlag;
    }

    public void setOriginalFlag(String originalFlag) {
        this.originalFlag = originalFlag;
    }


    private String QFID;

    public boolean isPraiseFlag() {
        return praiseFlag;
    }

    public void setPraiseFlag(boolean praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    private boolean praiseFlag;//是否点赞

    public String getQFID() {
        return QFID;
    }

    public void setQFID(String QFID) {
        this.QFID = QFID;
    }

    public boolean isFollowFlagFetched() {
        return followFlagFetched;
    }

    public void setFollowFlagFetched(boolean followFlagFetched) {
        this.followFlagFetched = followFlagFetched;
    }

    private String PlayingUrl;// 正在直播的链接

    public String getPlayingUrl() {
        return PlayingUrl;
    }

    public void setPlayingUrl(String playingUrl) {
        PlayingUrl = playingUrl;
    }

    public List<NewsItem> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(List<NewsItem> relatedList) {
        this.relatedList = relatedList;
    }

    /**
     * set(...) replaces this with the detail's list whenever that list is non-null, even when it
     * is empty.
     */
    private List<NewsItem> relatedList;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Values for the state field below; every item starts at STATE_CAN_LOADMORE until setState
     * changes it.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_CAN_LOADMORE = 1;
    public static final int STATE_ALL_COMPLETE = 2;


    private boolean isChecked;//标识是否被选中
    private int state = STATE_CAN_LOADMORE;//标识该新闻分类的加载状态

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private int index;//在特定的一个频道内的位置
    private int tabIndex;//标识加载该新闻的tab在一页之内的位置
    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    private int clickNumInt;

    public int getClickNumInt() {
        return clickNumInt;
    }

    public void setClickNumInt(int clickNumInt) {
        this.clickNumInt = clickNumInt;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    private boolean followFlag;//是否关注

    public boolean getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    private boolean collectFlag;//是否收藏

    public String getContentTitle() {
        return contentTitle == null ? "" : contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    private String contentTitle;//我的直播的内容标题

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;//我的直播的 选择状态

    /**
     * Reads the field directly, so a null articleType gives false without being normalised as
     * getArticleType does; "3" is the live code in the type list above.
     */
    public boolean isLive() {
        return "3".equals(articleType);
    }

    /**
     * Same direct field test for the video code "1".
     */
    public boolean isVideo() {
        return "1".equals(articleType);
    }


    private String coverVideoUrl;//封面视频池的视频

    /**
     * Static and shared by all items, so it is not part of a serialized item; getNewVideoPlayUrl
     * and getLiveState use it to turn the stored long values into Dates.
     */
    static FormatUtils formatUtils = new FormatUtils();

    /*
        点击的item打开详情
     */
    public void jumpIntoDetail(Context context) {
        // Entry for callers with no surrounding list: the empty list passed on means elseDetail
        // publishes an empty voice playlist.
        Log.e("jumpLogicDetail: ", "111");
        List<NewsItem> arrayList = new ArrayList<>();
        jumpIntoDetail(context, arrayList);
    }

    //健康频道进入详情
    public void jumpIntoHealthDetail(Context context) {
        // Bypasses every routing rule in this class and always opens the health detail screen with
        // the item as "EXTRA".
        context.startActivity(new Intent(context, HealthYSXQActivity.class)
                .putExtra("EXTRA", this));
    }

    /**
     * First stage of the routing chain. A skipRelatedDTO wins over everything; next, one
     * password-protected channel, matched by channelId or referChannelId, shows a dialog; all
     * other items go straight to jumpLogicDetail with datas, the list the item was tapped in,
     * which later feeds the voice playlist.
     */
    public void jumpIntoDetail(Context context, List<NewsItem> datas) {
        if (context instanceof Activity) {
            // The keyboard helper needs an Activity, so other context types skip this step.
            KeyBoardUtils.hideKeyboard((Activity) context);
        }
        Log.e("点击成功", "222");

        if (getSkipRelatedDTO() != null) {
            // Type 1 hands appId and path to UniJumpUtil for an external jump; any other type
            // opens NewsFragmentActivity on the channel named in the DTO, passed as a ResultBean
            // built with type 1.
            if (getSkipRelatedDTO().getType() == 1) {
                Log.e("点击成功", "111");
                UniJumpUtil.customJump(context, getSkipRelatedDTO().getAppId(), getSkipRelatedDTO().getPath());
            } else {
                Intent intent = new Intent(context, NewsFragmentActivity.class);
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(getSkipRelatedDTO().getChannelName());
                selectionChannel.setType(1);
                selectionChannel.setChannelCode(getSkipRelatedDTO().getChannelCode());
                selectionChannel.setId(getSkipRelatedDTO().getChannelId());
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                context.startActivity(intent);
            }
            // Returning here means a linked item never reaches the password check or the channel
            // and type routing below.
            return;
        }

        //该频道需输入密码后才能进入
        if ("1440613645479129089".equals(getChannelId()) || "1440613645479129089".equals(getReferChannelId())) {
            // The dialog is created per tap and acts on its own callbacks; this method returns
            // right after showing it without waiting for a result.
            GeneralDialog dialog = new GeneralDialog(context);
            dialog.resetTitle("请输入密码");
            dialog.setClickListener(new GeneralDialog.ClickListener() {
                @Override
                public void confirm(GeneralDialog dialog, String et) {
                    // The expected password is the extension field labelled 密码, read through
                    // getExtField. When that field is absent or empty only an empty entry is
                    // accepted; otherwise the entry must match exactly, case included. A wrong
                    // entry shows a toast and leaves the dialog open for another try.
                    if (TextUtils.isEmpty(getExtField("密码"))) {
                        if (TextUtils.isEmpty(et)) {
                            // The caller's datas list is not passed on from inside the dialog, so
                            // a successful unlock always yields an empty voice playlist.
                            jumpLogicDetail(context, new ArrayList<NewsItem>());
                            dialog.dismiss();
                        } else {
                            AlertUtils.getsingleton().toast("密码错误");
                        }
                    } else {
                        if (getExtField("密码").equals(et)) {
                            jumpLogicDetail(context, new ArrayList<NewsItem>());
                            dialog.dismiss();
                        } else {
                            AlertUtils.getsingleton().toast("密码错误");
                        }
                    }
                }

                @Override
                public void cancel(GeneralDialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Unprotected items keep the caller's list so that elseDetail can build the playlist
            // from it.
            jumpLogicDetail(context, datas);
        }

    }

    /**
     * Second stage: channel codes are checked before channel ids. Codes listed in
     * Constant.elephantFilmChannelCodes open the film detail; the three hy* codes open
     * HuaYuDetailActivity for video articles (articleType "1"); everything else falls through to
     * jumpPageByReferAndChannelId. The hy* choice is the same one jumpIntoHuaYuDetail makes.
     */
    public void jumpLogicDetail(Context context, List<NewsItem> datas) {

        Log.e("jumpLogicDetail: ", "666");
        // The shared code list may be null, in which case this branch is skipped and routing
        // continues with the hy* check.
        if (Constant.elephantFilmChannelCodes != null && Constant.elephantFilmChannelCodes.contains(getChannelCode())) {
            Log.e("jumpLogicDetail: ", "777");
            Intent intent = new Intent(context, ElephantFilmDetailActivity.class);
            intent.putExtra("EXTRA", this);
            context.startActivity(intent);
        } else if ("hysy".equals(getChannelCode()) || "hylb".equals(getChannelCode()) || "hytj".equals(getChannelCode())) {//花语南阳
            if ("1".equals(getArticleType())) {//视频新闻
                Intent intent = new Intent(context, HuaYuDetailActivity.class);
                intent.putExtra("EXTRA", this);
                context.startActivity(intent);
            } else {
                Log.e("jumpLogicDetail: ", "888");
                jumpPageByReferAndChannelId(context, datas);
            }
        } else {
            Log.e("jumpLogicDetail: ", "999");
            jumpPageByReferAndChannelId(context, datas);
        }
    }


    /*
        先按频道跳转，其余按文章类型跳转
     */
    private void jumpPageByReferAndChannelId(Context context, List<NewsItem> datas) {
        // The effective id is referChannelId when usable and not "0", otherwise channelId. Ids not
        // named in the switch, and an empty effective id, go on to jumpByArticleType.
        if (!TextUtils.isEmpty(getReferAndChannelId())) {
            // The emptiness check above also rules out null, which a switch on a String would
            // reject with a NullPointerException.
            switch (getReferAndChannelId()) {
                case "1402087077721542656":
                case "1523943086269550593":
                case "1270994790003118080":
                    //高照 3D学校 高照风采 高照微电影
                    Intent gaozhaoDetail = new Intent(context, GaozhaoPlayActivity.class);
                    gaozhaoDetail.putExtra("EXTRA", this);
                    context.startActivity(gaozhaoDetail);
                    break;
                case "1374978398799138816":
                    //美育校园
                    Intent beautifulSchoolDetail = new Intent(context, BeautifulSchoolPlayActivity.class);
                    beautifulSchoolDetail.putExtra("EXTRA", this);
                    context.startActivity(beautifulSchoolDetail);
                    break;
                case "1895286538329849857":
                    //VR
                    context.startActivity(new Intent(context, VRDemoActivity.class).putExtra("EXTRA", this));
                    break;
                case "1300993379584315392":
                    Intent topVideoDetail = new Intent(context, SingleTvPlayActivity.class);
                    topVideoDetail.putExtra("EXTRA", this);
                    context.startActivity(topVideoDetail);
                    break;
                case "1300993315243692032":
                    Intent ecologicalDetail = new Intent(context, TvPlayActivity.class);
                    ecologicalDetail.putExtra("EXTRA", this);
                    context.startActivity(ecologicalDetail);
                    break;
                default:
                    jumpByArticleType(context, datas);
            }
        } else {
            jumpByArticleType(context, datas);
        }
    }

    //根据articleType跳转
    public void jumpByArticleType(Context context, List<NewsItem> datas) {

        // Final routing stage, keyed on the raw articleType field, whose codes follow the list in
        // the comment above that field. A null or unknown code, and codes 0, 4, 6 and 7, all end
        // in elseDetail. Inside each code branches are tested top to bottom and the first match
        // wins, so moving a channel into an earlier list changes which screen it opens.
        Log.e("jumpByArticleType:", "到视频这" + articleType);

        if ("0".equals(articleType)) {//图文
            elseDetail(context, datas);

        } else if ("1".equals(articleType)) {//视频

            // Channels matched by either channelId or referChannelId go to
            // NewElephantVideoActivity with both the id and the item; this list is tested before
            // the login-gated channels below, so a channel in both would never be gated.
            if ("1339739560233537536".equals(getChannelId()) || "1283611389725904896".equals(getChannelId()) ||
                    "1283610923239608320".equals(getChannelId()) || "1265463900065894400".equals(getChannelId()) ||
                    "1429629448005357569".equals(getChannelId()) ||
                    "1429629448005357569".equals(getReferChannelId()) ||
                    "1339739560233537536".equals(getReferChannelId()) ||
                    "1283611389725904896".equals(getReferChannelId()) ||
                    "1283610923239608320".equals(getReferChannelId()) ||
                    "1265463900065894400".equals(getReferChannelId())) {
                Intent intent = new Intent(context, NewElephantVideoActivity.class);
                intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM_ID, getId());
                intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM, this);
                context.startActivity(intent);

            } else if (("1265835627853778944".equals(getChannelId()) ||
                    "1265835720111689728".equals(getChannelId()) ||
                    "1265835799052685312".equals(getChannelId()) ||
                    "1265835175821053952".equals(getChannelId())) &&
                    (TextUtils.isEmpty(getReferChannelId()) || "0".equals(getReferChannelId()) ||
                            "1265835627853778944".equals(getReferChannelId()) ||
                            "1265835720111689728".equals(getReferChannelId()) ||
                            "1265835799052685312".equals(getReferChannelId()) ||
                            "1265835175821053952".equals(getReferChannelId()))) {
                //需登录后播放
                if (AppHelper.isLogined()) {
                    // Gate rule for the branch above: the item's own channelId must be one of four
                    // listed ids and its referChannelId must be empty, "0" or one of the same
                    // four, so an item from those channels carrying another reference skips the
                    // login requirement. Signed-in users get ClassPlayActivity; others get the
                    // login screen instead.
                    Intent intent = new Intent(context, ClassPlayActivity.class);
                    intent.putExtra("EXTRA", this);
                    context.startActivity(intent);
                } else {
                    AppHelper.jumpLogin(context);
                }
            } else if ("1660822803642130433".equals(getChannelId())) {
                // This single channel uses the same video screen plus an extra "size" of "30";
                // only channelId is tested here, referChannelId is ignored.
                Intent intent = new Intent(context, NewElephantVideoActivity.class);
                intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM_ID, getId());
                intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM, this);
                intent.putExtra("size", "30");
                context.startActivity(intent);
            } else if (context instanceof ExaMineActivity || context instanceof ExaMineSearchActivity) {
                // Screens opened from ExaMineActivity or ExaMineSearchActivity get the ExaMine
                // variant of the player; the same context test recurs for the audio, live,
                // question and article routes.
                context.startActivity(new Intent(context, ExaMineVideoPlayActivity.class).putExtra("EXTRA", this));
            } else {
                Log.e("jumpByArticleType:", "到视频这");
                context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("EXTRA", this));
            }

        } else if ("2".equals(articleType)) {
            Intent intent;
            // Audio articles pick the podcast player, again with the ExaMine variant for those two
            // contexts.
            if (context instanceof ExaMineActivity || context instanceof ExaMineSearchActivity) {
                intent = new Intent(context, ExaMinePodCastPlayActivity.class);
            } else {
                intent = new Intent(context, PodCastPlayActivity.class);
            }
            intent.putExtra("EXTRA", this);
            context.startActivity(intent);

        } else if ("3".equals(articleType)) {

            //直播河南样式
            String hnFlag = getExtField("直播河南样式");
            // The extension field must equal the exact lowercase string "true"; getExtField
            // returns "" when the label is absent, which selects the ordinary live screens.
            if ("true".equals(hnFlag)) {
                context.startActivity(new Intent(context, ZbhnVideoPlayActivity.class).putExtra("EXTRA", this));
            } else {
                if (context instanceof ExaMineActivity || context instanceof ExaMineSearchActivity) {
                    context.startActivity(new Intent(context, ExaMineLiveDetailActivity.class).putExtra("EXTRA", this));
                } else {
                    context.startActivity(new Intent(context, LiveDetailActivity.class).putExtra("EXTRA", this));
                }
            }
        } else if ("4".equals(articleType)) {
            elseDetail(context, datas);

        } else if ("5".equals(articleType)) {
            // H5 articles open through IntentUtil.webFilterJump with linkTo as the address and the
            // item passed along.
            IntentUtil.webFilterJump(context, this.getLinkTo(), this);

        } else if ("6".equals(articleType)) {
            elseDetail(context, datas);
        } else if ("7".equals(articleType)) {
            elseDetail(context, datas);
        } else if ("8".equals(articleType)) {
            // Same login gate as the video case: the four channel ids together with an empty, "0"
            // or matching referChannelId require a signed-in user and open ClassPlayActivity.
            if (("1265835627853778944".equals(getChannelId()) ||
                    "1265835720111689728".equals(getChannelId()) ||
                    "1265835799052685312".equals(getChannelId()) ||
                    "1265835175821053952".equals(getChannelId())) &&
                    (TextUtils.isEmpty(getReferChannelId()) || "0".equals(getReferChannelId()) ||
                            "1265835627853778944".equals(getReferChannelId()) ||
                            "1265835720111689728".equals(getReferChannelId()) ||
                            "1265835799052685312".equals(getReferChannelId()) ||
                            "1265835175821053952".equals(getReferChannelId()))) {
                if (AppHelper.isLogined()) {
                    Intent intent = new Intent(context, ClassPlayActivity.class);
                    intent.putExtra("EXTRA", this);
                    context.startActivity(intent);
                } else {
                    AppHelper.jumpLogin(context);
                }
            } else {
                Intent intent;
                // Otherwise one channel id, or any title containing 河南新闻联播, selects
                // QuestionFocusNewsActivity; the title is null-checked because it has no default
                // value.
                if ("1274969872668954624".equals(getChannelId()) || (getTitle() != null && getTitle().contains("河南新闻联播"))) {
                    intent = new Intent(context, QuestionFocusNewsActivity.class);
                } else {
                    if (context instanceof ExaMineActivity || context instanceof ExaMineSearchActivity) {
                        intent = new Intent(context, ExaMineQuestionFocusActivity2.class);
                    } else {
                        intent = new Intent(context, QuestionFocusActivity2.class);
                    }
                }
                intent.putExtra("EXTRA", this);
                context.startActivity(intent);
            }

        } else if ("9".equals(articleType)) {
            // Codes 9 and 10 both open WebNewsActivity with the item as "EXTRA".
            Intent intent = new Intent(context, WebNewsActivity.class);
            intent.putExtra("EXTRA", this);
            context.startActivity(intent);
        } else if ("10".equals(articleType)) {
            Intent intent = new Intent(context, WebNewsActivity.class);
            intent.putExtra("EXTRA", this);
            context.startActivity(intent);
        } else if ("11".equals(articleType)) {
            //电视剧短视频
            if (context instanceof FilmAndTelevisionActivity) {
                ((FilmAndTelevisionActivity) context).finish();
            }

            // When the current screen is already a FilmAndTelevisionActivity it is finished above
            // before the new one starts, so these screens do not stack. Clearing videosDTO changes
            // this item itself, not only the extra, so the caller's instance has no videosDTO
            // after this route either.
            setVideosDTO(null);
            Intent intent = new Intent(context, FilmAndTelevisionActivity.class);
            intent.putExtra("EXTRA", this);
            context.startActivity(intent);
        } else {
            elseDetail(context, datas);

        }
    }


    /**
     * Catch-all route to the article detail page. It also rebuilds the shared voice playlist: a
     * new thread filters datas, stores the result in Constant.voiceList and then posts
     * VOICE_LIST_LOAD_SUCCESS on EventBus. The activity starts without waiting for that thread, so
     * the detail screen can open before the list is assigned, and code needing the list should
     * react to the event.
     */
    private void elseDetail(Context context, List<NewsItem> datas) {
//跳图文
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The filter reads datas on the background thread, so the caller must not change
                // that list while the thread runs.
                Constant.voiceList = filterNewsItemList(datas);
                EventBus.getDefault().post(Constant.VOICE_LIST_LOAD_SUCCESS);
            }
        }).start();
        Intent intent;
        // Opened from ExaMineActivity or ExaMineSearchActivity, the ExaMine article screen is
        // used; every other context gets NewsDetailActivity.
        if (context instanceof ExaMineActivity || context instanceof ExaMineSearchActivity) {
            intent = new Intent(context, ExaMineNewsDetailActivity.class);
        } else {
            intent = new Intent(context, NewsDetailActivity.class);
        }
        intent.putExtra("EXTRA", this);
        context.startActivity(intent);
    }

    /**
     * 进入花语南阳详情
     */
    public void jumpIntoHuaYuDetail(Context context, List<NewsItem> datas) {
        // Same choice jumpLogicDetail makes for the hy* channel codes, for callers that already
        // know the item belongs there: video articles open HuaYuDetailActivity, all others go to
        // the channel-id switch.
        if ("1".equals(getArticleType())) {//视频新闻
            Intent intent = new Intent(context, HuaYuDetailActivity.class);
            intent.putExtra("EXTRA", this);
            context.startActivity(intent);
        } else {
            jumpPageByReferAndChannelId(context, datas);
        }
    }


    /**
     * Builds the playlist that starts at this item: skips null items and items without a voiceUrl,
     * and from the first item whose voiceUrl equals this one keeps every later item that has
     * audio. Example: [A v1, B none, C v2, D v3] with this item's voiceUrl v2 gives [C, D]. No
     * voiceUrl on this item, or no matching entry, gives an empty list; matching is by URL, not by
     * id.
     */
    private List<NewsItem> filterNewsItemList(List<NewsItem> dataList) {
        if (TextUtils.isEmpty(getVoiceUrl()) || dataList == null || dataList.size() <= 0) {
            return new ArrayList<>();
        }
        List<NewsItem> resultList = new ArrayList<>();
        boolean isStarted = false;
        for (NewsItem item : dataList) {
            if (item == null || TextUtils.isEmpty(item.getVoiceUrl())) {
                continue;
            }
            if (!isStarted && item.getVoiceUrl().equals(getVoiceUrl())) {
                isStarted = true;
            }
            if (isStarted) {
                resultList.add(item);
            }
        }
        return resultList;
    }

    /**
     * First attachment whose category is exactly "VIDEO"; null when there is none or the list is
     * null, whereas getNewVideoPlayUrl returns "" in the same case.
     */
    public String getVideoPlayUrl() {
        if (articleAttachmentsList != null) {
            for (ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                if ("VIDEO".equals(articleAttachmentsListBean.getCategory())) {
                    return articleAttachmentsListBean.getUrl();
                }
            }
        }
        return null;
    }

    /**
     * 获取VR视频播放地址
     */
    public String getVRVideoPlayUrl() {
        // Category is not checked here: the first attachment with a non-null URL is returned,
        // whatever kind it is, and null when none has one.
        if (articleAttachmentsList != null) {
            for (ArticleAttachmentsListBean item : articleAttachmentsList) {
                if (item.getUrl() != null) {
                    return item.getUrl();
                }
            }
        }
        return null;
    }


    /*
         获取适用的播放链接
     */
    public String getNewVideoPlayUrl() {
        // Chooses the play URL by article type. Live articles (3) use the first stream: adr_720
        // while now lies within begin and end, both inclusive, and backUrl before or after that
        // window or when either time yields no Date. Short videos (11) use videoCoverDTO's url.
        // Other types use the first VIDEO attachment. Every miss returns "". Example: begin 10:00,
        // end 12:00 gives adr_720 at 11:00 and backUrl at 09:00 or 13:00.
        if (articleType.equals("3")) {
            Date startTime = formatUtils.longToDate(getLiveBeginTime());
            Date endTime = formatUtils.longToDate(getLiveEndTime());
            // A null Date from longToDate sends the live article to the replay address of the
            // first stream.
            if (startTime == null || endTime == null) {
                if (streams != null && streams.size() > 0) {
                    if (TextUtils.isEmpty(streams.get(0).getBackUrl())) {
                        return "";
                    } else {
                        return streams.get(0).getBackUrl();
                    }

                }
            } else if ((startTime.getTime() < System.currentTimeMillis() || startTime.getTime() == System.currentTimeMillis()) && (endTime.getTime() > System.currentTimeMillis() || endTime.getTime() == System.currentTimeMillis())) {
                // Within the live window only the 720 address is offered; the other stream
                // qualities are reached through StreamsBean.getUrlByResolution instead.
                if (streams != null && streams.size() > 0) {
                    if (TextUtils.isEmpty(streams.get(0).getAdr_720())) {
                        return "";
                    } else {
                        return streams.get(0).getAdr_720();
                    }
                }
            } else {
                if (streams != null && streams.size() > 0 && streams.get(0) != null) {
                    if (TextUtils.isEmpty(streams.get(0).getBackUrl())) {
                        return "";
                    } else {
                        return streams.get(0).getBackUrl();
                    }
                }
            }
        } else if (articleType.equals("11")) {
            // A short video without a usable cover URL gets "", never an attachment URL.
            if (videoCoverDTO != null) {
                if (MyStringUtils.isString(videoCoverDTO.getUrl())) {
                    return videoCoverDTO.getUrl();
                }
            }
            return "";
        } else {
            if (articleAttachmentsList != null) {
                for (ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                    if ("VIDEO".equals(articleAttachmentsListBean.getCategory())) {
                        if (TextUtils.isEmpty(articleAttachmentsListBean.getUrl())) {
                            return "";
                        } else {
                            return articleAttachmentsListBean.getUrl();
                        }
                    }
                }
            }
        }

        return "";
    }

    @Override
    public String toString() {
        // Debug text covering the core article fields and lists only; flags, share data, live
        // fields and extension data are left out, and the origin entry repeats articleOriginCode.
        return "NewsItem{" +
                "actualClickNum=" + actualClickNum +
                ", articleOriginCode='" + articleOriginCode + '\'' +
                ", articleOriginId='" + articleOriginId + '\'' +
                ", articleOriginLogo='" + articleOriginLogo + '\'' +
                ", articleShowStyle='" + articleShowStyle + '\'' +
                ", articleType='" + articleType + '\'' +
                ", author='" + author + '\'' +
                ", backUrl='" + backUrl + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelId='" + channelId + '\'' +
                ", clickNum=" + clickNum +
                ", commentNumber=" + commentNumber +
                ", content='" + content + '\'' +
                ", createDate='" + createDate + '\'' +
                ", extractCode='" + extractCode + '\'' +
                ", id='" + id + '\'' +
                ", keywords='" + keywords + '\'' +
                ", linkTo='" + linkTo + '\'' +
                ", origin='" + articleOriginCode + '\'' +
                ", praiseNumber=" + praiseNumber +
                ", publishDate='" + publishDate + '\'' +
                ", relatedIds='" + relatedIds + '\'' +
                ", seqNo='" + seqNo + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", summary='" + summary + '\'' +
                ", tagIds='" + tagIds + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", title='" + title + '\'' +
                ", titleStyle='" + titleStyle + '\'' +
                ", topFlag='" + topFlag + '\'' +
                ", visitUrl='" + visitUrl + '\'' +
                ", articleAttachmentsList=" + articleAttachmentsList +
                ", contentImagesList=" + contentImagesList +
                ", contentVideosList=" + contentVideosList +
                ", coverImagesList=" + coverImagesList +
                ", extFieldsList=" + extFieldsList +
                ", tagIdsList=" + tagIdsList +
                ", viewTime='" + viewTime + '\'' +
                '}';
    }

    //    第一张封面图片
    public String getDefaultCoverImg() {
        // Takes the first cover image's URL as it is, even if empty, whenever coverImagesList has
        // entries; attachments are consulted only when that list is null or empty, and then the
        // first "IMG" attachment wins. Returns null when neither source yields an image.
        if (coverImagesList != null && !coverImagesList.isEmpty()) {
            return coverImagesList.get(0).getUrl();
        } else if (articleAttachmentsList != null && !articleAttachmentsList.isEmpty()) {
            for (ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                if ("IMG".equals(articleAttachmentsListBean.getCategory())) {
                    return articleAttachmentsListBean.getUrl();
                }
            }
        }
        return null;
    }

    //获取河南风采首页封面
    public String getHdDefaultCoverImg(int itemCoverType) {
        // itemCoverType 0 asks for the first cover; any other value asks for the second, using the
        // first when only one exists. Example: two covers and itemCoverType 1 give the second URL.
        // An empty URL at the chosen position returns null; attachments are tried only when the
        // cover list is null or empty.
        if (coverImagesList != null && !coverImagesList.isEmpty()) {
            if (itemCoverType == 0) {
                if (!TextUtils.isEmpty(coverImagesList.get(0).getUrl())) {
                    return coverImagesList.get(0).getUrl();
                }
            } else {
                if (coverImagesList.size() > 1) {
                    if (!TextUtils.isEmpty(coverImagesList.get(1).getUrl())) {
                        return coverImagesList.get(1).getUrl();
                    }
                } else {
                    if (!TextUtils.isEmpty(coverImagesList.get(0).getUrl())) {
                        return coverImagesList.get(0).getUrl();
                    }
                }
            }

        } else if (articleAttachmentsList != null && !articleAttachmentsList.isEmpty()) {
            for (ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                if ("IMG".equals(articleAttachmentsListBean.getCategory())) {
                    return articleAttachmentsListBean.getUrl();
                }
            }
        }
        return null;
    }

    /**
     * 优先取横图地址，否则取前两张中的非封面图
     */
    public String getHtCoverImg() {
        // Prefers the 横图地址 extension value. Otherwise it looks only at the first two covers and
        // keeps the last one not marked coverBool, defaulting to index 0. Examples: [cover, plain]
        // gives index 1, [plain, plain] gives index 1, [cover, cover] gives index 0. An empty or
        // null cover list gives "".
        String horizontalImgUrl = getHorizontalImgUrl();
        if (MyStringUtils.isString(horizontalImgUrl)) {
            return horizontalImgUrl;
        } else {
            if (coverImagesList != null && !coverImagesList.isEmpty()) {
                int tag = 0;
                for (int i = 0; i < coverImagesList.size(); i++) {
                    // Indexes above 1 are skipped, so only the first two images can ever be
                    // chosen.
                    if (i > 1) {
                        continue;
                    }
                    if (!coverImagesList.get(i).isCoverBool()) {
                        tag = i;
                    }
                }
                return coverImagesList.get(tag).getUrl();
            } else {
                return "";
            }
        }
    }

    /**
     * With isNeedTop, returns the first image marked coverBool, else the first image. Without it,
     * a single image is returned as it is; otherwise, of the first two images, the last one not
     * marked coverBool wins, and "" results when both are marked. Example: [plain A, cover B]
     * gives A, while [cover A, cover B] gives "".
     */
    public String getCoverBoolImg(boolean isNeedTop) {

        if (coverImagesList != null && !coverImagesList.isEmpty()) {
            if (isNeedTop) {
                for (CoverImagesListBean coverImagesListBean : coverImagesList) {
                    if (coverImagesListBean.isCoverBool()) {
                        return coverImagesListBean.getUrl();
                    }
                }
                return coverImagesList.get(0).getUrl();
            } else {
                if (coverImagesList.size() == 1) {
                    return coverImagesList.get(0).getUrl();
                }
                String url = "";
                // The loop reads indexes 0 and 1; the one-element case has already returned above,
                // so both exist.
                for (int i = 0; i < 2; i++) {
                    if (!coverImagesList.get(i).coverBool) {
                        url = coverImagesList.get(i).getUrl();
                    }
                }
                return url;
            }
        } else {
            return "";
        }
    }

    /**
     * Same as getCoverBoolImg when isNeedTop is set. Without it, the first image anywhere in the
     * list not marked coverBool is returned, and the first image when all are marked. Example:
     * [cover A, cover B, plain C] gives C, where getCoverBoolImg would give "".
     */
    public String getCoverBoolImgSp(boolean isNeedTop) {

        if (coverImagesList != null && !coverImagesList.isEmpty()) {
            if (isNeedTop) {
                for (CoverImagesListBean coverImagesListBean : coverImagesList) {
                    if (coverImagesListBean.isCoverBool()) {
                        return coverImagesListBean.getUrl();
                    }
                }
                return coverImagesList.get(0).getUrl();
            } else {
                if (coverImagesList.size() == 1) {
                    return coverImagesList.get(0).getUrl();
                }
                String url = coverImagesList.get(0).getUrl();
                for (int i = 0; i < coverImagesList.size(); i++) {
                    if (!coverImagesList.get(i).coverBool) {
                        url = coverImagesList.get(i).getUrl();
                        break;
                    }
                }
                return url;
            }
        } else {
            return "";
        }
    }

    /**
     * First cover URL or null; unlike getDefaultCoverImg it never looks at attachments.
     */
    public String getCoverImg() {
        if (coverImagesList != null && !coverImagesList.isEmpty()) {
            return coverImagesList.get(0).getUrl();
        }
        return null;
    }


    /**
     * Returns the category code that decides the cover layout: the category of the first image
     * marked coverBool, else the first image with category "4" or "5" (CoverImgType_3x4 and
     * CoverImgType_9x16), else the first image's category, and "0" (CoverImgType_16x9) when there
     * are no images.
     */
    public String getCoverImgByType() {
        // The empty then-branches fall through to the checks at the end rather than returning.
        if (coverImagesList == null || coverImagesList.size() <= 0) {
        } else {
            for (CoverImagesListBean coverImagesListBean : coverImagesList) {
                if (coverImagesListBean.isCoverBool()) {
                    return coverImagesListBean.getCategory();
                }
            }
            for (CoverImagesListBean coverImagesListBean : coverImagesList) {
                if (coverImagesListBean.getCategory().equals("4") || coverImagesListBean.getCategory().equals("5")) {
                    return coverImagesListBean.getCategory();
                }
            }
        }

        if (coverImagesList == null || coverImagesList.size() <= 0) {
        } else {
            return coverImagesList.get(0).getCategory();
        }
        return "0";
    }

    /**
     * Mirrors getCoverImgByType() step by step but returns the URL of the chosen image, so the
     * layout code and the image always come from the same entry; null when there are no images.
     */
    public String getCoverImgByTypeUrl() {
        if (coverImagesList == null || coverImagesList.size() <= 0) {
        } else {
            for (CoverImagesListBean coverImagesListBean : coverImagesList) {
                if (coverImagesListBean.isCoverBool()) {
                    return coverImagesListBean.getUrl();
                }
            }
            for (CoverImagesListBean coverImagesListBean : coverImagesList) {
                if (coverImagesListBean.getCategory().equals("4") || coverImagesListBean.getCategory().equals("5")) {
                    return coverImagesListBean.getUrl();
                }
            }
        }

        if (coverImagesList == null || coverImagesList.size() <= 0) {
        } else {
            return coverImagesList.get(0).getUrl();
        }
        return null;
    }

    //返回图片地址，找不到时返回对应比例的默认图资源id
    public Object getCoverImgByType(String category) {
        // Returns either a URL String or a drawable resource id boxed as Integer, so callers must
        // handle both types. With a usable category the first image of that category wins, else
        // the default drawable for that ratio, with unknown codes mapped to the 16x9 default;
        // category "2" with no match gives cover_default_1x1. Without a usable category it uses
        // getDefaultCoverImg, or the 16x9 default when that is empty.
        if (MyStringUtils.isString(category)) {
            if (coverImagesList != null && coverImagesList.size() > 0) {
                for (CoverImagesListBean coverImagesListBean : coverImagesList) {
                    if (category.equals(coverImagesListBean.getCategory())) {
                        return coverImagesListBean.getUrl();
                    }
                }
            }

            switch (category) {
                case CoverImgType_16x9:
                    return R.drawable.cover_default_16x9;
                case CoverImgType_4x1:
                    return R.drawable.cover_default_4x1;
                case CoverImgType_1x1:
                    return R.drawable.cover_default_1x1;
                case CoverImgType_4x3:
                    return R.drawable.cover_default_4x3;
                case CoverImgType_3x4:
                    return R.drawable.cover_default_3x4;
                case CoverImgType_9x16:
                    return R.drawable.cover_default_9x16;
                case CoverImgType_2x1:
                    return R.drawable.cover_default_2x1;
                default:
                    return R.drawable.cover_default_16x9;
            }
        } else {
            if (MyStringUtils.isString(getDefaultCoverImg())) {
                return getDefaultCoverImg();
            } else {
                return R.drawable.cover_default_16x9;
            }
        }
    }

    /**
     * Attachment-only counterpart of getDefaultCoverImg: first "IMG" attachment URL, or null.
     */
    public String getAttachmentsImg() {
        if (articleAttachmentsList != null && !articleAttachmentsList.isEmpty()) {
            for (ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                if ("IMG".equals(articleAttachmentsListBean.getCategory())) {
                    return articleAttachmentsListBean.getUrl();
                }
            }
        }
        return null;
    }

    public String getViewTime() {
        return viewTime;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }

    public int getActualClickNum() {
        return actualClickNum;
    }

    public void setActualClickNum(int actualClickNum) {
        this.actualClickNum = actualClickNum;
    }

    /**
     * Falls back to articleOrigin when the code fails MyStringUtils.isString; getOrigin applies
     * the same fallback but tests with TextUtils.isEmpty.
     */
    public String getArticleOriginCode() {
        return MyStringUtils.isString(articleOriginCode) ? articleOriginCode : articleOrigin;
    }

    public void setArticleOriginCode(String articleOriginCode) {
        this.articleOriginCode = articleOriginCode;
    }

    public String getArticleOriginId() {
        return articleOriginId;
    }

    public void setArticleOriginId(String articleOriginId) {
        this.articleOriginId = articleOriginId;
    }

    public String getArticleOriginLogo() {
        return articleOriginLogo;
    }

    public void setArticleOriginLogo(String articleOriginLogo) {
        this.articleOriginLogo = articleOriginLogo;
    }

    /**
     * Replaces null with "" in the field itself, so after the first call the stored value is ""
     * too and serialized copies carry it.
     */
    public String getArticleShowStyle() {
        if (articleShowStyle == null) {
            articleShowStyle = "";
        }
        return articleShowStyle;
    }

    public void setArticleShowStyle(String articleShowStyle) {
        this.articleShowStyle = articleShowStyle;
    }

    /**
     * Same null-to-empty normalisation; the jump methods read the field directly and can still see
     * null if this getter has not run.
     */
    public String getArticleType() {
        if (articleType == null) {
            articleType = "";
        }
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getClickNum() {
        return clickNum;
    }

    /**
     * Display formatting is left to FormatUtils.numToHumaniy; clickNum itself keeps the raw count.
     */
    public String getClickNumFormated() {
        return FormatUtils.numToHumaniy(clickNum);
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getExtractCode() {
        return extractCode;
    }

    public void setExtractCode(String extractCode) {
        this.extractCode = extractCode;
    }

    /**
     * Falls back to articleId when id fails MyStringUtils.isString; equals and hashCode use the
     * raw id field instead.
     */
    public String getId() {
        return MyStringUtils.isString(id) ? id : articleId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null is returned as "" so callers can use the keywords without a null check.
     */
    public String getKeywords() {
        return keywords == null ? "" : keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLinkTo() {
        return linkTo;
    }

    public void setLinkTo(String linkTo) {
        this.linkTo = linkTo;
    }

    /**
     * Prefers articleOriginCode and falls back to articleOrigin when the code is null or empty.
     */
    public String getOrigin() {
        if (!TextUtils.isEmpty(articleOriginCode)) {
            return articleOriginCode;
        }
        return articleOrigin;
    }

    /**
     * Writes articleOriginCode, so setOrigin and setArticleOriginCode change the same field.
     */
    public void setOrigin(String origin) {
        this.articleOriginCode = origin;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getOriginalPublishTime() {
        return originalPublishTime;
    }

    public void setOriginalPublishTime(String originalPublishTime) {
        this.originalPublishTime = originalPublishTime;
    }

    public String getRelatedIds() {
        return relatedIds;
    }

    public void setRelatedIds(String relatedIds) {
        this.relatedIds = relatedIds;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleStyle() {
        return titleStyle;
    }

    public void setTitleStyle(String titleStyle) {
        this.titleStyle = titleStyle;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    public ArrayList<ArticleAttachmentsListBean> getArticleAttachmentsList() {
        return articleAttachmentsList;
    }

    /**
     * Null is replaced with a new empty list, so after this setter runs the getter does not return
     * null; a fresh item still holds null until then.
     */
    public void setArticleAttachmentsList(ArrayList<ArticleAttachmentsListBean> articleAttachmentsList) {
        if (articleAttachmentsList == null) {
            this.articleAttachmentsList = new ArrayList<>();
        } else {
            this.articleAttachmentsList = articleAttachmentsList;
        }
    }

    public ArrayList<ContentImagesListBean> getContentImagesList() {
        return contentImagesList;
    }

    /**
     * Same null-to-empty replacement as setArticleAttachmentsList.
     */
    public void setContentImagesList(ArrayList<ContentImagesListBean> contentImagesList) {
        if (contentImagesList == null) {
            this.contentImagesList = new ArrayList<>();
        } else {
            this.contentImagesList = contentImagesList;
        }
    }

    public ArrayList<ContentVideosListBean> getContentVideosList() {
        return contentVideosList;
    }

    public void setContentVideosList(ArrayList<ContentVideosListBean> contentVideosList) {
        this.contentVideosList = contentVideosList;
    }

    public ArrayList<CoverImagesListBean> getCoverImagesList() {
        return coverImagesList;
    }

    public void setCoverImagesList(ArrayList<CoverImagesListBean> coverImagesList) {
        this.coverImagesList = coverImagesList;
    }

    public ArrayList<ExtFieldsListBean> getExtFieldsList() {
        return extFieldsList;
    }

    public void setExtFieldsList(ArrayList<ExtFieldsListBean> extFieldsList) {
        this.extFieldsList = extFieldsList;
    }

    /**
     * Appends a new label/value pair and returns true, creating the list when needed; returns
     * false and changes nothing when either argument is null or empty. Entries with the same label
     * are not replaced, and getExtField returns the first match, so adding 密码 = a after an
     * existing 密码 = b still reads back b.
     */
    public boolean addLabel(String label, String value) {
        if (TextUtils.isEmpty(label) || TextUtils.isEmpty(value)) {
            return false;
        }
        if (extFieldsList == null) {
            extFieldsList = new ArrayList<>();
        }
        ExtFieldsListBean bean = new ExtFieldsListBean();
        bean.setLabel(label);
        bean.setFieldValue(value);
        extFieldsList.add(bean);
        return true;
    }

    /**
     * Returns the value of the first entry with exactly this label, or "" when the label is empty,
     * the list is null or empty, nothing matches, or the matching value is null. Callers can
     * compare the result without a null check, as the password check and the live-style check do.
     */
    public String getExtField(String label) {
        String result = "";
        if (!TextUtils.isEmpty(label)) {
            if (extFieldsList != null && extFieldsList.size() != 0) {
                for (ExtFieldsListBean extFieldsListBean : extFieldsList) {
                    if (label.equals(extFieldsListBean.getLabel())) {
                        if (extFieldsListBean.getFieldValue() == null) {
                            return "";
                        }

                        return extFieldsListBean.getFieldValue();
                    }
                }
            }
        }

        return result;
    }


    public ArrayList<TagIdsListBean> getTagIdsList() {
        return tagIdsList;
    }

    public void setTagIdsList(ArrayList<TagIdsListBean> tagIdsList) {
        this.tagIdsList = tagIdsList;
    }

    /**
     * Merges a fetched article detail into this item and returns this for chaining. Most fields
     * are copied only when the detail carries a non-empty value, so data already on the item
     * survives a sparse detail; the block at the end is copied unconditionally.
     */
    public NewsItem set(ArticleDetail.ResultBean data) {
        // Streams are replaced only by a non-null list; getNewVideoPlayUrl then reads the first
        // entry of whichever list is kept.
        if (data.getStreams() != null) {
            streams = data.getStreams();
        }

        if (!TextUtils.isEmpty(data.getArticleShowStyle())) {
            actualClickNum = data.getActualClickNum();
        }
        if (!TextUtils.isEmpty(data.getArticleOriginCode())) {
            articleOriginCode = data.getArticleOriginCode();
        }
        if (!TextUtils.isEmpty(data.getArticleOrigin())) {
            articleOrigin = data.getArticleOrigin();
        }
        if (!TextUtils.isEmpty(data.getArticleOriginId())) {
            articleOriginId = data.getArticleOriginId();
        }
        if (!TextUtils.isEmpty(data.getArticleOriginLogo())) {
            articleOriginLogo = data.getArticleOriginLogo();
        }
        if (!TextUtils.isEmpty(data.getArticleShowStyle())) {
            articleShowStyle = data.getArticleShowStyle();
        }
        if (!TextUtils.isEmpty(data.getArticleType())) {
            articleType = data.getArticleType();
        }
        if (!TextUtils.isEmpty(data.getArticleAuthor())) {
            author = data.getArticleAuthor();
        }
        if (!TextUtils.isEmpty(data.getChannelCode())) {
            channelCode = data.getChannelCode();
        }
        // channelId is filled only when the item has none, so an item keeps the channel it was
        // listed under even if the detail reports another, and the channel-based routing keeps its
        // choice.
        if (TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(data.getChannelId())) {
            channelId = data.getChannelId();
        }

        // Zero counts as missing, so a detail reporting 0 clicks leaves the item's existing count
        // in place.
        if (data.getClickNum() != 0) {
            clickNum = data.getClickNum();
        }
        if (!TextUtils.isEmpty(data.getContentBody())) {
            content = data.getContentBody();
        }
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            createDate = data.getCreateTime();
        }
        if (!TextUtils.isEmpty(data.getExtractCode())) {
            extractCode = data.getExtractCode();
        }
        // The detail's articleId goes into id, the field equals and hashCode use, so merging can
        // change this item's identity in sets and maps; a placeholder built from a show style, for
        // instance, takes the real article id.
        if (!TextUtils.isEmpty(data.getArticleId())) {
            id = data.getArticleId();
        }
        if (!TextUtils.isEmpty(data.getSeoKeywords())) {
            keywords = data.getSeoKeywords();
        }
        if (!TextUtils.isEmpty(data.getLinkTo())) {
            linkTo = data.getLinkTo();
        }
        if (!TextUtils.isEmpty(data.getPublishTime())) {
            publishDate = data.getPublishTime();
        }

        if (!TextUtils.isEmpty(data.getOriginalPublishTime())) {
            originalPublishTime = data.getOriginalPublishTime();
        }
        if (!TextUtils.isEmpty(data.getRelatedIds())) {
            relatedIds = data.getRelatedIds();
        }


        if (!TextUtils.isEmpty(data.getSeqNo())) {
            seqNo = data.getSeqNo();
        }

        // shareUrl and visitUrl are both taken from the detail's visitUrl.
        if (!TextUtils.isEmpty(data.getVisitUrl())) {
            shareUrl = data.getVisitUrl();

        }
        // summary is set from seoDescription first and then overwritten by summary when that is
        // present, so seoDescription is only a fallback.
        if (!TextUtils.isEmpty(data.getSeoDescription())) {
            summary = data.getSeoDescription();

        }

        if (!TextUtils.isEmpty(data.getSummary())) {
            summary = data.getSummary();
        }

        // Lists are taken only when non-null and non-empty, so an empty list in the detail never
        // wipes a list the item already has.
        if (data.getTagIds() != null && !data.getTagIds().isEmpty()) {
            tagIdsList = data.getTagIds();
        }

        if (data.getSpecialDTO() != null) {
            specialDTO = data.getSpecialDTO();
        }

        if (!TextUtils.isEmpty(data.getArticleTitle())) {
            title = data.getArticleTitle();
        }

        if (!TextUtils.isEmpty(data.getTitleStyle())) {
            titleStyle = data.getTitleStyle();
        }
        // Only a top flag of "1" is copied; any other value leaves the item's current flag
        // untouched.
        if ("1".equals(data.getTopFlag())) {
            topFlag = data.getTopFlag();
        }

        if (!TextUtils.isEmpty(data.getVisitUrl())) {
            visitUrl = data.getVisitUrl();
        }
        if (data.getArticleAttachmentsList() != null && !data.getArticleAttachmentsList().isEmpty()) {
            articleAttachmentsList = data.getArticleAttachmentsList();
        }
        if (data.getContentImagesList() != null && !data.getContentImagesList().isEmpty()) {
            contentImagesList = data.getContentImagesList();
        }
        if (data.getContentVideosList() != null && !data.getContentVideosList().isEmpty()) {
            contentVideosList = data.getContentVideosList();
        }

        if (data.getCoverImagesList() != null && !data.getCoverImagesList().isEmpty()) {
            coverImagesList = data.getCoverImagesList();
        }

        // The whole extension list is replaced, so labels added earlier with addLabel are lost
        // whenever the detail has any extension fields.
        if (data.getExtFieldsList() != null && !data.getExtFieldsList().isEmpty()) {
            extFieldsList = data.getExtFieldsList();
        }

        if (!TextUtils.isEmpty(data.getChannelName())) {
            channelName = data.getChannelName();
        }

        if (!TextUtils.isEmpty(data.getContentTitle())) {
            this.contentTitle = data.getContentTitle();
        }
        if (!TextUtils.isEmpty(data.getLivePreviewed())) {
            livePreviewed = data.getLivePreviewed();
        }

        if (data.getLivePreviewedDto() != null) {
            livePreviewedDto = data.getLivePreviewedDto();
        }
        // Null and 0 both count as missing, so a detail without a schedule keeps the item's
        // existing live times.
        if (data.getLiveBeginTime() != null && data.getLiveBeginTime() != 0) {
            liveBeginTime = data.getLiveBeginTime();
        }

        if (data.getLiveEndTime() != null && data.getLiveEndTime() != 0) {
            liveEndTime = data.getLiveEndTime();
        }

        if (data.getVideosDTO() != null) {
            videosDTO = data.getVideosDTO();
        }

        if (data.getLiveRelated() != null) {
            liveRelated = data.getLiveRelated();
        }

        // Any non-null share title is copied, the empty string included.
        if (data.getShareTitle() != null) {
            shareTitle = data.getShareTitle();
        }

        if (data.getLiveRelated() != null) {
            shareDesc = data.getShareDesc();
        }
        if (data.getCopyRight() != null) {
            copyRight = data.getCopyRight();
        }

        if (data.getRelatedList() != null) {
            relatedList = data.getRelatedList();
        }

        if (data.getAppId() != null) {
            appId = data.getAppId();
        }

        // Same rule as getFixOn: appId "1" forces fixOn to 1 regardless of the detail's own value.
        if ("1".equals(data.getAppId())) {
            fixOn = 1;
        } else {
            fixOn = data.getFixOn();
        }
        // From here on values are copied unconditionally, so a null or 0 in the detail replaces
        // whatever the item held; liveRelated is assigned again here after its guarded copy above.
        liveRelated = data.getLiveRelated();
        disableShareFlag = data.getDisableShareFlag();
        praiseNumber = data.getPraiseNumber();
        supportShowFlag = data.getSupportShowFlag();
        realArticleId = data.getRealArticleId();
        parentChannelId = data.getParentChannelId();
        liveReserveStatus = data.getLiveReserveStatus();
        return this;
    }

    /**
     * The same class also carries a paged response: code and msg at top level and the page itself,
     * with its ContentBean rows, in result.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }


    private SpecialDTOBean specialDTO;

    /**
     * Read by getNewVideoPlayUrl, which only uses the first entry.
     */
    private ArrayList<StreamsBean> streams;

    public SpecialDTOBean getSpecialDTO() {
        return specialDTO;
    }

    public void setSpecialDTO(SpecialDTOBean specialDTO) {
        this.specialDTO = specialDTO;
    }

    public ArrayList<StreamsBean> getStreams() {
        return streams;
    }

    public void setStreams(ArrayList<StreamsBean> streams) {
        this.streams = streams;
    }

    /**
     * Page of results: paging counters plus the rows, whose JSON key "content" is mapped to
     * contentX by the annotation, so renaming the Java field does not change parsing.
     */
    public static class ResultBean implements Serializable {

        private int total;
        private int pageNo;
        private int pageSize;
        private boolean first;
        private int totalPage;
        private int contentSize;
        @SerializedName("content")
        private List<ContentBean> contentX;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getContentSize() {
            return contentSize;
        }

        public void setContentSize(int contentSize) {
            this.contentSize = contentSize;
        }

        public List<ContentBean> getContentX() {
            return contentX;
        }

        public void setContentX(List<ContentBean> contentX) {
            this.contentX = contentX;
        }

        public static class ContentBean implements Serializable {
            @SerializedName("isHideLogo")
            private String isHideLogoX;
            @SerializedName("isHideNav")
            private String isHideNavX;
            @SerializedName("id")
            private String idX;
            @SerializedName("channelId")
            private String channelIdX;
            @SerializedName("channelCode")
            private String channelCodeX;
            @SerializedName("channelName")
            private String channelNameX;
            /**
             * Fields typed Object accept whatever JSON type arrives; Gson fills them with its
             * generic representations, so a JSON number arrives as a Double rather than a String.
             */
            @SerializedName("extractCode")
            private Object extractCodeX;
            @SerializedName("articleType")
            private String articleTypeX;
            @SerializedName("seqNo")
            private String seqNoX;
            @SerializedName("title")
            private String titleX;
            @SerializedName("titleStyle")
            private Object titleStyleX;
            @SerializedName("articleShowStyle")
            private String articleShowStyleX;
            @SerializedName("articleIdTwo")
            private String articleIdTwoX;
            @SerializedName("content")
            private String contentX;
            @SerializedName("summary")
            private String summaryX;
            @SerializedName("keywords")
            private String keywordsX;
            @SerializedName("origin")
            private String originX;
            @SerializedName("author")
            private String authorX;
            @SerializedName("clickNum")
            private int clickNumX;
            @SerializedName("actualClickNum")
            private int actualClickNumX;
            @SerializedName("clickNumInt")
            private int clickNumIntX;
            @SerializedName("publishDate")
            private String publishDateX;
            @SerializedName("originalPublishTime")
            private String originalPublishTimeX;
            @SerializedName("createDate")
            private String createDateX;
            @SerializedName("linkTo")
            private Object linkToX;
            @SerializedName("topFlag")
            private String topFlagX;
            @SerializedName("tagIds")
            private String tagIdsX;
            @SerializedName("tenantId")
            private String tenantIdX;
            @SerializedName("relatedIds")
            private String relatedIdsX;
            @SerializedName("articleOriginId")
            private String articleOriginIdX;
            @SerializedName("articleOriginCode")
            private Object articleOriginCodeX;
            @SerializedName("articleOriginLogo")
            private String articleOriginLogoX;
            @SerializedName("shareUrl")
            private String shareUrlX;
            @SerializedName("visitUrl")
            private String visitUrlX;
            @SerializedName("commentNumber")
            private int commentNumberX;
            @SerializedName("praiseNumber")
            private int praiseNumberX;
            @SerializedName("praiseFlag")
            private boolean praiseFlagX;
            @SerializedName("followFlag")
            private boolean followFlagX;
            /**
             * Has no annotation, so it binds to the JSON key "collectFlag" by its Java name.
             */
            private boolean collectFlag;
            @SerializedName("contentTitle")
            private String contentTitleX;
            private Object referArticleId;
            private Object list;
            @SerializedName("articleAttachmentsList")
            private List<ArticleAttachmentsListBean> articleAttachmentsListX;
            @SerializedName("contentImagesList")
            private List<?> contentImagesListX;
            @SerializedName("contentVideosList")
            private List<?> contentVideosListX;
            @SerializedName("tagIdsList")
            private List<TagIdsListBean> tagIdsListX;
            @SerializedName("coverImagesList")
            private List<CoverImagesListBean> coverImagesListX;
            @SerializedName("extFieldsList")
            private List<ExtFieldsListBean> extFieldsListX;
            @SerializedName("streams")
            private List<StreamsBean> streamsX;


            public String getIsHideLogoX() {
                return isHideLogoX;
            }

            public void setIsHideLogoX(String isHideLogoX) {
                this.isHideLogoX = isHideLogoX;
            }

            public String getIsHideNavX() {
                return isHideNavX;
            }

            public void setIsHideNavX(String isHideNavX) {
                this.isHideNavX = isHideNavX;
            }

            public String getArticleIdTwoX() {
                return articleIdTwoX;
            }

            public void setArticleIdTwoX(String articleIdTwoX) {
                this.articleIdTwoX = articleIdTwoX;
            }

            /*
               返回上次视频播放记录
                */
            @SerializedName("lastVideoPlayPosition")
            private int lastVideoPlayPositionX;

            public int getLastVideoPlayPositionX() {
                return lastVideoPlayPositionX;
            }

            public void setLastVideoPlayPositionX(int lastVideoPlayPositionX) {
                this.lastVideoPlayPositionX = lastVideoPlayPositionX;
            }

            public String getIdX() {
                return idX;
            }

            public void setIdX(String idX) {
                this.idX = idX;
            }

            public String getChannelIdX() {
                return channelIdX;
            }

            public void setChannelIdX(String channelIdX) {
                this.channelIdX = channelIdX;
            }

            public String getChannelCodeX() {
                return channelCodeX;
            }

            public void setChannelCodeX(String channelCodeX) {
                this.channelCodeX = channelCodeX;
            }

            public String getChannelNameX() {
                return channelNameX;
            }

            public void setChannelNameX(String channelNameX) {
                this.channelNameX = channelNameX;
            }

            public Object getExtractCodeX() {
                return extractCodeX;
            }

            public void setExtractCodeX(Object extractCodeX) {
                this.extractCodeX = extractCodeX;
            }

            public String getArticleTypeX() {
                return articleTypeX;
            }

            public void setArticleTypeX(String articleTypeX) {
                this.articleTypeX = articleTypeX;
            }

            public String getSeqNoX() {
                return seqNoX;
            }

            public void setSeqNoX(String seqNoX) {
                this.seqNoX = seqNoX;
            }

            public String getTitleX() {
                return titleX;
            }

            public void setTitleX(String titleX) {
                this.titleX = titleX;
            }

            public Object getTitleStyleX() {
                return titleStyleX;
            }

            public void setTitleStyleX(Object titleStyleX) {
                this.titleStyleX = titleStyleX;
            }

            public String getArticleShowStyleX() {
                return articleShowStyleX;
            }

            public void setArticleShowStyleX(String articleShowStyleX) {
                this.articleShowStyleX = articleShowStyleX;
            }

            public String getContentX() {
                return contentX;
            }

            public void setContentX(String contentX) {
                this.contentX = contentX;
            }

            public String getSummaryX() {
                return summaryX;
            }

            public void setSummaryX(String summaryX) {
                this.summaryX = summaryX;
            }

            public String getKeywordsX() {
                return keywordsX;
            }

            public void setKeywordsX(String keywordsX) {
                this.keywordsX = keywordsX;
            }

            public String getOriginX() {
                return originX;
            }

            public void setOriginX(String originX) {
                this.originX = originX;
            }

            public String getAuthorX() {
                return authorX;
            }

            public void setAuthorX(String authorX) {
                this.authorX = authorX;
            }

            public int getClickNumX() {
                return clickNumX;
            }

            public void setClickNumX(int clickNumX) {
                this.clickNumX = clickNumX;
            }

            public int getActualClickNumX() {
                return actualClickNumX;
            }

            public void setActualClickNumX(int actualClickNumX) {
                this.actualClickNumX = actualClickNumX;
            }

            public int getClickNumIntX() {
                return clickNumIntX;
            }

            public void setClickNumIntX(int clickNumIntX) {
                this.clickNumIntX = clickNumIntX;
            }

            public String getPublishDateX() {
                return publishDateX;
            }

            public void setPublishDateX(String publishDateX) {
                this.publishDateX = publishDateX;
            }

            public String getOriginalPublishTimeX() {
                return originalPublishTimeX;
            }

            public void setOriginalPublishTimeX(String originalPublishTimeX) {
                this.originalPublishTimeX = originalPublishTimeX;
            }

            public String getCreateDateX() {
                return createDateX;
            }

            public void setCreateDateX(String createDateX) {
                this.createDateX = createDateX;
            }

            public Object getLinkToX() {
                return linkToX;
            }

            public void setLinkToX(Object linkToX) {
                this.linkToX = linkToX;
            }

            public String getTopFlagX() {
                return topFlagX;
            }

            public void setTopFlagX(String topFlagX) {
                this.topFlagX = topFlagX;
            }

            public String getTagIdsX() {
                return tagIdsX;
            }

            public void setTagIdsX(String tagIdsX) {
                this.tagIdsX = tagIdsX;
            }

            public String getTenantIdX() {
                return tenantIdX;
            }

            public void setTenantIdX(String tenantIdX) {
                this.tenantIdX = tenantIdX;
            }

            public String getRelatedIdsX() {
                return relatedIdsX;
            }

            public void setRelatedIdsX(String relatedIdsX) {
                this.relatedIdsX = relatedIdsX;
            }

            public String getArticleOriginIdX() {
                return articleOriginIdX;
            }

            public void setArticleOriginIdX(String articleOriginIdX) {
                this.articleOriginIdX = articleOriginIdX;
            }

            public Object getArticleOriginCodeX() {
                return articleOriginCodeX;
            }

            public void setArticleOriginCodeX(Object articleOriginCodeX) {
                this.articleOriginCodeX = articleOriginCodeX;
            }

            public String getArticleOriginLogoX() {
                return articleOriginLogoX;
            }

            public void setArticleOriginLogoX(String articleOriginLogoX) {
                this.articleOriginLogoX = articleOriginLogoX;
            }

            public String getShareUrlX() {
                return shareUrlX;
            }

            public void setShareUrlX(String shareUrlX) {
                this.shareUrlX = shareUrlX;
            }

            public String getVisitUrlX() {
                return visitUrlX;
            }

            public void setVisitUrlX(String visitUrlX) {
                this.visitUrlX = visitUrlX;
            }

            public int getCommentNumberX() {
                return commentNumberX;
            }

            public void setCommentNumberX(int commentNumberX) {
                this.commentNumberX = commentNumberX;
            }

            public int getPraiseNumberX() {
                return praiseNumberX;
            }

            public void setPraiseNumberX(int praiseNumberX) {
                this.praiseNumberX = praiseNumberX;
            }

            public boolean isPraiseFlagX() {
                return praiseFlagX;
            }

            public void setPraiseFlagX(boolean praiseFlagX) {
                this.praiseFlagX = praiseFlagX;
            }

            public boolean isFollowFlagX() {
                return followFlagX;
            }

            public void setFollowFlagX(boolean followFlagX) {
                this.followFlagX = followFlagX;
            }

            public boolean isCollectFlag() {
                return collectFlag;
            }

            public void setCollectFlag(boolean collectFlag) {
                this.collectFlag = collectFlag;
            }

            public String getContentTitleX() {
                return contentTitleX;
            }

            public void setContentTitleX(String contentTitleX) {
                this.contentTitleX = contentTitleX;
            }

            public Object getReferArticleId() {
                return referArticleId;
            }

            public void setReferArticleId(Object referArticleId) {
                this.referArticleId = referArticleId;
            }

            public Object getList() {
                return list;
            }

            public void setList(Object list) {
                this.list = list;
            }

            public List<ArticleAttachmentsListBean> getArticleAttachmentsListX() {
                return articleAttachmentsListX;
            }

            public void setArticleAttachmentsListX(List<ArticleAttachmentsListBean> articleAttachmentsListX) {
                this.articleAttachmentsListX = articleAttachmentsListX;
            }

            public List<?> getContentImagesListX() {
                return contentImagesListX;
            }

            public void setContentImagesListX(List<?> contentImagesListX) {
                this.contentImagesListX = contentImagesListX;
            }

            public List<?> getContentVideosListX() {
                return contentVideosListX;
            }

            public void setContentVideosListX(List<?> contentVideosListX) {
                this.contentVideosListX = contentVideosListX;
            }

            public List<TagIdsListBean> getTagIdsListX() {
                return tagIdsListX;
            }

            public void setTagIdsListX(List<TagIdsListBean> tagIdsListX) {
                this.tagIdsListX = tagIdsListX;
            }

            public List<CoverImagesListBean> getCoverImagesListX() {
                return coverImagesListX;
            }

            public void setCoverImagesListX(List<CoverImagesListBean> coverImagesListX) {
                this.coverImagesListX = coverImagesListX;
            }

            public List<ExtFieldsListBean> getExtFieldsListX() {
                return extFieldsListX;
            }

            public void setExtFieldsListX(List<ExtFieldsListBean> extFieldsListX) {
                this.extFieldsListX = extFieldsListX;
            }

            public List<StreamsBean> getStreamsX() {
                return streamsX;
            }

            public void setStreamsX(List<StreamsBean> streamsX) {
                this.streamsX = streamsX;
            }


            /**
             * Row-level tag holding only id and name, unlike NewsItem.TagIdsListBean, which also
             * carries image fields.
             */
            public static class TagIdsListBean implements Serializable {

                private String tagId;
                private String tagName;

                public String getTagId() {
                    return tagId;
                }

                public void setTagId(String tagId) {
                    this.tagId = tagId;
                }

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }
            }

            /**
             * Row-level stream addresses; unlike NewsItem.StreamsBean it has no backUrl, no live
             * times and no resolution helper, and its JSON key "streams" maps to streamsX.
             */
            public static class StreamsBean implements Serializable {

                private String adr_original;
                private String adr_1080;
                private String adr_720;
                @SerializedName("streams")
                private String streamsX;
                private String streamName;
                private String livePic;
                private String pick;

                public String getAdr_original() {
                    return adr_original;
                }

                public void setAdr_original(String adr_original) {
                    this.adr_original = adr_original;
                }

                public String getAdr_1080() {
                    return adr_1080;
                }

                public void setAdr_1080(String adr_1080) {
                    this.adr_1080 = adr_1080;
                }

                public String getAdr_720() {
                    return adr_720;
                }

                public void setAdr_720(String adr_720) {
                    this.adr_720 = adr_720;
                }

                public String getLivePic() {
                    return livePic;
                }

                public void setLivePic(String livePic) {
                    this.livePic = livePic;
                }

                public String getPick() {
                    return pick;
                }

                public void setPick(String pick) {
                    this.pick = pick;
                }

                public String getStreamsX() {
                    return streamsX;
                }

                public void setStreamsX(String streamsX) {
                    this.streamsX = streamsX;
                }

                public String getStreamName() {
                    return streamName;
                }

                public void setStreamName(String streamName) {
                    this.streamName = streamName;
                }


            }

            /**
             * Extension field as it arrives in a row, with type, field, required and own typed
             * Object; getExtField and the other label lookups read NewsItem.ExtFieldsListBean
             * instead.
             */
            public static class ExtFieldsListBean implements Serializable {

                private Object extFieldId;
                private Object type;
                private Object field;
                private String label;
                private Object required;
                private Object own;
                private String fieldValue;

                public Object getExtFieldId() {
                    return extFieldId;
                }

                public void setExtFieldId(Object extFieldId) {
                    this.extFieldId = extFieldId;
                }

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                public Object getField() {
                    return field;
                }

                public void setField(Object field) {
                    this.field = field;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public Object getRequired() {
                    return required;
                }

                public void setRequired(Object required) {
                    this.required = required;
                }

                public Object getOwn() {
                    return own;
                }

                public void setOwn(Object own) {
                    this.own = own;
                }

                public String getFieldValue() {
                    return fieldValue;
                }

                public void setFieldValue(String fieldValue) {
                    this.fieldValue = fieldValue;
                }


            }

            /**
             * Cover image as delivered in a row; category, width and height are Object here,
             * whereas the NewsItem-level bean used by the cover helpers holds them as String.
             */
            public static class CoverImagesListBean implements Serializable {

                private Object category;
                private boolean coverBool;
                private String name;
                @SerializedName("title")
                private String titleX;
                private String desc;
                private String url;
                private String size;
                private Object width;
                private Object height;
                private Object stamped;
                private String createTime;
                private Object colorValue;
                private Object duration;

                public Object getCategory() {
                    return category;
                }

                public void setCategory(Object category) {
                    this.category = category;
                }

                public boolean isCoverBool() {
                    return coverBool;
                }

                public void setCoverBool(boolean coverBool) {
                    this.coverBool = coverBool;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTitleX() {
                    return titleX;
                }

                public void setTitleX(String titleX) {
                    this.titleX = titleX;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public Object getWidth() {
                    return width;
                }

                public void setWidth(Object width) {
                    this.width = width;
                }

                public Object getHeight() {
                    return height;
                }

                public void setHeight(Object height) {
                    this.height = height;
                }

                public Object getStamped() {
                    return stamped;
                }

                public void setStamped(Object stamped) {
                    this.stamped = stamped;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public Object getColorValue() {
                    return colorValue;
                }

                public void setColorValue(Object colorValue) {
                    this.colorValue = colorValue;
                }

                public Object getDuration() {
                    return duration;
                }

                public void setDuration(Object duration) {
                    this.duration = duration;
                }
            }

            /**
             * Attachment as delivered in a row; only category and url are typed String, every
             * other field is left as Object.
             */
            public static class ArticleAttachmentsListBean implements Serializable {

                private String category;
                private boolean coverBool;
                private Object name;
                @SerializedName("title")
                private Object titleX;
                private Object desc;
                private String url;
                private Object size;
                private Object width;
                private Object height;
                private Object stamped;
                private Object createTime;
                private Object colorValue;
                private Object duration;

                public String getCategory() {
                    return category;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public boolean isCoverBool() {
                    return coverBool;
                }

                public void setCoverBool(boolean coverBool) {
                    this.coverBool = coverBool;
                }

                public Object getName() {
                    return name;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                public Object getTitleX() {
                    return titleX;
                }

                public void setTitleX(Object titleX) {
                    this.titleX = titleX;
                }

                public Object getDesc() {
                    return desc;
                }

                public void setDesc(Object desc) {
                    this.desc = desc;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public Object getSize() {
                    return size;
                }

                public void setSize(Object size) {
                    this.size = size;
                }

                public Object getWidth() {
                    return width;
                }

                public void setWidth(Object width) {
                    this.width = width;
                }

                public Object getHeight() {
                    return height;
                }

                public void setHeight(Object height) {
                    this.height = height;
                }

                public Object getStamped() {
                    return stamped;
                }

                public void setStamped(Object stamped) {
                    this.stamped = stamped;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public Object getColorValue() {
                    return colorValue;
                }

                public void setColorValue(Object colorValue) {
                    this.colorValue = colorValue;
                }

                public Object getDuration() {
                    return duration;
                }

                public void setDuration(Object duration) {
                    this.duration = duration;
                }
            }
        }
    }

    /**
     * A tag's related articles together with paging counters pageNo, size and total and a
     * completion flag. toString includes relatedList, so printing it prints every contained
     * NewsItem through its own toString.
     */
    public static class TagListBean implements Serializable {
        private boolean isLoadAllCompleted;
        private int pageNo;
        private List<NewsItem> relatedList;
        private int size;
        private String specialTagId;
        private String tagName;
        private int total;

        @Override
        public String toString() {
            return "TagListBean{" +
                    "specialTagId='" + specialTagId + '\'' +
                    ", tagName='" + tagName + '\'' +
                    ", total=" + total +
                    ", relatedList=" + relatedList +
                    ", pageNo=" + pageNo +
                    ", size=" + size +
                    '}';
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public boolean isLoadAllCompleted() {
            return isLoadAllCompleted;
        }

        public void setLoadAllCompleted(boolean loadAllCompleted) {
            isLoadAllCompleted = loadAllCompleted;
        }

        public String getSpecialTagId() {
            return specialTagId;
        }

        public void setSpecialTagId(String specialTagId) {
            this.specialTagId = specialTagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<NewsItem> getRelatedList() {
            return relatedList;
        }

        public void setRelatedList(List<NewsItem> relatedList) {
            this.relatedList = relatedList;
        }
    }

    /**
     * Tag entry of an article; set(...) copies the detail's non-empty tag list into tagIdsList,
     * which holds this type.
     */
    public static class TagIdsListBean implements Serializable {

        private String tagId;
        private String tagName;
        private String category;
        private boolean coverBool;
        private String createTime;
        private String name;
        private String desc;
        private String url;
        private String size;
        private String width;
        private String height;
        private String stamped;
        private String title;


        /**
         * Reads values in a fixed order, category first and tagName last, with coverBool as one
         * byte where non-zero means true; a Parcel carries no field names, so any writer must use
         * exactly this order.
         */
        protected TagIdsListBean(Parcel in) {
            category = in.readString();
            coverBool = in.readByte() != 0;
            createTime = in.readString();
            desc = in.readString();
            height = in.readString();
            name = in.readString();
            size = in.readString();
            stamped = in.readString();
            title = in.readString();
            url = in.readString();
            width = in.readString();
            tagId = in.readString();
            tagName = in.readString();
        }


        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public boolean isCoverBool() {
            return coverBool;
        }

        public void setCoverBool(boolean coverBool) {
            this.coverBool = coverBool;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getStamped() {
            return stamped;
        }

        public void setStamped(String stamped) {
            this.stamped = stamped;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }


    }

    /**
     * Label/value pair; within this file only label and fieldValue are read, by getExtField,
     * getHorizontalImgUrl, getLiveState and the password check.
     */
    public static class ExtFieldsListBean implements Serializable {

        private String extFieldId;
        private String type;
        private String field;
        private String label;
        private boolean required;
        private String own;
        private String fieldValue;

        public ExtFieldsListBean() {
        }

        /**
         * Order is extFieldId, field, fieldValue, label, own, required as one byte, type; a writer
         * must match it, writing a non-zero byte for true.
         */
        protected ExtFieldsListBean(Parcel in) {
            extFieldId = in.readString();
            field = in.readString();
            fieldValue = in.readString();
            label = in.readString();
            own = in.readString();
            required = in.readByte() != 0;
            type = in.readString();
        }

        public String getExtFieldId() {
            return extFieldId;
        }

        public void setExtFieldId(String extFieldId) {
            this.extFieldId = extFieldId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean getRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public String getOwn() {
            return own;
        }

        public void setOwn(String own) {
            this.own = own;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }
    }

    /**
     * Cover image used by all cover helpers in NewsItem. coverBool marks the image chosen as
     * cover, category is compared with the CoverImgType_ codes, and width and height are strings
     * such as "1080".
     */
    public static class CoverImagesListBean implements Serializable {

        private String desc;
        private boolean coverBool;
        private String createTime;
        private String name;
        private String title;
        private String url;
        private String size;
        private String width;
        private String height;
        private String stamped;
        private String category;
        private String colorValue;

        public CoverImagesListBean() {
        }

        /**
         * Order is category, coverBool as one byte, createTime, desc, height, name, size, stamped,
         * title, url, width, colorValue; a writer must use the same sequence.
         */
        protected CoverImagesListBean(Parcel in) {
            category = in.readString();
            coverBool = in.readByte() != 0;
            createTime = in.readString();
            desc = in.readString();
            height = in.readString();
            name = in.readString();
            size = in.readString();
            stamped = in.readString();
            title = in.readString();
            url = in.readString();
            width = in.readString();
            colorValue = in.readString();
        }


        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public boolean isCoverBool() {
            return coverBool;
        }

        public void setCoverBool(boolean coverBool) {
            this.coverBool = coverBool;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getStamped() {
            return stamped;
        }

        public void setStamped(String stamped) {
            this.stamped = stamped;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getColorValue() {
            return colorValue;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

    }

    public static class ContentVideosListBean implements Serializable {
        private String desc;
        private boolean coverBool;
        private String createTime;
        private String name;
        private String title;
        private String url;
        private String size;
        private String width;
        private String height;
        private String stamped;
        private String category;

        /**
         * Same field order as the cover image Parcel constructor up to width; colorValue does not
         * exist on this class.
         */
        protected ContentVideosListBean(Parcel in) {
            category = in.readString();
            coverBool = in.readByte() != 0;
            createTime = in.readString();
            desc = in.readString();
            height = in.readString();
            name = in.readString();
            size = in.readString();
            stamped = in.readString();
            title = in.readString();
            url = in.readString();
            width = in.readString();
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public boolean isCoverBool() {
            return coverBool;
        }

        public void setCoverBool(boolean coverBool) {
            this.coverBool = coverBool;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getStamped() {
            return stamped;
        }

        public void setStamped(String stamped) {
            this.stamped = stamped;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    public static class ContentImagesListBean implements Serializable {

        private String category;
        private String desc;
        private boolean coverBool;
        private String createTime;
        private String name;
        private String title;
        private String url;
        private String size;
        private String width;
        private String height;
        private String stamped;

        public ContentImagesListBean() {
        }


        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public boolean isCoverBool() {
            return coverBool;
        }

        public void setCoverBool(boolean coverBool) {
            this.coverBool = coverBool;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getStamped() {
            return stamped;
        }

        public void setStamped(String stamped) {
            this.stamped = stamped;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        /**
         * Reads the same eleven values in the same order as the ContentVideosListBean Parcel
         * constructor.
         */
        protected ContentImagesListBean(Parcel in) {
            category = in.readString();
            coverBool = in.readByte() != 0;
            createTime = in.readString();
            desc = in.readString();
            height = in.readString();
            name = in.readString();
            size = in.readString();
            stamped = in.readString();
            title = in.readString();
            url = in.readString();
            width = in.readString();
        }


    }

    /**
     * Attachment whose category decides its use here: "VIDEO" entries supply play URLs to
     * getVideoPlayUrl and getNewVideoPlayUrl, "IMG" entries supply fallback cover images.
     */
    public static class ArticleAttachmentsListBean implements Serializable {

        private String category;
        private boolean coverBool;
        private String name;
        private String title;
        private String desc;
        private String url;
        private String size;
        private String width;
        private String height;
        private String stamped;
        private String createTime;
        private String duration;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        private String rate;

        public ArticleAttachmentsListBean() {
        }

        /**
         * Order is category, coverBool as one byte, name, title, desc, url, size, width, height,
         * stamped, createTime; a writer must follow it exactly.
         */
        protected ArticleAttachmentsListBean(Parcel in) {
            category = in.readString();
            coverBool = in.readByte() != 0;
            name = in.readString();
            title = in.readString();
            desc = in.readString();
            url = in.readString();
            size = in.readString();
            width = in.readString();
            height = in.readString();
            stamped = in.readString();
            createTime = in.readString();
        }


        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public boolean isCoverBool() {
            return coverBool;
        }

        public void setCoverBool(boolean coverBool) {
            this.coverBool = coverBool;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getStamped() {
            return stamped;
        }

        public void setStamped(String stamped) {
            this.stamped = stamped;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        @Override
        public String toString() {
            return "ArticleAttachmentsListBean{" +
                    "category='" + category + '\'' +
                    ", coverBool=" + coverBool +
                    ", name='" + name + '\'' +
                    ", title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    ", url='" + url + '\'' +
                    ", size='" + size + '\'' +
                    ", width='" + width + '\'' +
                    ", height='" + height + '\'' +
                    ", stamped='" + stamped + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }


    }

    /**
     * Live stream entry: three quality addresses, a replay address in backUrl and live times held
     * as strings; getNewVideoPlayUrl reads adr_720 during the live window and backUrl otherwise.
     */
    public static class StreamsBean implements Serializable {

        private String adr_original;
        private String adr_1080;
        private String adr_720;
        private String streamName;
        private String streams;
        private String backUrl;
        private String liveBeginTime;
        private String liveEndTime;
        private String livePic;
        private String pick;
        private boolean isSelect;

        public String getLiveBeginTime() {
            return liveBeginTime;
        }

        public void setLiveBeginTime(String liveBeginTime) {
            this.liveBeginTime = liveBeginTime;
        }

        public String getLiveEndTime() {
            return liveEndTime;
        }

        public void setLiveEndTime(String liveEndTime) {
            this.liveEndTime = liveEndTime;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public String getAdr_original() {
            return adr_original;
        }

        public void setAdr_original(String adr_original) {
            this.adr_original = adr_original;
        }

        public String getAdr_1080() {
            return adr_1080;
        }

        public void setAdr_1080(String adr_1080) {
            this.adr_1080 = adr_1080;
        }

        public String getAdr_720() {
            return adr_720;
        }

        public void setAdr_720(String adr_720) {
            this.adr_720 = adr_720;
        }

        public String getLivePic() {
            return livePic;
        }

        public void setLivePic(String livePic) {
            this.livePic = livePic;
        }

        public String getPick() {
            return pick;
        }

        public void setPick(String pick) {
            this.pick = pick;
        }

        public String getStreams() {
            return streams;
        }

        public void setStreams(String streams) {
            this.streams = streams;
        }

        public String getStreamName() {
            return streamName;
        }

        public void setStreamName(String streamName) {
            this.streamName = streamName;
        }

        /**
         * Returns a two-element array of display label and URL for the requested quality, falling
         * back to the other addresses when the requested one is empty. 原画 tries adr_original,
         * adr_1080, adr_720; 高清 tries adr_1080, adr_original, adr_720; any other value, null
         * included, tries adr_720, adr_original, adr_1080. Example: asking for 高清 when only
         * adr_original is set returns {"原画", adr_original}. When all three are empty both elements
         * stay null, so callers must check the URL slot.
         */
        public String[] getUrlByResolution(String resolution) {
            String[] strings = new String[2];
            if ("原画".equals(resolution)) {
                if (!TextUtils.isEmpty(adr_original)) {
                    strings[0] = "原画";
                    strings[1] = adr_original;
                } else if (!TextUtils.isEmpty(adr_1080)) {
                    strings[0] = "高清";
                    strings[1] = adr_1080;
                } else if (!TextUtils.isEmpty(adr_720)) {
                    strings[0] = "标清";
                    strings[1] = adr_720;
                }

            } else if ("高清".equals(resolution)) {
                if (!TextUtils.isEmpty(adr_1080)) {
                    strings[0] = "高清";
                    strings[1] = adr_1080;
                } else if (!TextUtils.isEmpty(adr_original)) {
                    strings[0] = "原画";
                    strings[1] = adr_original;
                } else if (!TextUtils.isEmpty(adr_720)) {
                    strings[0] = "标清";
                    strings[1] = adr_720;
                }

            } else {
                //标清
                if (!TextUtils.isEmpty(adr_720)) {
                    strings[0] = "标清";
                    strings[1] = adr_720;
                } else if (!TextUtils.isEmpty(adr_original)) {
                    strings[0] = "原画";
                    strings[1] = adr_original;
                } else if (!TextUtils.isEmpty(adr_1080)) {
                    strings[0] = "高清";
                    strings[1] = adr_1080;
                }
            }
            return strings;

        }
    }

    //私有云模块联动设置 link模块
    public static class SkipRelatedDTO implements Serializable {


        /**
         * type : 1 外部跳转，其他为内部频道跳转
         */
        private String appId;
        private String channelCode;
        private String channelId;
        private String channelName;
        private String path;
        private int type;

        /**
         * appId and path are handed to UniJumpUtil.customJump only when type is 1; for any other
         * type channelCode, channelId and channelName build the in-app channel screen in
         * jumpIntoDetail.
         */
        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Cache filled by the first getLiveState call; nothing in this class resets it, so later
     * changes to the live times do not alter it.
     */
    LiveState liveState;

    //    通过extFiledsList解析出直播状态、直播开始时间、直播结束时间、直播流地址、直播人名称 liveState
    public class LiveState implements Serializable {

        /**
         * LiveState is an inner, non-static class, so each instance holds a reference to its
         * NewsItem and serializing it also serializes that item. Its public fields are written
         * only by getLiveState.
         */
        public boolean isVerticalScreen;
        public int liveState;
        public String liveStateTag;
        public Date startTime;
        public Date endTime;
        public String streamAddress;
        public String hostName;
    }

    /**
     * Builds the state once and then returns the same object on every call, so the status reflects
     * the clock at the first call: an item first read as 预告 keeps that status after its start time
     * passes unless liveState is replaced.
     */
    public LiveState getLiveState() {
        if (liveState == null) {
            liveState = new LiveState();
        } else {
            return liveState;
        }

        // The raw fields are tested, not the getters, so an unset time leaves its Date null
        // instead of converting the getters' 0.
        if (liveBeginTime != null) {
            liveState.startTime = formatUtils.longToDate(liveBeginTime);
        }
        if (liveEndTime != null) {
            liveState.endTime = formatUtils.longToDate(liveEndTime);
        }
        if (extFieldsList != null) {

            // Only three labels are read. 竖屏 goes through Boolean.parseBoolean, so "true" in any
            // letter case gives true and anything else, null included, gives false. If a label
            // repeats, the last entry wins because each match overwrites the field.
            for (ExtFieldsListBean extFieldsBean : extFieldsList) {
                String label = extFieldsBean.getLabel();
                //直播人
                if ("直播人".equals(label)) {
                    liveState.hostName = extFieldsBean.getFieldValue();
                    continue;
                }
                //直播流地址
                if ("直播流地址".equals(label)) {
                    liveState.streamAddress = extFieldsBean.getFieldValue();
                    continue;
                }
                //竖屏
                if ("竖屏".equals(label)) {
                    liveState.isVerticalScreen = Boolean.parseBoolean(extFieldsBean.getFieldValue());
                }
            }
        }

        // Start after now gives FORESHOW; otherwise an end at or before now gives REPLAY;
        // otherwise LIVING, which also covers an unset end time. Example: start 10:00 and end
        // 12:00 give REPLAY when first read at 13:00 and LIVING when first read at 11:00.
        if (liveState.startTime != null) {
            if (liveState.startTime.getTime() > System.currentTimeMillis()) {
                liveState.liveState = LIVE_STATE_FORESHOW;
                liveState.liveStateTag = "预告";
            } else if (liveState.endTime != null && liveState.endTime.getTime() <= System.currentTimeMillis()) {
                liveState.liveState = LIVE_STATE_REPLAY;
                liveState.liveStateTag = "回放";
            } else {
                liveState.liveState = LIVE_STATE_LIVING;
                liveState.liveStateTag = "直播中";
            }
        } else {
            // With no start time the status is LIVE_STATE_UNKNOW, paired with the same tag text as
            // a replay.
            liveState.liveState = LIVE_STATE_UNKNOW;
            liveState.liveStateTag = "回放";
        }

        return liveState;
    }

    /**
     * Held as Long so an absent value stays null; the getters report absence as 0, and set(...)
     * treats 0 from a detail as absent as well.
     */
    private Long liveBeginTime;
    private Long liveEndTime;
    private LivePreviewed livePreviewedDto;
    private String livePreviewed;
    private String livePerson;
    /**
     * The short-video route in jumpByArticleType sets this to null on the item before starting the
     * screen.
     */
    private ArticleDetail.VideosDTO videosDTO;
    /**
     * Used by filterNewsItemList both to find this item's position in a list and to decide which
     * items join the voice playlist.
     */
    private String voiceUrl;

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getLivePerson() {
        return livePerson;
    }

    public void setLivePerson(String livePerson) {
        this.livePerson = livePerson;
    }

    /**
     * Returns 0, boxed as a Long, when unset; code that must tell absence apart reads
     * liveBeginTime directly, as getLiveState does.
     */
    public Long getLiveBeginTime() {
        return liveBeginTime != null ? liveBeginTime : 0;
    }

    public void setLiveBeginTime(Long liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    /**
     * Same 0 default for the end time; getNewVideoPlayUrl passes this value to longToDate.
     */
    public Long getLiveEndTime() {
        return liveEndTime != null ? liveEndTime : 0;
    }

    public void setLiveEndTime(Long liveEndTime) {
        this.liveEndTime = liveEndTime;
    }


    public String getLivePreviewed() {
        return livePreviewed;
    }

    public void setLivePreviewed(String livePreviewed) {
        this.livePreviewed = livePreviewed;
    }

    private boolean isPlayVideo;//是否正在播放视频（音频列表）

    public boolean isPlayVideo() {
        return isPlayVideo;
    }

    public void setPlayVideo(boolean playVideo) {
        isPlayVideo = playVideo;
    }

    public String getAdvertImgUrl() {
        return advertImgUrl;
    }

    public void setAdvertImgUrl(String advertImgUrl) {
        this.advertImgUrl = advertImgUrl;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getAdvertIntroduce() {
        return advertIntroduce;
    }

    public void setAdvertIntroduce(String advertIntroduce) {
        this.advertIntroduce = advertIntroduce;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public LivePreviewed getLivePreviewedDto() {
        return livePreviewedDto;
    }

    public void setLivePreviewedDto(LivePreviewed livePreviewedDto) {
        this.livePreviewedDto = livePreviewedDto;
    }

    private String advertImgUrl;//广告图片
    private String advertTitle;//广告标题
    private String advertIntroduce;//广告介绍
    private String advertId;//广告ID
    private String algorithmId;//算法ID
    private String experimentId;
    private String logId;
    private String logCode;

    public String getAlgorithmId() {
        return algorithmId;
    }

    public void setAlgorithmId(String algorithmId) {
        this.algorithmId = algorithmId;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public String getLogCode() {
        return logCode;
    }

    public void setLogCode(String logCode) {
        this.logCode = logCode;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    private String sectionId;

    public String getDsjCode() {
        return dsjCode;
    }

    public void setDsjCode(String dsjCode) {
        this.dsjCode = dsjCode;
    }

    /**
     * Value of the first extension field labelled 横图地址, which can be null when that entry has no
     * value; "" when no such label exists. getHtCoverImg tries this before any cover image.
     */
    public String getHorizontalImgUrl() {
        if (extFieldsList != null) {
            for (ExtFieldsListBean fieldsListBean : extFieldsList) {
                if ("横图地址".equals(fieldsListBean.getLabel())) {
                    return fieldsListBean.getFieldValue();
                }
            }
        }
        return "";
    }

    public ArticleDetail.VideosDTO getVideosDTO() {
        return videosDTO;
    }

    public void setVideosDTO(ArticleDetail.VideosDTO videosDTO) {
        this.videosDTO = videosDTO;
    }

    /**
     * Cover video reference; within this file only url is read, by getNewVideoPlayUrl for
     * short-video articles (articleType "11").
     */
    public static class VideoCover implements Serializable {

        private long relateId;
        private long videoId;
        private long videosId;
        private String url;

        public long getRelateId() {
            return relateId;
        }

        public void setRelateId(long relateId) {
            this.relateId = relateId;
        }

        public long getVideoId() {
            return videoId;
        }

        public void setVideoId(long videoId) {
            this.videoId = videoId;
        }

        public long getVideosId() {
            return videosId;
        }

        public void setVideosId(long videosId) {
            this.videosId = videosId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Preview schedule and clip for a live article, with times held as strings; set(...) copies it
     * from the detail only when the detail has one.
     */
    public static class LivePreviewed implements Serializable {

        private String startTime;
        private String endTime;
        private String priviewVideo;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        private int state;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPriviewVideo() {
            return priviewVideo;
        }

        public void setPriviewVideo(String priviewVideo) {
            this.priviewVideo = priviewVideo;
        }

        public LivePreviewed() {
        }

        /**
         * Order is startTime, endTime, priviewVideo, then state as an int; a writer must use the
         * same sequence.
         */
        protected LivePreviewed(Parcel in) {
            startTime = in.readString();
            endTime = in.readString();
            priviewVideo = in.readString();
            state = in.readInt();
        }
    }
}
