/*
 * Shows the staged course tabs as a fragment, inflating one layout and reusing it across view
 * recreations. LessionsDocumentsActivity.setupStages wires the tabs to this fragment's child
 * FragmentManager.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

/**
 * 首页“课堂”频道（classroom）：按学段分页签显示课程（LessionsDocumentsFrag）
 */
public class RecentLessionFrag extends Fragment {
    /**
     * Inflated once and kept for the fragment's life, so the tabs and their child pages survive
     * view recreation.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates, sets up and pads the view. Later calls return the cached view
        // after removing it from its old parent, because a View that is still attached elsewhere
        // cannot be added to a new container.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_lessionsdocuments, container, false);
            LessionsDocumentsActivity.setupStages(view, getChildFragmentManager());
            // Inside HomeActivity the page starts below the status bar and home's 78dp title and
            // channel bars, as the other channel pages do.
            if (getActivity() instanceof HomeActivity) {
                view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
            }
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
