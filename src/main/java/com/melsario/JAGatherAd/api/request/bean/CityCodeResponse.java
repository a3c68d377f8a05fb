/*
 * Result bean for a city-code lookup. The code sits one level down, so callers read
 * getData().getCode(), and data stays null unless something sets it.
 */
package com.melsario.JAGatherAd.api.request.bean;

/**
 * 城市编码查询结果
 */
public class CityCodeResponse extends BaseResponse {
    public DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        public String code;

        public String getCode() {
            return code;
        }
    }
}
