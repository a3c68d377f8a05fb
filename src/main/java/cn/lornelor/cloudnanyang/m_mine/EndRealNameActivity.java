/*
 * Shows the final real-name result. It stores the name and ID number received as extras through
 * SharePreferenceU, then displays the name and a masked ID number. Both buttons post "ExitApp" on
 * EventBus, which closes any registered listener such as the code-entry screen, and then finish
 * this screen.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import de.greenrobot.event.EventBus;

public class EndRealNameActivity extends BaseActivity {
    private TextView tvName;
    private TextView tvNum;
    private String idCardNum = "";
    private String realName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_insurance_tel_end);
        ScreenUtils.setStatusBarWhite(this);
        SharePreferenceU.getUser().getResult();
        try {
            //拿到实名，身份证号
            realName = getIntent().getStringExtra("EXTRA");
            idCardNum = getIntent().getStringExtra("EXTRA_1");
            // The unmasked values are saved here, before the masking below replaces idCardNum.
            SharePreferenceU.write("USER_idCardNum",idCardNum);
            SharePreferenceU.write("USER_actualName",realName);

            // Keeps the first three characters and the last one, with fourteen asterisks between
            // them; for example "123456789012345678" becomes "123**************8". A value shorter
            // than three characters makes substring throw, and the catch turns that into a toast.
            if (!TextUtils.isEmpty(idCardNum)) {


                String head = idCardNum.substring(0, 3);  //从0开始到第4个前面

                String tail = idCardNum.substring(idCardNum.length()-1, idCardNum.length());
                idCardNum = head + "**************" + tail;
            } else {
                idCardNum = "";
            }

        } catch (Exception e) {
            AlertUtils.getsingleton().toast("未获取到个人信息");
        }
        initView();
    }

    private void initView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        tvNum = (TextView) findViewById(R.id.tv_num);
        tvName.setText(realName);
        tvNum.setText(idCardNum);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post("ExitApp");
                finish();
            }
        });
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post("ExitApp");

                finish();
            }
        });
    }
}
