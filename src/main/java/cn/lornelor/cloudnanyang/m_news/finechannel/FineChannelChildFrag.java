/*
 * Shows the child channels of one parent channel as a three-column grid of icons and names. The
 * parent id comes in as the string argument "EXTRA". onCreateView builds the grid and its adapter,
 * then getData fetches the children and replaces the adapter's list with them. Tapping a cell
 * copies that child's id, name and code into a ValueBean and opens ChannelPageActivity with it.
 * AceAdapter is the click listener for every cell and finds the tapped index through rcyAce.
 */
package cn.lornelor.cloudnanyang.m_news.finechannel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.ChannelChildBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.BaseFragment;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FineChannelChildFrag extends BaseFragment {


    /**
     * This is the parent channel id. The fragment must be created with arguments that hold it,
     * because onCreate reads it without a null check.
     */
    String extra;
    RecyclerView rcyAce;
    private AceAdapter adapter;
    private SAASNetworkService baseNetworkService;
    /**
     * This is rebuilt from the tapped entry on every click before it is passed on.
     */
    Channel.ResultBean.ValueBean curChannel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = getArguments().getString("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_finechannelchild, container, false);
        rcyAce = (RecyclerView) view.findViewById(R.id.rcy_ace);
        // The service has to exist before getData, which runs at the end of this method.
        baseNetworkService = SAASRetrofitFactory.createConfigApi();
        rcyAce.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Cells are spaced 8dp apart across and 10dp apart down, converted to pixels, in a
        // translucent colour, and a line is also drawn after the last row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(ScreenUtils.dp2px(8))
                .setVerticalSpan(ScreenUtils.dp2px(10))
                .setColorResource(R.color.translucent)
                .setShowLastLine(true)
                .build();
        rcyAce.addItemDecoration(decoration);
        adapter = new AceAdapter();
        rcyAce.setAdapter(adapter);
        // The request starts only after the adapter is attached, so refresh always has a list to
        // fill.
        getData();
        return view;
    }

    private void getData() {
        baseNetworkService.getChildChannels(extra, "151").enqueue(new MyBaseCallback<BaseEntity<List<ChannelChildBean.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<ChannelChildBean.ResultBean>> response) {
                super.onSuccess(response);
                // Each success replaces the whole list instead of adding to it.
                adapter.refresh(response.getResult());

            }
        });
    }

    class AceAdapter extends RecyclerView.Adapter<AceAdapter.AceHolder> implements View.OnClickListener {
        List<ChannelChildBean.ResultBean> list = new ArrayList<>();

        @Override
        public AceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_tv_ace, parent, false);
            return new AceHolder(view);
        }

        @Override
        public void onBindViewHolder(AceHolder holder, int position) {
            holder.bindData(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onClick(View v) {
            // The clicked item view is mapped back to its index in list.
            int position = rcyAce.getChildAdapterPosition(v);
            // ChannelPageActivity reads a ValueBean, so the child's long id is turned into a
            // String and copied along with its name and code. The Parcelable cast picks the
            // putExtra overload that takes a Parcelable.
            curChannel = new Channel.ResultBean.ValueBean();
            curChannel.setId(String.valueOf(list.get(position).getChannelId()));
            curChannel.setChannelName(list.get(position).getChannelName());
            curChannel.setChannelCode(list.get(position).getChannelCode());
            startActivity(new Intent(getActivity(), ChannelPageActivity.class)
                    .putExtra("EXTRA", (Parcelable) curChannel));
        }

        public void refresh(List<ChannelChildBean.ResultBean> result) {
            list.clear();
            // A null result leaves the grid empty instead of throwing.
            if (result != null)
                list.addAll(result);
            notifyDataSetChanged();
        }

        class AceHolder extends RecyclerView.ViewHolder {
            RoundAngleImageView img_icon;
            TextView tv_title;

            public AceHolder(View itemView) {
                super(itemView);
                img_icon = (RoundAngleImageView) itemView.findViewById(R.id.img_tv_ace);
                tv_title = (TextView) itemView.findViewById(R.id.tv_tv_ace);
                // Every holder shares the adapter as its click listener, so one onClick handles
                // all cells.
                itemView.setOnClickListener(AceAdapter.this);
            }

            void bindData(ChannelChildBean.ResultBean bean) {
                // The icon is loaded with the item_pic4x3 options from GlideConfigs.
                Glide.with(getActivity()).load(bean.getIconUrl()).apply(GlideConfigs.item_pic4x3).into(img_icon);
                tv_title.setText(bean.getChannelName());
            }
        }
    }
}
