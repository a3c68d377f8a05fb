/*
 * Pairs a color string with a type code; the constant names give 1, 2 and 3 as codes, but the
 * constructor checks neither value.
 */
package cn.lornelor.cloudnanyang.event;

public class ChangeTitleColorEvent {
    public String color;
    public int type;

    public final static int Type_1 = 1;
    public final static int Type_2 = 2;
    public final static int Type_3 = 3;

    public ChangeTitleColorEvent(String color, int type) {
        this.color = color;
        this.type = type;
    }
}
