package cn.lornelor.cloudnanyang.widgets.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.lornelor.cloudnanyang.R;

/**
 * Rows of a NiceSpinnerDialog's drop-down: the item's text (toString) with a check mark on the
 * selected row.
 */
public abstract class NiceSpinnerBaseAdapter<T> extends BaseAdapter {
    /** An item that keeps its own selected flag. */
    public interface SpinnerDataBean {
        boolean isSelected();

        void setSelected(boolean selected);
    }

    protected final Context mContext;
    protected final List<T> mItems = new ArrayList<>();
    protected int mSelectedIndex;

    public NiceSpinnerBaseAdapter(Context context) {
        mContext = context;
    }

    @Override
    public abstract T getItem(int position);

    public T getItemInDataset(int position) {
        return mItems.get(position);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void notifyItemSelected(int position) {
        mSelectedIndex = position;
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i) instanceof SpinnerDataBean) ((SpinnerDataBean) mItems.get(i)).setSelected(i == position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_list_item, parent, false);
        }
        TextView text = convertView.findViewById(R.id.tv_tinted_spinner);
        ImageView check = convertView.findViewById(R.id.checkimg);
        text.setText(String.valueOf(getItem(position)));
        check.setVisibility(position == mSelectedIndex ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
