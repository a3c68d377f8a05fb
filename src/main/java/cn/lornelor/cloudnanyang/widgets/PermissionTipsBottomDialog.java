/*
 * Bottom-anchored, full-width dialog that shows a permission name and explanation given to the
 * constructor. It closes only through its OK button, after notifying an optional callback. The
 * texts are applied in onCreate, so they must be supplied at construction. Back press and outside
 * touches cannot cancel it.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

/**
 * 权限提示弹窗
 */
public class PermissionTipsBottomDialog extends AlertDialog {
    private OnItemClick onItemClick;
    private Context context;
    private String permissionName;
    private String permissionTips;

    public PermissionTipsBottomDialog(Context context, String name, String tips, OnItemClick onItemClick) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.onItemClick = onItemClick;
        this.permissionName = name;
        this.permissionTips = tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_tips);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        //底部显示
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        //宽度充满父View
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //高度自适应
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // WRAP_CONTENT from FrameLayout.LayoutParams is the same constant as in
        // WindowManager.LayoutParams, since both inherit it from ViewGroup.LayoutParams.
        window.setAttributes(params);

        TextView name = (TextView) findViewById(R.id.tv_permission_name);
        TextView tips = (TextView) findViewById(R.id.tv_permission_tips);
        name.setText(permissionName);
        tips.setText(permissionTips);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, and a null callback just closes the dialog.
                if (onItemClick != null)
                    onItemClick.clickOk();
                dismiss();
            }
        });
    }

    public interface OnItemClick {
        void clickOk();
    }

}
