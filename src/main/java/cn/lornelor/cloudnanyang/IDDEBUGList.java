/*
 * Groups server-side identifiers as constants: long comment type ids for each section's comments,
 * and string column keys for the college admission pages.
 */
package cn.lornelor.cloudnanyang;

/**
 * 服务端各类 id
 */
public class IDDEBUGList {

    /**
     * 评论类型 id（新闻评论固定为 1）
     */
    public static class CommentTypeId {
        public static final long reXian = 2;
        public static final long paiKe = 3;
        public static final long liYuanLunTan = 5;
        public static final long ZBHNlT = 6;
        public static final long WDJ = 7;
        public static final long hedawei = 8;
    }

    /**
     * 高招栏目
     */
    public static class HomeIDs {
        public static final String GaozhaoBanner = "gaozhao_banner";
        /**
         * A school key exists only for 2022, while the school code keys cover 2020 to 2022.
         */
        public static final String GaozhaoSchool2022 = "gaozhao_school_2022";
        public static final String GaozhaoSchoolCode2022 = "gaozhao_school_code_2022";
        public static final String GaozhaoSchoolCode2021 = "gaozhao_school_code_2021";
        public static final String GaozhaoSchoolCode2020 = "gaozhao_school_code_2020";
    }
}
