/*
 * Fills a Spinner from a SparseArray of texts keyed by integers and reports the chosen item's
 * position, key and text to a listener. Configure it with setData, setDefault and setClickHandler,
 * then call init with the Spinner's id; init does nothing when no data was set.
 */
package com.bravedor;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.hitvilab.vrlib.R;

/**
 * Spinner帮助类
 */
public class SpinnerHelper {
    public interface OnItemChosenListener {
        void onItemChosen(int position, int key, String text);
    }

    public static SpinnerHelper with(Activity activity) {
        return new SpinnerHelper(activity);
    }

    private Activity activity;
    private SparseArray<String> entries;
    private OnItemChosenListener listener;
    private int defaultKey;

    public SpinnerHelper(Activity activity) {
        this.activity = activity;
    }

    public void init(int spinnerId) {
        if (entries == null)
            return;
        // 获取到Spinner对象
        final Spinner spinner = (Spinner) activity.findViewById(spinnerId);
        // 创建ArrayAdapter对象
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity
                , R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // SparseArray keeps keys in ascending order, so items appear sorted by key: entries 5 to A
        // and 2 to B show B, then A.
        for (int i = 0; i < entries.size(); i++) {
            String text = entries.valueAt(i);
            adapter.add(text);
        }
        spinner.setAdapter(adapter);
        int index = entries.indexOfKey(defaultKey);
        // A missing default key, including the unset default of 0 when no key is 0, falls back to
        // the first item; in the example above, setDefault(5) selects position 1.
        if (index == -1)
            index = 0;
        spinner.setSelection(index);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // 当Spinner中的一个选项选中时触发
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The adapter was filled in index order, so the spinner position is also the
                // SparseArray index.
                int key = entries.keyAt(position);
                String text = entries.valueAt(position);

                if (listener != null)
                    listener.onItemChosen(position, key, text);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Read at selection time, so it may be set after init.
     */
    public SpinnerHelper setClickHandler(OnItemChosenListener listener) {
        this.listener = listener;
        return this;
    }

    public SpinnerHelper setData(SparseArray<String> entries) {
        this.entries = entries;
        return this;
    }

    public SpinnerHelper setDefault(int defaultKey) {
        this.defaultKey = defaultKey;
        return this;
    }
}
