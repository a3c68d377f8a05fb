/*
 * Blocking notice dialog that back press and outside touches can't cancel, so its one button is
 * the only way out. That button calls the listener, which may be null and is then skipped, and
 * then dismisses the dialog.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.lornelor.cloudnanyang.R;

public class JubaoTipsDialog extends Dialog {

    public interface OnClickListener{
        void onJubao();
    }

    public JubaoTipsDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.dialog_pop_center);
        setContentView(R.layout.dialog_jubao_tips);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        findViewById(R.id.jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null)
                    onClickListener.onJubao();
                dismiss();
            }
        });
    }

}
