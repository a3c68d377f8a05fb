package cn.lornelor.cloudnanyang.business;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import de.greenrobot.event.EventBus;

import retrofit2.Call;

/**
 * Static helpers for comments. deleteAndCopyComment shows a popup near a comment with a copy
 * action, plus a delete action only when the comment belongs to the signed-in user. getComNum asks
 * CommentGetNum for a comment count and reposts it on EventBus. After a delete succeeds, the
 * change is announced both as a CommentActiveEvent on EventBus and as a "notifyCommentActiveEvent"
 * broadcast, so listeners of either kind can refresh.
 */
public class CommentComList {
	
			//删除复制
			public static void deleteAndCopyComment(Context mContext,String userid,String id,int articalId,View mRootView,String commentString) {
				// The comment counts as the user's own only when the stored user id passes
				// MyStringUtils.isString and equals the comment's author id; otherwise the delete
				// entry is hidden.
				String user_id = SharePreferenceU.getUserId();
				boolean isMyComment = false;
				if((MyStringUtils.isString(user_id)) && user_id.equals(userid)) {
					isMyComment = true;
				}
				View view = LayoutInflater.from(mContext).inflate(R.layout.popup_delete_copy, null);
				// The popup is created first so both click handlers can dismiss it; its content
				// view is attached further down, before it is shown.
				PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				//复制按钮点击事件
				view.findViewById(R.id.tv_pop_copy).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//复制
						//获取剪贴板管理器：
						ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
						// 创建普通字符型ClipData
						ClipData mClipData = ClipData.newPlainText("Label", commentString);
						// 将ClipData内容放到系统剪贴板里。
						cm.setPrimaryClip(mClipData);

						// The comment text is already on the system clipboard as plain text when
						// this toast confirms it.
						AlertUtils.getsingleton().toast("内容已复制到剪贴板");
						popupWindow.dismiss();
					}
				});
				//删除按钮点击事件
				TextView tvDelete = view.findViewById(R.id.tv_pop_delete);
				if(isMyComment) {
					tvDelete.setVisibility(View.VISIBLE);
				} else {
					tvDelete.setVisibility(View.GONE);
				}
				tvDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//删除
						popupWindow.dismiss();
						// The popup is dismissed before the delete request starts; the result
						// comes back through the listener, and only onSuccess triggers the updates
						// below.
						new CommentDelAction().commentDelAction(mContext, id,articalId)
								.setOnCommentDelListener(new CommentDelAction.OnCommentDelListener() {
									@Override
									public void onSuccess() {
										//通知界面更新评论数量
										
										EventBus.getDefault().post(new CommentActiveEvent(articalId));
										Intent intent = new Intent();
										intent.setAction("notifyCommentActiveEvent");
										// The broadcast carries a CommentActiveEvent as an extra,
										// so receivers outside EventBus also get the article id.
										intent.putExtra("CommentActiveEvent", new CommentActiveEvent(articalId));
										mContext.sendBroadcast(intent);
									}

									@Override
									public void onFail(Call<BaseEntity> call, Throwable t) {

									}
								});
					}
				});
				popupWindow.setContentView(view);
				// A transparent background together with outside-touchable lets a tap outside the
				// popup dismiss it.
				popupWindow.setBackgroundDrawable(new ColorDrawable(0));
				popupWindow.setOutsideTouchable(true);
				popupWindow.setClippingEnabled(true);
				popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {

					}
				});
				// The offsets move the popup up and toward the start side of the anchor. For an
				// anchor 60 px tall, the y offset is -(60+100) = -160, so the popup's top sits 100
				// px above the anchor's top, and x shifts it 400 px toward the start.
				popupWindow.showAsDropDown(mRootView, - 400, - (mRootView.getHeight()+100), Gravity.END);
			}

	/**
	 * Fetches the comment count for id and posts CommentAllNumEvent(num, id); a failure posts
	 * nothing.
	 */
	public static void getComNum(final Context context, String id) {
		new CommentGetNum().getComment(context,id).setOnCommentGetNumListener(new CommentGetNum.OnCommentGetNumListener() {
			@Override
			public void onSuccess(int num) {
				// Here id is the method's String parameter, since onSuccess has no parameter of
				// that name; the int id of onFail shadows it only inside onFail.
				EventBus.getDefault().post(new CommentAllNumEvent(num,id));

			}

			@Override
			public void onFail(okhttp3.Call call, Exception e, int id) {

			}
		});
	}
	}
