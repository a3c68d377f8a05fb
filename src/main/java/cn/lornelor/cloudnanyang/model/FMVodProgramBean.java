/*
 * FMVodProgramBean holds a list of Programs. Each program has a title, int begin and end times, a
 * list of play URLs and a liveUrl flag. Only playUrl and liveUrl have setters, so those two can be
 * rewritten after loading while the others stay as received.
 */
package cn.lornelor.cloudnanyang.model;

import java.util.ArrayList;
import java.util.List;

/** Programme schedule of a TV / radio channel. */
public class FMVodProgramBean {
    private List<Programs> programs;

    public List<Programs> getPrograms() {
        return programs;
    }

    public static class Programs {
        private String title;
        /**
         * beginTime and endTime are plain ints, and no unit is fixed here.
         */
        private int beginTime;
        private int endTime;
        private ArrayList<String> playUrl;
        private boolean liveUrl;

        public String getTitle() {
            return title;
        }

        public int getBeginTime() {
            return beginTime;
        }

        public int getEndTime() {
            return endTime;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this
         * program.
         */
        public ArrayList<String> getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(ArrayList<String> playUrl) {
            this.playUrl = playUrl;
        }

        public boolean isLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(boolean liveUrl) {
            this.liveUrl = liveUrl;
        }
    }
}
