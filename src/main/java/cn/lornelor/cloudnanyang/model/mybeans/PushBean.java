/*
 * Holds one push string and a list of play strings, both read only through getters.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.util.List;

public class PushBean {

    private String push;
    private List<String> play;

    public String getPush() {
        return push;
    }

    public List<String> getPlay() {
        return play;
    }
}
