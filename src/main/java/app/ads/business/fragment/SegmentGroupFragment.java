/*
 * Chooses one traffic segment for a placement from the A/B test group already stored in the
 * bundle. start saves the bundle, reads the hit test group and calls selectSegment. selectSegment
 * filters the group's segments with SegmentRulesFilter and picks the one with the smallest
 * priority. It stores that segment in the bundle and records its update time in AdSettingCache.
 * The request terminates if no test group was hit, no segment passes the filter, or the chosen
 * segment has no ad sources. Otherwise logSegmentDetails reads the stored segment back from the
 * bundle and logs it before finish passes the bundle on.
 */
package app.ads.business.fragment;

import app.bundle.BundleHelper;
import app.business.route.priority.PriorityMode;
import ads.cache.AdSettingCache;
import app.ads.filter.Logger;
import app.ads.filter.SegmentRulesFilter;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.request.JsonHelper;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

import java.util.List;

/**
 * <p>
 * 流量组选择
 */
public class SegmentGroupFragment extends BusinessFragment {
    /**
     * Bundle shared by start, selectSegment and logSegmentDetails; the filter and every error
     * write read it, so it must be set before selectSegment runs.
     */
    public Bundle args;

    @Override
    public void onHostRef(Bundle bundle) {
        //unusable
    }

    public final void selectSegment(AdSetting.DataDTO.AbTestItemsDTO testGroup, String placementId) {
        List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO> allSegments = testGroup.getSegmentList();//分流组列表

        //过滤流量组
        SegmentRulesFilter filter = new SegmentRulesFilter(allSegments, args);
        List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO> filteredSources = filter.filterSegments(placementId); //过滤结果

        //条件校验
        if (filteredSources == null || filteredSources.size() <= 0) {
            termination(args);
            return;
        }

        //流量分组选择
        Integer weight = null;
        String tag = "";
        for (AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO segment : filteredSources) {
            // The default of 0 is written onto the segment object itself, so a segment with no
            // priority ranks as 0 and beats any positive priority.
            if (segment.getPriority() == null) {
                segment.setPriority(0);//缺省权重
            }
            if (weight == null) {
                //第一次初始化
                weight = segment.getPriority();
                tag = segment.getSegmentId();
            }
            //权重最小，作为选中分流组
            if (segment.getPriority() != null && segment.getPriority() < weight) {
                weight = segment.getPriority();
                tag = segment.getSegmentId();
            }
        }

        //选择分流组并存储：log&任务间传递
        List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO> adSources = null;
        AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO badSegment = null;
        // Segments are matched by id, so if several filtered segments share the chosen id, each
        // match overwrites the previous one and the last one's sources and stored copy win.
        for (AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO segment : filteredSources) {
            if (segment.getSegmentId().equals(tag)) {
                //缓存选中的广告源列表
                adSources = segment.getSourceList();
                //缓存选中的流量组
                BundleHelper.putSelectSegment(args, JsonHelper.toJSon(segment));
                //记录广告位对应流量组的更新时间
                AdSettingCache.getInstance().saveSegmentUpdateTime(placementId, segment.getUpdateTime().intValue());

                //记录选中的流量组，用于错误日志
                badSegment = segment;
            }
        }

        //条件校验
        if (adSources == null || adSources.size() <= 0) {
            Logger.logError("20004",
                    Logger.getLogPrefix(args) + "[fail to load ad][SegmentGroupFragment]选取的流量组中不存在有效广告源" +
                            (badSegment == null ? "" : ":" + badSegment.getSegmentName() + "," + badSegment.getSegmentId()));
            BundleHelper.putException(args, JsonHelper.toJSon(AdsError.parseErr("20004", "无可用广告源")));
            termination(args);
            return;
        }

        //输出流量组日志
        logSegmentDetails();
        //流转阶段
        finish(args);
    }

    @Override
    public void start(Bundle args) {
        //数据保存
        this.args = args;

        // A null bundle returns without calling finish or termination.
        if (args != null) {
            //实验组选取
            AdSetting.DataDTO.AbTestItemsDTO testGroup = BundleHelper.getTestGroupHit(args);
            if (testGroup == null) {
                // Unlike the other failures, only the bare code string is stored here, not an
                // error JSON.
                BundleHelper.putException(args, "20003");
                termination(args);
                return;
            }
            //流量组选择
            selectSegment(testGroup, BundleHelper.getPlacementId(args));
        }
    }

    /**
     * 输出选中流量组的回调模式及其广告源列表
     */
    public final void logSegmentDetails() {
        // The try block keeps any failure while reading or formatting the segment from escaping,
        // so finish in selectSegment still runs after logging.
        try {
            AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO segment = BundleHelper.getSelectSegment(args);
            if (segment != null) {
                //回调模式log
                Logger.logInfo(Logger.getLogPrefix(args), Logger.formatMessage("回调模式"));
                // Only a callback type equal to CALLBACK_PRIORITY's code (1) logs as display
                // priority; every other value, including 2 and -1, logs as price priority.
                String mode = PriorityMode.CALLBACK_PRIORITY.getCode() == segment.getCallbackType() ? "展示优先" : "价格优先";
                Logger.logInfo(Logger.getLogPrefix(args), "流量分组模式:" + mode);
                Logger.logInfo(Logger.getLogPrefix(args), Logger.formatMessage("符合规则的广告源列表,选中的流量组:" + segment.getSegmentName() + "(id:" + segment.getSegmentId() + ")"));
                List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO> sourceList = segment.getSourceList();
                if (sourceList != null && sourceList.size() > 0) {
                    for (AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO source : sourceList) {
                        // A channel record is built per source only to format it for the log; a
                        // null source is logged with only its source field set (null).
                        AdsChannelInfo info = new AdsChannelInfo();
                        info.source = source;
                        if (source != null) {
                            if (source.getSourceInfo() != null) {
                                info.appId = source.getSourceInfo().getAppId();
                                info.adspotId = source.getSourceInfo().getUnitId();
                            }
                        }
                        Logger.logInfo(Logger.getLogPrefix(args), Logger.formatMessage(info) + "\n");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTermination() {
        //unusable
    }

    @Override
    public void pause() {
        //unusable
    }

}
