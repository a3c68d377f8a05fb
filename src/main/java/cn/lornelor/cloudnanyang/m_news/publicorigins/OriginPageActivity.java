/*
 * Normalises the EXTRA value of incoming intents before OriginPageActivityB reads them.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import cn.lornelor.cloudnanyang.model.mybeans.OriginsBean;

/**
 * 单位号（来源）页。extra EXTRA 为 Origins.ResultBean，或文章来源拼成的 OriginsBean.ResultBean.ItemsBean
 * （先换成 Origins.ResultBean）；页面同 OriginPageActivityB
 */
public class OriginPageActivity extends OriginPageActivityB {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is converted before super.onCreate, so the parent reads the replaced value
        // from getIntent().
        setIntent(convert(getIntent()));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(convert(intent));
    }

    private static Intent convert(Intent intent) {
        Serializable extra = intent.getSerializableExtra("EXTRA");
        // Only an ItemsBean is swapped, via toResultBean; any other value, or no value at all,
        // passes through unchanged.
        if (extra instanceof OriginsBean.ResultBean.ItemsBean) {
            intent.putExtra("EXTRA", ((OriginsBean.ResultBean.ItemsBean) extra).toResultBean());
        }
        return intent;
    }
}
