/*
 * Reply holding a list of search-top strings, with an abstract callback that builds a SearchTops
 * from a response body and logs errors.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import com.zhy.http.okhttp.callback.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.util.ArrayList;

public class SearchTops {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static abstract class SearchTopsCallBack extends Callback<SearchTops> {
        @Override
        public SearchTops parseNetworkResponse(Response response, int id) throws Exception {
            // Consumes the body as one string and converts it with GSON.toObject; subclasses get
            // the result in their onResponse.
            return GSON.toObject(response.body().string(), SearchTops.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only logs the exception text; no retry or user notice happens here.
            LogUtils.e("SearchTopsCallBack", e.toString());
        }
    }

    public static class ResultBean {

        private ArrayList<String> searchTops;

        public ArrayList<String> getSearchTops() {
            return searchTops;
        }
    }
}
