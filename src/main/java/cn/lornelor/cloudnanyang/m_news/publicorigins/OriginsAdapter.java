/*
 * Shows a list of origin entries as ListView rows, one row per bean in its own list. Each row gets
 * a name, a brief and an icon loaded with Glide. If the icon fails to load, the row shows up to
 * three leading characters of the name over a plain circle. The first time a bean is bound, a
 * BusinessState query fetches its follow state, writes it into the bean, marks the bean resolved
 * and redraws. One shared click listener reads the bean back from view tags: the follow button
 * toggles following through UserActionUtils.solveGz, and the row opens OriginPageActivityB.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OriginsAdapter extends BaseAdapter {

    /**
     * Used to start the state queries, the follow action and navigation.
     */
    Activity activity;
    public OriginsAdapter(Activity activity) {
        this.activity=activity;
    }

    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.minehead_default)
            .fallback(R.drawable.minehead_default)
            .error(R.drawable.minehead_default);
    /**
     * Backing rows; setDataSource copies elements in, so later structural changes to the caller's
     * list do not reach the adapter.
     */
    List<Origins.ResultBean> list = new ArrayList<>();

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        View root = convertview;
        ViewHolder holder;
        // Rows are inflated only when no recycled view is offered; the holder sits in the unkeyed
        // tag, separate from the keyed bean tags set below.
        if (convertview == null) {
            root = View.inflate(parent.getContext(), R.layout.item_origins_attentslayout, null);
            holder = new ViewHolder(root);
            root.setTag(holder);
        } else {
            holder = (ViewHolder) root.getTag();
        }
        final Origins.ResultBean resultBean = list.get(position);
        ViewHolder viewHolder = holder;
       // The current bean goes into keyed tags on the row and the button so the click listener and
       // the Glide callbacks can tell which bean a recycled view now shows.
       holder.root.setTag(R.id.root,resultBean);
       holder.gzlayout.setTag(R.id.gzlayout,resultBean);
        // Only a follow value of exactly 1 shows as followed; 0 or any other value shows as not
        // followed.
        holder.gzlayout.setSelected(resultBean.getFollow() == 1,false);
        holder.nametext.setText(resultBean.getDictDetailName());
        holder.descritext.setText(resultBean.getBrief());

        // A SimpleTarget does not tie the request to the ImageView, so a late result can arrive
        // after the row was rebound; the callbacks check for that.
        Glide.with(holder.iconimg).load(resultBean.getDictDetailRemark()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The row now shows a different bean, so this stale result is dropped instead of
                // painting the wrong icon.
                if (viewHolder.root.getTag(R.id.root) != resultBean) return;
                viewHolder.iconimg.setImageDrawable(resource);
                viewHolder.iconnametext.setText("");

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (viewHolder.root.getTag(R.id.root) != resultBean) return;
                viewHolder.iconimg.setImageResource(R.drawable.circle_white_graystroke);
                // Empty or null name gives ""; a name longer than 2 characters gives its first 3,
                // e.g. "ABCDE" becomes "ABC"; "AB" stays "AB".
                viewHolder.iconnametext.setText(TextUtils.isEmpty(resultBean.getDictDetailName())?"":resultBean.getDictDetailName().length()>2?resultBean.getDictDetailName().subSequence(0,3):resultBean.getDictDetailName());
            }
        });
         // isRes stays false until a query succeeds, so a failed query is retried on the next
         // bind; each bind of an unresolved bean starts its own query.
         if(!list.get(position).isRes()) {
             BusinessState businessState = new BusinessState();
             businessState.getYsState(activity, resultBean.getDictDetailName() , 1).setOnStateGetListener(new BusinessState.OnStateGetListener() {
                 @Override
                 public void onSuccess(boolean isYu, boolean isYue, boolean isDy) {
                     // Only isDy decides the follow value here; the other two flags are ignored.
                     if (isDy) {
                         // Writes to the bean bound at bind time, so a replaced list is not
                         // indexed.
                         resultBean.setFollow(1);
                     } else {
                         resultBean.setFollow(0);
                     }
                     notifyDataSetChanged();
                     resultBean.setRes(true);
                 }

                 @Override
                 public void onFail(Call call, Exception e, int id) {
                 }
             });
         }
        return root;
    }

   /**
    * Created once per adapter and shared by every holder, dispatching on the clicked view's id.
    */
   View.OnClickListener onClickListener = new View.OnClickListener() {
       @Override
       public void onClick(View view) {
           if(view.getId()==R.id.gzlayout){
               final Origins.ResultBean resultBean = (Origins.ResultBean) view.getTag(R.id.gzlayout);
               // On success the follow value flips: 0 becomes 1, any non-zero value becomes 0,
               // then all rows redraw.
               UserActionUtils.solveGz(activity,(GzLayout) view,resultBean.getDictDetailName(),resultBean.getDictDetailRemark(), resultBean.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                   @Override
                   public void onResult(boolean result) {
                           if(result){
                               resultBean.setFollow(resultBean.getFollow()==0?1:0);
                               notifyDataSetChanged();
                           }
                   }
               });

           }else if(view.getId()==R.id.root){
               Origins.ResultBean resultBean = (Origins.ResultBean) view.getTag(R.id.root);
               Intent intent=new Intent(activity,OriginPageActivityB.class);
                 intent.putExtra("EXTRA",resultBean);
               activity.startActivity(intent);

           }
        }
   };


    /**
     * Replaces the rows but does not notify; callers must call notifyDataSetChanged themselves.
     */
    public  void setDataSource(List<Origins.ResultBean> list) {
       this.list.clear();
       this.list.addAll(list);
    }

    public void clear() {
        this.list.clear();
    }

    /**
     * Listeners are attached once when the holder is created, so rebinding only has to update tags
     * and content.
     */
    public class ViewHolder {
        GzLayout gzlayout;
        TextView nametext;
        TextView iconnametext;
        TextView  descritext;
 ImageView       iconimg;
View root;
         public ViewHolder(View itemview) {
                root=itemview;
                iconimg=itemview.findViewById(R.id.iconimg);
                nametext=itemview.findViewById(R.id.nametext);
                iconnametext=itemview.findViewById(R.id.iconnametext);
                descritext=itemview.findViewById(R.id.descriptext);
                gzlayout=itemview.findViewById(R.id.gzlayout);
                gzlayout.setOnClickListener(onClickListener);
                root.setOnClickListener(onClickListener);
            }


    }
}
