/*
 * Drives one RecyclerView that holds either the first-level adapter or the second-level one, and
 * which of the two is attached is the screen's only navigation state, tested by onBackPressed and
 * confirm. Tapping a first-level label passes it to adapter2 and swaps the grid, back swaps it
 * back, and confirm builds the result Intent from adapter2's choice and the keyword bean. When no
 * labels arrive in the Intent, a server request fills the first-level list afterwards.
 */
package cn.lornelor.cloudnanyang.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ArticleLabel1Adapter;
import cn.lornelor.cloudnanyang.adapter.ArticleLabel2Adapter;
import cn.lornelor.cloudnanyang.bean.ArticleLabelBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 发布时选择文章标签（请求码 12）：传入 "data" 推荐标签树、"datakey" 关键词（RecommKeyBean）；
 * 无推荐标签时取服务器的标签树；先选一级标签再多选二级标签，确定后返回 "bean"（一级）、"beans"（所选二级）、"datakey" 与逗号分隔的 "keywords"
 */
public class SelectBqKeyActivity extends BaseActivity {
    private RecyclerView rlv;
    private ArticleLabel1Adapter adapter1;
    private ArticleLabel2Adapter adapter2;
    private TextView tvName;
    private RecommKeyBean recommKeyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow_select_key);
        @SuppressWarnings("unchecked")
        ArrayList<ArticleLabelBean> labels = (ArrayList<ArticleLabelBean>) getIntent().getSerializableExtra("data");
        recommKeyBean = (RecommKeyBean) getIntent().getSerializableExtra("datakey");
        tvName = findViewById(R.id.tv_xzbq_name);
        String shown = getIntent().getStringExtra("stringShowselect");
        tvName.setText(TextUtils.isEmpty(shown) ? "选择分类" : shown);
        findViewById(R.id.ll_yxbq).setVisibility(View.GONE);
        rlv = findViewById(R.id.ll_bqwx);
        rlv.setLayoutManager(new GridLayoutManager(this, 4));
        // A missing "data" extra becomes an empty list, which also triggers the server request
        // below.
        ArrayList<ArticleLabelBean> shownLabels = labels == null ? new ArrayList<>() : labels;
        adapter1 = new ArticleLabel1Adapter(this, shownLabels);
        adapter2 = new ArticleLabel2Adapter(this, new ArrayList<>());
        rlv.setAdapter(adapter1);
        // The title takes the tapped label's name, and adapter2 receives the label before it is
        // attached to the grid.
        adapter1.setOnItemClickListener(bean -> {
            tvName.setText(bean.getLabelName());
            adapter2.addData(bean);
            rlv.setAdapter(adapter2);
        });
        if (shownLabels.isEmpty()) {
            // no recommended labels (or the label-tree entry): the whole label tree from the server
            SAASRetrofitFactory.createLabelApi().getLabelListtree().enqueue(new MyBaseCallback<BaseEntity<ArrayList<ArticleLabelBean>>>(this) {
                @Override
                public void onSuccess(BaseEntity<ArrayList<ArticleLabelBean>> response) {
                    super.onSuccess(response);
                    if (response != null && response.getCode() == 0 && response.getResult() != null) {
                        shownLabels.addAll(response.getResult());
                        adapter1.notifyDataSetChanged();
                    } else {
                        showToast("请求失败!");
                    }
                }

                @Override
                public void onFail(String msg) {
                    showToast("请求失败!");
                }
            });
        }
        findViewById(R.id.tv_qx).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_ok).setOnClickListener(v -> confirm());
    }

    @Override
    public void onBackPressed() {
        // Back from the second level returns to the first and restores the default title; only on
        // the first level does it close the screen.
        if (rlv.getAdapter() == adapter2) {
            tvName.setText("选择分类");
            rlv.setAdapter(adapter1);
        } else {
            super.onBackPressed();
        }
    }

    private void confirm() {
        List<ArticleLabelBean> selected = adapter2.getSelectBean();
        // Confirm works only on the second level with at least one label selected; otherwise it
        // warns and the screen stays open.
        if (rlv.getAdapter() != adapter2 || selected == null || selected.isEmpty()) {
            showToast("请选择标签");
            return;
        }
        // A LinkedHashSet drops repeats and keeps first-seen order, recommended keywords first:
        // recommended [a, b] plus added [b, c] gives "a,b,c". A null bean or null lists give an
        // empty string.
        Set<String> keywords = new LinkedHashSet<>();
        if (recommKeyBean != null) {
            if (recommKeyBean.getRecommkeylist() != null) {
                keywords.addAll(recommKeyBean.getRecommkeylist());
            }
            if (recommKeyBean.getAddkeylist() != null) {
                keywords.addAll(recommKeyBean.getAddkeylist());
            }
        }
        Intent data = new Intent();
        data.putExtra("bean", adapter2.getParentArticleLabelBean());
        // The selection is put into an ArrayList so it can travel as a serializable extra.
        data.putExtra("beans", new ArrayList<>(selected));
        // The keyword bean goes back as it was received, or null if none was passed.
        data.putExtra("datakey", recommKeyBean);
        data.putExtra("keywords", TextUtils.join(",", keywords));
        setResult(RESULT_OK, data);
        finish();
    }
}
