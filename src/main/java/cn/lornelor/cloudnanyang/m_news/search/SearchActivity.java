/*
 * Runs a search screen that swaps a pre-search fragment and a result fragment inside one
 * container, picking both by the search type in the launch intent. The static start helpers pack
 * the type, channel codes, an optional keyword ("pre") and an optional "nextAction" into the
 * intent, and onCreate reads them back. Typing in the box returns to the pre-search view. A search
 * can come from the keyboard action, the title button or a hot-search launch; each of these
 * records the query in the search history and calls searchForResult. For news search, a list of
 * hint phrases rotates in a TextSwitcher every 3 seconds, and the phrase on screen becomes `pre`,
 * which is the query used when the box is submitted empty.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;

import java.util.ArrayList;
import java.util.List;

/*
 * 当前Activity 通过 EXTRA_TYPE 来区分搜索类型，
 * 由 SearchPreFactory / SearchResultFactory 创建对应的 SearchPreFrag 与 SearchResultFrag
 */
public class SearchActivity extends SwipeBackActivity implements View.OnClickListener {
    private SearchResultFactory searchResultFactory = new SearchResultFactory();
    private SearchPreFactory searchPreFactory = new SearchPreFactory();
    FragmentManager fragmentManager;
    SearchPreFrag searchPreFrag;
    SearchResultFrag searchResultFrag;
    /**
     * One of the TYPE_* constants, taken from the intent and defaulting to TYPE_NEWS_SEARCH; hint
     * rotation only runs for TYPE_NEWS_SEARCH.
     */
    private int type;
    private TextView titlerightText;
    protected EditText editText;
    public static final int TYPE_NEWS_SEARCH = 0;// 新闻搜索
    public static final int TYPE_RADIO = 1;//直播搜索
    public static final int TYPE_ORIGIN_DXH = 3;//动新闻搜索
    public static final int TYPE_ORIGIN_REGIONAL = 4;//地方联动搜索
    public static final int TYPE_NEWS_SEARCH_INCHANNEL = 5;//当前频道搜索
    private static final String EXTRA = "EXTRA";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_1 = "EXTRA_1";
    /**
     * Set from the EXTRA extra; start(Context, String) and startHot both pass "home".
     */
    public String channelCodes;
    /**
     * Keyword that is searched when the box is submitted empty; it starts as the "pre" extra and
     * is overwritten by each rotated hint phrase.
     */
    private String pre;
    private String nextAction;//动作

