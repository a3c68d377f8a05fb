/*
 * Holds a keyword name and its selected flag; select starts false and getSelect returns it as
 * stored.
 */
package cn.lornelor.cloudnanyang.publish;

/** One keyword tag and whether it is selected. */
public class KeyWordsBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
