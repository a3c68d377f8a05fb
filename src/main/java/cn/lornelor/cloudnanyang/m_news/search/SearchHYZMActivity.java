/*
 * Hosts a search screen that stacks two fragments in one container, a pre-search page with history
 * and an advert, and a paged result grid, and switches which one is shown. Typing in the search
 * box or clearing it returns to the pre-search page. Pressing the keyboard search action, or
 * tapping a history row, stores the keyword with the current time and calls searchForResult, which
 * resets the result page to page 1 and shows it. The result fragment receives a type argument, and
 * only type 0 actually sends a request. The static ShenceStatic.isSearch flag is true from resume
 * until destroy.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.SearchHYZMSharedPrefs;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;

import java.util.Calendar;

public class SearchHYZMActivity extends SwipeBackActivity implements View.OnClickListener {
    SearchHYZMPreFrag searchPreFrag;
    SearchHYZMResultFrag searchResultFrag;

    FragmentManager fragmentManager;

    protected EditText editText;

    private TextView titlerightText;
    private int type;

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search1);
        ScreenUtils.setStatusBarWhite(this);
        initTitlebar();
        searchPreFrag = new SearchHYZMPreFrag();
        searchResultFrag = new SearchHYZMResultFrag();
        Bundle bundle = new Bundle();
        // An absent extra and an explicit -1 are treated alike and both give type 0, so a plain
        // launch sends requests; any other value, such as 1, is passed to the result fragment but
        // stops searchForResult from loading data.
        if (getIntent().getIntExtra("type", -1) != -1) {
            type = getIntent().getIntExtra("type", -1);
        } else {
            type = 0;
        }
        bundle.putInt("type", type);
        searchResultFrag.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already re-added the tagged fragments, so they
        // are reused only when both are found and the fresh instances built above are dropped;
        // this avoids stacking a second pair in the container.
        SearchHYZMPreFrag restoredPre = savedInstanceState == null ? null
                : (SearchHYZMPreFrag) fragmentManager.findFragmentByTag("searchPre");
        SearchHYZMResultFrag restoredResult = savedInstanceState == null ? null
                : (SearchHYZMResultFrag) fragmentManager.findFragmentByTag("searchResult");
        if (restoredPre != null && restoredResult != null) {
            searchPreFrag = restoredPre;
            searchResultFrag = restoredResult;
        } else {
            // On a first launch both fragments go into the same container with the result page
            // hidden, so later isAdded checks normally take the already-added branch.
            fragmentManager.beginTransaction().add(R.id.frag_container, searchPreFrag, "searchPre").add(R.id.frag_container, searchResultFrag, "searchResult").show(searchPreFrag)
                    .hide(searchResultFrag).commit();
        }
        showSoftInput();
    }

    /**
     * 初始化TitleBar
     */
    private void initTitlebar() {
        findViewById(R.id.clearImg).setOnClickListener(this);
        // 搜索栏
        editText = (EditText) findViewById(R.id.searchtext);
        editText.setHint("华豫之门");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入内容变化时，若正在显示结果页则切回预搜索页
                if (searchResultFrag.isVisible()) {
                    // Every edit reaches this point, including setText from a history tap or from
                    // the clear button, so callers that want results must set the text before
                    // calling searchForResult; otherwise this would hide the results they just
                    // showed.
                    switchToPreSearchView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action, even for empty input, so the
                // keyboard's default handling does not run; other actions return false and fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input trims to empty and only shows a toast; nothing is
                    // stored or searched.
                    final String content = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        AlertUtils.getsingleton().toast("请输入内容");
                        return true;
                    }
                    //神策-后台搜索记录
                    ShenceStatic.setSearchType("index_huayu");
                    // The keyword is saved with the current millisecond time before the search, so
                    // the pre-search page lists it when it becomes visible again.
                    SearchHYZMSharedPrefs.getSearchHYZMSharedPrefs(SearchHYZMActivity.this).set(content, Calendar.getInstance().getTimeInMillis());
                    searchForResult(content);
                    return true;
                }
                return false;
            }
        });
        titlerightText = (TextView) findViewById(R.id.titlerightText);
        titlerightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clearImg:
                // setText(null) empties the box and fires onTextChanged, which already switches
                // back when results are visible; the explicit call switches regardless of
                // visibility.
                editText.setText(null);
                switchToPreSearchView();
                break;
            case R.id.titlerightText:
                finish();
                break;
        }
    }

    /**
     * 切换到结果页并按关键字搜索.
     *
     * @param searchText 搜索内容
     */
    public void searchForResult(String searchText) {
        //清空老数据
        searchResultFrag.clearData();
        // Clearing the rows and resetting curPage before the request makes the page-1 response
        // replace rather than append; clearData needs the result fragment's view to exist already.
        searchResultFrag.curPage = 1;
        KeyBoardUtils.hideKeyBoard(editText);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // There are three cases: added and hidden, so swap visibility; added and visible, so
        // commit an empty transaction; not yet added, so add it and show it.
        if (searchResultFrag.isAdded()) {
            if (searchResultFrag.isHidden()) {
                transaction.hide(searchPreFrag).show(searchResultFrag);
            }
        } else {
            transaction.add(R.id.frag_container, searchResultFrag).show(searchResultFrag).hide(searchPreFrag);
        }
        transaction.commit();
        // For types other than 0, the cleared result page is shown without any request.
        if (type == 0) {
            ShenCeUtils.searchStart(searchText);
            searchResultFrag.getData(searchText);
        }
    }

    private void switchToPreSearchView() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The pre-search page is re-added if the manager lacks it; showing it triggers its
        // onHiddenChanged, which reloads the history.
        if (!searchPreFrag.isAdded()) {
            transaction.add(R.id.frag_container, searchPreFrag);
        }
        transaction.hide(searchResultFrag).show(searchPreFrag).commit();
    }

    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard as soon as the screen is created, without a tap on the
        // box.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set on every resume but cleared only on destroy, so it stays true while
        // another screen covers this one.
        ShenceStatic.isSearch = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShenceStatic.isSearch = false;
    }
}