    /**
     * Puts the list under EXTRA_1 in addition to the type and channel codes.
     */
    public static void start(Context context, int type, String channelCodes, ArrayList<String> arrayList) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra(EXTRA_TYPE, type).putExtra(EXTRA, channelCodes).putStringArrayListExtra(EXTRA_1, arrayList));
    }

    public static void startHomeSearch(Context context, int type, String pre, String channelCodes) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra(EXTRA_TYPE, type).putExtra(EXTRA, channelCodes).putExtra("pre", pre));
    }

    public static void start(Context context, int type, String channelCodes) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra(EXTRA_TYPE, type).putExtra(EXTRA, channelCodes));
    }
    /**
     * Passes null channel codes and a null list.
     */
    public static void start(Context context, int type) {
        start(context, type, null,null);
    }
    public static void start(Context context, String keyword) {
        startHomeSearch(context, TYPE_NEWS_SEARCH, keyword, "home");
    }
    /**
     * Like start(Context, String) but with nextAction "hotSearch", which makes onResume search the
     * keyword at once.
     */
    public static void startHot(Context context, String keyword){
        context.startActivity(new Intent(context, SearchActivity.class).putExtra(EXTRA_TYPE, TYPE_NEWS_SEARCH).putExtra(EXTRA, "home").putExtra("pre", keyword).putExtra("nextAction","hotSearch"));
    }

    public EditText getEditText() {
        return editText;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ScreenUtils.setStatusBarWhite(this);
        // Read before initTitlebar, because initTitlebar shows `pre` as the box's hint.
        pre = getIntent().getStringExtra("pre");
        initTitlebar();
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_NEWS_SEARCH);
        channelCodes = getIntent().getStringExtra(EXTRA);
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the tagged fragments;
        // reusing them avoids stacking a second pair in the container.
        searchPreFrag = (SearchPreFrag) fragmentManager.findFragmentByTag("searchPreFrag");
        searchResultFrag = (SearchResultFrag) fragmentManager.findFragmentByTag("searchResultFrag");
        // If only one of the pair survived, it is removed and both are rebuilt, so the two
        // fragments always match the current type.
        if (searchPreFrag == null || searchResultFrag == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (searchPreFrag != null) {
                transaction.remove(searchPreFrag);
            }
            if (searchResultFrag != null) {
                transaction.remove(searchResultFrag);
            }
            searchPreFrag = searchPreFactory.produce(type);
            searchResultFrag = searchResultFactory.produce(type);
            // Both fragments are added up front with the result hidden, so later switches only
            // toggle visibility.
            transaction.add(R.id.frag_container, searchPreFrag, "searchPreFrag").add(R.id.frag_container, searchResultFrag, "searchResultFrag").show(searchPreFrag).hide(searchResultFrag).commit();
        }
    }
    private ImageView clearImg;
    private TextSwitcher mTextSwitcher;

    private void initTitlebar() {
        mTextSwitcher = (TextSwitcher) findViewById(R.id.switcher);
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(this,
                R.anim.slide_in_bottom));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this,
                R.anim.slide_out_top));

        // 设置要显示的控件
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(SearchActivity.this);
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#706E6E6E"));
                textView.setEllipsize(TextUtils.TruncateAt.END);// 超出部分...
                textView.setLineSpacing(0, (float) 1.2);//设置行间距
                textView.setLines(1);//设置显示行数
                return textView;
            }
        });

        // Kept hidden until the box is empty and hint phrases exist.
        mTextSwitcher.setVisibility(View.GONE);
        clearImg = (ImageView) findViewById(R.id.clearImg);
        clearImg.setOnClickListener(this);
        editText = (EditText) findViewById(R.id.searchtext);

        // 添加TextWatcher监听输入变化
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("edittext", "beforeTextChanged--s:"+s.toString()+"  start:"+start+"  count:"+count+"  after:"+after);
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("edittext", "onTextChanged--s:"+s.toString()+"  start:"+start+"  before:"+before+"  count:"+count);
                // Any edit made while results are shown drops back to the pre-search view.
                if (searchResultFrag.isVisible()) {
                    switchToPreSearchView();
                }
                // When the box is empty during news search and phrases exist, the static hint is
                // cleared and the switcher takes its place, restarting from the first phrase.
                if (s.length()==0){
                    clearImg.setVisibility(View.GONE);
                    if (mWarningTextList.size() > 0&&type==TYPE_NEWS_SEARCH) {
                        editText.setHint("");
                        mTextSwitcher.setVisibility(View.VISIBLE);
                        stopFlipping();
                        setTextRunData();
                    }else {
                        mTextSwitcher.setVisibility(View.GONE);

                    }

                }else{
                    clearImg.setVisibility(View.VISIBLE);
                    mTextSwitcher.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("edittext", "afterTextChanged--s:"+s.toString());
            }

        });

        if (MyStringUtils.isString(pre)) {
            editText.setHint(pre);
        }
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 搜索操作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索内容处理
                    String text = editText.getText().toString().trim();
                    // An empty submit falls back to `pre`. setText runs onTextChanged, which may
                    // switch to the pre-search view, before searchForResult brings the results
                    // back.
                    if (TextUtils.isEmpty(text) && MyStringUtils.isString(pre)) {
                        ShenceStatic.setContentSourceHot();
                        editText.setText(pre);
                        // Stores the query together with the search type before the search runs.
                        DbManager.getInstance(SearchActivity.this).getSearchHisDao().insertOrReplaceSearchHis(pre, type);
                        searchForResult(pre);
                        return true;
                    }else{
                        if (TextUtils.isEmpty(text)){
                            AlertUtils.getsingleton().toast("请输入内容");
                            return true;
                        }
                        DbManager.getInstance(SearchActivity.this).getSearchHisDao().insertOrReplaceSearchHis(text, type);
                        searchForResult(text);
                        return true;
                    }

                }
                // Returning false leaves other editor actions to default handling.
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
                // Clearing the text also fires onTextChanged, which runs the empty-box hint logic.
                editText.setText(null);
                switchToPreSearchView();
                break;
            case R.id.titlerightText:
                // searchForResult and switchToPreSearchView both set a different label, so after
                // either has run, this button closes the activity.
                if (titlerightText.getText().toString().equals("搜索")) {
                    String text = editText.getText().toString();
                    if (TextUtils.isEmpty(text) && MyStringUtils.isString(pre)) {
                        editText.setText(pre);
                        DbManager.getInstance(this).getSearchHisDao().insertOrReplaceSearchHis(pre, type);
                        searchForResult(pre);
                    }else{
                        if (TextUtils.isEmpty(text)){
                            AlertUtils.getsingleton().toast(getString(R.string.pleaseenter_search_name));
                            return;
                        }
                        DbManager.getInstance(this).getSearchHisDao().insertOrReplaceSearchHis(text, type);
                        searchForResult(text);
                    }
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Hint phrases for the switcher, filled through setmWarningTextList.
     */
    private List<String> mWarningTextList = new ArrayList<>();
    /**
     * Only news search accepts phrases. Rotation is stopped before the list is replaced so a
     * pending tick doesn't read the list mid-change, and the new list is first shown on the next
     * empty-box edit or pre-search switch.
     */
    public void setmWarningTextList(List<String> list){
        if (type==TYPE_NEWS_SEARCH){
             stopFlipping();
            mWarningTextList.clear();
            mWarningTextList.addAll(list);
        }
    }
    /**
     * Needs at least two phrases; it sets the flag and schedules one tick of textRunnable 3000 ms
     * later.
     */
    public void startFlipping() {
        if(mWarningTextList.size() > 1) {
            handler.removeCallbacks(textRunnable);
            isFlipping = true;
                textRunhandler.postDelayed(textRunnable, 3000);
        }
    }

    /**
     * With zero or one phrase this does nothing, because no tick was ever scheduled.
     */
    public void stopFlipping() {
        if(mWarningTextList.size() > 1) {
            isFlipping = false;
            textRunhandler.removeCallbacks(textRunnable);
        }
    }

    /**
     * Shows the first phrase and makes it `pre`; an empty list leaves everything unchanged.
     */
    private void setTextRunData() {
        if (mWarningTextList.size()==1) {
            pre = mWarningTextList.get(0);
            mTextSwitcher.setText(mWarningTextList.get(0));
            textIndex = 0;
        }
        if (mWarningTextList.size() > 1) {
            pre = mWarningTextList.get(0);
            mTextSwitcher.setText(mWarningTextList.get(0));
            // One-off reset back to phrase 0 after 3 s, posted in addition to the rotation ticks.
            textRunhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pre = mWarningTextList.get(0);
                    mTextSwitcher.setText(mWarningTextList.get(0));
                    textIndex = 0;
                }
            },3000);
            try {
                mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.slide_in_bottom));
                mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.slide_out_top));
            } catch (NullPointerException e) {

            }
            // Starts the repeating ticks that textRunnable performs.
            startFlipping();
        }
    }

    /**
     * Each tick shows phrase textIndex % size and reschedules itself. With 3 phrases starting at
     * index 0, the ticks show phrase 1, then 2, then 3 % 3 = phrase 0, at which point textIndex
     * goes back to 0.
     */
    private Runnable textRunnable = new Runnable() {
        public void run() {
            // Checking the flag lets stopFlipping halt a tick that was already queued.
            if (!isFlipping)
                return;
            textIndex++;
            pre = mWarningTextList.get((textIndex) % (mWarningTextList.size()));
            mTextSwitcher.setText(mWarningTextList.get((textIndex) % (mWarningTextList.size())));
            // The reset keeps textIndex within 0..size, so the modulo index never grows without
            // bound.
            if (textIndex == mWarningTextList.size()) {
                textIndex = 0;
            }
            startFlipping();
        }
    };
    private Handler handler = new Handler();
    private int textIndex = 0;
    private Handler textRunhandler = new Handler();
    private boolean isFlipping = false;//字符串滚动标志位
    private boolean startRun;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the global search flag that onResume set.
        ShenceStatic.isSearch = false;
        stopFlipping();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the ticks while the screen is in the background; onResume starts them again.
        stopFlipping();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShenceStatic.isSearch = true;
        startFlipping();
        nextAction = getIntent().getStringExtra("nextAction");
        // A hot-search launch searches `pre` immediately and marks the content source as hot.
        if (MyStringUtils.isString(nextAction) && MyStringUtils.isString(pre)) {
            if ("hotSearch".equals(nextAction)) {
                ShenceStatic.setContentSourceHot();
                editText.setText(pre);
                DbManager.getInstance(this).getSearchHisDao().insertOrReplaceSearchHis(pre, type);
                searchForResult(pre);
            }
        }
        // Clearing both the field and the intent extra stops a later onResume, such as after
        // returning from another screen, from repeating the hot search.
        nextAction = null;
        getIntent().putExtra("nextAction","");
        }

    /**
     * Sets the button label, shows the result fragment, reports the query through
     * ShenCeUtils.searchStart, hands it to searchNewStr, then applies the transaction.
     */
    public void searchForResult(String searchStr) {
        titlerightText.setText("取消");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The result fragment is normally already added by onCreate; the else branch covers the
        // case where it isn't.
        if (searchResultFrag.isAdded()) {
            if (searchResultFrag.isHidden()) {
                fragmentTransaction.hide(searchPreFrag).show(searchResultFrag);
            }
        } else {
            fragmentTransaction.add(R.id.frag_container, searchResultFrag).show(searchResultFrag).hide(searchPreFrag);
        }
//        上传需求神策结果
        ShenCeUtils.searchStart(searchStr);
        searchResultFrag.searchNewStr(searchStr);
        // commitNow applies the switch at once, so isVisible in onTextChanged sees the new state
        // on the next keystroke.
        fragmentTransaction.commitNow();
    }


    /**
     * Reverses searchForResult: it shows the pre-search fragment, clears the results, makes the
     * switcher visible and restarts hint rotation from the first phrase.
     */
    private void switchToPreSearchView() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!searchPreFrag.isAdded()) {
            fragmentTransaction.add(R.id.frag_container, searchPreFrag);
        }
        fragmentTransaction.hide(searchResultFrag).show(searchPreFrag).commitNow();
        titlerightText.setText("取消");
        searchResultFrag.clear();
        mTextSwitcher.setVisibility(View.VISIBLE);
        stopFlipping();
        setTextRunData();

    }

    /**
     * Maps a type to its result fragment and passes the type in the arguments. TYPE_ORIGIN_DXH and
     * TYPE_ORIGIN_REGIONAL share OriginResultFrag and differ only by that argument; in-channel
     * search also passes the intent's channel codes under EXTRA. Unknown types get NewsResultFrag.
     */
    public class SearchResultFactory {
        public SearchResultFrag produce(int searchType) {
            SearchResultFrag frag;
            Bundle bundle = new Bundle();
            bundle.putInt(EXTRA_TYPE, searchType);
            switch (searchType) {
                case TYPE_NEWS_SEARCH:
                    frag = new NewsResultFrag();
                    break;
                case TYPE_RADIO:
                    frag = new RadioResultFrag();
                    break;
                case TYPE_ORIGIN_DXH:
                    frag = new OriginResultFrag();
                    break;
                case TYPE_ORIGIN_REGIONAL:
                    frag = new OriginResultFrag();
                    break;
                case TYPE_NEWS_SEARCH_INCHANNEL:
                     frag = new NewsResultFrag();
                    bundle.putString(EXTRA,getIntent().getStringExtra(EXTRA));
                    break;
                default:
                    frag = new NewsResultFrag();
                    break;
            }
            frag.setArguments(bundle);
            return frag;
        }
    }

    /**
     * Every type, known or not, gets a SearchPreFrag that differs only in its EXTRA_TYPE argument.
     */
    public class SearchPreFactory {
        public SearchPreFrag produce(int searchType) {
            SearchPreFrag frag;
            Bundle bundle = new Bundle();
            bundle.putInt(EXTRA_TYPE, searchType);
            switch (searchType) {
                case TYPE_NEWS_SEARCH:
                    frag = new SearchPreFrag();
                    break;
                case TYPE_RADIO:
                    frag = new SearchPreFrag();
                    break;
                case TYPE_ORIGIN_DXH:
                    frag = new SearchPreFrag();
                    break;
                case TYPE_ORIGIN_REGIONAL:
                    frag = new SearchPreFrag();
                    break;
                case TYPE_NEWS_SEARCH_INCHANNEL:
                    frag = new SearchPreFrag();
                    break;
                default:
                    frag = new SearchPreFrag();
                    break;
            }
            frag.setArguments(bundle);
            return frag;
        }
    }


}
