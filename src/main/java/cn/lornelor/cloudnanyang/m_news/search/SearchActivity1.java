/*
 * Runs a simpler search screen built on the same pattern: a SearchPreFrag1 and a SearchResultFrag1
 * share one container and swap visibility. It has no hint rotation and no database history. A
 * query sent with the keyboard search action is saved with the current time in
 * SearchLessionSharedPrefs and paging is reset; searchForResult then shows the results and, only
 * when type is 0, reports the query and loads data. The type comes from the "type" extra, and the
 * title button always hides the keyboard and closes the screen.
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
import cn.lornelor.cloudnanyang.utils.SearchLessionSharedPrefs;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;

import java.util.Calendar;

public class SearchActivity1 extends SwipeBackActivity implements View.OnClickListener {
    FragmentManager fragmentManager;
    SearchPreFrag1 searchPreFrag;
    SearchResultFrag1 searchResultFrag;
    private int type;
    private TextView titlerightText;
    protected EditText editText;

    public EditText getEditText() {
        return editText;
    }
    public static String lession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search1);
        ScreenUtils.setStatusBarWhite(this);
        initTitlebar();
        fragmentManager = getSupportFragmentManager();
        searchPreFrag = (SearchPreFrag1) fragmentManager.findFragmentByTag("searchPre");
        searchResultFrag = (SearchResultFrag1) fragmentManager.findFragmentByTag("searchResult");
        // The screen counts as restored only when both tagged fragments survived recreation;
        // otherwise a new pair is built.
        boolean restored = searchPreFrag != null && searchResultFrag != null;
        if (!restored) {
            searchPreFrag = new SearchPreFrag1();
            searchResultFrag = new SearchResultFrag1();
        }
        Bundle bundle = new Bundle();
        // -1 marks a missing extra, so both an absent extra and an explicit -1 become type 0.
        if(getIntent().getIntExtra("type",-1)!=-1){
            type = getIntent().getIntExtra("type",-1);
        }else{
            type =0;
        }
        bundle.putInt("type",type);
        // The arguments go only to a newly built result fragment; restored fragments keep the
        // arguments they already had.
        if (!restored) {
            searchResultFrag.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.frag_container, searchPreFrag, "searchPre").add(R.id.frag_container, searchResultFrag, "searchResult").show(searchPreFrag).hide(searchResultFrag).commit();
        }
        // Opens the soft keyboard as soon as the screen is created.
        showSoftInput();
    }

    private void initTitlebar() {
        findViewById(R.id.clearImg).setOnClickListener(this);
        editText = (EditText) findViewById(R.id.searchtext);
        editText.setHint("南阳好课");
        // 添加TextWatcher监听输入变化
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit made while results are shown switches back to the pre-search fragment.
                if (searchResultFrag.isVisible()) {
                    switchToPreSearchView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }

        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 搜索操作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索内容处理
                    String text = editText.getText().toString().trim();
                    // An empty or whitespace-only query shows a toast and is consumed without
                    // searching.
                    if (TextUtils.isEmpty(text)){
                        AlertUtils.getsingleton().toast("请输入内容");
                        return true;

                    }
                    // The query is saved with the current time before the search starts.
                    SearchLessionSharedPrefs.getSearchLessionSharedPrefs(SearchActivity1.this).set(text, Calendar.getInstance().getTimeInMillis());
                    // Paging is reset here, and searchForResult also sets curPage to 1.
                    searchResultFrag.initCurPage();
                    searchForResult(text);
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
                editText.setText(null);
                switchToPreSearchView();
                break;
            case R.id.titlerightText:
                // Any error while hiding the keyboard is swallowed so that finish still runs.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if(inputMethodManager.isActive()){
                        inputMethodManager.hideSoftInputFromWindow(titlerightText.getWindowToken(),0);
                    }
                }catch (Exception e){

                }
                finish();
                break;
        }
    }


    /**
     * Clears old results, restarts at page 1, hides the keyboard and swaps the fragments. The
     * commit is asynchronous, so the switch is applied on a later main-thread pass.
     */
    public void searchForResult(String searchStr) {
        searchResultFrag.clearData();
        searchResultFrag.curPage=1;
        KeyBoardUtils.hideKeyBoard(editText);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (searchResultFrag.isAdded()) {
            if (searchResultFrag.isHidden()) {
                fragmentTransaction.hide(searchPreFrag).show(searchResultFrag);
            }
        } else {
            fragmentTransaction.add(R.id.frag_container, searchResultFrag).show(searchResultFrag).hide(searchPreFrag);
        }
        fragmentTransaction.commit();
        // For any type other than 0, the results view is shown but no data is requested.
        if(type==0) {
//            上传需求神策结果
            ShenCeUtils.searchStart(searchStr);
            searchResultFrag.getData(searchStr);
        }
    }
    public void initResultFragCurPage(){
        searchResultFrag.initCurPage();
    }

    /**
     * Results are not cleared here; they are cleared by the next searchForResult.
     */
    private void switchToPreSearchView() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!searchPreFrag.isAdded()) {
            fragmentTransaction.add(R.id.frag_container, searchPreFrag);
        }
        fragmentTransaction.hide(searchResultFrag).show(searchPreFrag).commit();
    }

    private void showSoftInput() {
        InputMethodManager openKeyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
        openKeyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the global search flag while this screen is in the foreground; onDestroy clears it.
        ShenceStatic.isSearch=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShenceStatic.isSearch = false;
    }
}
