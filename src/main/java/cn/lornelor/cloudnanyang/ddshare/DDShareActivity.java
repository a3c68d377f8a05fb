/*
 * Receives the DingTalk share SDK's callback once a share finishes. onCreate builds the share API
 * and passes the launching intent to it, with this activity as the event handler. The SDK then
 * calls onResp, which shows a toast chosen by the result code and closes the activity. If building
 * the API or handling the intent throws, the error is only logged and the activity stays open,
 * because finish is called only from onResp.
 */
package cn.lornelor.cloudnanyang.ddshare;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

/**
 * description: 钉钉分享, 操作完成回跳.
 */
public class DDShareActivity extends BaseActivity implements IDDAPIEventHandler {

    //钉钉分享SDK接口
    private IDDShareApi mIDDShareApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddshare);

        try {
            String appId = "YOUR_DINGTALK_APP_ID";//APP_ID不能为空
            // Creation and intent handling share one try block, so a failed creation skips
            // handleIntent instead of calling it on a null field.
            mIDDShareApi = DDShareApiFactory.createDDShareApi(this, appId, false);
            mIDDShareApi.handleIntent(getIntent(), this);//此类需要实现IDDAPIEventHandler，否则无法响应分享结果
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("DDShare", "e===========>" + e.toString());
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only logged; no toast or finish follows, so only a response closes
        // the activity.
        Log.d("DDShare", "onReq=============>");
    }

    //分享结果回调处理
    @Override
    public void onResp(BaseResp baseResp) {
        int errCode = baseResp.mErrCode;
        LogUtils.d("DDShare", "errorCode==========>" + errCode);
        LogUtils.d("DDShare", "errMsg==========>" + baseResp.mErrStr);
        // Result codes map to three toasts: 0 and -2 each have their own text, and any other code,
        // e.g. -3, reaches default, which appends the SDK's error string.
        switch (errCode) {
            case 0: //分享成功
                AlertUtils.getsingleton().makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case -2: //分享取消
                AlertUtils.getsingleton().makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
                break;
            default: //分享失败
                AlertUtils.getsingleton().makeText(this, "分享失败"+baseResp.mErrStr, Toast.LENGTH_SHORT).show();
                break;
        }
        // finish runs after every branch, so the activity closes whatever the result is.
        finish();
    }
}
