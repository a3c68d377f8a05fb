/*
 * Carries one int index, set at construction and stored unchecked.
 */
package cn.lornelor.cloudnanyang.event;

public class HomeOnlyTabClickEvent2 {
    public int index;

    public HomeOnlyTabClickEvent2(int index) {
        this.index = index;
    }
}
