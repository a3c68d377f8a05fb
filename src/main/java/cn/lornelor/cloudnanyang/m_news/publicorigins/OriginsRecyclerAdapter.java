/*
 * Shows origin entries in a RecyclerView, reading the name, iconUrl and id fields and highlighting
 * the current search text in each name. Following goes through UserActionUtils.solveDxhGz, using
 * the dictDetail values where present and otherwise the plain fields. A row click opens
 * HuaYuZhiMenActivity for one fixed id. For any other bean it first copies id, name and iconUrl
 * into the dictDetail fields, then opens OriginPageActivityB with the bean. getDatas exposes the
 * live backing list.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HuaYuZhiMenActivity;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class OriginsRecyclerAdapter extends RecyclerView.Adapter<OriginsRecyclerAdapter.ViewHolder> {

    Activity activity;
    public OriginsRecyclerAdapter(Activity activity) {
        this.activity=activity;
    }

    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.minehead_default)
            .fallback(R.drawable.minehead_default)
            .error(R.drawable.minehead_default);
    List<Origins.ResultBean> list = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = null;
        ViewHolder holder;
        // Every view type gets the same row layout.
        root = View.inflate(parent.getContext(), R.layout.item_origins_attentslayout, null);
        holder = new ViewHolder(root);
        return holder;

    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final Origins.ResultBean resultBean = list.get(position);
       viewHolder.root.setTag(R.id.root,resultBean);
       viewHolder.gzlayout.setTag(R.id.gzlayout,resultBean);
        // Any non-zero follow value counts as followed here, unlike OriginsAdapter, which requires
        // exactly 1.
        viewHolder.gzlayout.setSelected(resultBean.getFollow() != 0,false);
        viewHolder.nametext.setText(resultBean.getName());
        // Runs after setText so the highlight applies to the name just set, using whatever
        // setSearchText last stored.
        MyStringUtils.mateSearchTextColor(viewHolder.nametext,mSearchText,"");
        viewHolder.descritext.setText(resultBean.getName());

        // Loading straight into the ImageView lets Glide replace the view's earlier request when
        // it is recycled; options supplies the default image while loading and on failure.
        Glide.with(viewHolder.iconimg).load(resultBean.getIconUrl()).apply(options).into(viewHolder.iconimg);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

   View.OnClickListener onClickListener = new View.OnClickListener() {
       @Override
       public void onClick(View view) {
           if(view.getId()==R.id.gzlayout){
               final Origins.ResultBean resultBean = (Origins.ResultBean) view.getTag(R.id.gzlayout);
               // Each of the three values takes the dictDetail field unless it is empty, then
               // falls back to the plain field; e.g. an empty dictDetailName with name "X" sends
               // "X".
               String name=TextUtils.isEmpty(resultBean.getDictDetailName())?resultBean.getName():resultBean.getDictDetailName();
               String photo=TextUtils.isEmpty(resultBean.getDictDetailRemark())?resultBean.getIconUrl():resultBean.getDictDetailRemark();
               String id=TextUtils.isEmpty(resultBean.getDictDetailId())?resultBean.getId():resultBean.getDictDetailId();
               UserActionUtils.solveDxhGz(activity,"0",id,photo,  name, new UserActionUtils.ResultCallBack() {
                   @Override
                   public void onResult(boolean result) {
                           if(result){
                               // followFlag and follow are both flipped, but nothing is
                               // redrawn, so the button state depends on what solveDxhGz does to
                               // the view.
                               resultBean.setFollowFlag(!resultBean.isFollowFlag());
                               // Non-zero follow becomes 0 and 0 becomes 1, matching the != 0 test
                               // used when binding.
                               resultBean.setFollow(resultBean.getFollow() != 0 ? 0 : 1);
                           }
                   }
               },(GzLayout) view);

           }else if(view.getId()==R.id.root){
               Origins.ResultBean resultBean = (Origins.ResultBean) view.getTag(R.id.root);
             // Calling equals on the literal means a null id falls through to the else branch.
             if("1247716587977445376".equals(resultBean.getId())){//华语之门
               activity.startActivity(new Intent(activity, HuaYuZhiMenActivity.class));

             }else {
                 Intent intent = new Intent(activity, OriginPageActivityB.class);
                 // These writes change the bean held in the list, so a later follow click on the
                 // same row sees non-empty dictDetail fields and uses these copied values.
                 resultBean.setDictDetailId(resultBean.getId());
                 resultBean.setDictDetailName(resultBean.getName());
                 resultBean.setDictDetailRemark(resultBean.getIconUrl());
                 intent.putExtra("EXTRA", resultBean);
                 activity.startActivity(intent);
             }
           }
        }
   };


    /**
     * Does not notify; the caller must refresh the view.
     */
    public  void setDataSource(List<Origins.ResultBean> list) {
       this.list.clear();
       this.list.addAll(list);
    }

    public void clear() {
        this.list.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        GzLayout gzlayout;
        TextView nametext;
        TextView  descritext;
 AvatarImageView iconimg;
View root;
         public ViewHolder(View itemview) {
                super(itemview);
                root=itemview;
                iconimg=itemview.findViewById(R.id.iconimg);
                nametext=itemview.findViewById(R.id.nametext);
                descritext=itemview.findViewById(R.id.descriptext);
                gzlayout=itemview.findViewById(R.id.gzlayout);
                gzlayout.setOnClickListener(onClickListener);
                root.setOnClickListener(onClickListener);
            }


    }
    /**
     * Read at every bind; setting it alone does not redraw rows already shown.
     */
    private String mSearchText;

    public void setSearchText(String searchText) {
        mSearchText = searchText;
    }

    /**
     * Returns the backing list itself, so a caller's changes alter what the adapter shows.
     */
    public List<Origins.ResultBean> getDatas() {
        return list;
    }
}
