/*
 * Groups custom permission name strings as compile-time constants inside a nested permission
 * class, so callers can reference them instead of retyping the literals.
 */
package cn.lornelor.cloudnanyang;

public final class Manifest {
  public static final class permission {
    /**
     * Each name is prefixed with this package to keep it distinct from permissions declared
     * elsewhere.
     */
    public static final java.lang.String PROCESS_PUSH_MSG = "cn.lornelor.cloudnanyang.permission.PROCESS_PUSH_MSG";
    public static final java.lang.String MIPUSH_RECEIVE = "cn.lornelor.cloudnanyang.permission.MIPUSH_RECEIVE";
    public static final java.lang.String PUSH_PROVIDER = "cn.lornelor.cloudnanyang.permission.PUSH_PROVIDER";
    public static final java.lang.String PUSH_WRITE_PROVIDER = "cn.lornelor.cloudnanyang.permission.PUSH_WRITE_PROVIDER";
    public static final java.lang.String JPUSH_MESSAGE = "cn.lornelor.cloudnanyang.permission.JPUSH_MESSAGE";
  }
}
