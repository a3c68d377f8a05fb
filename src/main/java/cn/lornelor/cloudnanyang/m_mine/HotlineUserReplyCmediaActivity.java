/*
 * Lets the user write a reply to a hotline item and send it. onCreate reads a
 * HotLinePublishPassBean from the intent and closes the screen at once if it is missing; otherwise
 * it creates the hotline API service. Tapping commit sends the item id, its cmedia id and the
 * trimmed text. On success it posts HotlinePassChangeEvent and finishes.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.HotLinePublishPassBean;
import cn.lornelor.cloudnanyang.bean.request.UserReplyCmediaRequest;
import cn.lornelor.cloudnanyang.event.HotlinePassChangeEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import de.greenrobot.event.EventBus;

public class HotlineUserReplyCmediaActivity extends AppCompatActivity implements View.OnClickListener {

    private TitleLayout titleLayout;
    private EditText editText;
    private HotLinePublishPassBean publishPassBean;
    private SAASNetworkService mBaseNetworkService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userfeedback);
        ScreenUtils.setStatusBarWhite(this);

        titleLayout = findViewById(R.id.titlebar);
        findViewById(R.id.commitbtn).setOnClickListener(this);
        editText = findViewById(R.id.edittext);
        titleLayout.setTitleText("留言");

        // Read under the key "HotLinePublishPassBean"; onClick needs it for both ids.
        publishPassBean = (HotLinePublishPassBean) getIntent().getSerializableExtra("HotLinePublishPassBean");
        if (publishPassBean == null) {
            AlertUtils.getsingleton().makeText(this, "数据走丢了~", Toast.LENGTH_SHORT).show();
            finish();
            // finish() does not end onCreate, so the return skips creating the service for a
            // screen that is closing.
            return;
        }
        // Created only when the bean is present; onClick relies on both the bean and the service
        // being set.
        mBaseNetworkService = SAASRetrofitFactory.createHotlineApi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commitbtn:
                UserReplyCmediaRequest userReplyCmediaRequest = new UserReplyCmediaRequest();
                userReplyCmediaRequest.setHlId(publishPassBean.getId());
                userReplyCmediaRequest.setCmediaId(publishPassBean.getCmediaId());
                // Leading and trailing spaces are trimmed before the text is sent.
                userReplyCmediaRequest.setAuthorReplyContent(editText.getText().toString().trim());
                // The callback is given this activity; the call is queued and its result comes
                // back asynchronously.
                mBaseNetworkService.userReplyCmedia(userReplyCmediaRequest).enqueue(new MyBaseCallback<BaseEntity<Object>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<Object> response) {
                        // The base success handling runs first, then the event is posted and the
                        // screen closes.
                        super.onSuccess(response);
                        // Posted before finish so subscribers learn of the new reply as the screen
                        // closes.
                        EventBus.getDefault().post(new HotlinePassChangeEvent());
                        finish();
                    }
                });
                break;
        }
    }
}
