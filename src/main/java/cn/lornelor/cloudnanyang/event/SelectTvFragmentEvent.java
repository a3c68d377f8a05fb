/*
 * Has no explicit constructor, so every field starts at false or 0 until assigned.
 */
package cn.lornelor.cloudnanyang.event;

public class SelectTvFragmentEvent {
    public boolean isMute;
    public boolean isPlaying;
   public long currentDuration;
   public long currentPosition;
  public boolean isClose;
}
