/*
 * Shows the four guide images in a swipeable ViewPager, whose pages an inner adapter inflates all
 * at once. Only the last page shows a start button, which opens HomeActivity and finishes this
 * screen. Back is ignored, so the start button is the way forward.
 */
package cn.lornelor.cloudnanyang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

    /**
     * The array order is the page order, and the last entry is the page that gets the start
     * button.
     */
    private int[] launchImageArray = {R.drawable.bg_guide_1,R.drawable.bg_guide_2,R.drawable.bg_guide_3,R.drawable.bg_guide_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(GuideActivity.this,true);
        setContentView(R.layout.activity_guide);

        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_launch);
        LaunchSimpleAdapter launchSimpleAdapter = new LaunchSimpleAdapter(this, launchImageArray);
        viewPager.setAdapter(launchSimpleAdapter);
        viewPager.setCurrentItem(0);
    }

    private void goHome() {
        overridePendingTransition(0,R.anim.alpha_out);
        startActivity(new Intent(GuideActivity.this, HomeActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * super is not called, so the default finish on Back never happens.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Holds one pre-built view per image and reuses it on every add and remove, so pages are never
     * inflated again.
     */
    class LaunchSimpleAdapter extends PagerAdapter {
        private ArrayList<View> mViewList = new ArrayList<>();
        private Context mContext;

        public LaunchSimpleAdapter(Context context, int[] imageArray) {
            this.mContext = context;

            for (int i = 0; i < imageArray.length; i++) {
                // Inflated with no parent; the pager supplies layout params when instantiateItem
                // adds the view.
                View view = LayoutInflater.from(context).inflate(R.layout.item_launch, null);
                ImageView launchImage = (ImageView) view.findViewById(R.id.iv_launch);
                View btn_start = (View) view.findViewById(R.id.btn_start);
                launchImage.setImageResource(imageArray[i]);
                if (i == imageArray.length - 1) {
                    btn_start.setVisibility(View.VISIBLE);
                    btn_start.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goHome();
                        }
                    });
                }  else {
                    btn_start.setVisibility(View.GONE);
                }
                mViewList.add(view);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same cached view that instantiateItem added for this position.
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        /**
         * 获取当前窗体界面数
         */
        @Override
        public int getCount() {
            return mViewList.size();
        }

        /**
         * 判断是否由对象生成界面
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity check
            // matches each page to its view.
            return view == object;
        }
    }
}
