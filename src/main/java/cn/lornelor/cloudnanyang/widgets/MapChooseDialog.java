/*
 * Bottom-anchored picker with four radio options and a confirm button, reporting the label of the
 * chosen option through OnItemClick. onCreate, which the framework runs during the first show(),
 * sets the layout, the full-width wrap-height window and the radio references. show() then
 * unchecks all four, so every display starts blank. Confirm reports the first checked option from
 * rdb1 to rdb4 and leaves the dialog open, or just dismisses when none is checked.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import cn.lornelor.cloudnanyang.R;

public class MapChooseDialog extends AlertDialog {
    private Context context;
    RadioButton rdb1,rdb2,rdb3,rdb4;
    public interface OnItemClick {
        void selectModel(String name);
    }
    private OnItemClick onItemClick;
    public MapChooseDialog(Context context,OnItemClick onItemClick) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map_choose);
        setCancelable(true);

        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The click handler reads rdb1 to rdb4 only when pressed, by which point onCreate has
        // assigned them below.
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rdb1.isChecked()){
                    onItemClick.selectModel(rdb1.getText().toString());
                }else if(rdb2.isChecked()){
                    onItemClick.selectModel(rdb2.getText().toString());
                }else if(rdb3.isChecked()){
                    onItemClick.selectModel(rdb3.getText().toString());
                }else if(rdb4.isChecked()){
                    onItemClick.selectModel(rdb4.getText().toString());
                }else{
                    dismiss();
                }
            }
        });
        rdb1=(RadioButton)findViewById(R.id.rdb_1);
        rdb2=(RadioButton)findViewById(R.id.rdb_2);
        rdb3=(RadioButton)findViewById(R.id.rdb_3);
        rdb4=(RadioButton)findViewById(R.id.rdb_4);
    }

    @Override
    public void show() {
        // This must run before the unchecking: the first call creates the dialog and assigns the
        // rdb fields.
        super.show();
        rdb1.setChecked(false);
        rdb2.setChecked(false);
        rdb3.setChecked(false);
        rdb4.setChecked(false);

    }
}
