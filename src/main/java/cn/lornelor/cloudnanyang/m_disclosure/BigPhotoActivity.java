/*
 * Full-screen image viewer. onCreate builds one page view per image from one of three sources
 * chosen by the type extra, then hands the views to a pager and jumps to a start page. Type 0
 * takes URLs from a parcelled DisclosureBean, type 1 parses picture lists from the shared
 * Constant.resultItems JSON, and type 9 shows a single bigImg URL. addPhotoView appends each page
 * to viewlist, so the page index equals insertion order. A tap closes the screen, and a long press
 * or the save button offers to save the image.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.model.mybeans.LivePlayHostShow;
import cn.lornelor.cloudnanyang.photo.PhotoView;
import cn.lornelor.cloudnanyang.photo.ViewPagerFix;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BigPhotoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Page views in display order; both the pager adapter and the count label read it.
     */
    private List<View> viewlist;
    /**
     * Set only for type 0, so it stays null for the other sources.
     */
    private DisclosureBean contentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_photo);
        setTranslucentStatus();
        Intent intent = getIntent();
        // Any type other than 0, 1 or 9 adds no pages, and the total label shows 0.
        int type = intent.getIntExtra("type", 0);
        // The starting page; it may be remapped to a view index below.
        int startPage = intent.getIntExtra("EXTRA_1", 0);
        viewlist = new ArrayList<>();
        ViewPagerFix viewPager = findViewById(R.id.viewpager);
        TextView tvAll = findViewById(R.id.tv_all);
        TextView tvCurrent = findViewById(R.id.tv_current);

        if (type == 0) {
            List<String> lists = new ArrayList<>();
            List<DisclosureBean.VideoUrlBean> videoUrlBeans = new ArrayList<>();
            // Without a bean the list stays empty and no pages are added.
            contentBean = intent.getParcelableExtra("EXTRA");
            if (contentBean != null) {
                videoUrlBeans.addAll(contentBean.getVideoUrl());
            }
            for (DisclosureBean.VideoUrlBean bean : videoUrlBeans
            ) {
                // Entries with an empty data URL are dropped before pages are built.
                if (!TextUtils.isEmpty(bean.getDataUrl())) {
                    lists.add(bean.getDataUrl());
                }
            }
            if (lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i) != null && !TextUtils.isEmpty(lists.get(i))) {
                        addPhotoView(lists.get(i));
                    }
                }
            }
        } else if (type == 1) {
            // For this type the items are read from a shared static JSON string, not from the
            // intent.
            List items = GSON.toList(Constant.resultItems, new TypeToken<List<LivePlayHostShow.Result.Items>>() {
            }.getType());
            if (items != null && items.size() > 0) {
                // If this URL is given, the start page is the view showing it; otherwise EXTRA_1
                // is read as an item index.
                String photo_url = intent.getStringExtra("EXTRA_2");
                // Keeps the original item index, because startPage may be overwritten inside the
                // loop.
                int startItem = startPage;
                // Example: items A with "a,b", B with no picture and C with "c" give views a, b
                // and c. With EXTRA_2 "c" the start is view 2, and with no EXTRA_2 and EXTRA_1 set
                // to 2, item C also starts at view 2.
                for (int i = 0; i < items.size(); i++) {
                    LivePlayHostShow.Result.Items dataBean = (LivePlayHostShow.Result.Items) items.get(i);
                    if (dataBean != null) {
                        String pic = dataBean.getArticleLiveCommentPicUrl();
                        if (!TextUtils.isEmpty(pic)) {
                            if (!TextUtils.isEmpty(photo_url)) {
                                // Each comma-separated URL becomes its own page; if the target URL
                                // appears more than once, the last match wins.
                                String[] pics = pic.split(",");
                                if (pics != null && pics.length > 0) {
                                    for (int j = 0; j < pics.length; j++) {
                                        addPhotoView(pics[j]);
                                        if (photo_url.equals(pics[j])) {
                                            startPage = viewlist.size() - 1;
                                        }
                                    }
                                } else {
                                    // Reached only when splitting yields no parts, as for a string
                                    // made only of commas; the whole string is then used as one
                                    // page.
                                    addPhotoView(pic);
                                    if (photo_url.equals(pic)) {
                                        startPage = viewlist.size() - 1;
                                    }
                                    continue;
                                }
                            } else {
                                int start = viewlist.size();
                                for (String one : pic.split(",")) {
                                    addPhotoView(one);
                                }
                                // With no target URL, startPage is treated as an item index and turned
                                // into a view index, since items without pictures are skipped.
                                if (startItem == i) {
                                    startPage = start;
                                }
                            }
                        }
                    }

                }
            }
        }else if (type == 9){
        // Type 9 shows one image from the bigImg extra, and only if MyStringUtils.isString accepts
        // it.
        String bigImg= getIntent().getStringExtra("bigImg");
            if (MyStringUtils.isString(bigImg)) {
                addPhotoView(bigImg);
            }

        }
        // The total label shows how many pages were built.
        tvAll.setText(String.valueOf(viewlist.size()));
        ImageViewPagerAdapter imageViewPagerAdapter = new ImageViewPagerAdapter(viewlist);
        viewPager.setAdapter(imageViewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so the label shows the position plus one.
                tvCurrent.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An out-of-range start page is ignored and the pager stays on its first page.
        if (viewlist.size() > startPage) {
            viewPager.setCurrentItem(startPage);
        }
        findViewById(R.id.back).setOnClickListener(this);
        // Logs the bean as JSON; for types other than 0 the bean is null.
        Log.e("onCreate: ", GSON.toJson(contentBean));
    }

    @Override
    public void onClick(View v) {


        int id = v.getId();
        // Both the back button and a view with the photo id close the viewer.
        if (id == R.id.back) {
            finish();//退出当前页面
        } else if (id == R.id.photo) {
            finish();//退出当前页面
        }

    }

    private void setTranslucentStatus() {
        //一下代码只能在Android 4.4以上等版本运行

        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        // Adds the translucent-status flag without clearing the flags already set.
        winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);

    }

    private void addPhotoView(String path) {
        // Final copy captured by the listeners below.
        final String url=path;
        View viewpager_view = View.inflate(this, R.layout.big_viewpager_layout, null);
        final PhotoView photoView = (PhotoView) viewpager_view.findViewById(R.id.viewpager_photo);
        final RelativeLayout rlSavePhoto=viewpager_view.findViewById(R.id.rl_save_photo);
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                    // A long press offers to save this image; returning false leaves the event
                    // unconsumed.
                    CommonUtils.showSavePhotoDialog(BigPhotoActivity.this, url);
                return false;
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single tap closes the viewer.
                finish();
            }
        });

        rlSavePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save button opens the same save dialog as a long press.
                CommonUtils.showSavePhotoDialog(BigPhotoActivity.this, url);
            }
        });

        // Loads at full original size with RGB_565 decoding, which uses two bytes per pixel
        // instead of four, and caches both the source data and the decoded result on disk.
        Glide.with(this).load(path)
                .skipMemoryCache(false)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photoView);
        // Appending here gives this page the index equal to the list size before the add.
        viewlist.add(viewpager_view);
    }
}
