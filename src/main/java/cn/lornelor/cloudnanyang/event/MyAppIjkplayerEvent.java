package cn.lornelor.cloudnanyang.event;

/**
 * lintener holds one of the IJKPLAYERON string constants, so compare it with equals rather than
 * ==.
 */
public class MyAppIjkplayerEvent {

    public static final String IJKPLAYERONPREPARED = "1";
    public static final String IJKPLAYERONCOMPLETION = "2";
    public static final String IJKPLAYERONERROR = "3";
    public static final String IJKPLAYERONNORMAL = "4";
    public static final String IJKPLAYERONPLAYING = "5";
    private String lintener;

    public String getLintener() {
        return lintener;
    }

    public void setLintener(String lintener) {
        this.lintener = lintener;
    }

    public MyAppIjkplayerEvent(String lintener) {
        this.lintener = lintener;
    }
}
