package cn.lornelor.cloudnanyang.model.mybeans;

public class WzQuestionCategory {

    public static class ResultBean {

        private String id;
        private String typeName;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
