/*
 * Shows the current user's message list, fetched from the server by user id and page number.
 * onCreate wires the back button, creates the backing list and starts the first request with page
 * 1. The callback parses the reply into NewCommentBean, fills the shared list and attaches or
 * refreshes NewworkListviewAdapter. Failures only reveal an error label.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.NewworkListviewAdapter;
import cn.lornelor.cloudnanyang.adapter.XiaoxiListViewAdapter;
import cn.lornelor.cloudnanyang.model.MainListviewBean;
import cn.lornelor.cloudnanyang.model.NewCommentBean;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的消息页
 */
public class MyMsgsActivity extends AppCompatActivity {
    ListView listview;
    ImageView imageview_back;
    XiaoxiListViewAdapter mainlistviewadapter;
    List<MainListviewBean.ListBean> itembeanlist=new ArrayList<>();
    NewworkListviewAdapter newworklistviewadapter;
    List<NewCommentBean.ResultBean.ListBean> commentbeen_listbeen;
    /**
     * page is the next page number to request and starts at 1. pages is the total page count, and
     * it is read only from the page-1 reply.
     */
    int page = 1;
    int pages = 1;
    /**
     * Error label shown on a network failure or on any exception while handling the reply. Nothing
     * in this class hides it again.
     */
    TextView erro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi);
        StatusBarUtils.setWindowStatusBarColor(this);
        SharePreferenceU.initPrefers(this);
        listview = (ListView) findViewById(R.id.litview);
        erro= (TextView) findViewById(R.id.erro);
        imageview_back = (ImageView) findViewById(R.id.backimg);
        imageview_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created before the first request so onResponse can clear and fill it. The adapter wraps
        // this same list, so later appends only need notifyDataSetChanged.
        commentbeen_listbeen = new ArrayList<>();
        okhttp();
    }

    private void okhttp() {
        // Sends uid (falling back to "0"), the current page as text and a fixed operation of "1",
        // with a 5-second connect timeout.
        OkHttpUtils//
                .post()//
                .url("https://talk.newsportal.example" + EncryptData.auth(Constant.zbhfnr))
                .addParams("uid", SharePreferenceU.read("id", "0"))
                .addParams("page", page + "")
                .addParams("operation", "1")
                .build()//
                .connTimeOut(5000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (erro.getVisibility() == View.GONE) {
                            erro.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("哈哈哈哈onResponse: ", response);
                            NewCommentBean mInfo = GSON.toObject(response, NewCommentBean.class);
                            // Page 1 replaces the list contents, builds a fresh adapter and
                            // records pages. Later pages are appended only while pages >= page.
                            // For example, with pages = 3 the replies for pages 2 and 3 are added
                            // and a page-4 reply is ignored.
                            if (page == 1) {
                                commentbeen_listbeen.clear();
                                commentbeen_listbeen.addAll(mInfo.getResult().getList());

                                newworklistviewadapter = new NewworkListviewAdapter(commentbeen_listbeen);
                                listview.setAdapter(newworklistviewadapter);
                                pages = mInfo.getResult().getPages();
                            } else if (pages >= page) {
                                commentbeen_listbeen.addAll(mInfo.getResult().getList());
                                newworklistviewadapter.notifyDataSetChanged();
                            }
                            // Advances after every parsed reply, including an ignored one, so page
                            // can climb past pages.
                            page++;
                        } catch (Exception e) {
                            if (erro.getVisibility() == View.GONE) {
                                erro.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Same default-configuration override as the password screen: fontScale is reset to 1 on every
     * call.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
