package cn.lornelor.cloudnanyang.m_common.workthread;

/**
 * Fire-and-forget thread starters; no handle is returned, so callers cannot join or interrupt the
 * thread.
 */
public class SingleThread {

    /***
     * 新起一个线程执行任务
     * @param runnable
     */
    public static void start(Runnable runnable) {
        new Thread(runnable).start();
    }

    /**
     * 新起一个线程执行任务
     * @param runnable
     * @param name
     */
    public static void start(Runnable runnable, String name) {
        new Thread(runnable, name).start();
    }
}
