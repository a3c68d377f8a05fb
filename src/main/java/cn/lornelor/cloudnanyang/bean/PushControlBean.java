/*
 * Holds a set of integer push-notification switches that Gson maps to JSON through the
 * @SerializedName keys, which here equal the field names. Gson reads and writes the fields
 * directly, so the setters only affect code that calls them. allControl is the exception: it
 * starts at 1, and its setter never changes it.
 */
package cn.lornelor.cloudnanyang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable lets the object go into an Intent or Bundle as a whole; every field is an
 * int, so no other type needs to be serializable.
 */
public class PushControlBean implements Serializable {

    /**
     * The initializer supplies 1 when the object is built through the implicit no-arg constructor
     * and the JSON omits allControl. Because Gson sets the field directly, a JSON value for
     * allControl still overrides it, while a call to setAllControl does not.
     */
    @SerializedName("allControl")
    private int allControl = 1;
    @SerializedName("ameControl")
    private int ameControl;
    @SerializedName("attentionControl")
    private int attentionControl;
    @SerializedName("commentControl")
    private int commentControl;
    @SerializedName("likeControl")
    private int likeControl;
    @SerializedName("otherControl")
    private int otherControl;
    @SerializedName("privateLetterControl")
    private int privateLetterControl;
    @SerializedName("recommendControl")
    private int recommendControl;
    @SerializedName("subscribeControl")
    private int subscribeControl;

    public int getAllControl() {
        return allControl;
    }

    public void setAllControl(int allControl) {
        this.allControl = 1;  //始终保持为1，忽略传入值
    }

    public int getAmeControl() {
        return ameControl;
    }

    public void setAmeControl(int ameControl) {
        this.ameControl = ameControl;
    }

    public int getAttentionControl() {
        return attentionControl;
    }

    public void setAttentionControl(int attentionControl) {
        this.attentionControl = attentionControl;
    }

    public int getCommentControl() {
        return commentControl;
    }

    public void setCommentControl(int commentControl) {
        this.commentControl = commentControl;
    }

    public int getLikeControl() {
        return likeControl;
    }

    public void setLikeControl(int likeControl) {
        this.likeControl = likeControl;
    }

    public int getOtherControl() {
        return otherControl;
    }

    public void setOtherControl(int otherControl) {
        this.otherControl = otherControl;
    }

    public int getPrivateLetterControl() {
        return privateLetterControl;
    }

    public void setPrivateLetterControl(int privateLetterControl) {
        this.privateLetterControl = privateLetterControl;
    }

    public int getRecommendControl() {
        return recommendControl;
    }

    public void setRecommendControl(int recommendControl) {
        this.recommendControl = recommendControl;
    }

    public int getSubscribeControl() {
        return subscribeControl;
    }

    public void setSubscribeControl(int subscribeControl) {
        this.subscribeControl = subscribeControl;
    }
}
