/*
 * Holds a fixed list of twelve school grades used as spinner entries, each with a display name, an
 * int id and a channel id. attachGradeChannelIds rewrites the channel ids in that shared static
 * array from a channel list, so reads made before it runs get the built-in ids. Each instance also
 * keeps a selection flag and an optional picture for the spinner data interface.
 */
package cn.lornelor.cloudnanyang.model.local;

import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.ModulePics;
import cn.lornelor.cloudnanyang.widgets.spinner.NiceSpinnerBaseAdapter;

import java.util.List;

public class Grade implements NiceSpinnerBaseAdapter.SpinnerDataBean {
    /**
     * Static and mutable: all callers share these twelve objects, so changes made through setters
     * or attachGradeChannelIds are seen everywhere. The order of entries matters, because
     * attachGradeChannelIds writes to fixed indexes.
     */
    public static Grade[] grades = {
            new Grade("小学一年级", 167, "1252417534548905984"),
            new Grade("小学二年级", 168, "1252419415199322112"),
            new Grade("小学三年级", 169, "1252419490696794112"),
            new Grade("小学四年级", 170, "1252419581264400384"),
            new Grade("小学五年级", 171, "1252419652596928512"),
            new Grade("小学六年级", 172, "1252419723254173696"),
            new Grade("初中一年级", 173, "1252419790891520000"),
            new Grade("初中二年级", 174, "1252419832264134656"),
            new Grade("初中三年级", 175, "1252419875855536128"),
            new Grade("高中一年级", 176, "1252419932008878080"),
            new Grade("高中二年级", 177, "1252419975751274496"),
            new Grade("高中三年级", 178, "1252420017518153728")

    };
    private String gradeName;
    private int gradeId;
    private String channelId;

    @Override
    public String toString() {
        // Returns the grade name, so any string rendering of a Grade shows that name.
        return gradeName;
    }

    public Grade(String gradeName, int gradeId, String channelId) {
        this.gradeName = gradeName;
        this.gradeId = gradeId;
        this.channelId = channelId;
    }

    /**
     * Leaves gradeName and channelId null and gradeId 0.
     */
    public Grade() {
    }

    /**
     * Each channel whose code is one of the twelve listed codes sets the channel id of the grade
     * at the matching index; for example, JPK3NJ writes grades[2]. Other codes are ignored, a null
     * list does nothing, and when a code appears twice the later channel wins. Every channel code
     * must be non-null, because a switch on a null String throws NullPointerException.
     */
    public static void attachGradeChannelIds(List<Channel.ResultBean> channels) {
        if (channels == null) return;
        for (Channel.ResultBean channel : channels) {
            String channelCode = channel.getChannelCode();
            switch (channelCode) {
                case "JPK1NJ":
                    grades[0].setChannelId(channel.getChannelId());
                    break;
                case "JPK2NJ":
                    grades[1].setChannelId(channel.getChannelId());
                    break;
                case "JPK3NJ":
                    grades[2].setChannelId(channel.getChannelId());
                    break;
                case "JPK4NJ":
                    grades[3].setChannelId(channel.getChannelId());
                    break;
                case "JPK5NJ":
                    grades[4].setChannelId(channel.getChannelId());
                    break;
                case "JPK6NJ":
                    grades[5].setChannelId(channel.getChannelId());
                    break;
                case "JPKC1":
                    grades[6].setChannelId(channel.getChannelId());
                    break;
                case "JPKC2":
                    grades[7].setChannelId(channel.getChannelId());
                    break;
                case "JPKC3":
                    grades[8].setChannelId(channel.getChannelId());
                    break;
                case "JPKG1":
                    grades[9].setChannelId(channel.getChannelId());
                    break;
                case "JPKG2":
                    grades[10].setChannelId(channel.getChannelId());
                    break;
                case "JPKG3":
                    grades[11].setChannelId(channel.getChannelId());
                    break;
            }
        }
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Null until setPic is called.
     */
    ModulePics.ResultBean pic;

    public ModulePics.ResultBean getPic() {
        return pic;
    }

    public void setPic(ModulePics.ResultBean pic) {
        this.pic = pic;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * Selection flag required by the spinner data interface; false until setSelected is called.
     */
    private boolean isSelected;

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
