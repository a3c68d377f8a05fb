/*
 * Runs a radio screen with two swipeable pages, a programme list and a chat room, plus a channel
 * logo and a play/pause button. The selected tab is stored as a Boolean tag on each tab TextView.
 * Clicks and settled swipes write those tags, and updateTabHighlight then repaints from them. The
 * play button reads the chosen channel and programme from tags on itself and, after a 50 ms delay,
 * either toggles the running player or starts the audio service. BroadBean events from EventBus
 * refresh the logo and the button icon while the activity is registered, which is from onCreate to
 * onDestroy.
 */
package cn.lornelor.cloudnanyang.m_walkmusic;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.DPViewpagerAdapter;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_video.ProgrammeFragment;
import cn.lornelor.cloudnanyang.model.BroadBean;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class New_RadioActivity extends BaseActivity implements View.OnClickListener, GlobalConfigChangeInterface {
    private TextView radio_jiemudan, radio_liaotian;
    private ViewPager radio_viewpager;
    /**
     * Page fragments in ViewPager order: index 0 is the programme list and index 1 the chat room,
     * which is the order the tab code switches on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ImageView c_logo;
    /**
     * Channel passed in the launching intent under "EXTRA" and forwarded to the programme page;
     * null if the intent has no such extra.
     */
    private HenanBean henanBean;
    private ImageView music;
    private LinearLayout tablayout;
    private RelativeLayout root;

    /**
     * Exposes the root layout; it is null until initView has run inside onCreate.
     */
    public RelativeLayout  getActivityRoot(){
        return root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before inidata, which hands this channel to the programme page.
        henanBean = getIntent().getParcelableExtra("EXTRA");
        StatusBarUtils.setStatusBarWhite(this);
        // The layout must be set before initView, because every findViewById there depends on it.
        setContentView(R.layout.new_radioactivity_layout);
        SharePreferenceU.initPrefers(this);
        // Paired with unregister in onDestroy; while registered, posted BroadBean events reach
        // setimage.
        EventBus.getDefault().register(this);
        initView();
        inidata();
        // Runs after initView has tagged radio_jiemudan true, so the programme tab starts
        // highlighted.
        updateTabHighlight();
    }

    /**
     * Paints both tabs from radio_jiemudan's tag alone. With true, it gets the blue colour and
     * fake bold and radio_liaotian gets f40_color without bold; false swaps the two. The tag is
     * unboxed, so it must already hold a Boolean or this throws a NullPointerException.
     */
    private void updateTabHighlight() {
        boolean isFirstSelected = (boolean) radio_jiemudan.getTag();
        if (isFirstSelected) {
            radio_jiemudan.setTextColor(getResources().getColor(R.color.blue));
            radio_jiemudan.getPaint().setFakeBoldText(true);
            radio_liaotian.setTextColor(getResources().getColor(R.color.f40_color));
            radio_liaotian.getPaint().setFakeBoldText(false);
        } else {
            radio_jiemudan.setTextColor(getResources().getColor(R.color.f40_color));
            radio_jiemudan.getPaint().setFakeBoldText(false);
            radio_liaotian.setTextColor(getResources().getColor(R.color.blue));
            radio_liaotian.getPaint().setFakeBoldText(true);
        }
    }

    private void inidata() {
        // Queues the first icon refresh, which runs 50 ms later on this thread's looper after the
        // pages are built.
        setplayer();
        ProgrammeFragment Programme = new ProgrammeFragment();
        Bundle bundle1 = new Bundle();
        // Both pages get EXTRA_TYPE 3, and only the programme page also receives the channel.
        bundle1.putInt("EXTRA_TYPE", 3);
        bundle1.putParcelable("EXTRA",henanBean);
        Programme.setArguments(bundle1);
        ChatRoomFrag beginfragment = new ChatRoomFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_TYPE", 3);
        beginfragment.setArguments(bundle);
        fragments.add(Programme);
        fragments.add(beginfragment);
        // The adapter is built over this same list, so a page index equals its list index.
        radio_viewpager.setAdapter(new DPViewpagerAdapter(getSupportFragmentManager(),fragments));
        /**
         * viewpager页面监听
         */
        radio_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The tab highlight follows the current item once a swipe settles. onPageSelected
                // is left empty, and only pages 0 and 1 are
                // handled.
                if (state==ViewPager.SCROLL_STATE_SETTLING) {
                    switch (radio_viewpager.getCurrentItem()) {
                        case 0:
                            radio_jiemudan.setTag(true);
                            radio_liaotian.setTag(false);
                            updateTabHighlight();
                            break;
                        case 1:
                            radio_jiemudan.setTag(false);
                            radio_liaotian.setTag(true);
                            updateTabHighlight();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Posts a one-shot check 50 ms later that sets the button icon from the player state without
     * changing playback.
     */
    private void setplayer() {
        /**
         * 根据播放状态更新播放按钮图标
         */
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // A null manager or a player that is not playing shows ic_guangbo, and anything
                // else shows ic_bo_pause. The 50 ms delay means the state is read after the code
                // that posted this has returned.
                if (GSYVideoManager.instance() == null||!GSYVideoManager.instance().isPlaying()) {
                    music.setImageResource(R.drawable.ic_guangbo);
                } else {
                    music.setImageResource(R.drawable.ic_bo_pause);

                }
            }
        }, 50);
    }
    @Override
    public void onClick(View v) {
        // Tab clicks set the tags and repaint before moving the pager, so the highlight changes at
        // once rather than waiting for the swipe listener.
        switch (v.getId()){
            case R.id.radio_jiemudan:
                radio_jiemudan.setTag(true);
                radio_liaotian.setTag(false);
                updateTabHighlight();
                radio_viewpager.setCurrentItem(0);
                break;
            case R.id.radio_liaotian:
                radio_jiemudan.setTag(false);
                radio_liaotian.setTag(true);
                updateTabHighlight();
                radio_viewpager.setCurrentItem(1);
                break;
            //广播的音乐播放（停止）
            case R.id.music:
                // Nothing happens until a channel has been stored as the button's plain tag. The
                // programme sits under the button's id as a keyed tag.
                if (music.getTag() == null) {
                    break;
                }
                // The shared IsBookPlay flag ends up as 2 whichever way the toggle goes.
                if (!(MyApp.IsBookPlay == 2)) {
                    MyApp.IsBookPlay = 2;
                }

                // Any floating video window is closed before audio is touched.
                if (FloatingVideoService.floatingVideoService != null) {
                    FloatingVideoService.floatingVideoService.finishFloatingService();
                }

                final HenanBean curSelectChannel = (HenanBean) music.getTag();
                final FMVodProgramBean.Programs curSelectProgram = (FMVodProgramBean.Programs) music.getTag(music.getId());
                Handler handler = new Handler();
                // The choice is deferred 50 ms. If the player is playing, the icon becomes
                // ic_guangbo and switchPlayerState is called. Otherwise the icon becomes
                // ic_bo_pause, the service starts with the captured channel and programme, and the
                // radio timer starts keyed by the channel's cid as a string.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (GSYVideoManager.instance() != null&&GSYVideoManager.instance().isPlaying()) {
                            music.setImageResource(R.drawable.ic_guangbo);
                            AudioPlayService.switchPlayerState();
                        } else {
                            music.setImageResource(R.drawable.ic_bo_pause);
                            AudioPlayService.startMusicService(new AudioInfo(curSelectChannel, curSelectProgram));

                            //计时器开始计时
                            IntegrationTimer.getInstance().startRadioTimer(String.valueOf(curSelectChannel.getCid()));
                        }
                    }
                }, 50);
                break;

            default:
                break;
        }

    }


    /**
     * Looks up the views and seeds the tab tags, true for the programme tab and false for chat,
     * which updateTabHighlight unboxes. Both tabs take the global normal-15 text size.
     */
    private void initView(){
        tablayout = findViewById(R.id.tablayout);
        root = findViewById(R.id.root);
        radio_jiemudan = findViewById(R.id.radio_jiemudan);
        radio_jiemudan.setTag(true);
        radio_jiemudan.setOnClickListener(this);
        radio_liaotian = findViewById(R.id.radio_liaotian);
        radio_liaotian.setTag(false);
        radio_liaotian.setOnClickListener(this);
        radio_viewpager = (ViewPager) findViewById(R.id.radio_viewpager);
        c_logo = (ImageView) findViewById(R.id.c_logo);
        music = (ImageView) findViewById(R.id.music);
        music.setOnClickListener(this);
        radio_jiemudan.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
        radio_liaotian.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
    }

    /**
     * EventBus handler for BroadBean: Glide loads the event's URL into the logo, then an icon
     * refresh is scheduled.
     */
    @Subscribe
    public void setimage(BroadBean bean) {
        Glide.with(this).load(bean.getUrl()).into(c_logo);
        setplayer();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity and releases the bus's
        // reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @see cn.lornelor.cloudnanyang.GlobalConfigChangeInterface#onTextSizeChanged()
     * 根据全局字号设置更新文字大小
     */
    @Override
    public void onTextSizeChanged() {
        // Each page fragment is cast to GlobalConfigChangeInterface, so every page type placed in
        // the list must implement it.
        if (radio_jiemudan != null && fragments != null) {
            radio_jiemudan.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
            radio_liaotian.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
            for (Fragment fragment : fragments) {
                ((GlobalConfigChangeInterface) fragment).onTextSizeChanged();
            }
        }
    }

    /**
     * Location messages and network reconnects are ignored on this screen.
     */
    @Override
    public void onLocation(String message) {

    }

    @Override
    public void onNetReconnect() {

    }

    /**
     * Returns the play button, whose tags carry the channel and programme that the click handler
     * plays.
     */
    public ImageView getMusic() {
        return music;
    }

    /**
     * Returns the tab bar container; it is null before onCreate.
     */
    public LinearLayout getTablayout() {
        return tablayout;
    }
}
