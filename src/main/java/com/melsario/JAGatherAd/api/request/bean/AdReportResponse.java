/*
 * Extends BaseResponse with a data object holding an area string and an Integer city, read as
 * public fields and printed by toString.
 */
package com.melsario.JAGatherAd.api.request.bean;

public class AdReportResponse extends BaseResponse {

    public DataDTO data;

    public static class DataDTO {

        public String area;
        public Integer city;

        @Override
        public String toString() {
            return "DataDTO{" +
                    "area='" + area + '\'' +
                    ", city=" + city +
                    '}';
        }
    }
}
