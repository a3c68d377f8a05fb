/*
 * Both constructors set mId, but each fills only one of index and indexs. With a list, index stays
 * 0; with an int, indexs stays null.
 */
package cn.lornelor.cloudnanyang.event;

import java.util.List;

public class HomeOnlyTabClickEvent {
    public int index;
    public String mId;
    public List<String> indexs;

    public HomeOnlyTabClickEvent(String id, int index) {
        this.index = index;
        this.mId = id;
    }
    public HomeOnlyTabClickEvent(String id, List<String> indexs) {
        this.indexs = indexs ;
        this.mId = id;
    }
}
