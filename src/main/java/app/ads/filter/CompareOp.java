/*
 * Rule comparison operators whose value is not unique. NO_CONTAIN and NO_BETWEEN are both 0, so a
 * value alone cannot select one constant.
 */
package app.ads.filter;

/**
 * 流量组规则的比较条件（ruleOperator），value 为服务端下发的取值
 */
public enum CompareOp {
    NO_CONTAIN(0),
    CONTAIN(1),
    NO_BETWEEN(0),
    BETWEEN(1),
    GT(2),
    LT(3),
    EQUAL(4),
    GE(5),
    LE(6);

    public final int value;

    CompareOp(int value) {
        this.value = value;
    }
}
