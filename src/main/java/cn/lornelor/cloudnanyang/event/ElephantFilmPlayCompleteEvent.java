/*
 * The constructor takes no arguments, so position stays 0 until a caller assigns it.
 */
package cn.lornelor.cloudnanyang.event;

public class ElephantFilmPlayCompleteEvent {


    public ElephantFilmPlayCompleteEvent() {
    }

    public int position;
}
