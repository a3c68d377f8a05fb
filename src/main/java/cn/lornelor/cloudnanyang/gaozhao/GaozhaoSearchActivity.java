/*
 * Searches school articles by keyword and keeps a local search history, shown as a tag cloud. A
 * keyboard search action or a tap on a history tag sets search, resets page to 1 and calls
 * getData. getData records the keyword, reloads and hides the history panel, then posts a
 * cmsSearch request for 10 items per page. getResponse fills the two-column result grid, shows the
 * empty view when nothing is found, and stops load-more on the last page. Typing in the field
 * clears the results and brings the history back. A long press deletes one history entry, a button
 * deletes all of them, and a toggle expands the history when it has more than 10 entries.
 */
package cn.lornelor.cloudnanyang.gaozhao;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.IDDEBUGList;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.GaozhaoQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.local.SearchHis;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;
import cn.lornelor.cloudnanyang.widgets.TagSearchHistoryQuitAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GaozhaoSearchActivity extends BaseActivity {

    EditText editPodcastSearchSearch;//搜索栏
    RecyclerView rcyPodSearchList;// 展示recycleview
    RelativeLayout relativeLayout;

    private GaozhaoQuickAdapter.SchoolAdapter mAdapter;

    /**
     * One-based page of the current query. Load-more raises it, and an empty or null response
     * lowers it again (never below 1).
     */
    private int page = 1;
    private SAASNetworkService mBaseNetworkService;
    /**
     * The last submitted keyword. Load-more requests reuse it, and getData also writes it to the
     * history table.
     */
    private String search = "";
    TextView tv_more;
    LinearLayout lin_history;

    TagCloudLayout mContainer;

    /**
     * Both confirmation dialogs are created on first use and then reused.
     */
    private AlerDialog delete_all;
    private AlerDialog delete_item;
    private int delete_position;

    /**
     * Its list, from getmList, is changed in place, followed by notifyDataSetChanged.
     */
    private TagSearchHistoryQuitAdapter historyAdapter;
    /*从活动跳转过来带的参数*/
    public static final String CHANNELCODE = "GaozhaoSearchActivity_ChannelCode";
    /*传入的频道ID*/
    private String channelCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_search);
        // getData calls equals on channelCode, so the launching intent must supply this extra.
        channelCode = getIntent().getStringExtra(CHANNELCODE);
        ScreenUtils.setStatusBarWhite(this);
        tv_more = findViewById(R.id.tv_history_close);
        lin_history = findViewById(R.id.lin_history);
        mContainer = findViewById(R.id.flowlayout);
        relativeLayout = findViewById(R.id.rl_null);
        rcyPodSearchList = findViewById(R.id.rcy_pod_search_list);
        editPodcastSearchSearch = findViewById(R.id.edit_podcast_search_search);
        showSoftInput();
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();

        initRecyclerView();

        rcyPodSearchList.setFocusableInTouchMode(false);
        rcyPodSearchList.requestFocus();

        editPodcastSearchSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Any other action returns false, so the
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = editPodcastSearchSearch.getText().toString().trim();
                    // When the trimmed text is rejected, a toast asks for input, focus stays in
                    // the field, and no request is sent.
                    if (!MyStringUtils.isString(search)) {
                        showToast("请输入你想搜索的院校");
                        editPodcastSearchSearch.requestFocus();
                        return false;
                    }
                    // A new query starts at page 1, so the server returns page 1 and getResponse
                    // replaces the grid.
                    page = 1;
                    getData();
                    //收起键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(editPodcastSearchSearch.getWindowToken(), 0);
                    }
                    editPodcastSearchSearch.requestFocus();
                    return true;
                }
                return false;
            }
        });


        editPodcastSearchSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This runs on every edit, including setText from a history tap or the clear
                // button. So the results are cleared and the history is shown before any new
                // search.
                mAdapter.setNewData(new ArrayList<>());
                relativeLayout.setVisibility(View.GONE);
                lin_history.setVisibility(View.VISIBLE);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editPodcastSearchSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPodcastSearchSearch.requestFocus();
                KeyBoardUtils.showKeyBoard(editPodcastSearchSearch);
            }
        });


      findViewById(R.id.clearImg).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The empty text fires the watcher above, which clears the results and shows the
              // history again.
              editPodcastSearchSearch.setText("");
          }
      });

        findViewById(R.id.tv_podcast_search_dis).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              GaozhaoSearchActivity.this.finish();
          }
        });

        editPodcastSearchSearch.requestFocus();

        KeyBoardUtils.showKeyBoard(editPodcastSearchSearch);
        initShowHistory();
    }

    private void initShowHistory() {
        // The adapter has to be attached before extracted fills its list from the database.
        initSearchFlowLayout();
        initSearchHistoryList();
        extracted();
    }

    private void initSearchFlowLayout() {
        historyAdapter=new TagSearchHistoryQuitAdapter(this);
        mContainer.setAdapter(historyAdapter);

        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {

                ShenceStatic.setContentSourceHistory();
                // setText fires the text watcher first, which clears the results. The keyword is
                // then read back, trimmed, from the field.
                editPodcastSearchSearch.setText(historyAdapter.getItem(position).getSearchItem());

                search = editPodcastSearchSearch.getText().toString().trim();
                page = 1;
                ShenCeUtils.searchStart(search);

                getData();

                //收起键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(mContainer.getWindowToken(), 0);
                }

            }

            @Override
            public void itemLongClick(int position) {

                // The dialog is built once and reused; the position of the latest long press is
                // kept in delete_position for its click handler.
                delete_position = position;
                if (delete_item==null){
                    delete_item=new AlerDialog(GaozhaoSearchActivity.this, "删除此条记录？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The entry is looked up when the dialog is confirmed, using the
                            // position from the latest long press.
                            SearchHis item = historyAdapter.getItem(delete_position);
                            // The entry is deleted by keyword under type 1007. The list is then
                            // reloaded from the database, instead of removing the row by index.
                            DbManager.getInstance(GaozhaoSearchActivity.this).getSearchHisDao().deleteItemHis(1007, item.getSearchItem());

                            //查询该用户所有的历史记录
                            List<SearchHis> histories= DbManager.getInstance(GaozhaoSearchActivity.this).getSearchHisDao().getSearchHistory(1007);
                            historyAdapter.getmList().clear();
                            if(histories!=null&&histories.size()>0) {

                                historyAdapter.getmList().addAll(histories);
                                lin_history.setVisibility(View.VISIBLE);
                            }else{
                                lin_history.setVisibility(View.GONE);
                            }
                            historyAdapter.notifyDataSetChanged();
                            // The expand toggle is shown only when there are more than 10 entries.
                            // With exactly 10 it stays hidden.
                            if(historyAdapter.getmList().size()>10) {
                                tv_more.setVisibility(View.VISIBLE);
                            }else{
                                tv_more.setVisibility(View.GONE);
                            }
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                }
                delete_item.show();


            }
        });

        // This runs before extracted loads any rows, so it sees only what the adapter holds right
        // after construction.
        if(historyAdapter.getmList().size()==0) {
            lin_history.setVisibility(View.GONE);
        }else{
            tv_more.setText("更多");
            // Resets the history to collapsed, with the label set to match.
            historyAdapter.setShowMore(false);
            //查看是否还可以可以折叠
            if(historyAdapter.getmList().size()>10) {
                tv_more.setVisibility(View.VISIBLE);
            }else{
                tv_more.setVisibility(View.GONE);
            }
        }
    }

    private void initSearchHistoryList() {
        findViewById(R.id.clear_historyText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(delete_all==null){
                    delete_all=new AlerDialog(GaozhaoSearchActivity.this, "删除全部记录？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Clears every entry of type 1007 and resets to collapsed. This way
                            // the next history starts folded, with its toggle hidden.
                            DbManager.getInstance(GaozhaoSearchActivity.this).getSearchHisDao().deleteSearchHisByType(1007);
                            historyAdapter.getmList().clear();
                            historyAdapter.notifyDataSetChanged();
                            historyAdapter.setShowMore(false);
                            tv_more.setText("更多");
                            tv_more.setVisibility(View.GONE);
                            lin_history.setVisibility(View.GONE);
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                delete_all.show();
            }
        });


        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between states. A collapsed list expands and the label becomes "收起"; an
                // expanded one folds and the label returns to "更多". Both then redraw.
                if(historyAdapter.isShowMore()) {
                    historyAdapter .setShowMore(false);
                    tv_more.setText("更多");

                }else{
                    tv_more.setText("收起");
                    historyAdapter .setShowMore(true);
                }
                historyAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Replaces the adapter's list with all stored entries of type 1007, and hides the panel when
     * there are none. For example, 11 entries show the toggle, while 10 or fewer hide it.
     */
    private void extracted() {
        //查询该用户所有的历史记录
        List<SearchHis> histories= DbManager.getInstance(this).getSearchHisDao().getSearchHistory(1007);
        historyAdapter.getmList().clear();
        if(histories!=null&&histories.size()>0) {

            historyAdapter.getmList().addAll(histories);
            lin_history.setVisibility(View.VISIBLE);
        }else{
            lin_history.setVisibility(View.GONE);
        }
        historyAdapter.notifyDataSetChanged();
        //查看是否还可以可以折叠
        if(historyAdapter.getmList().size()>10) {
            tv_more.setVisibility(View.VISIBLE);
        }else{
            tv_more.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {

        rcyPodSearchList.setLayoutManager(new GridLayoutManager(this, 2));

        mAdapter = new GaozhaoQuickAdapter.SchoolAdapter(new ArrayList<>());
        rcyPodSearchList.setAdapter(mAdapter);
        // page is raised before fetching. getResponse lowers it again when the result is null.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        }, rcyPodSearchList);

    }

    private void getData() {
        // The loading dialog is closed in getResponse and in onFail.
        showLoadingDialog();
        // The search-start event is sent only for the first page, not for load-more pages.
        if(page==1) {
            ShenCeUtils.searchStart(search);
        }
        relativeLayout.setVisibility(View.GONE);


        editPodcastSearchSearch.clearFocus();
        // The keyword is stored on every call, load-more pages included, and extracted then
        // refreshes the tags.
        DbManager.getInstance(this).getSearchHisDao().insertOrReplaceSearchHis(search, 1007);

        extracted();
        // extracted may have made the panel visible. Hiding it after that call keeps the panel out
        // of the way while results are shown.
        lin_history.setVisibility(View.GONE);

        // The request asks for 10 items per page, sorted by score.
        Map<String, Object> map = new HashMap<>();
        map.put("allKeywords",search);
        map.put("pageNo",page);
        map.put("pageSize",10);
        map.put("sortBy","_score");
        // The constant channel code searches by its parent channel id. Any other code is sent as a
        // channelCodes filter.
        if (channelCode.equals(IDDEBUGList.HomeIDs.GaozhaoSchoolCode2022)) {
            map.put("channelParentId", IDDEBUGList.HomeIDs.GaozhaoSchool2022);
        } else {
            map.put("channelCodes", channelCode);

        }
        mBaseNetworkService.cmsSearch(map)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> baseEntity) {
                        super.onSuccess(baseEntity);
                        getResponse(baseEntity);
                    }

                    @Override
                    public void onFail(String message) {
                        // Only the loading dialog is closed here, and page keeps its value.
                        dismissLoadingDialog();
                        super.onFail(message);
                    }
                });
    }

    private void getResponse(BaseEntity<ArticleBean> baseEntity) {

        dismissLoadingDialog();

        // A null result is treated as failure. For example, a load-more for page 2 rolls page back
        // to 1, and the empty view appears only if the grid holds nothing.
        if (baseEntity.getResult() == null || baseEntity.getResult().getContent() == null) {
            if (page > 1) page--;
            mAdapter.loadMoreFail();
            if(mAdapter.getData().size() == 0) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // On server page 1 the results replace the grid. If that page comes back empty, the
            // empty view is shown as well.
            if(baseEntity.getResult().getPageNo()==1){

                if(baseEntity.getResult().getContent().size() == 0) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                mAdapter.setNewData(baseEntity.getResult().getContent());
            }else{
                mAdapter.addData(baseEntity.getResult().getContent());
            }

            // For example, with pageNo 1 and totalPage 1, loadMoreEnd stops any further load-more.
            if (baseEntity.getResult().getPageNo() >= baseEntity.getResult().getTotalPage()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }

        }

        // Focus ends back on the search field.
        rcyPodSearchList.requestFocus();
        editPodcastSearchSearch.requestFocus();


    }

    private void showSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard to show as soon as the screen opens.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is set true on every resume and cleared only in onDestroy, so it stays true
        // while the activity is paused.
        ShenceStatic.isSearch =true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShenceStatic.isSearch =false;

    }
}
