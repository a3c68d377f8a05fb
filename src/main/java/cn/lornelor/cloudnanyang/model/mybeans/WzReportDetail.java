package cn.lornelor.cloudnanyang.model.mybeans;

/**
 * 我的文章举报详情
 */
public class WzReportDetail {
}
