package cn.lornelor.cloudnanyang.event;

/**
 * state holds one of the IJKPLAYERON string constants, so compare it with equals rather than
 * ==.
 */
public class MyAppIjkplayerEvent {

    public static final String IJKPLAYERONPREPARED = "1";
    public static final String IJKPLAYERONCOMPLETION = "2";
    public static final String IJKPLAYERONERROR = "3";
    public static final String IJKPLAYERONNORMAL = "4";
    public static final String IJKPLAYERONPLAYING = "5";
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public MyAppIjkplayerEvent(String state) {
        this.state = state;
    }
}
