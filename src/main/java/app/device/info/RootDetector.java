/*
 * Reports the device as rooted when a file named su exists in any of a fixed set of system and
 * data directories. The static initializer runs once, when the class is first initialized, and
 * only builds local brand-name arrays that end with the block.
 */
package app.device.info;

import java.io.File;

public final class RootDetector {

    public static boolean isRooted() {
        // Each directory ends with a slash, so appending "su" gives a full path such as
        // "/system/xbin/su".
        String[] paths = {
                "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
                "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/system/sbin/", "/usr/bin/",
                "/vendor/bin/"};
        for (String path : paths) {
            // Returns on the first path that exists; File.exists gives false when a path cannot be
            // checked, so a hidden binary counts as not rooted.
            if (new File(path + "su").exists()) return true;
        }
        return false;
    }

    static {
        // 各厂商品牌名称，仅创建，未被使用
        String[] huawei = new String[]{"huawei"};
        String[] vivo = new String[]{"vivo"};
        String[] xiaomi = new String[]{"xiaomi"};
        String[] oppo = new String[]{"oppo"};
        String[] leeco = new String[]{"leeco", "letv"};
        String[] qihu = new String[]{"360", "qiku"};
        String[] zte = new String[]{"zte"};
        String[] oneplus = new String[]{"oneplus"};
        String[] nubia = new String[]{"nubia"};
        String[] coolpad = new String[]{"coolpad", "yulong"};
        String[] lg = new String[]{"lg", "lge"};
        String[] google = new String[]{"google"};
        String[] samsung = new String[]{"samsung"};
        String[] meizu = new String[]{"meizu"};
        String[] lenovo = new String[]{"lenovo"};
        String[] smartisan = new String[]{"smartisan", "deltainno"};
        String[] htc = new String[]{"htc"};
        String[] sony = new String[]{"sony"};
        String[] gionee = new String[]{"gionee", "amigo"};
        String[] motorola = new String[]{"motorola"};
    }

}
