/*
 * Sleep-timer picker dialog: a wheel lists the options, the selected one is kept in minutes in
 * time, and the two buttons report the outcome to the handler as a Message. Cancel, and confirm
 * with no timer, send arg1 10086; confirm with a timer sends arg1 10088 and the minutes in arg2.
 * The handler must be non-null, since onClick calls it without a check.
 */
package cn.lornelor.cloudnanyang.personview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.lornelor.cloudnanyang.R;

import java.util.Arrays;

public class Mydiglog extends Dialog implements View.OnClickListener {
    private static final String[] TIMER_OPTIONS = new String[]{
            "不开启","15分钟", "30分钟", "45分钟", "60分钟", "90分钟"};
    /**
     * Minutes chosen on the wheel, 0 meaning no timer. Confirm resets it to 0 but cancel does not,
     * so a later confirm without touching the wheel reuses the last choice.
     */
    int time = 0;

    Handler handler;
    View view;
    Context context;
    WeelView weelView;

    public Mydiglog(Activity context, Handler handler) {
        super(context);
        this.handler = handler;
        this.context = context;
        //宽度设为屏幕宽度的70%
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Width is 70% of the display width, e.g. 1080 px gives 756 px; the other window
        // attributes are kept.
        lp.width = (int) (display.getWidth() * 0.7);
        // The no-title request that follows has to come before content is set, which only happens
        // later in onCreate.
        this.getWindow().setAttributes(lp);
        //不显示标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
        setContentView(view);
        view.findViewById(R.id.textview_cancel).setOnClickListener(this);
        view.findViewById(R.id.textview_confirm).setOnClickListener(this);

        weelView = ((WeelView) view.findViewById(R.id.weel_view));
        weelView.setOffset(1);
        weelView.setItems(Arrays.asList(TIMER_OPTIONS));

        weelView.setOnWheelViewListener(new WeelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e("我愿意", "selectedIndex: " + selectedIndex + ", item: " + item);
                // The cases line up with the order of TIMER_OPTIONS; any index outside 1 to 6 keeps the
                // previous time.
                switch (selectedIndex) {
                    case 1:
                      time=0;
                        break;
                    case 2:
                        time=15;
                        break;
                    case 3:
                        time=30;
                        break;
                    case 4:
                        time=45;
                        break;
                    case 5:
                        time=60;
                        break;
                    case 6:
                        time=90;
                        break;

                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textview_cancel:
                Message messagecancel=new Message();
                messagecancel.arg1=10086;
                handler.sendMessage(messagecancel);
                break;
            case R.id.textview_confirm:
                // time is 0 both when nothing was picked and when 不开启 was picked, so both send the
                // same code as cancel.
                if (time==0){
                    Message message=new Message();
                    message.arg1=10086;
                    handler.sendMessage(message);
                }else {
                    Message message=new Message();
                    message.arg1=10088;
                    message.arg2=time;
                    handler.sendMessage(message);
                }
                time=0;
                break;
        }
    }
}
