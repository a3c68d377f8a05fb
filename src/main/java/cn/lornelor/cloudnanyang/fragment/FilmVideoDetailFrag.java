/*
 * Drives a film or series detail page: a header of season chips, an episode list and highlight
 * lists above a vertical list of related items. getData takes a NewsItem, drops seasons without
 * episodes, then refreshFilmData picks a start target and plays it. The start target comes from
 * the item's video cover ids or the activity's episode id. selectJiDuItem puts the chosen season
 * into the episode adapter as its only item, and later lookups read that item. playJuJi and
 * playKanDian share mFilmBean and the last* fields to clear the old highlight, skip repeat taps
 * and hand the URL to the hosting activity. Scrolling of the nested lists is posted through
 * Handlers because their rows may not be laid out yet.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.FilmAdapter;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_news.FilmAndTelevisionActivity;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.FilmBean;
import cn.lornelor.cloudnanyang.model.mybeans.FilmTagBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.CenterLayoutManager;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Must be hosted by FilmAndTelevisionActivity, since onCreateView casts getActivity() to it and
 * playback is routed through its playFilm.
 */
public class FilmVideoDetailFrag extends NewsChildFragBase {


    private RefreshRecylerView mRefreshLayout;

    private FilmAdapter.FilmHorizontalAdapter mMainAdapter;
    private RecyclerView mJuJiRlv;
    private FilmAdapter.JuJiAdapter mJuJiAdapter;
    private RecyclerView mJiDuRlv;
    private FilmAdapter.JiDuAdapter mJiDuAdapter;
    private RecyclerView mKanDianListRlv;
    private FilmAdapter.KanDianListAdapter mKanDianListAdapter;

    private FilmAndTelevisionActivity mActivity;
    private NewsItem mNewsItem;

    private View mView;

    private TextView mTvSynopsis, mTvFilmName, mTvFilmPlayNums, mTvTitle, tv_zhengyi;
    private TextView mTvContext;
    private TextView tv_all_film_nums;
    private ImageView mImageDown;
    /**
     * Scratch episode list, overwritten by getPosition, getJuJiPosition and both getFilmBean
     * overloads with whichever list they searched last.
     */
    public List<FilmBean> films = new ArrayList<>();

    /**
     * The item currently highlighted and playing, either an episode or a highlight; the next play
     * call clears its selected flag before replacing it.
     */
    public FilmBean mFilmBean;

    private TextView iv_context;
    private TextView origin_name;
    private ImageView origin_logo;

    // 是否展开所有简介
    public boolean isShowAllSynopsis;
    private List<FilmBean> kandianlist = new ArrayList<>();
    /**
     * Episode id of the last episode resolved by getPosition or a getFilmBean lookup; it stays at
     * its previous value when a lookup misses.
     */
    public long juJiId = 0;
    /**
     * Episode id of the last highlight resolved by getFilmBean(int, int).
     */
    public long kanDianId = 0;


    // 1、只有剧集时，上一个集数即为播放中的剧集
    // 2、有剧集和看点，取决于是否往剧集点击，是，则看上一个剧集，否，则看上一个看点
    // 解释：最后播放的是剧集的条件：
    // （1）只有剧集时，剧集即为播放中的剧集
    // （2）剧集和看点同时存在，完成剧集切换，则上一个播放的剧集即为最后播放的剧集
    public HashMap<Long, Integer> indexMap = new HashMap<>();

    // 记录当前选中的集度
    public int curSelJiDuPosition = -1;
    // 是否最后播放的为剧集
    public boolean isLastPlayJuJi;
    // 最后播放的集度
    public int lastJiDuPosition = -1;
    // 最后播放的剧集
    public int lastJuJiPosition = -1;
    // 最后播放是剧集，则此字段不重要，否则为列表
    public int lastKanDianListPosition = -1;
    // 最后播放是剧集，则此字段不重要，否则为看点
    public int lastKanDianPosition = -1;
    /**
     * Season bean refreshed from curSelJiDuPosition before each play.
     */
    public ArticleDetail.VideosDTO.ListBean jiDuBean;

    protected StatisticUtils statisticUtils = new StatisticUtils();
    public SAASNetworkService mBaseNetworkService, mBaseNetworkService1;
    private List<FilmBean> playlist = new ArrayList<>();
    private String TAG = "filmDetailFrag";


    /**
     * The root view is inflated once and reused, so the header lists and adapters keep their state
     * when the fragment's view is recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            //缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            // Activity, both network services and the views are set up only on the first call,
            // when no cached view exists.
            mActivity = (FilmAndTelevisionActivity) getActivity();
            mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
            mBaseNetworkService1 = SAASRetrofitFactory.createBehaviorApi();
            mView = inflater.inflate(R.layout.frag_film_video_detail, container, false);
            initView(mView);
        }
        return mView;
    }

    /**
     * Returns the currently playing item, or null before anything has played.
     */
    public FilmBean getFilmBean() {
        return mFilmBean;
    }

