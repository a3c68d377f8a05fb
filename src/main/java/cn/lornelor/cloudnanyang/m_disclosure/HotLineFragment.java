package cn.lornelor.cloudnanyang.m_disclosure;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.bean.DistrictBean;

/**
 * Host page of the hotline lists (HotlineHotFragment, HotlineNewFragment). The lists read the chosen
 * district from it and ask it to reload its banner when they are pulled down.
 */
public class HotLineFragment extends Fragment {
    /** District picked by the user; null until one is chosen, then the lists filter by its code. */
    DistrictBean districtBean;

    /** Reloads the host's banner; the host shows no banner of its own here, so there is nothing to reload. */
    public void getBanner() {
    }
}
