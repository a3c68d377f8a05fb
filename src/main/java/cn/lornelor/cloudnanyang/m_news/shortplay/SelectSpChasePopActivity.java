/*
 * Lets the user pick one or more short-play categories from a four-column grid and keeps the
 * choice in shared preferences. The list comes from the JSON stored under
 * "USER_SELECT_SP_CONFIG_BEAN". Its first entry is marked selected before display, and each tap
 * toggles one entry's flag. The "USER_SELECT_SP" flag picks both the layout and what confirm does.
 * Before it is set, confirm opens ShortPlayChaseListActivity with the full list; once set, confirm
 * hands the list back to the caller as the "result" extra.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.SelectSpChaseAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SelectSpChaseBean;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SelectSpChasePopActivity extends BaseActivity {
    private ArrayList<SelectSpChaseBean.VideoTypeDTO> chaseBeans;
    private RecyclerView rcyTab;
    private boolean write;
    private SelectSpChaseAdapter adapter;
    TitleLayout titlePodSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this,true);

        // The flag is read once here, so the layout choice and the confirm branch stay consistent
        // for this activity's life.
        write= SharePreferenceU.read("USER_SELECT_SP",false);
        if (write){
            setContentView(R.layout.activity_select_sp_chase);

        }else {
            // Only the white layout has the title bar, which gets the bundled font in bold and a
            // fixed title.
            setContentView(R.layout.activity_select_sp_chase_white);
            titlePodSelection = findViewById(R.id.title_pod_selection);
            Typeface typeface = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
            titlePodSelection.getTitleText().setTypeface(typeface, Typeface.BOLD);
            titlePodSelection.setTitleText("选剧");
        }
        initView();

    }

    private void initView() {
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.img_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.img_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelect=false;
                // Confirm needs at least one selected entry, and the scan stops at the first one
                // it finds.
                for (int i=0;i<adapter.getData().size();i++){
                    if (adapter.getData().get(i).isSelect()){
                        isSelect=true;
                        break;
                    }
                }
                if (!isSelect){
                    ShowToast.showToast("请选择分类");
                    return;
                }
                // The whole list, selected and unselected alike, is saved, so the next open
                // restores every flag.
                SharePreferenceU.write("USER_SELECT_SP_CONFIG_BEAN",new Gson().toJson(adapter.getData()));
                // Once this is set, later opens take the dark layout and the return-result path.
                SharePreferenceU.write("USER_SELECT_SP",true);
                Intent intent=new Intent();
                if (!write){
                    intent.setClass(SelectSpChasePopActivity.this, ShortPlayChaseListActivity.class);
                    // Passes the full list with its flags; the receiving screen keeps only entries
                    // marked selected.
                    intent.putExtra("EXTRA_1",chaseBeans);
                    startActivity(intent);
                    finish();
                }else {
                    // The caller matches this on RESULT_OK and reads the same list back under
                    // "result".
                    intent.putExtra("result",chaseBeans);
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });

        rcyTab=findViewById(R.id.rcy_tab);
        rcyTab.setLayoutManager(new GridLayoutManager(this,4));
        // An empty default means nothing has been stored yet, and then no list is parsed.
        String s = SharePreferenceU.read("USER_SELECT_SP_CONFIG_BEAN", "");
        if (!TextUtils.isEmpty(s)) {
            // The TypeToken keeps the generic element type, so Gson builds VideoTypeDTO objects
            // rather than generic maps.
            Type listVideoBean = new TypeToken<ArrayList<SelectSpChaseBean.VideoTypeDTO>>() {}.getType();
            ArrayList<SelectSpChaseBean.VideoTypeDTO> videos = new Gson().fromJson(s, listVideoBean);
            chaseBeans=videos;
        }
        rcyTab.addItemDecoration(new GridItemDecoration.Builder(this)
                .setVerticalSpan(R.dimen.dp_15)
                .setColorResource(R.color.translucent).setShowLastLine(false).build());
        // Whatever was saved, the first entry starts out selected every time the screen opens.
        chaseBeans.get(0).setSelect(true);
         adapter=new SelectSpChaseAdapter(chaseBeans);
        rcyTab.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips this entry's flag and redraws only its cell.
                SelectSpChaseBean.VideoTypeDTO bean=(SelectSpChaseBean.VideoTypeDTO) adapter.getData().get(position);
                bean.setSelect(!bean.isSelect());
                adapter.notifyItemChanged(position);
            }
        });
    }
}
