/*
 * Paging request built once through its constructor: page number, page size and column location,
 * all kept as strings.
 */
package cn.lornelor.cloudnanyang.bean.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DxhelpTabRequest implements Serializable {
    /**
     * Gson reads and writes these under the exact names given, even if a field is renamed.
     */
    @SerializedName("pageNo")
    private String pageNo;
    @SerializedName("pageSize")
    private String pageSize;
    @SerializedName("columnLocation")
    private String columnLocation;

    public DxhelpTabRequest(String pageNo, String pageSize, String columnLocation) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.columnLocation = columnLocation;
    }
}
