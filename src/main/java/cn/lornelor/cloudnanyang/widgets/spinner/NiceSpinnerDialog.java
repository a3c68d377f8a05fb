package cn.lornelor.cloudnanyang.widgets.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Spinner shown as text: a tap opens a drop-down list from the adapter; choosing a row shows it,
 * marks it selected and reports it to the OnItemSelectedListener.
 */
public class NiceSpinnerDialog extends AppCompatTextView {
    private NiceSpinnerBaseAdapter<?> mAdapter;
    private AdapterView.OnItemSelectedListener mListener;
    private ListPopupWindow mPopup;

    public NiceSpinnerDialog(Context context) {
        this(context, null);
    }

    public NiceSpinnerDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceSpinnerDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    public void setCustomeAdap(NiceSpinnerBaseAdapter<?> adapter) {
        mAdapter = adapter;
        if (adapter.getCount() > 0) setSelectedIndex(0);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Shows the row as chosen without telling the listener. */
    public void setSelectedIndex(int index) {
        if (mAdapter == null || index < 0 || index >= mAdapter.getCount()) return;
        mAdapter.notifyItemSelected(index);
        setText(String.valueOf(mAdapter.getItem(index)));
    }

    public int getSelectedIndex() {
        return mAdapter == null ? -1 : mAdapter.getSelectedIndex();
    }

    private void showDropDown() {
        if (mAdapter == null || mAdapter.getCount() == 0) return;
        if (mPopup == null) {
            mPopup = new ListPopupWindow(getContext());
            mPopup.setAnchorView(this);
            mPopup.setModal(true);
            mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    setSelectedIndex(position);
                    mPopup.dismiss();
                    if (mListener != null) mListener.onItemSelected(parent, view, position, id);
                }
            });
        }
        mPopup.setAdapter(mAdapter);
        mPopup.show();
    }
}
