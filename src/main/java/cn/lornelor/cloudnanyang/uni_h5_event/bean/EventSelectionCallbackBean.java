/*
 * Describes the formatting state of a rich-text selection: whether it has content, undo and redo
 * availability, font size, line height, bold, italic, underline, four alignment flags, an int
 * outdent and a font color. It also holds static helpers and constant tables for turning native
 * values into H5 ones. Most fields are booleans with is-prefixed getters; fontSize, lineHeight and
 * fontColor are Strings. The nested FontColor, LineHeight and FontSize classes hold fixed option
 * strings, and getFontColorTransform maps only the FontColor values.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

import android.text.TextUtils;

/**
 * 选中并返回数据
 */
public class EventSelectionCallbackBean {

    //是否有内容
    private boolean hasContent;
    //是否可撤销
    private boolean undo;
    //是否可恢复
    private boolean redo;
    //字体大小
    private String fontSize;
    //行间距
    private String lineHeight;
    //是否粗体
    private boolean bold;
    //是否斜体
    private boolean italic;
    //是否使用下划线
    private boolean underline;
    //是否靠左对齐
    private boolean justifyLeft;
    //是否应用于右对齐
    private boolean justifyRight;
    //是否居中对齐
    private boolean justifyCenter;
    //是否对齐两端
    private boolean justifyFull;
    //缩进
    private int outdent;
    //字体颜色
    private String fontColor;

    public boolean isJustifyFull() {
        return justifyFull;
    }

    public void setJustifyFull(boolean justifyFull) {
        this.justifyFull = justifyFull;
    }

    public boolean isHasContent() {
        return hasContent;
    }

    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }

    public boolean isUndo() {
        return undo;
    }

    public void setUndo(boolean undo) {
        this.undo = undo;
    }

    public boolean isRedo() {
        return redo;
    }

    public void setRedo(boolean redo) {
        this.redo = redo;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(String lineHeight) {
        this.lineHeight = lineHeight;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isJustifyLeft() {
        return justifyLeft;
    }

    public void setJustifyLeft(boolean justifyLeft) {
        this.justifyLeft = justifyLeft;
    }

    public boolean isJustifyRight() {
        return justifyRight;
    }

    public void setJustifyRight(boolean justifyRight) {
        this.justifyRight = justifyRight;
    }

    public boolean isJustifyCenter() {
        return justifyCenter;
    }

    public void setJustifyCenter(boolean justifyCenter) {
        this.justifyCenter = justifyCenter;
    }

    public int isOutdent() {
        return outdent;
    }

    public void setOutdent(int outdent) {
        this.outdent = outdent;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    /**
     * 获取字体尺寸转换，添加px
     */
    public static String getFontSizeTransform(String fontSize) {
        // TextUtils.isEmpty covers both null and "", so the result is never null. For example,
        // "16" becomes "16px", and null or "" gives "".
        if (!TextUtils.isEmpty(fontSize)) {
            return fontSize + "px";
        }
        return "";
    }

    /**
     * 字体颜色转换，h5是rgb()，原生是#
     */
    public static String getFontColorTransform(String fontSize) {
        // The argument must not be null, because a switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive: "#efb64d" returns "rgb(239,
        // 182, 77)", while "#EFB64D" or any unlisted string falls through to "".
        switch (fontSize) {
            case EventSelectionCallbackBean.FontColor.YELLOW:
                return "rgb(239, 182, 77)";
            case EventSelectionCallbackBean.FontColor.RED:
                return "rgb(229, 110, 110)";
            case EventSelectionCallbackBean.FontColor.PURPLE:
                return "rgb(136, 113, 193)";
            case EventSelectionCallbackBean.FontColor.GREEN:
                return "rgb(122, 193, 97)";
            case EventSelectionCallbackBean.FontColor.GRAY:
                return "rgb(162, 162, 162)";
            case EventSelectionCallbackBean.FontColor.BLUE:
                return "rgb(83, 128, 195)";
            case EventSelectionCallbackBean.FontColor.GREEN_DARK:
                return "rgb(114, 189, 194)";
            case EventSelectionCallbackBean.FontColor.BLACK:
                return "rgb(70, 70, 70)";
        }
        return "";
    }

    /**
     * Lowercase hex strings that getFontColorTransform matches exactly. A color added here also
     * needs a case there, or it converts to "".
     */
    public static class FontColor {
        //黄色
        public static final String YELLOW = "#efb64d";
        //红色
        public static final String RED = "#e56e6e";
        //紫色
        public static final String PURPLE = "#8871c1";
        //草色
        public static final String GREEN = "#7ac161";
        //灰色
        public static final String GRAY = "#a2a2a2";
        //蓝色
        public static final String BLUE = "#5380c3";
        //绿色
        public static final String GREEN_DARK = "#72bdc2";
        //黑色
        public static final String BLACK = "#464646";
    }

    /**
     * Unitless strings, unlike FontSize, whose values carry a px suffix. For example, DEFAULT is
     * "1.5" and BIG is "2".
     */
    public static class LineHeight {
        //默认
        public static final String DEFAULT = "1.5";
        //小
        public static final String SMALL = "1.25";
        //中
        public static final String MIDDLE = "1.75";
        //大
        public static final String BIG = "2";
    }

    /**
     * Each value already includes "px"; for example, DEFAULT is "16px".
     */
    public static class FontSize {
        //默认
        public static final String DEFAULT = "16px";
        //小
        public static final String SMALL = "12px";
        //中
        public static final String MIDDLE = "14px";
        //大
        public static final String BIG = "18px";
        //特大
        public static final String VERY_BIG = "20px";
    }
}
