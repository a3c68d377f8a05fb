/*
 * Builds and shows a small popup next to a comment view, and fetches an article's comment total.
 * The popup offers copy, plus delete for the signed-in author or report for anyone else. Both
 * static methods hand their network work to CommentDelAction or CommentGetNum and learn the
 * outcome only through listener callbacks. Those callbacks then announce results on the default
 * EventBus, and a successful delete also sends a broadcast. Each popup call inflates a fresh
 * layout and builds its own PopupWindow, so no state is shared between calls.
 */
package cn.lornelor.cloudnanyang.comment.util;

import android.app.ActionBar;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.JubaoActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.business.CommentDelAction;
import cn.lornelor.cloudnanyang.business.CommentGetNum;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailActivity;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import de.greenrobot.event.EventBus;

import retrofit2.Call;

public class CommentComList {
    /**
     * Shows the popup anchored to view. commentString is the text that gets copied and that is
     * sent to the report screen, and active passes unchanged into the delete request and the
     * events it raises. The anchor should already be laid out, because its height drives both
     * offsets.
     */
    public static void deleteAndCopyComment(final Context mContext, final String commentUserName, final String commentUserNickname, String commentUserId, final String commentId, final int active, View view, String commentString) {
        String userId = SharePreferenceU.getUserId();
        // Ownership test: true only when the locally stored user id passes MyStringUtils.isString
        // and exactly equals commentUserId. A null commentUserId gives false, because equals(null)
        // returns false.
        boolean isSelf = MyStringUtils.isString(userId) && userId.equals(commentUserId);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popup_delete_copy, null);
        //设置PopupWindow的宽、高
        final PopupWindow popupWindow = new PopupWindow(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        //获取元素
        TextView tv_pop_copy = inflate.findViewById(R.id.tv_pop_copy);
        // Copy puts commentString on the system clipboard as plain text, shows a toast, then
        // closes the popup; it does not depend on isSelf.
        tv_pop_copy.setOnClickListener(new View.OnClickListener() { //复制
            @Override
            public void onClick(View v) {
                ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
                ClipData clipData = ClipData.newPlainText("Label", commentString);
                clip.setPrimaryClip(clipData);
                AlertUtils.getsingleton().toast("内容已复制到剪贴板");
                popupWindow.dismiss();  //关闭popu
            }
        });
        final TextView tv_pop_delete = inflate.findViewById(R.id.tv_pop_delete);
        final TextView tv_pop_jb = inflate.findViewById(R.id.tv_pop_jb);
        View img_delete = inflate.findViewById(R.id.img_delete);
        View img_jb = inflate.findViewById(R.id.img_jb);
        // Delete and report never show together: the author sees only delete and everyone else
        // sees only report. The copy row keeps whatever visibility the layout gives it.
        if (isSelf) {
            tv_pop_delete.setVisibility(View.VISIBLE);
            img_delete.setVisibility(View.VISIBLE);
            tv_pop_jb.setVisibility(View.GONE);
            img_jb.setVisibility(View.GONE);
        } else {
            tv_pop_delete.setVisibility(View.GONE);
            img_delete.setVisibility(View.GONE);
            tv_pop_jb.setVisibility(View.VISIBLE);
            img_jb.setVisibility(View.VISIBLE);
        }
        // Inside the live detail screen the popup switches to the live background with white text.
        // Elsewhere only the copy and report labels are recolored, so the delete label keeps the
        // color set in the layout.
        if (mContext instanceof LiveDetailActivity) {
            inflate.setBackgroundResource(R.drawable.icon_bg_jb_zb);
            tv_pop_copy.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_pop_jb.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_pop_delete.setTextColor(mContext.getResources().getColor(R.color.white));
            img_jb.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            inflate.setBackgroundResource(R.drawable.icon_bg_jb);
            tv_pop_copy.setTextColor(mContext.getResources().getColor(R.color.jb_b));
            tv_pop_jb.setTextColor(mContext.getResources().getColor(R.color.jb_b));
            img_jb.setBackgroundColor(mContext.getResources().getColor(R.color.jb_b));
        }
        tv_pop_delete.setOnClickListener(new View.OnClickListener() { //删除
            @Override
            public void onClick(View v) {
                // The popup closes before the request starts, so it is gone whether the delete
                // later succeeds or fails.
                popupWindow.dismiss();  //关闭popu
                new CommentDelAction().commentDelAction(mContext, commentId, active).setOnCommentDelListener(new CommentDelAction.OnCommentDelListener() {
                    @Override
                    public void onSuccess() {
                        // Success is announced twice: first an EventBus event carrying both active
                        // and commentId, then a broadcast with action notifyCommentActiveEvent
                        // whose extra is built from active alone.
                        EventBus.getDefault().post(new CommentActiveEvent(active, commentId));
                        Intent intent = new Intent();
                        intent.setAction("notifyCommentActiveEvent");
                        intent.putExtra("CommentActiveEvent", new CommentActiveEvent(active));
                        mContext.sendBroadcast(intent);
                    }

                    @Override
                    public void onFail(Call<BaseEntity> entityCall, Throwable t) {

                    }
                });
            }
        });
        tv_pop_jb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting needs a login. A logged-out user is sent to the login flow and the
                // popup stays open, because dismiss comes only after this check.
                if (!AppHelper.isLogined()) {
                    AppHelper.jumpLogin(mContext);
                    return;
                }
                popupWindow.dismiss();  //关闭popu
                Intent intent = new Intent(mContext, JubaoActivity.class);
                // JubaoActivity receives a fixed status of "101", the comment text, the author's
                // nickname and the comment id.
                intent.putExtra("jb_status", "101");
                intent.putExtra("jb_title1", commentString);
                intent.putExtra("jb_title2", commentUserNickname);
                intent.putExtra("jb_dxid", commentId);
                mContext.startActivity(intent);
            }
        });

        //设置PopupWindow的View
        popupWindow.setContentView(inflate);
        //设置背景色透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部能恢复  悬浮理论上不能恢复
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        //消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // The y offset always lifts the popup by the anchor height plus 150 px. For a non-text
        // anchor the x offset ends up as height/4/4, so a 160 px tall view gives 40 and then an x
        // shift of 10.
        int sumButtomJbHeight = 150;
        int sumRightJbWeight = view.getHeight() / 4;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            float sd = mContext.getResources().getDisplayMetrics().scaledDensity;
            // For a TextView the width estimate is character count × 16 × scaledDensity, rounded
            // down after adding 0.5. For example, 10 characters at scaledDensity 2.0 give 320.5,
            // which becomes 320, so the popup moves right by 320/4 = 80 px.
            sumRightJbWeight = (int) (textView.getText().toString().length() * 16 * sd + 0.5f);
        }
        Log.e("weight", "" + sumRightJbWeight);
        // With an anchor 60 px tall the y offset is -(60 + 150) = -210, so the popup's top sits
        // 150 px above the anchor's top edge instead of below the anchor.
        popupWindow.showAsDropDown(view, sumRightJbWeight / 4, -(view.getHeight() + sumButtomJbHeight), Gravity.LEFT);
    }

    /**
     * Requests the comment total for articleId. On success it posts CommentAllNumEvent with both
     * the count and articleId, so subscribers can match the count to their own article; a failure
     * posts nothing.
     */
    public static void getComNum(final Context mContext, final String articleId) {
        new CommentGetNum().getComment(mContext, articleId).setOnCommentGetNumListener(new CommentGetNum.OnCommentGetNumListener() {
            @Override
            public void onSuccess(int comAllNum) {
                EventBus.getDefault().post(new CommentAllNumEvent(comAllNum, articleId));
            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int id) {

            }
        });
    }
}
