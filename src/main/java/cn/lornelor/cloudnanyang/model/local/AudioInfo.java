/*
 * Holds one playable audio item: its play URL, a saved position, a type code and display fields
 * such as title, cover image and subtitle. Three constructors fill it from different sources. The
 * first takes a HenanBean with an optional program and picks a live stream or a single program.
 * The second takes a bare URL, and the third takes a NewsItem with a type the caller chooses. The
 * first and third log the result through toString. The object is a Parcelable, and writeToParcel
 * and the Parcel constructor must list the fields in the same order.
 */
package cn.lornelor.cloudnanyang.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

public class AudioInfo implements Parcelable {

    /**
     * Values for type: 0 is set by the HenanBean constructor when no program is given and 1 when
     * one is; no constructor here assigns 2, so it only arrives through the NewsItem constructor
     * or setType.
     */
    public static int TYPE_RADIO_LIVE = 0;//直播
    public static int TYPE_RADIO_PROGRAM = 1;//电台节目
    public static int TYPE_PODCAST = 2;//播客

    /**
     * Log tag for the constructors' toString output; it is neither printed by toString nor written
     * to the Parcel.
     */
    private String TAG = "AudioInfoTAG";

    /**
     * 源播放地址
     */
    private String originPlayUrl;

    /**
     * 当前播放位置
     */
    private long curPosition;

    /**
     * 播放类型
     */
    private int type;

    /**
     * 标题
     */
    private String title;

    /**
     * 封面图
     */
    private String img;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 频道id(电台id or 频道id)
     */
    private String channelId;

    /**
     * 数据源
     */
    private String origin;

    /**
     * 新闻id
     */
    private String articleId;

    /**
     * 描述
     */
    private String description;


    /**
     * 电台直播或单期节目
     */
    public AudioInfo(HenanBean henanBean, FMVodProgramBean.Programs program) {
        // With a null henanBean every field keeps its default: null strings, position 0 and type
        // 0, which equals TYPE_RADIO_LIVE. Logging is skipped too.
        if(henanBean==null){return;}
        this.title = henanBean.getName();
        // With no program the station's first stream is used as a live source; the list must hold
        // at least one element, or get(0) throws.
        if(program==null){
            this.originPlayUrl = henanBean.getStreams().get(0);
            this.subTitle = henanBean.getLive();
            this.type = TYPE_RADIO_LIVE;
        }else {
            // A program's first play URL is taken, so as above an empty URL list throws.
            this.originPlayUrl = program.getPlayUrl().get(0);
            this.subTitle = program.getTitle();
            this.type = TYPE_RADIO_PROGRAM;
        }

        //图片要获取完全的路径地址
        this.img = Constant.CMSRES+henanBean.getImage();
        // The cid becomes a decimal string, for example 12 becomes "12", matching the String
        // channelId the NewsItem constructor copies.
        this.channelId = Integer.toString(henanBean.getCid());
        this.articleId = henanBean.getArticle_id();

        LogUtils.i(TAG,this.toString());
    }

    /**
     * Only the URL is set; type stays 0, the live code, and the title and all other display fields
     * stay null.
     */
    public AudioInfo(String originPlayUrl){
        this.originPlayUrl = originPlayUrl;
    }

    /**
     * 新闻、节目、播客
     */
    public AudioInfo(String originPlayUrl,NewsItem newsItem,int type) {
        // newsItem must not be null. The type is stored as given and is not checked against the
        // three constants.
        this.type = type;
        this.originPlayUrl = originPlayUrl;
        this.title = newsItem.getTitle();
        // The subtitle here shows the item's channel name, not a program title as in the HenanBean
        // path.
        this.subTitle = newsItem.getChannelName();
        this.articleId = newsItem.getId();
        this.channelId = newsItem.getChannelId();
        this.img = newsItem.getCoverImg();

        LogUtils.i(TAG,this.toString());
    }

    @Override
    public String toString() {
        // Lists every data field except description; the constructors log this string.
        return "AudioInfo{" +
                "originPlayUrl='" + originPlayUrl + '\'' +
                ", curPosition=" + curPosition +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", channelId='" + channelId + '\'' +
                ", origin='" + origin + '\'' +
                ", articleId='" + articleId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is URL, position, type, then seven strings. The Parcel constructor reads
        // in exactly this order, so a new field must go in the same place in both.
        dest.writeString(this.originPlayUrl);
        dest.writeLong(this.curPosition);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.subTitle);
        dest.writeString(this.channelId);
        dest.writeString(this.origin);
        dest.writeString(this.articleId);
        dest.writeString(this.description);
    }

    /**
     * Fields are restored in write order. One slot out of step shifts every later value, for
     * example the title would land in img.
     */
    protected AudioInfo(Parcel in) {
        this.originPlayUrl = in.readString();
        this.curPosition = in.readLong();
        this.type = in.readInt();
        this.title = in.readString();
        this.img = in.readString();
        this.subTitle = in.readString();
        this.channelId = in.readString();
        this.origin = in.readString();
        this.articleId = in.readString();
        this.description = in.readString();
    }

    /**
     * Android uses this to rebuild an AudioInfo from a Parcel through the protected constructor.
     */
    public static final Creator<AudioInfo> CREATOR = new Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(Parcel source) {
            return new AudioInfo(source);
        }

        @Override
        public AudioInfo[] newArray(int size) {
            return new AudioInfo[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginPlayUrl() {
        return originPlayUrl;
    }

    public void setOriginPlayUrl(String originPlayUrl) {
        this.originPlayUrl = originPlayUrl;
    }

    public long getCurPosition() {
        return curPosition;
    }

    /**
     * The position is only stored and parceled here; nothing in this class advances it.
     */
    public void setCurPosition(long curPosition) {
        this.curPosition = curPosition;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }


}
