/*
 * Base fragment that inflates its layout once and keeps the view across view recreation, calling
 * initView and initViewAfter only when a new view is inflated. It collects Rx subscriptions, which
 * are cleared in onDestroy. When the fragment is selected, it refreshes any visible child
 * DXHelpFragment.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.ModuleFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseDisclosureFragment extends ModuleFragment {



    private static final String TAG = "LiveBaseActivity";
    protected View view;
    protected CompositeDisposable mCompositeDisposable;

    ViewGroup viewGroup;
    protected LayoutInflater inflater;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view is inflated and initialised only when none is cached; onDestroy drops the cache
        // so a destroyed fragment inflates afresh.
        if (view == null) {
            view = inflater.inflate(getLayout(), container, false);
            // The inflater and container are kept for subclasses that inflate further views.
            this.inflater = inflater;
            this.viewGroup = container;
            initView();
            initViewAfter();
        } else {
            // A reused view may still be attached to the previous container, and a view cannot
            // have two parents, so it is detached first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // The composite is created once and kept across view creations until onDestroy clears it.
        if (mCompositeDisposable == null) mCompositeDisposable = new CompositeDisposable();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        // Dropping the view makes a later onCreateView inflate and initialise again.
        view = null;
        super.onDestroy();
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initViewAfter();


    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onSelect() {
        super.onSelect();
        // Only child fragments that are visible and are DXHelpFragment instances get refresh; all
        // others are skipped.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible() && fragment instanceof DXHelpFragment) {
                ((DXHelpFragment) fragment).refresh();
            }
        }
    }
}
