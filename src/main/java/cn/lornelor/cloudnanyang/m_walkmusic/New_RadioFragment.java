/*
 * Shows the same two-page radio layout as a fragment: a programme list and a chat room in a child
 * ViewPager, with a channel logo and a play/pause button. The view is inflated once and cached, so
 * setup, EventBus registration and page creation run only on the first onCreateView. Tab selection
 * is held in Boolean tags on the tab TextViews; clicks and settled swipes write them and
 * updateTabHighlight paints from them. The play button toggles or starts the audio service after a
 * 50 ms delay, and the radio timer is stopped when the fragment is hidden.
 */
package cn.lornelor.cloudnanyang.m_walkmusic;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class New_RadioFragment extends Fragment implements View.OnClickListener, GlobalConfigChangeInterface {
    private TextView radio_jiemudan, radio_liaotian;
    private ViewPager radio_viewpager;
    /**
     * Pages in pager order: index 0 is the programme list and index 1 the chat room.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Root view cached across onCreateView calls; a non-null value means setup has already run.
     */
    private View view;
    private ImageView c_logo;
    private ImageView music;
    /**
     * Captured on first creation and used later by setimage for Glide.
     */
    private Context context;

    public ImageView getMusic() {
        return music;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A returning fragment reuses its view. The view is detached from its old parent first,
        // because a view can have only one parent and adding it again would throw.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        } else {
            // Inflated with no parent, so the layout root's layout params are not resolved against
            // the container.
            view = inflater.inflate(R.layout.new_radiofragment_layout, null);
            SharePreferenceU.initPrefers(getContext());
            // Registered once per instance because of the cache, and unregistered in onDestroy.
            EventBus.getDefault().register(this);
            context = getContext();
            initview();
            inidata();
            // Runs after initview has tagged radio_jiemudan true, so the programme tab starts
            // highlighted.
            updateTabHighlight();
            return view;
        }
    }

    /**
     * Paints both tabs from radio_jiemudan's tag. With true, that tab gets blue and bold and the
     * other gets f40_color without bold; false reverses them. The tag is unboxed and must already
     * hold a Boolean.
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
        setplayer();
        ProgrammeFragment Programme = new ProgrammeFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("EXTRA_TYPE", 3);
        // Unlike the activity version, the programme page gets only EXTRA_TYPE 3 and no channel.
        Programme.setArguments(bundle1);
        ChatRoomFrag beginfragment = new ChatRoomFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_TYPE", 3);
        beginfragment.setArguments(bundle);
        fragments.add(Programme);
        fragments.add(beginfragment);
        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // host activity's.
        radio_viewpager.setAdapter(new DPViewpagerAdapter(getChildFragmentManager(), fragments));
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
                // The tabs are re-highlighted from the current item after a swipe settles.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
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
     * Schedules a single icon update 50 ms later from GSYVideoManager's state and leaves playback
     * alone.
     */
    private void setplayer() {
        /**
         * 根据播放状态更新播放按钮图标
         */
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (GSYVideoManager.instance() == null || GSYVideoManager.instance().isPlaying()) {
                    music.setImageResource(R.drawable.ic_guangbo);
                } else {
                    music.setImageResource(R.drawable.ic_bo_pause);

                }
            }
        }, 50);
    }

    @Override
    public void onClick(View v) {
        // Tab clicks set the tags and repaint before moving the pager, so the highlight updates
        // immediately.
        switch (v.getId()) {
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
                // The click is ignored until a channel has been stored as the button's plain tag.
                if (music.getTag() == null) {
                    break;
                }
                // IsBookPlay is forced to 2 before any playback change.
                if (!(MyApp.IsBookPlay == 2)) {
                    MyApp.IsBookPlay = 2;
                }
                // Any floating video window is closed before audio is handled.
                if (FloatingVideoService.floatingVideoService != null) {
                    FloatingVideoService.floatingVideoService.finishFloatingService();
                }

                // When nothing is playing, the existing media player is released before the delayed
                // check, so the runnable sees the state after the release.
                if (!GSYVideoManager.instance().isPlaying() && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                    GSYVideoManager.instance().getPlayer().getMediaPlayer().release();

                }
                // The channel is read from the plain tag and the programme from the tag keyed by
                // the button's id. Both are captured now for the delayed runnable.
                final HenanBean curSelectChannel = (HenanBean) music.getTag();
                final FMVodProgramBean.Programs curSelectProgram = (FMVodProgramBean.Programs) music.getTag(music.getId());
                Handler handler = new Handler();
                // After 50 ms, a playing player switches the icon to ic_guangbo and toggles state.
                // Otherwise the icon becomes ic_bo_pause, the service starts with the captured
                // channel and programme, and the radio timer starts keyed by the channel's cid.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (GSYVideoManager.instance() != null && GSYVideoManager.instance().isPlaying()) {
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
     * Finds views inside the cached root and seeds the tab tags that updateTabHighlight depends
     * on. Both tabs use the global normal-15 text size.
     */
    private void initview() {
        radio_jiemudan = view.findViewById(R.id.radio_jiemudan);
        radio_jiemudan.setTag(true);
        radio_jiemudan.setOnClickListener(this);
        radio_liaotian = view.findViewById(R.id.radio_liaotian);
        radio_liaotian.setTag(false);
        radio_liaotian.setOnClickListener(this);
        radio_viewpager = view.findViewById(R.id.radio_viewpager);
        c_logo = view.findViewById(R.id.c_logo);
        music = view.findViewById(R.id.music);
        music.setOnClickListener(this);
        radio_jiemudan.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
        radio_liaotian.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
    }

    /**
     * EventBus handler: loads the BroadBean URL into the logo using the context captured at
     * creation, then schedules an icon refresh.
     */
    @Subscribe
    public void setimage(BroadBean bean) {
        Glide.with(context).load(bean.getUrl()).into(c_logo);
        setplayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering releases the bus's reference to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (AudioPlayService.getCurPlayInfo() == null || AudioPlayService.getCurPlayInfo().getType() >= 2) {
                //计时器暂停
                IntegrationTimer.getInstance().stopRadioTimer();
            }
        }
    }

    @Override
    public void onTextSizeChanged() {
        // Every page fragment is cast to GlobalConfigChangeInterface, so any page added to the
        // list must implement it.
        if (radio_jiemudan != null && fragments != null) {
            radio_jiemudan.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
            radio_liaotian.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
            for (Fragment fragment : fragments) {
                ((GlobalConfigChangeInterface) fragment).onTextSizeChanged();
            }
        }
    }

    /**
     * Location messages and network reconnects are ignored by this fragment.
     */
    @Override
    public void onLocation(String message) {

    }

    @Override
    public void onNetReconnect() {

    }
}
