/*
 * Serializable request naming a product and a trade by id. Both fields are write-only and null
 * until set.
 */
package cn.lornelor.cloudnanyang.bean.request;

import java.io.Serializable;

public class OrderDetailRequest implements Serializable {

    private String productId;
    private String tradeId;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