    /**
     * Builds the main list with the whole detail header as its header view, then sets up the
     * season strip, episode list and highlight list with click handlers that start playback.
     */
    private void initView(View v) {

        RefreshRecylerView refreshRecylerView = (RefreshRecylerView) v.findViewById(R.id.rlv);
        mRefreshLayout = refreshRecylerView;
        // Pull-to-refresh is turned off, so the list only scrolls.
        mRefreshLayout.setMode(RefreshBase.Mode.DISABLED);
        cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView recyclerView = mRefreshLayout.getRefreshableView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The main adapter starts empty and is filled with related items by getRecommendData.
        mMainAdapter = new FilmAdapter.FilmHorizontalAdapter(new ArrayList<>(), recyclerView);
        mRefreshLayout.setLayoutManager(layoutManager);
        mRefreshLayout.setAdapter(mMainAdapter);

        // Inflated against the refresh layout but not attached, so it can be added as a header at
        // the end of this method.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.header_film_video_detail, mRefreshLayout, false);
        mTvSynopsis = inflate.findViewById(R.id.tv_synopsis);
        mTvContext = inflate.findViewById(R.id.tv_context);
        mImageDown = inflate.findViewById(R.id.image_down);
        mTvTitle = inflate.findViewById(R.id.tv_title);
        tv_zhengyi = inflate.findViewById(R.id.tv_zhengyi);
        RelativeLayout rl_synopsis = inflate.findViewById(R.id.rl_synopsis);
        rl_synopsis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //展开隐藏简介
                contextshowAndDiss();
            }
        });
        // 集度
        mJiDuRlv = inflate.findViewById(R.id.rlv_jidu);
        // Season chips sit in a horizontal CenterLayoutManager list, which scrollJiDuRlv casts
        // back when it scrolls.
        mJiDuAdapter = new FilmAdapter.JiDuAdapter(new ArrayList<>());
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getActivity());
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mJiDuRlv.setLayoutManager(centerLayoutManager);
        mJiDuRlv.setAdapter(mJiDuAdapter);
        mJiDuAdapter.setOnItemClickListener(new FilmAdapter.JiDuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ArticleDetail.VideosDTO.ListBean itemBean) {
                List<ArticleDetail.VideosDTO.ListBean> data = mJiDuAdapter.getData();
                // A tap on a season chip only changes the selection and the episode list; it does
                // not change what is playing.
                selectJiDuItem(data, position, true);
            }
        });

        // 剧集
        mJuJiRlv = inflate.findViewById(R.id.rlv_juji);
        mJuJiAdapter = new FilmAdapter.JuJiAdapter(new ArrayList<>(), this);
        LinearLayoutManager juJiLayoutManager = new LinearLayoutManager(getActivity());
        juJiLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mJuJiRlv.setLayoutManager(juJiLayoutManager);
        mJuJiRlv.setAdapter(mJuJiAdapter);
        mJuJiAdapter.setOnItemClickListener(new FilmAdapter.JuJiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FilmAdapter.JuJiItemAdapter adapter, List<FilmTagBean> kanDianList, int position) {
                // Tapped episodes play with both flags false, so scrolling is immediate and smooth
                // only, and a repeat tap on the playing episode is skipped.
                playJuJi(position, false, false);
            }
        });

        // 看点列表
        mKanDianListRlv = inflate.findViewById(R.id.rlv_kandian_list);
        mKanDianListAdapter = new FilmAdapter.KanDianListAdapter(new ArrayList<>(), this);
        LinearLayoutManager kanDianListLayoutManagerv = new LinearLayoutManager(getActivity());
        kanDianListLayoutManagerv.setOrientation(RecyclerView.VERTICAL);
        mKanDianListRlv.setLayoutManager(kanDianListLayoutManagerv);
        mKanDianListRlv.setAdapter(mKanDianListAdapter);
        mKanDianListAdapter.setOnItemClickListener(new FilmAdapter.KanDianListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FilmAdapter.KanDianAdapter kanDianAdapter, int curKanDianListPosition, int position) {
                // Tapped highlights play the same way as tapped episodes, with both flags false.
                playKanDian(curKanDianListPosition, position, false, false);
            }
        });

        // Added last so the header shows fully configured lists.
        recyclerView.addHeaderView(inflate);
    }


    /**
     * Fills the header from mNewsItem, selects a season and plays either a highlight or an
     * episode. Callers must have ensured the season list is not empty.
     */
    private void refreshFilmData() {
        List<ArticleDetail.VideosDTO.ListBean> list = mNewsItem.getVideosDTO().getList();

        // 赋值
        mTvTitle.setText(mNewsItem.getTitle());
        // The dispute notice is shown only when the extended field contains one of the two
        // keywords, and the dispute keyword is checked first; otherwise the banner is hidden.
        String isDispute = mNewsItem.getExtField("是否争议");
        if (MyStringUtils.isString(isDispute)) {
            if (isDispute.contains("争议")) {
                tv_zhengyi.setText("该稿件存在争议，请谨慎阅读");
                tv_zhengyi.setVisibility(View.VISIBLE);
            } else if (isDispute.contains("谣言")) {
                tv_zhengyi.setText("该稿件内容系谣言");
                tv_zhengyi.setVisibility(View.VISIBLE);
            } else {
                tv_zhengyi.setVisibility(View.GONE);
            }
        } else {
            tv_zhengyi.setVisibility(View.GONE);
        }

        if (list != null && list.size() > 0) {
            // Cleared and refilled so a second getData call does not append seasons twice.
            mJiDuAdapter.replaceData(new ArrayList<>());
            mJiDuAdapter.addData(list);
            // Reset so selectJiDuItem does not take its early return when the chosen season
            // matches the one from a previous load.
            curSelJiDuPosition = -1;

            int jiDuPosition = 0;
            int juJiPosition = 0;
            int kanDianListPosition = -1;
            int kanDianPosition = -1;
            // With a video cover, the target comes from its ids (see getPosition); without one,
            // from the activity's episode id in the first season.
            if (mNewsItem.getVideoCoverDto() != null) {
                int[] position = getPosition(mNewsItem.getVideoCoverDto(), list);
                jiDuPosition = position[0];
                juJiPosition = position[1];
                // Always true here because the enclosing branch already required a non-empty list.
                if (list.size() > 0) {
                    // 选中集度
                    selectJiDuItem(list, jiDuPosition);
                    // 展示剧集和看点列表
                    kanDianListPosition = position[2];
                    kanDianPosition = position[3];
                    // 命中了看点，先展示看点列表
                    if (kanDianListPosition > -1 && kanDianPosition > -1) {
                        // Fills the highlight adapter for the target episode before playKanDian,
                        // which reads its rows through getFilmBean(int, int).
                        showKanDianList(jiDuPosition, juJiPosition);
                    }
                }
                // The ids are zeroed after use, so a later refresh through this branch resolves to
                // {0, 0, -1, -1}: the first episode of the first season.
                mNewsItem.getVideoCoverDto().setVideosId(0L);
                mNewsItem.getVideoCoverDto().setVideoId(0L);
                mNewsItem.getVideoCoverDto().setRelateId(0L);
            } else {
                // A non-numeric episode id leaves juJiPosition at 0, so the first episode plays.
                if (CommonUtils.isNumeric(mActivity.mEpisodeId)) {
                    // 选中集度
                    selectJiDuItem(list, jiDuPosition);
                    // Only the first season is searched, matching jiDuPosition 0 selected just
                    // above.
                    long episodeId = Long.parseLong(mActivity.mEpisodeId);
                    juJiPosition = getJuJiPosition(episodeId);
                } else {
                    // 选中集度
                    selectJiDuItem(list, jiDuPosition);
                }
            }

            // 命中了看点则播放看点，否则播放剧集
            if (kanDianListPosition > -1 && kanDianPosition > -1) {
                // 设置剧集简介
                jiDuBean = getJiDuBean();
                // 记录播放记录
                lastJiDuPosition = curSelJiDuPosition;
                // Recorded before playing the highlight so later comparisons in playJuJi and
                // playKanDian see this season and episode as the last played.
                lastJuJiPosition = juJiPosition;
                // Both flags true: delayed jump-then-smooth scroll, no repeat check and no attempt
                // to clear a previous selection.
                playKanDian(kanDianListPosition, kanDianPosition, true, true);
            } else {
                // Used both when no highlight matched and when no video cover was given.
                playJuJi(juJiPosition, true, true);
            }
        }
    }

    /**
     * 获取播放位置
     */
    private int[] getPosition(NewsItem.VideoCover videoCoverDto, List<ArticleDetail.VideosDTO.ListBean> list) {
        /**
         * 播放命中规则
         * 1、如果有看点ID，必须命中看点ID，命中了则直接播放
         * 2、没有看点，就会命中某一集
         * 3、没有看点和某一集，就会命中某一个集度的第一集
         */

        int jiDuPosition = 0;
        // Defaults mean the first episode of the first season with no highlight; -1 in the last
        // two slots marks no highlight. Example: videosId matches season 1, videoId matches
        // episode 3 and relateId is item 2 of tag 0, giving {1, 3, 0, 2}.
        int juJiPosition = 0;
        int kanDianListPosition = -1;
        int kanDianPosition = -1;
        if (videoCoverDto != null) {
            long videosId = videoCoverDto.getVideosId();
            long videoId = videoCoverDto.getVideoId();
            long relateId = videoCoverDto.getRelateId();
            // 搜索集度
            for (int i = 0, len = list.size(); i < len; i++) {
                ArticleDetail.VideosDTO.ListBean listBean = list.get(i);
                // A zero videosId never matches, so a cleared cover always yields the defaults.
                if (videosId != 0 && videosId == listBean.getVideosId()) {
                    jiDuPosition = i;
                    // 搜索剧集
                    // 传入了剧集ID
                    if (videoId != 0 && listBean.getVideoAlbumDTO() != null && listBean.getVideoAlbumDTO().getEpisodeList() != null && listBean.getVideoAlbumDTO().getEpisodeList().size() > 0) {
                        // Side effect: films and juJiId keep the matched season's episode list and
                        // episode id.
                        films = listBean.getVideoAlbumDTO().getEpisodeList();
                        JUJI_LOOP1:
                        for (int j = 0, length = films.size(); j < length; j++) {
                            if (videoId == films.get(j).getEpisodeId()) {
                                juJiId = videoId;
                                juJiPosition = j;
                                // 传入看点ID
                                if (relateId != 0) {
                                    List<FilmTagBean> filmTagBeans = films.get(j).getEpisodeTagDTOList();
                                    if (filmTagBeans != null && filmTagBeans.size() > 0) {
                                        // 找到看点
                                        for (int m = 0, l = filmTagBeans.size(); m < l; m++) {
                                            FilmTagBean filmTagBean = filmTagBeans.get(m);
                                            if (filmTagBean != null) {
                                                List<FilmBean> kanDianList = filmTagBean.getEpisodeDTOList();
                                                if (kanDianList != null && kanDianList.size() > 0) {
                                                    for (int n = 0, w = kanDianList.size(); n < w; n++) {
                                                        if (relateId == kanDianList.get(n).getEpisodeId()) {
                                                            kanDianListPosition = m;
                                                            kanDianPosition = n;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Stops the episode search at the first episode whose id matches.
                                break JUJI_LOOP1;
                            }
                        }
                    }
                    // Stops at the first season whose id matches.
                    break;
                }
            }
        }

        // Order is season, episode, highlight list, highlight; callers read the slots by index.
        return new int[]{jiDuPosition, juJiPosition, kanDianListPosition, kanDianPosition};
    }

    /**
     * Searches only the first season's episodes and falls back to 0 when the id is zero or not
     * found; it also leaves that list in films.
     */
    private int getJuJiPosition(long episodeId) {
        List<ArticleDetail.VideosDTO.ListBean> list = mNewsItem.getVideosDTO().getList();
        int juJiPosition = 0;
        // Reads the season list without a null or empty check, so callers must already have made
        // sure it has entries.
        if (episodeId != 0 && list.get(0).getVideoAlbumDTO() != null && list.get(0).getVideoAlbumDTO().getEpisodeList() != null && list.get(0).getVideoAlbumDTO().getEpisodeList().size() > 0) {
            films = list.get(0).getVideoAlbumDTO().getEpisodeList();
            for (int i = 0, len = films.size(); i < len; i++) {
                if (episodeId == films.get(i).getEpisodeId()) {
                    juJiPosition = i;
                    break;
                }
            }
        }
        return juJiPosition;
    }

    /**
     * Default overload for calls that are not a manual episode tap.
     */
    public void playJuJi(int position, boolean isFirstJuJi, boolean isOnlyJuJi) {
        playJuJi(position, isFirstJuJi, isOnlyJuJi, false);
    }

    /**
     * 播放剧集
     *
     * @param position      剧集位置
     * @param isFirstJuJi   是否是首次播放
     * @param isOnlyJuJi    滚动时是否先直接定位到该位置
     * @param isManualClick 是否是手动点击剧集位置
     */
    public void playJuJi(int position, boolean isFirstJuJi, boolean isOnlyJuJi, boolean isManualClick) {
        // 获取播放的数据
        FilmBean filmBean = getFilmBean(position);
        // A null result means the episode adapter has no season or no episodes, so nothing is
        // scrolled, selected or played.
        if (filmBean == null) {
            showToast("播放失败");
            return;
        } else {
            // 滚动
            scrollJuJiRlv(position, isFirstJuJi, isOnlyJuJi);
        }

        // 首次播放、切换了集度或剧集、或上次播放的是看点时，才执行播放逻辑
        if (!isFirstJuJi) {
            // 切换剧集
            if (lastJiDuPosition == curSelJiDuPosition && position == lastJuJiPosition && isLastPlayJuJi) {
                // Repeat guard: the same season and episode while an episode was last played means
                // it is already playing. A highlight from the same episode still falls through and
                // replays the episode.
                return;
            }
        }
        // 切换剧集，需要恢复上一次选中的剧集
        if (!isFirstJuJi && mFilmBean != null) {
            // The previous item is always taken to be an episode here, so its row is refreshed at
            // lastJuJiPosition even if a highlight played last.
            mFilmBean.setSelected(false);
            updateJuJiRlv(lastJuJiPosition, isManualClick);
        }
        // 刷新这次选中的剧集
        mFilmBean = filmBean;
        mFilmBean.setSelected(true);
        updateJuJiRlv(position, isManualClick);
        // 展示看点列表
        jiDuBean = getJiDuBean();
        // Swaps the highlight list to the new episode's tags, or hides it when the episode has
        // none.
        showKanDianList(curSelJiDuPosition, position);

        // 播放新的剧集
        if (mFilmBean != null) {
            // Reports the played episode id to the analytics helper before playback starts.
            ShenCeUtils.baseModuleClickNoPinyin("shipinheji", mFilmBean.episodeId + "");
            mActivity.playFilm(mFilmBean.getUrl(), mFilmBean.getVideoTitle(), isFirstJuJi);
        }

        /// 记录播放
        {
            // 集度变化
            lastJiDuPosition = curSelJiDuPosition;
            // 剧集与看点
            lastJuJiPosition = position;
            // Later calls compare against these; the highlight fields are left untouched and only
            // matter while isLastPlayJuJi is false.
            isLastPlayJuJi = true;
        }
    }

    /**
     * Default overload for calls that are not a manual highlight tap.
     */
    public void playKanDian(int kanDianListPosition, int kanDianPosition, boolean isFirstJuJi, boolean isOnlyJuJi) {
        playKanDian(kanDianListPosition, kanDianPosition, isFirstJuJi, isOnlyJuJi, false);
    }

    /**
     * 播放看点
     *
     * @param kanDianListPosition 看点列表位置
     * @param kanDianPosition     看点位置
     * @param isFirstJuJi         是否是首次播放
     * @param isOnlyJuJi          滚动时是否先直接定位到该位置
     * @param isManualClick       是否是手动点击看点选项
     */
    public void playKanDian(int kanDianListPosition, int kanDianPosition, boolean isFirstJuJi, boolean isOnlyJuJi, boolean isManualClick) {
        // 获取播放的数据
        FilmBean filmBean = getFilmBean(kanDianListPosition, kanDianPosition);
        // Null means the highlight adapter has no rows or the chosen tag has no items.
        if (filmBean == null) {
            showToast("播放失败");
            return;
        } else {
            // 滚动位置
            scrollKanDianListRlv(kanDianListPosition, kanDianPosition, isFirstJuJi, isOnlyJuJi);
        }

        // 首次播放、切换了集度或看点、或上次播放的是剧集时，才执行播放逻辑
        if (!isFirstJuJi) {
            // 判断是否切换剧集了
            if (lastJiDuPosition == curSelJiDuPosition && kanDianListPosition == lastKanDianListPosition && kanDianPosition == lastKanDianPosition && !isLastPlayJuJi) {
                // Repeat guard: the same season and the same highlight while a highlight was last
                // played means nothing changes.
                return;
            }
        }

        // The old row is refreshed in the list it came from: the episode list if an episode played
        // last, otherwise the highlight list.
        if (!isFirstJuJi && mFilmBean != null) {
            // 恢复之前的数据
            mFilmBean.setSelected(false);
            // 局部更新
            if (isLastPlayJuJi) {
                updateJuJiRlv(lastJuJiPosition, isManualClick);
            } else {
                updateKanDianListRlv(lastKanDianListPosition, lastKanDianPosition, isManualClick);
            }
        }

        // 选中这次播放数据
        mFilmBean = filmBean;
        // Set before the row refresh so it binds as selected; the episode row is not reselected
        // when a highlight plays.
        mFilmBean.setSelected(true);
        // 局部更新
        updateKanDianListRlv(kanDianListPosition, kanDianPosition, isManualClick);
        // 播放
        if (mFilmBean != null) {
            ShenCeUtils.baseModuleClickNoPinyin("shipinheji", mFilmBean.episodeId + "");
            // isFirstJuJi is forwarded so the activity can tell the start-up play apart from later
            // switches.
            mActivity.playFilm(mFilmBean.getUrl(), mFilmBean.getVideoTitle(), isFirstJuJi);
        }

        /// 记录数据
        {
            // 更新上次记录的位置/数据
            lastKanDianListPosition = kanDianListPosition;
            // lastJiDuPosition and lastJuJiPosition are not changed here; the caller records them
            // for the start-up case.
            lastKanDianPosition = kanDianPosition;
            isLastPlayJuJi = false;
        }
    }

    /**
     * 展示剧集简介和看点列表
     *
     * @param juJiPosition  剧集位置
     * @param jiDuPosition  集度位置
     */
    private void showKanDianList(int jiDuPosition, int juJiPosition) {
        // Despite the name, this holds the single season bean that selectJiDuItem puts into the
        // episode adapter.
        List<ArticleDetail.VideosDTO.ListBean> jiDuList = mJuJiAdapter.getData();
        if (jiDuList.size() > 0) {
            // Only index 0 is read because the episode adapter holds one season at a time.
            ArticleDetail.VideosDTO.ListBean filmBean = jiDuList.get(0);
            if (filmBean != null) {
                ArticleDetail.VideosDTO.ListBean.VideoAlbumDTOBean videoAlbumDTO = filmBean.getVideoAlbumDTO();
                if (videoAlbumDTO != null) {
                    List<FilmBean> list = videoAlbumDTO.getEpisodeList();
                    if (list != null && list.size() > 0) {
                        // juJiPosition must be a valid index into the season's episode list.
                        FilmBean bean = list.get(juJiPosition);
                        if (bean != null) {
                            // 显示看点列表
                            List<FilmTagBean> tagBeans = bean.getEpisodeTagDTOList();
                            if (tagBeans != null && tagBeans.size() > 0) {
                                mKanDianListAdapter.replaceData(tagBeans);
                                mKanDianListRlv.setVisibility(View.VISIBLE);
                            } else {
                                mKanDianListAdapter.replaceData(new ArrayList<>());
                                mKanDianListRlv.setVisibility(View.GONE);
                            }
                            // Passes both positions to the highlight adapter even when the list is
                            // hidden.
                            mKanDianListAdapter.setDramaMorePosition(jiDuPosition, juJiPosition);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the season intro prefixed with a label and followed by a newline; a null bean or album
     * hides the text view.
     */
    private void setSynopsis(ArticleDetail.VideosDTO.ListBean itemBean) {
        if (itemBean != null && itemBean.getVideoAlbumDTO() != null) {
            // StringBuffer.append of a null String adds the four characters "null".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("简介: ");
            stringBuffer.append(itemBean.getVideoAlbumDTO().getIntro()).append("\n");
            mTvContext.setText(stringBuffer.toString());
            mTvContext.setVisibility(View.VISIBLE);
        } else {
            mTvContext.setText("");
            mTvContext.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the episode at juJiPosition from the single season in the episode adapter, or null
     * when it holds no season or no episodes.
     */
    private FilmBean getFilmBean(int juJiPosition) {
        List<ArticleDetail.VideosDTO.ListBean> jiDuList = mJuJiAdapter.getData();
        if (jiDuList.size() > 0) {
            ArticleDetail.VideosDTO.ListBean filmBean = jiDuList.get(0);
            if (filmBean != null) {
                ArticleDetail.VideosDTO.ListBean.VideoAlbumDTOBean videoAlbumDTO = filmBean.getVideoAlbumDTO();
                if (videoAlbumDTO != null) {
                    films = videoAlbumDTO.getEpisodeList();
                    if (films != null && films.size() > 0) {
                        // Side effect: juJiId becomes the returned episode's id.
                        juJiId = films.get(juJiPosition).getEpisodeId();
                        return films.get(juJiPosition);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the highlight item at kanDianPosition inside tag kanDianListPosition of the
     * highlight adapter's current rows, or null when there are none.
     */
    private FilmBean getFilmBean(int kanDianListPosition, int kanDianPosition) {
        List<FilmTagBean> kanDianListData = mKanDianListAdapter.getData();
        if (kanDianListData.size() > 0) {
            // Both indices must be in range for the tag list and its item list.
            FilmTagBean filmTagBean = kanDianListData.get(kanDianListPosition);
            if (filmTagBean != null) {
                films = filmTagBean.getEpisodeDTOList();
                if (films != null && films.size() > 0) {
                    // juJiId takes the episode adapter's episode id only when that is non-zero;
                    // otherwise it keeps its previous value.
                    if (mJuJiAdapter.getEpisodeId() != 0) {
                        // 所属剧集
                        juJiId = mJuJiAdapter.getEpisodeId();
                    }
                    // 看点
                    kanDianId = films.get(kanDianPosition).episodeId;
                    return films.get(kanDianPosition);
                }
            }
        }
        return null;
    }

    /**
     * Returns the season at curSelJiDuPosition, or null when the item has no seasons.
     */
    private ArticleDetail.VideosDTO.ListBean getJiDuBean() {
        if (mNewsItem != null && mNewsItem.getVideosDTO() != null && mNewsItem.getVideosDTO().getList() != null && mNewsItem.getVideosDTO().getList().size() > 0) {
            // curSelJiDuPosition must be a valid index, so this runs only after a season has been
            // selected.
            return mNewsItem.getVideosDTO().getList().get(curSelJiDuPosition);
        }
        return null;
    }

    /*** 局部刷新剧集列表 ***/
    private void updateJuJiRlv(int position, boolean isManualClick) {
        // The episode list has one row, the selected season, which contains the inner episode
        // list.
        View childAt = mJuJiRlv.getChildAt(0);
        if (childAt != null) {
            RecyclerView rlv = childAt.findViewById(R.id.rlv);
            if (rlv.getAdapter() != null) {
                // Rebinds only the affected episode row, so its selected state updates without
                // redrawing the whole list.
                rlv.getAdapter().notifyItemChanged(position);
                if (!isManualClick) {
                    // 同步通知剧集适配器
                    if (mJuJiAdapter != null) {
                        // Programmatic changes also notify the adapter's own hook; a manual tap
                        // skips it.
                        mJuJiAdapter.notifyJuJiItemChanged(position);
                    }
                }
            }
        }
    }

    /*** 局部刷新看点列表 ***/
    private void updateKanDianListRlv(int kanDianListPosition, int kanDianPosition, boolean isManualClick) {
        // Looks up the row by child index, so nothing is refreshed if that row is not laid out.
        View childAt = mKanDianListRlv.getChildAt(kanDianListPosition);
        if (childAt != null) {
            RecyclerView rlv = childAt.findViewById(R.id.rlv);
            if (rlv.getAdapter() != null) {
                rlv.getAdapter().notifyItemChanged(kanDianPosition);
                if (!isManualClick) {
                    // 同步通知看点列表适配器
                    if (mKanDianListAdapter != null) {
                        // Only the highlight position is forwarded to the list adapter's hook, not
                        // the tag index.
                        mKanDianListAdapter.notifyKanDianItemChanged(kanDianPosition);
                    }
                }
            }
        }
    }

    /**
     * Replaces the main list with the related items only when some are present; otherwise the
     * previous content stays.
     */
    private void getRecommendData() {
        List<NewsItem> recommendData = mNewsItem.getRelatedList();
        if (recommendData != null && recommendData.size() > 0) {
            mMainAdapter.replaceData(new ArrayList<>());
            mMainAdapter.addData(recommendData);
        }
    }

    /**
     * Default overload, used for the season chosen at start-up.
     */
    private void selectJiDuItem(List<ArticleDetail.VideosDTO.ListBean> list, int position) {
        selectJiDuItem(list, position, false);
    }

    /**
     * 选中集度
     *
     * @param list 所有集度集合
     */
    private void selectJiDuItem(List<ArticleDetail.VideosDTO.ListBean> list, int position, boolean isManualClick) {
        // 滚动到首次播放对应的集度
        scrollJiDuRlv(isManualClick, position);
        // The scroll above runs even on this early return, so a tap on the current season still
        // recentres it.
        if (position == curSelJiDuPosition || list == null || list.size() == 0) {
            return;
        }
        // Exactly one chip is flagged selected, then the whole strip is redrawn.
        for (int i = 0, len = mJiDuAdapter.getData().size(); i < len; i++) {
            ArticleDetail.VideosDTO.ListBean listBean = mJiDuAdapter.getData().get(i);
            listBean.setSelected(i == position);
        }
        mJiDuAdapter.notifyDataSetChanged();
        // position must be a valid index into list.
        ArticleDetail.VideosDTO.ListBean filmBean = list.get(position);
        if (filmBean != null && filmBean.getVideoAlbumDTO() != null && filmBean.getVideoAlbumDTO().getEpisodeList() != null && filmBean.getVideoAlbumDTO().getEpisodeList().size() > 0) {
            // 剧集列表
            mJuJiAdapter.replaceData(new ArrayList<>());
            // The episode adapter always holds just the chosen season; getFilmBean(int) and
            // showKanDianList depend on this.
            mJuJiAdapter.addData(filmBean);
            // Passes the season index to the episode adapter.
            mJuJiAdapter.setDramaMorePosition(position);
            mJuJiRlv.setVisibility(View.VISIBLE);

            // 切换集度后，恢复上次播放的位置（这里不需要模拟播放，仅仅是恢复位置即可）
            if (lastJiDuPosition == position) {
                // 最后一次播放的是剧集
                if (isLastPlayJuJi) {
                    // Returning to the season that was playing only restores the scroll position
                    // of the last episode or highlight; nothing is played.
                    scrollJuJiRlv(lastJuJiPosition, true, true);
                } else {
                    // 最后一次播放的看点
                    scrollKanDianListRlv(lastKanDianListPosition, lastKanDianPosition, true, true);
                }
                mKanDianListRlv.setVisibility(View.VISIBLE);
            }
        } else {
            // A season without episodes hides the list and leaves the adapter's old content in
            // place.
            mJuJiRlv.setVisibility(View.GONE);
        }
        // 更新集度
        curSelJiDuPosition = position;
        // 设置集度简介
        setSynopsis(getJiDuBean());
    }

    /**
     * 滚动集度
     *
     * @param isDelay  为true时延时较短，否则延时较长
     * @param position 滚动的位置
     */
    public void scrollJiDuRlv(boolean isDelay, int position) {
        // A manual season tap passes true and scrolls after 50 ms; the start-up selection passes
        // false and waits 250 ms, which gives the strip time to lay out its new data.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // CenterLayoutManager is set on this strip in initView, so the cast holds.
                CenterLayoutManager layoutManager = (CenterLayoutManager) mJiDuRlv.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.smoothScrollToPosition(mJiDuRlv, new RecyclerView.State(), position);
                }
            }
        }, isDelay ? 50 : 250);
    }

    /**
     * 滚动剧集
     *
     * @param position      滚动到的位置
     * @param isDelay       是否需要延时滚动
     * @param isManualClick 是否先直接定位到该位置再平滑滚动
     */
    public void scrollJuJiRlv(int position, boolean isDelay, boolean isManualClick) {
        // -1 as the list index makes scrollRlv use the episode list.
        scrollRlv(-1, position, isDelay, isManualClick);
    }

    /**
     * 滚动看点列表
     *
     * @param curKanDianListPosition 当前看点列表
     * @param position               看点位置
     * @param isDelay                是否需要延时滚动
     * @param isManualClick          是否先直接定位到该位置再平滑滚动
     */
    public void scrollKanDianListRlv(int curKanDianListPosition, int position, boolean isDelay, boolean isManualClick) {
        // Delegates to scrollRlv with the highlight tag index.
        scrollRlv(curKanDianListPosition, position, isDelay, isManualClick);
    }

    /**
     * 滚动指定剧集/看点
     *
     * @param curKanDianListPosition 看点列表位置，若为-1，则滚动剧集
     * @param position               滚动位置
     * @param isDelay                是否是延迟滚动
     * @param isManualClick          是否先直接定位到该位置再平滑滚动
     */
    public void scrollRlv(int curKanDianListPosition, int position, boolean isDelay, boolean isManualClick) {
        // Negative positions, such as the -1 defaults of the last* fields, do nothing.
        if (position < 0) {
            return;
        }
        // The delayed path waits 200 ms before looking up the row, so it can follow a data change;
        // the immediate path expects the row to exist already.
        if (isDelay) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 转换层
                    View childAt;
                    // A non-negative index picks that highlight tag row; otherwise the single row
                    // of the episode list is used.
                    if (curKanDianListPosition > -1) {
                        childAt = mKanDianListRlv.getChildAt(curKanDianListPosition);
                    } else {
                        childAt = mJuJiRlv.getChildAt(0);
                    }
                    if (childAt == null) {
                        return;
                    }
                    RecyclerView rlv = childAt.findViewById(R.id.rlv);
                    if (rlv == null) {
                        return;
                    }
                    // With the jump flag an instant scroll runs first, so the smooth scroll 50 ms
                    // later covers only a short distance.
                    if (isManualClick) {
                        rlv.scrollToPosition(position);
                    }
                    // The inner list's layout manager must be a CenterLayoutManager for the cast
                    // inside to succeed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CenterLayoutManager layoutManager = (CenterLayoutManager) rlv.getLayoutManager();
                            if (layoutManager != null) {
                                layoutManager.smoothScrollToPosition(rlv, new RecyclerView.State(), position);
                            }
                        }
                    }, 50);
                }
            }, 200);
        } else {
            // 转换层
            View childAt;
            // Same row choice as the delayed path, but without null checks on the row or inner
            // list.
            if (curKanDianListPosition > -1) {
                childAt = mKanDianListRlv.getChildAt(curKanDianListPosition);
            } else {
                childAt = mJuJiRlv.getChildAt(0);
            }
            RecyclerView rlv = childAt.findViewById(R.id.rlv);
            if (isManualClick) {
                rlv.scrollToPosition(position);
            }
            // Smooth scroll is always posted 50 ms later, even without the jump.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CenterLayoutManager layoutManager = (CenterLayoutManager) rlv.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.smoothScrollToPosition(rlv, new RecyclerView.State(), position);
                    }
                }
            }, 50);
        }
    }

    /**
     * 展开隐藏简介
     */
    private void contextshowAndDiss() {
        // Collapsed: three lines ending in an ellipsis, with the expand icon.
        if (isShowAllSynopsis) {
            mTvContext.setMaxLines(3);
            mTvContext.setEllipsize(TextUtils.TruncateAt.END);
            mImageDown.setImageResource(R.drawable.ic_more1);
        } else {
            // Expanded: no line limit, with the collapse icon.
            mTvContext.setMaxLines(Integer.MAX_VALUE);
            mTvContext.setEllipsize(TextUtils.TruncateAt.START);
            mImageDown.setImageResource(R.drawable.ic_down1);
            // Scrolls the main list back to the top, where the header holding the synopsis sits.
            mRefreshLayout.getRefreshableView().scrollToPosition(0);
        }
        // The flag flips after the view changes, so it always describes the state just shown.
        isShowAllSynopsis = !isShowAllSynopsis;
    }

    /**
     * Entry point for loaded content; it needs the views from onCreateView, because
     * refreshFilmData and getRecommendData use them.
     */
    public void getData(NewsItem data) {
        mNewsItem = data;
        // The null item is still stored, replacing any earlier one, before returning.
        if (data == null) {
            return;
        }
        if (mNewsItem.getVideosDTO() != null && mNewsItem.getVideosDTO().getList() != null && mNewsItem.getVideosDTO().getList().size() > 0) {
            // Iterates over a copy so entries can be removed from the item's own list during the
            // loop.
            List<ArticleDetail.VideosDTO.ListBean> seasons = new ArrayList<>(mNewsItem.getVideosDTO().getList());
            for (int i = 0; i < seasons.size(); i++) {
                if (seasons.get(i) == null || seasons.get(i).getVideoAlbumDTO() == null || seasons.get(i).getVideoAlbumDTO().getEpisodeList() == null || seasons.get(i).getVideoAlbumDTO().getEpisodeList().size() == 0) {
                    // Seasons that are null or have no episodes are removed from the item itself,
                    // so every later index refers to a season with episodes.
                    mNewsItem.getVideosDTO().getList().remove(seasons.get(i));
                }
            }
            // Runs only when at least one season was present before filtering; filtering can leave
            // the list empty, and then nothing in refreshFilmData runs.
            refreshFilmData();
        }
        // Related items load whether or not the item has seasons.
        getRecommendData();
    }

    /**
     * Adds nothing beyond the base class; the cached mView and adapters are kept for the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Forwards to both adapters that were given this fragment; the null checks cover calls made
     * before the view exists.
     */
    public void dismissDialog() {
        if (mKanDianListAdapter != null) {
            mKanDianListAdapter.dismissDialog();
        }
        if (mJuJiAdapter != null) {
            mJuJiAdapter.dismissDialog();
        }
    }
}
