/*
 * Bundles a channel result with the adapter and header view that display it, so the three travel
 * together; it only stores references and does no wiring between them.
 */
package cn.lornelor.cloudnanyang.bean;

import android.view.View;

import cn.lornelor.cloudnanyang.model.mybeans.Channel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChannelHeaderBean {
    private Channel.ResultBean resultBean;
    /**
     * Raw BaseQuickAdapter type, so the compiler does not check its item type.
     */
    private BaseQuickAdapter adapter;
    private View header;


    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public View getHeader() {
        return header;
    }

    public void setHeader(View header) {
        this.header = header;
    }

    public Channel.ResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(Channel.ResultBean resultBean) {
        this.resultBean = resultBean;
    }
}
