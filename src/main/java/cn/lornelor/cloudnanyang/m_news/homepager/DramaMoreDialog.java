/*
 * Shows a bottom-sheet grid of episodes, or of one group of highlights, for a host fragment. The
 * caller fills it with dataJuJiList or dataKanDianList, which may run before or after the dialog
 * is shown. setData stores the mode and rows in fields, and onCreate reads the same fields when it
 * builds the views, so either order ends with the right title and rows. Tapping a cell closes the
 * dialog and, when the host is a FilmVideoDetailFrag, asks it to play the chosen item.
 */
package cn.lornelor.cloudnanyang.m_news.homepager;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.FilmAdapter;
import cn.lornelor.cloudnanyang.fragment.FilmVideoDetailFrag;
import cn.lornelor.cloudnanyang.model.mybeans.FilmBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 影视剧“更多”弹窗：列出当前季的全部剧集或某组看点，点击后交给 FilmVideoDetailFrag 播放并关闭
 */
public class DramaMoreDialog extends Dialog {
    /**
     * Host whose activity is the dialog's context and which receives the play request on a tap.
     */
    private final Fragment fragment;
    /**
     * One list object for the dialog's lifetime: setData empties and refills it, and the adapter
     * is built with this same object.
     */
    private final List<FilmBean> films = new ArrayList<>();
    private FilmAdapter.JuJiItemAdapter adapter;
    private TextView title;
    /**
     * Chooses both the title and which play method a tap calls; kanDianListPosition is only read
     * when this is true.
     */
    private boolean isKanDian;
    private int kanDianListPosition;

    public DramaMoreDialog(Fragment fragment) {
        // getActivity() must be non-null here, so the host fragment has to be attached when the
        // dialog is made.
        super(fragment.getActivity(), R.style.full_dialog);
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_dramamore);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        title = findViewById(R.id.tv_tv_name);
        title.setText(isKanDian ? "看点" : "选集");
        findViewById(R.id.img_title_expand).setOnClickListener(v -> dismiss());
        findViewById(R.id.view).setOnClickListener(v -> dismiss());
        // the layout holds a pull-to-refresh list (as its binding has it): the grid goes in its RecyclerView
        RecyclerView rcy = ((cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView) findViewById(R.id.foreshowrecycler)).getRefreshableView();
        rcy.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new FilmAdapter.JuJiItemAdapter(films);
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Closes first, then hands over the position, which is the index in films; for
            // example, the third cell gives 2.
            dismiss();
            if (fragment instanceof FilmVideoDetailFrag) {
                if (isKanDian) {
                    ((FilmVideoDetailFrag) fragment).playKanDian(kanDianListPosition, position, false, false, true);
                } else {
                    ((FilmVideoDetailFrag) fragment).playJuJi(position, false, false, true);
                }
            }
        });
    }

    public void dataJuJiList(List<FilmBean> list, int jiDuPosition) {
        setData(list, false, 0);
    }

    public void dataKanDianList(List<FilmBean> list, int jiDuPosition, int juJiPosition, int kanDianListPosition) {
        setData(list, true, kanDianListPosition);
    }

    public void notifyJuJiItemChanged(int jiDuPosition, int position) {
        notifyChanged();
    }

    public void notifyKanDianItemChanged(int jiDuPosition, int juJiPosition, int kanDianListPosition, int position) {
        notifyChanged();
    }

    private void setData(List<FilmBean> list, boolean kanDian, int kanDianList) {
        isKanDian = kanDian;
        kanDianListPosition = kanDianList;
        films.clear();
        if (list != null) {
            films.addAll(list);
        }
        // title is null until onCreate has run, and in that case onCreate sets the text from
        // isKanDian itself.
        if (title != null) {
            title.setText(isKanDian ? "看点" : "选集");
        }
        notifyChanged();
    }

    private void notifyChanged() {
        // adapter is null before onCreate; the refilled films list is picked up when onCreate
        // creates the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
