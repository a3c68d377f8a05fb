/*
 * Base for one-shot prompts: each subclass shows something in showDialog and reports state strings
 * through the optional callback.
 */
package cn.lornelor.cloudnanyang.widgets.tip;

public abstract class BaseTip {

    public static String STATE_SUCCESS = "STATE_SUCCESS";
    public static String STATE_FAIL = "STATE_FAIL";
    public static String STATE_CONFIRM = "STATE_CONFIRM";
    public static String STATE_DISMISS = "STATE_DISMISS";
    public static String STATE_COMPLETE = "STATE_COMPLETE";
    public static String STATE_END = "STATE_END";

    /**
     * May be null; subclasses check it before each call.
     */
    protected TipCallback mCallback;

    public void setOnDialogCallback(TipCallback callback) {
        mCallback = callback;
    }

    abstract protected void showDialog();

}
