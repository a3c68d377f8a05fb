/*
 * Keeps an optional HttpResult for subclasses; the no-argument constructor leaves it null.
 */
package cn.lornelor.cloudnanyang.pysh;

/**
 * 数据 bean 基类，可由请求结果构造
 */
public class DataBean {
    protected HttpResult result;

    public DataBean() {
    }

    public DataBean(HttpResult result) {
        this.result = result;
    }
}
