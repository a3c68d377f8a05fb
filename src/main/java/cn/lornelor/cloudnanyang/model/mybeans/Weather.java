/*
 * Weather reply with a condition text and a temperature text, plus an abstract callback that
 * builds a Weather from a response body.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import com.zhy.http.okhttp.callback.Callback;
import okhttp3.Call;
import okhttp3.Response;

public class Weather {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static abstract class WeatherCallBack extends Callback<Weather> {
        @Override
        public Weather parseNetworkResponse(Response response, int id) throws Exception {
            // The body string is consumed here and converted by GSON.toObject; a parse exception
            // is thrown out of this method instead of a Weather being returned.
            return GSON.toObject(response.body().string(), Weather.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only logs the exception text under this tag; subclasses override onError to react to
            // failures.
            LogUtils.e("WeatherCallBack", e.toString());
        }
    }

    public static class ResultBean {

        private String weather;
        /**
         * The temperature is a String, not a number, and is returned exactly as it was filled.
         */
        private String temperature;

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
