/*
 * Does double arithmetic through BigDecimal.valueOf, which starts from each double's shortest
 * decimal form, so add(0.1, 0.2) gives 0.3 rather than 0.30000000000000004.
 */
package app.device.info;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 流量分配的精确计算
 */
public class TrafficMath {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * part / total，按 scale 位小数四舍五入；total 为 0 时为 0
     */
    public static double ratioOf(double part, double total, int scale) {
        if (total == 0) return 0;
        // Example: ratioOf(2, 3, 2) rounds 0.666… half up to 0.67. A NaN or infinite input makes
        // BigDecimal.valueOf throw NumberFormatException.
        return BigDecimal.valueOf(part).divide(BigDecimal.valueOf(total), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double scale(double value, double factor) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(factor)).doubleValue();
    }
}
