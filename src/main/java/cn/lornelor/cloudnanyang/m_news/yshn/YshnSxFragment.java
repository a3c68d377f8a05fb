/*
 * Shows news for the user's district: the district comes from a saved preference, from a location
 * fix, or from the user picking one in PublicRegionOriginsActivity. A district is turned into a
 * lookup for "<district>融媒体中心"; the first match is shown in YshnSxOriginBFragment inside the
 * frame, and every failure shows YshnSxMoreFragment with a "location unavailable" label instead.
 * isChangeSetting and index together let onResume retry location once, after the user has been
 * sent to grant the permission.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_news.LocationAndRouteUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.SOrigins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YshnSxFragment extends NewsChildFragBase {

    private TextView mTvQuxian;
    private FrameLayout mFrame;
    /**
     * Kept across onCreateView calls so the layout and the chosen child fragment are built only
     * once.
     */
    private View view;
    /**
     * Set when the user confirms the permission dialog. onResume uses it to retry location only
     * after that confirmation.
     */
    private boolean isChangeSetting = false;
    /**
     * Counts resumes since the permission dialog was confirmed. It is reset to 0 on confirmation
     * and again once the retry runs.
     */
    private int index;
    /**
     * The current district name, with double quotes removed, or empty when none is known.
     */
    String quxian = "";

    public YshnSxFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is detached from its old parent before being returned, because a view can
        // have only one parent.
        if (null != view) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (null != parent) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_yshn_xs, null);
            initView(view);
            quxian = SharePreferenceU.getLocationDistrict();
            // Double quotes are stripped before the validity check, so a stored value that is only
            // quotes counts as having no district.
            quxian = quxian.replaceAll("\"", "");
            if (!MyStringUtils.isString(quxian)) {
                // The fallback fragment is shown at once, so the frame is never empty while the
                // location lookup is pending.
                getChildFragmentManager().beginTransaction().replace(R.id.frame, new YshnSxMoreFragment()).commitAllowingStateLoss();
                if (PermissionUtil.checkPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION")
                        && PermissionUtil.checkPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION")) {
                    LocationAndRouteUtils.getInstance(getActivity()).startLocation(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            SharePreferenceU.saveLocationDistrict(aMapLocation.getDistrict());
                            quxian = aMapLocation.getDistrict();
                            quxian = quxian.replaceAll("\"", "");
                            // The callback can arrive after the fragment has left its activity.
                            // Skipping here avoids touching views and the child manager then.
                            if (getActivity() == null)
                                return;
                            if (MyStringUtils.isString(quxian)) {
                                mTvQuxian.setText(quxian);
                                getOrigin(quxian);
                            } else {
                                setSxMore();
                            }
                        }
                    });
                }
                else {
                    // Without location permission the fallback is shown straight away. Confirming
                    // the dialog only arms the retry in onResume.
                    PermissionUtil.showReqPermissionDialog(getActivity(),"请打开定位权限", new PermissionUtil.OnDialogClickListener() {
                        @Override
                        public void onConfirm() {
                            isChangeSetting = true;
                            index = 0;
                        }
                    });
                    setSxMore();
                }
            }else {
                mTvQuxian.setText(quxian);
                getOrigin(quxian);
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ++index;
        // The retry runs only when no district is known yet, the dialog was confirmed, and this is
        // the second resume counted since then. Every other resume returns at once.
        if (MyStringUtils.isString(quxian)
                || !isChangeSetting || index != 2)
            return;
        isChangeSetting = false;
        index = 0;
        // Unlike the first attempt, an empty district from this fix leaves the current fallback in
        // place.
        if (PermissionUtil.checkPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION")
                && PermissionUtil.checkPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION")) {
            LocationAndRouteUtils.getInstance(getActivity()).startLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    SharePreferenceU.saveLocationDistrict(aMapLocation.getDistrict());
                    quxian = aMapLocation.getDistrict();
                    quxian = quxian.replaceAll("\"", "");
                    if (getActivity() == null)
                        return;
                    if (MyStringUtils.isString(quxian)) {
                        mTvQuxian.setText(quxian);
                        getOrigin(quxian);
                    }
                }
            });
        }
    }

    private void initView(View view) {
        view.findViewById(R.id.lin_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClickNoPinyin("yshn", "yshn_shixian_切换城市");
                Intent intent = new Intent(getActivity(), PublicRegionOriginsActivity.class);
                intent.putExtra("isSelectDistrict", true);
                // Request code 101 is the one onActivityResult treats as a district picked by the
                // user.
                startActivityForResult(intent, 101);
            }
        });
        mTvQuxian = view.findViewById(R.id.tv_quxian);
        mFrame = view.findViewById(R.id.frame);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            try {
                // Any failure while reading the picked result, such as a missing extra, is ignored
                // and leaves the current content in place.
                Origins.ResultBean bean = (Origins.ResultBean) data.getParcelableExtra("EXTRA");
                quxian = bean.getQuxian();
                mTvQuxian.setText(quxian);
                Bundle b = new Bundle();
                b.putParcelable("EXTRA", bean);
                // The same extras, "EXTRA" for the bean and "EXTRA_1" set to 2, are built in
                // getOrigin, so both paths open the detail fragment the same way.
                b.putInt("EXTRA_1", 2);
                YshnSxOriginBFragment fragment = new YshnSxOriginBFragment();
                fragment.setArguments(b);
                // This uses the child manager, like the other paths, so the replacement targets
                // this fragment's own frame.
                getChildFragmentManager().beginTransaction().replace(R.id.frame, fragment).commitAllowingStateLoss();
            } catch (Exception e) {
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102){
            // Result 102 triggers a new location fix, which either loads the district's source or
            // shows the fallback.
            LocationAndRouteUtils.getInstance(getActivity()).startLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    SharePreferenceU.saveLocationDistrict(aMapLocation.getDistrict());
                    quxian = aMapLocation.getDistrict();
                    quxian = quxian.replaceAll("\"", "");
                    if (MyStringUtils.isString(quxian)) {
                        mTvQuxian.setText(quxian);
                        getOrigin(quxian);
                    } else {
                        setSxMore();
                    }
                }
            });
        }
    }


    /**
     * Sends a GET request with the bearer token and a fixed tenant_id header to find the source
     * named after the district. Only the first item of the result is used.
     */
    private void getOrigin( String quxian){
        String name = quxian + "融媒体中心";
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/findfusion")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("name", name).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("jfdlksajld",e.getMessage());
                // A network error falls back to the "more" fragment, unless the fragment is no
                // longer attached.
                if (getActivity() == null)
                    return;
                setSxMore();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null)
                    return;
                try {
                    LogUtils.e("结果", response);
                    SOrigins origins = GSON.toObject(response, SOrigins.class);
                    Bundle b = new Bundle();
                    // An empty or malformed result throws here, and the catch below shows the
                    // fallback instead.
                    Origins.ResultBean bean = origins.getResult().getItems().get(0);
                    // The source name is copied into the dictionary detail name before the bean is
                    // passed on.
                    bean.setDictDetailName(bean.getName());
                        b.putParcelable("EXTRA", bean);
                        b.putInt("EXTRA_1", 2);
                    YshnSxOriginBFragment fragment = new YshnSxOriginBFragment();
                    fragment.setArguments(b);
                    getChildFragmentManager().beginTransaction().replace(R.id.frame, fragment).commitAllowingStateLoss();
                } catch (Exception e) {
                    setSxMore();
                }
            }
        });
    }
    /**
     * Fallback for every failure path: it labels the position as unavailable and swaps in the
     * general list fragment.
     */
    private void setSxMore(){
        mTvQuxian.setText("无法获取当前位置");
        getChildFragmentManager().beginTransaction().replace(R.id.frame, new YshnSxMoreFragment()).commitAllowingStateLoss();
    }
}
