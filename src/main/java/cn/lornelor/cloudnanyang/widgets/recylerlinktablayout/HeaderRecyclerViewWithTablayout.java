/*
 * Keeps a TabLayout and the list's scroll position in step, in both directions. setTabParams comes
 * first: it hands over the two containers and the tab strip, and hooks tab selection to
 * scrollToTab. initTabs then supplies the sections and adds one tab per section. Every scroll
 * event runs syncTabs, which moves the strip to the right container and picks the tab from the
 * section row in view. The fromScroll flag is shared by both paths, so a tab selected from code
 * does not scroll the list back.
 */
package cn.lornelor.cloudnanyang.widgets.recylerlinktablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;

/**
 * Topic list whose section tabs sit in the header and stick to a container at the top once the
 * header scrolls away. A tab tap scrolls to its section; scrolling selects the section's tab.
 * The adapter lays each section out as a title row, the section's articles and a footer row.
 */
public class HeaderRecyclerViewWithTablayout extends HeaderRecyclerView {
    private FrameLayout headContainer, topContainer;
    private View tabContent;
    private TabLayout tabLayout;
    /**
     * True only while tabs are added or selected from code. scrollToTab returns at once while it
     * is set, which breaks the loop where a scroll selects a tab and the tab then scrolls the
     * list.
     */
    private boolean fromScroll;
    /**
     * The list last passed to initTabs. Both directions map rows to tabs through it, and while it
     * is null neither direction does anything.
     */
    private List<SpecialDTOBean.ListBean> sections;

    public HeaderRecyclerViewWithTablayout(Context context) {
        super(context);
        init();
    }

    public HeaderRecyclerViewWithTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeaderRecyclerViewWithTablayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                syncTabs();
            }
        });
    }

    public void setTabParams(FrameLayout headContainer, FrameLayout topContainer, View tabContent, TabLayout tabLayout) {
        this.headContainer = headContainer;
        this.topContainer = topContainer;
        this.tabContent = tabContent;
        this.tabLayout = tabLayout;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollToTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselected tab scrolls again, so tapping the current tab brings the list back
                // to the start of that section after the user has scrolled inside it.
                scrollToTab(tab.getPosition());
            }
        });
    }

    public void removeAllTabs() {
        if (tabLayout != null) tabLayout.removeAllTabs();
    }

    public void initTabs(List<SpecialDTOBean.ListBean> list) {
        sections = list;
        if (tabLayout == null || list == null) return;
        // TabLayout selects the first tab added when none is selected, and that fires
        // onTabSelected. The flag keeps that selection from scrolling the list while the tabs are
        // being built.
        fromScroll = true;
        for (SpecialDTOBean.ListBean bean : list) tabLayout.addTab(tabLayout.newTab().setText(bean.getTag()));
        fromScroll = false;
    }

    private int sectionSize(int index) {
        List<?> articles = sections.get(index).getArticleDTOList();
        // A section's row count is its articles plus its title row and footer row. A null article
        // list still counts 2. Example: sections with 3 and 0 articles take 5 and 2 rows.
        return (articles == null ? 0 : articles.size()) + 2;
    }

    private void scrollToTab(int index) {
        if (fromScroll || sections == null || index >= sections.size()) return;
        int start = 0;
        // Gives the adapter row of the section's title, not counting headers, as the sum of the
        // earlier sections' sizes. With sizes 5 and 2, tab 2 starts at row 7, and adding the
        // header count gives the adapter position.
        for (int i = 0; i < index; i++) start += sectionSize(i);
        LayoutManager lm = getLayoutManager();
        // When the strip can stick to the top container it covers the list's top edge. The target
        // row is placed the strip's height lower so it shows below the strip.
        int offset = topContainer != null && tabContent != null ? tabContent.getHeight() : 0;
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(start + getHeadersCount(), offset);
        } else {
            // Other layout managers get no offset, so the section's title row may end up under the
            // stuck strip.
            scrollToPosition(start + getHeadersCount());
        }
    }

    /** Moves the tab strip between the header and the top container and selects the shown section. */
    private void syncTabs() {
        if (tabContent == null || headContainer == null || topContainer == null) return;
        LayoutManager lm = getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return;
        int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        int[] loc = new int[2], top = new int[2];
        headContainer.getLocationOnScreen(loc);
        topContainer.getLocationOnScreen(top);
        // The strip sticks once a list row (not a header) is first in view. It also sticks while
        // the header is still on screen but its top has gone above the top container's top.
        boolean stick = first >= getHeadersCount() || (headContainer.isShown() && loc[1] < top[1]);
        ViewGroup target = stick ? topContainer : headContainer;
        // Reparents only when the target container changes, because onScrolled runs for every
        // scroll step.
        if (tabContent.getParent() != target) {
            ((ViewGroup) tabContent.getParent()).removeView(tabContent);
            target.addView(tabContent);
        }
        topContainer.setVisibility(stick ? VISIBLE : GONE);
        // Moving the strip and showing or hiding the top container still happens before initTabs.
        // Only tab selection waits for sections.
        if (sections == null || tabLayout == null) return;
        // a stuck strip covers the rows above its bottom edge: the row there is the one shown
        View shown = stick ? findChildViewUnder(0, tabContent.getHeight()) : null;
        int index = -1;
        // Walks the sections and subtracts each one's size from the row. The last section entered
        // while the row is still non-negative is the one shown. Example with sizes 5 and 2 and row
        // 6: index 0 and row 1, then index 1 and row −1, so tab 1. A row inside the headers starts
        // negative and leaves index −1. Rows past the last section keep the last index.
        for (int i = 0, row = (shown != null ? getChildAdapterPosition(shown) : first) - getHeadersCount(); row >= 0 && i < sections.size(); row -= sectionSize(i), i++) index = i;
        if (index >= 0 && index < tabLayout.getTabCount() && index != tabLayout.getSelectedTabPosition()) {
            // Selecting the tab fires onTabSelected. The flag stops scrollToTab from moving the
            // list while the user is scrolling it.
            fromScroll = true;
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) tab.select();
            fromScroll = false;
        }
    }
}
