/*
 * Shows each keyword string in one item_publish_tagtext row; BaseQuickAdapter keeps the list and
 * calls convert for each row it binds.
 */
package cn.lornelor.cloudnanyang.publish;

import cn.lornelor.cloudnanyang.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** Horizontal row of the keywords chosen for an article on the publish screens. */
public class PublishKeyWordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PublishKeyWordsAdapter(List<String> data) {
        super(R.layout.item_publish_tagtext, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only the text is set; the row carries no click or selection state.
        helper.setText(R.id.tagtext, item);
    }
}
