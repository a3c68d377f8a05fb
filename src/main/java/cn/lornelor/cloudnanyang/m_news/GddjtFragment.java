/*
 * Shows a channel by nesting a NewsMultiTypeFrag, given the same "EXTRA" channel argument, in
 * R.id.frameLayout, plus a tv_get view whose click opens one fixed news id through
 * IntentUtil.jumpFromNewsId. The view is built once and cached; later onCreateView calls only
 * detach it from its old parent. The child fragment is therefore added only once.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.util.IntentUtil;

public class GddjtFragment extends NewsChildFragBase {
    View view;
    Channel.ResultBean.ValueBean extra;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_gddjt, null);
            extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");

            NewsMultiTypeFrag fragment = new NewsMultiTypeFrag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA", extra);
            fragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).commit();

            view.findViewById(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.jumpFromNewsId(getActivity(),"1590533589759635457");
                }
            });
        }
        return view;
    }
}
