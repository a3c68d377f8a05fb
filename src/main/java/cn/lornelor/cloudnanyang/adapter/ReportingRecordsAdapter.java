/*
 * Fills the rows of a report-records list through BaseQuickAdapter, which inflates
 * item_report_records and calls convert once for each item. Each row gets the title, description,
 * time and reporter, each but the title with a fixed label prefix, plus a status line and a
 * category label mapped from a numeric question code.
 */
package cn.lornelor.cloudnanyang.adapter;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_mine.ReportingRecordsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportingRecordsAdapter extends BaseQuickAdapter<ReportingRecordsBean.ListDTO, BaseViewHolder> {


    public ReportingRecordsAdapter(List<ReportingRecordsBean.ListDTO> data) {
        super(R.layout.item_report_records, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportingRecordsBean.ListDTO item) {
        // Concatenating with "" makes the argument a String, whatever type getTitle returns.
        helper.setText(R.id.tv_bt,""+item.getTitle());
        helper.setText(R.id.tv_jbms,"举报描述："+item.getDescribe());
        helper.setText(R.id.tv_jbsj,"举报时间："+item.getTime());
        helper.setText(R.id.tv_jbr,"举 报 人："+item.getName());
        // Only status 1 is shown as handled; every other value, including 0, shows the in-progress
        // text.
        if (item.getStatus() == 1){
            helper.setText(R.id.tv_clzt,"处理状态：已处理");
        }else {
            helper.setText(R.id.tv_clzt,"处理状态：举报处理中");
        }
        String jbwt;
         Integer question = item.getQuestion(); //1.政治敏感 2.涉嫌违法违规 3.色情低俗 4.广告营销 5.内容不实 6.恐怖恶心 7.抄袭 8.其他
        // Codes 1 to 8 each map to a label; any other value takes the default branch, so for
        // example code 9 shows the prefix followed by nothing.
        switch (question){
            case 1:jbwt="政治敏感";               break;
            case 2:jbwt="涉嫌违法违规";          break;
            case 3:jbwt="色情低俗";               break;
            case 4:jbwt="广告营销";               break;
            case 5:jbwt="内容不实";               break;
            case 6:jbwt="恐怖恶心";               break;
            case 7:jbwt="抄袭";                  break;
            case 8:jbwt="其他";                   break;
            default:jbwt="";
        }
        // Written on every bind, so a recycled row always gets the label for its current item.
        helper.setText(R.id.tv_jbwt,"举报问题："+jbwt);

    }
}
