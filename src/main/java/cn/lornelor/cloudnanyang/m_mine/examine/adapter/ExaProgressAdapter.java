/*
 * Draws a vertical progress timeline: each row shows a state, a line of who and what (with
 * optional remarks), and a timestamp. Rows with a payload are drawn in the active colours; rows
 * without one are gray. The connector lines above and below are hidden at the ends of the list.
 * addAll counts incoming entries that are not yet in the adapter's data.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.adapter;

import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaProgressBean;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExaProgressAdapter extends BaseQuickAdapter<ExaProgressBean.ExaProgressListBean, BaseViewHolder> {
    public ArrayList<ExaProgressBean.ExaProgressListBean> list = new ArrayList<>();
    private List<String> newsIds = new ArrayList<>();
    /**
     * Shared across convert calls, so every branch below must reset it, or one row would show the
     * previous row's name.
     */
    String name = "";

    public ExaProgressAdapter(int layoutResId, List<ExaProgressBean.ExaProgressListBean> datum) {
        super(layoutResId, datum);
        // The cast requires the caller to pass an ArrayList, or construction throws
        // ClassCastException. The field then refers to the same list the adapter renders.
        this.list = (ArrayList<ExaProgressBean.ExaProgressListBean>) datum;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaProgressBean.ExaProgressListBean bean) {
        // The payload is JSON text; only its "actualName" value is used, as a prefix to the
        // circulation text.
        if (!TextUtils.isEmpty(bean.getPayload())){
            JSONObject jsonObject = JSONObject.parseObject(bean.getPayload());
            name = jsonObject.getString("actualName");
            // If the payload has no "actualName", name is shown as empty.
            if (name == null) {
                name = "";
            }
            Log.d("name",""+name.length());
        }else {
            name = "";

        }
        helper.setText(R.id.textView4, bean.getState());
        if (TextUtils.isEmpty(bean.getRemarks())) {
            helper.setText(R.id.textView5, name + bean.getCirculation());
        } else {
            // Example: name "A", circulation "B" and remarks "C" give "AB(C)"; with empty remarks
            // the text is just "AB".
            helper.setText(R.id.textView5, name + bean.getCirculation() +"("+ bean.getRemarks()+")");
        }
        helper.setText(R.id.textView6, bean.getCreate_at());
        // setGone(id, false) hides the view. The first row hides line_bottom and the last hides
        // line_top, so a one-row list shows neither line.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.line_bottom, false);
        } else {
            helper.setGone(R.id.line_bottom, true);
        }
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.line_top, false);

        } else {
            helper.setGone(R.id.line_top, true);
        }
        // The payload also chooses the styling: without one, the row is drawn with gray text, a
        // gray circle and gray connector lines.
        if (TextUtils.isEmpty(bean.getPayload())){
            helper.setTextColor(R.id.textView4,mContext.getResources().getColor(R.color.text_gray));
            helper.setTextColor(R.id.textView5,mContext.getResources().getColor(R.color.text_gray));
            helper.setTextColor(R.id.textView6,mContext.getResources().getColor(R.color.text_gray));
            helper.setBackgroundRes(R.id.view_circle,R.drawable.exa_from_circle999);
            helper.setBackgroundRes(R.id.line_bottom,R.drawable.exa_from_degreese8e8);
            helper.setBackgroundRes(R.id.line_top,R.drawable.exa_from_degreese8e8);
        }else {
            helper.setTextColor(R.id.textView4,mContext.getResources().getColor(R.color.tv_live_de));
            helper.setTextColor(R.id.textView5,mContext.getResources().getColor(R.color.tv_live_de));
            helper.setBackgroundRes(R.id.view_circle,R.drawable.exa_from_circle);
            helper.setBackgroundRes(R.id.line_bottom,R.drawable.exa_from_degrees);
            helper.setBackgroundRes(R.id.line_top,R.drawable.exa_from_degrees);
        }
    }

    /**
     * Returns how many given items are not already in list, using equals(), and records each one's
     * create_at in newsIds. Null or empty input returns 0. Example: list holds A, input [A, B]
     * returns 1.
     */
    public int addAll(List<ExaProgressBean.ExaProgressListBean> newsItems) {
        int total = 0;
        if (newsItems != null && !newsItems.isEmpty()) {
            int size = newsItems.size();
            for (int i = 0; i < size; i++) {
                ExaProgressBean.ExaProgressListBean nsItem = newsItems.get(i);
                if (!list.contains(nsItem)) {
                    total++;
                    newsIds.add(nsItem.getCreate_at());
                }
            }
        }
        return total;
    }
}
