/*
 * Callback contract with a single no-argument method for reacting to an item click.
 */
package cn.lornelor.cloudnanyang.m_common.workthread;

public interface ShareItemClickInterface {
    void clickItem();
}
