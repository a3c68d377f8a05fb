/*
 * Maps each ad platform to a numeric id, a display name, a lookup tag and an adapter class path.
 * The static lookups scan values() in declaration order and stop at the first match. Matching by
 * id uses ==, and matching by tag uses exact, case-sensitive equals. A miss gives "" from
 * obtainAdPathByTag, null from obtainAdPlatform and false from contain.
 */
package com.melsario.JAGatherAd.api.Constant;

public enum AdPlatformEnum {

    /**
     * UN_KNOW is a real constant, so contain(-1) and contain("un_know") both return true.
     */
    UN_KNOW(-1, "未知", "un_know", ""),
    CSJ(1, "穿山甲", "csj", "csj.adapter.CSJ"),
    YLH(2, "优量汇", "ylh", "ylh.adapter.YLH"),
    ADMOB(3, "admob", "admob", "admob.adapter.ADMOB"),
    KS(4, "快手", "ks", "ks.adapter.KS"),
    BD(5, "百度", "bd", "bd.adapter.BD"),
    GROMORE(6, "gromore", "groMore", "groMore.adapter.GroMore"),
    HUAWEI(7, "华为", "huaWei", "huaWei.adapter.HuaWei"),
    OPPO(8, "oppo", "oppo", "oppo.adapter.Oppo"),
    QUMENG(9, "趣盟", "quMeng", "qumeng.adapter.QuMeng"),
    TIAN_MU(10, "天目", "tianMu", "tianmu.adapter.TianMu"),
    XIAOMI(11, "小米", "xiaoMi", "xiaomi.adapter.XiaoMi"),
    PDD(12, "拼多多","pdd", "pdd.adapter.Pdd"),
    JIA_TOU(13,"佳投","jiaTou","jt.adapter.JiaTou"),
    KDXF(14, "科大讯飞","kdxf","kdxf.adapter.Kdxf"),
    RUAN_GAO(15, "软告","raunGao","ruangao.adapter.RuanGao"),
    JD(16, "京东","jad","jad.adapter.JAD"),
    SHU_YAO(17, "数耀","shuYao","shuyao.adapter.ShuYao"),
    /**
     * VIVO has an empty path, so obtainAdPathByTag("vivo") returns "", the same value as a miss.
     */
    VIVO(18, "vivo","vivo",""),
    UBIX(19, "ubix","ubix","ubix.adapter.Ubix");

    AdPlatformEnum(int ID, String pName, String tag, String classPath) {
        this.pId = ID;
        this.pName = pName;
        this.tag = tag;
        this.path = classPath;
    }

    public int pId;
    public String pName;
    public String tag;
    public String path;

    public String getName() {
        return pName;
    }

    public String getPath() {
        return path;
    }

    public int getPid() {
        return pId;
    }

    public String getTag() {
        return tag;
    }


    /**
     * equals is called on the constant's tag, so a null argument matches nothing and falls through
     * to "".
     */
    public static String obtainAdPathByTag(String tag) {
        for (AdPlatformEnum ape : AdPlatformEnum.values()) {
            if (ape.getTag().equals(tag))
                return ape.getPath();
        }
        return "";
    }

    /**
     * For example, 7 returns HUAWEI, while 20 or 0 returns null, so callers must null-check.
     */
    public static AdPlatformEnum obtainAdPlatform(int pId) {
        for (AdPlatformEnum ape : AdPlatformEnum.values()) {
            if (ape.getPid() == pId)
                return ape;
        }
        return null;
    }

    /**
     * JD is found by "jad", not "jd", and "huawei" misses because of case.
     */
    public static AdPlatformEnum obtainAdPlatform(String tag) {
        for (AdPlatformEnum ape : AdPlatformEnum.values()) {
            if (ape.getTag().equals(tag))
                return ape;
        }
        return null;
    }


    /**
     * Gives the same result as checking obtainAdPlatform(pId) for null.
     */
    public static boolean contain(int pId) {
        for (AdPlatformEnum ape : AdPlatformEnum.values()) {
            if (ape.getPid() == pId)
                return true;
        }
        return false;
    }

    public static boolean contain(String tag) {
        for (AdPlatformEnum ape : AdPlatformEnum.values()) {
            if (ape.getTag().equals(tag))
                return true;
        }
        return false;
    }
}
