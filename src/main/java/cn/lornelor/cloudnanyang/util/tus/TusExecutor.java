package cn.lornelor.cloudnanyang.util.tus;

/**
 * tus-java-client 的 TusExecutor：makeAttempts 出错时按间隔重试 makeAttempt
 */
public abstract class TusExecutor extends io.tus.java.client.TusExecutor {
}
