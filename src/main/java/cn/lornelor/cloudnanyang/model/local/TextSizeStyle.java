/*
 * Holds the text sizes for three reading levels and derives each level from one shared base
 * object. normal(), larger() and largest() each build a new style through the private constructor,
 * which adds 0, 2 or 4 to every base size read from textSizeStyleDefault and sets the shared
 * static zoom. reset then copies such a style into an existing instance in place, so holders of
 * that instance pick up the new level. The equal* methods divide a given size by
 * ScreenUtils.scaledDensity, round it, and compare the result with one stored size.
 */
package cn.lornelor.cloudnanyang.model.local;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

/**
 * TextSizeStyle.java
 */
public class TextSizeStyle {
    /**
     * Each stored index is one more than the private constructor's argument: 0 gives 1, 1 gives 2,
     * 2 gives 3.
     */
    public  static final int NORMAL_TEXT_INDEX = 1;
    public  static final int LARGER_TEXT_INDEX = 2;
    public  static final int LARGEST_TEXT_INDEX = 3;

    /**
     * This is static, so every instance shares one zoom value. Each case of the private
     * constructor sets it from the standard 110: 110, 122 (较大) or 135 (超大), whatever came before.
     */
    public static int webtextZoom = 110;

    @Override
    public String toString() {
        return "TextSizeStyle{" +
                "channeltitle=" + channeltitle +
                ", webtextZoom=" + webtextZoom +
                ", text_normal_18=" + text_normal_18 +
                ", text_normal_17=" + text_normal_17 +
                ", text_normal_16=" + text_normal_16 +
                ", text_normal_15=" + text_normal_15 +
                ", text_normal_14=" + text_normal_14 +
                ", text_normal_13=" + text_normal_13 +
                ", text_normal_12=" + text_normal_12 +
                ", text_normal_10=" + text_normal_10 +
                ", text_normal_9=" + text_normal_9 +
                ", text_size_index=" + text_size_index +
                '}';
    }

    /**
     * Built with the no-arg constructor, so it keeps the declared base sizes and leaves
     * webtextZoom alone. Every scaled style adds its offset to this object's current fields, so
     * the levels only come out as listed while it still holds those bases.
     */
    public static TextSizeStyle textSizeStyleDefault  = new TextSizeStyle();


    /**
     * Size step between levels: level n adds n times this, so 较大 is base + 2 and 超大 is base + 4.
     */
    static final int factor =2;

    /**
     * Base sizes for the standard style. text_size_index uses the 1..3 values of the *_TEXT_INDEX
     * constants; this default object starts at 2, and SharePreferenceU.getTextSizeStyle sets the app's
     * from the saved index (1, 标准, when none is saved).
     */
    int channeltitle = 16;
    int text_normal_21 = 21;
    int text_normal_20 = 20;
    int text_normal_18 = 18;
    int text_normal_17 = 17;
    int text_normal_16 = 16;
    int text_normal_15 = 15;
    int text_normal_14 = 14;
    int text_normal_13 = 13;
    int text_normal_12 = 12;
    int text_normal_10 = 10;
    int text_normal_9 = 9;
    int text_size_index = 2;

    /**
     * Leaves every field at its declared base value and does not touch webtextZoom.
     */
    public TextSizeStyle() {
    }

    /**
     * 0:标准 1:较大  2:超大
     * @param size
     */
    private TextSizeStyle(int size) {
        // factor2 is the whole offset for this level: 0, 2 or 4. This first block is the only
        // place text_normal_18, 17 and 16 are set, since no case in the switch assigns them.
        int factor2 = size * factor;
        text_normal_12 = textSizeStyleDefault.text_normal_12 + factor2;
        text_normal_21 = textSizeStyleDefault.text_normal_21 + factor2;
        text_normal_20 = textSizeStyleDefault.text_normal_20 + factor2;
        text_normal_18 = textSizeStyleDefault.text_normal_18 + factor2;
        text_normal_17 = textSizeStyleDefault.text_normal_17 + factor2;
        text_normal_16 = textSizeStyleDefault.text_normal_16 + factor2;
        text_normal_15 = textSizeStyleDefault.text_normal_15 + factor2;
        text_normal_14 = textSizeStyleDefault.text_normal_14+factor2;
        // In cases 1 and 2, the + factor and + 2 * factor terms equal factor2, so every size ends
        // at base + 2 times size. For example, larger() turns text_normal_13 from 13 into 15,
        // text_normal_18 from 18 into 20 and channeltitle from 16 into 18; largest() gives 17, 22
        // and 20.
        switch (size) {
            case 0://标准
                text_size_index = 1;
                webtextZoom = 110;
                channeltitle = textSizeStyleDefault.channeltitle;
                text_normal_21 = textSizeStyleDefault.text_normal_21;
                text_normal_20 = textSizeStyleDefault.text_normal_20;
                text_normal_15 = textSizeStyleDefault.text_normal_15;
                text_normal_14 = textSizeStyleDefault.text_normal_14;
                text_normal_13 = textSizeStyleDefault.text_normal_13;
                text_normal_12 = textSizeStyleDefault.text_normal_12;
                text_normal_10 = textSizeStyleDefault.text_normal_10;
                text_normal_9 = textSizeStyleDefault.text_normal_9;
                break;
            case 1://较大
                webtextZoom = 110 + 12;
                channeltitle = textSizeStyleDefault.channeltitle + factor;
                text_size_index = 2;
                text_normal_21 = textSizeStyleDefault.text_normal_21 + factor;
                text_normal_20 = textSizeStyleDefault.text_normal_20 + factor;
                text_normal_15 = textSizeStyleDefault.text_normal_15 + factor;
                text_normal_14 = textSizeStyleDefault.text_normal_14 + factor;
                text_normal_13 = textSizeStyleDefault.text_normal_13 + factor;
                text_normal_12 = textSizeStyleDefault.text_normal_12 + factor;
                text_normal_10 = textSizeStyleDefault.text_normal_10 + factor;
                text_normal_9 = textSizeStyleDefault.text_normal_9 + factor;
                break;
            case 2://超大
                text_size_index = 3;
                webtextZoom = 110 + 25;
                text_normal_21 = textSizeStyleDefault.text_normal_21 + 2 * factor;
                text_normal_20 = textSizeStyleDefault.text_normal_20 + 2 * factor;
                text_normal_12 = textSizeStyleDefault.text_normal_12 + 2 * factor;
                text_normal_15 = textSizeStyleDefault.text_normal_15 + 2 * factor;
                channeltitle = textSizeStyleDefault.channeltitle + 2 * factor;
                text_normal_14 = textSizeStyleDefault.text_normal_14+ 2 * factor;
                text_normal_13=textSizeStyleDefault.text_normal_13+ 2 * factor;
                text_normal_10=textSizeStyleDefault.text_normal_10+ 2 * factor;
                text_normal_9 = textSizeStyleDefault.text_normal_9 + 2 * factor;
                break;
            // Only reached for arguments other than 0, 1 and 2, which normal(), larger() and
            // largest() never pass.
            default:
                text_size_index = 1;
                webtextZoom = 110;
                channeltitle = textSizeStyleDefault.channeltitle;
                text_normal_21 = textSizeStyleDefault.text_normal_21;
                text_normal_20 = textSizeStyleDefault.text_normal_20;
                text_normal_15 = textSizeStyleDefault.text_normal_15;
                text_normal_14 = textSizeStyleDefault.text_normal_14;
                text_normal_13 = textSizeStyleDefault.text_normal_13;
                text_normal_12 = textSizeStyleDefault.text_normal_12;
                text_normal_10 = textSizeStyleDefault.text_normal_10;
                text_normal_9 = textSizeStyleDefault.text_normal_9;
        }
    }

    /**
     * Returns 1, 2 or 3 for styles from normal(), larger() or largest(); an object made with the
     * no-arg constructor returns 2.
     */
    public int getText_size_index() {
        return text_size_index;
    }

    /**
     * Changes only the index; the sizes are not recomputed and stay as they were.
     */
    public void setText_size_index(int text_size_index) {
        this.text_size_index = text_size_index;
    }

    public int getText_normal_18() {
        return text_normal_18;
    }

    public void setText_normal_18(int text_normal_18) {
        this.text_normal_18 = text_normal_18;
    }

    public int getText_normal_15() {
        return text_normal_15;
    }

    public void setText_normal_15(int text_normal_15) {
        this.text_normal_15 = text_normal_15;
    }

    public int getText_normal_14() {
        return text_normal_14;
    }

    public void setText_normal_14(int text_normal_14) {
        this.text_normal_14 = text_normal_14;
    }

    public int getText_normal_13() {
        return text_normal_13;
    }

    public void setText_normal_13(int text_normal_13) {
        this.text_normal_13 = text_normal_13;
    }


    public int getText_normal_12() {
        return text_normal_12;
    }

    public void setText_normal_12(int text_normal_12) {
        this.text_normal_12 = text_normal_12;
    }

    public int getText_normal_10() {
        return text_normal_10;
    }

    public void setText_normal_10(int text_normal_10) {
        this.text_normal_10 = text_normal_10;
    }

    public int getText_normal_9() {
        return text_normal_9;
    }

    public void setText_normal_9(int text_normal_9) {
        this.text_normal_9 = text_normal_9;
    }

    public int getWebtextZoom() {
        return webtextZoom;
    }

    /**
     * Though written through this, the field is static, so the new zoom applies to every
     * TextSizeStyle at once.
     */
    public void setWebtextZoom(int webtextZoom) {
        this.webtextZoom = webtextZoom;
    }

    /**
     * 判断当前脚本字体大小是否一致
     * @param scale
     * @return
     */
    public boolean  equalTextNormal_18(float scale){
        // Divides by ScreenUtils.scaledDensity and adds 0.5 before the int cast, which rounds half
        // up for positive values. Scale 54 with scaledDensity 3.0 gives 18.5, cast to 18, which
        // matches the standard text_normal_18; scale 56 gives 18.67 + 0.5, cast to 19.
        int size = (int)(scale / ScreenUtils.scaledDensity + 0.5f);
        return text_normal_18 == size;
    }

    /**
     * 判断当前脚本字体大小是否一致
     * @param scale
     * @return
     */
    public boolean  equalTextNormal_17(float scale){
        int size = (int)(scale / ScreenUtils.scaledDensity + 0.5f);
        return text_normal_17 == size;
    }
    /**
     * 判断当前脚本字体大小是否一致
     * @return
     */
    public boolean  equalChanneltitle(float scale){
        // Compares against the unselected channel title size, not the selected one that
        // getChanneltitleselected returns.
        int size = (int)(scale / ScreenUtils.scaledDensity + 0.5f);
        return channeltitle== size;
    }

    /**
     * 判断当前脚本字体大小是否一致
     * @param scale
     * @return
     */
    public boolean  equalTextNormal_16(float scale){
        int size = (int)(scale / ScreenUtils.scaledDensity + 0.5f);
        return text_normal_16 == size;

    }

    /**
     * 判断当前脚本字体大小是否一致
     * @param scale
     * @return
     */
    public boolean  equalTextNormal_15(float scale){
        int size = (int)(scale / ScreenUtils.scaledDensity + 0.5f);
        return text_normal_15 == size;
    }

    /**
     * 判断当前脚本字体大小是否一致
     * @param scale
     * @return
     */
    public boolean  equalTextNormal_12(float scale){
        int size = (int)(scale / ScreenUtils.scaledDensity + 0.5f);
        return text_normal_12 == size;
    }

    /**
     * 判断当前脚本字体大小是否一致
     * @param scale
     * @return
     */
    public boolean  equalTextNormal_21(float scale){
        int size = (int)(scale / ScreenUtils.scaledDensity + 0.5f);
        return text_normal_21 == size;
    }

    /**
     * 判断当前脚本字体大小是否一致
     * @param scale
     * @return
     */
    public boolean  equalTextNormal_20(float scale){
        int size = (int)(scale / ScreenUtils.scaledDensity + 0.5f);
        return text_normal_20 == size;
    }

    /**
     * 判断当前脚本字体大小是否一致
     * @param scale
     * @return
     */
    public boolean  equalTextNormal_14(float scale){
        int size = (int)(scale / ScreenUtils.scaledDensity + 0.5f);
        // Logs both the stored and the rounded size before comparing.
        LogUtils.i("jfkldjsalkfda",text_normal_14+"===="+size);
        return text_normal_14 == size;
    }
    public int getText_normal_21() {
        return text_normal_21;
    }
    public int getText_normal_20() {
        return text_normal_20;
    }
    public void setText_normal_21(int text_normal_21) {
         this.text_normal_21 = text_normal_21;
    }
    public void setText_normal_20(int text_normal_20) {
       this.text_normal_20 = text_normal_20;
    }

    public int getText_normal_17() {
        return text_normal_17;
    }

    public void setText_normal_17(int text_normal_17) {
        this.text_normal_17 = text_normal_17;
    }


    /**
     * The channel title size is 16 in the standard style, rising to 18 for 较大 and 20 for 超大.
     */
    public int getChanneltitleUnselected() {
        return channeltitle;
    }
    public int getChanneltitleselected(){
        // A selected title is always two larger than an unselected one: 16 becomes 18 in the
        // standard style, and 20 becomes 22 in the largest.
        return channeltitle+2;
    }

    public void setChanneltitle(int channeltitle) {
        this.channeltitle = channeltitle;
    }
    public int getText_normal_16() {
        return text_normal_16;
    }

    public void setText_normal_16(int text_normal_16) {
        this.text_normal_16 = text_normal_16;
    }
    /**
     * Each of normal(), larger() and largest() returns a new object and, while building it, also
     * overwrites the shared webtextZoom, even if the result is never passed to reset.
     */
    public TextSizeStyle normal() {
        TextSizeStyle scale = new TextSizeStyle(0);
        return scale;
    }

    public TextSizeStyle larger() {
        return new TextSizeStyle(1);
    }

    public TextSizeStyle largest() {
        return new TextSizeStyle(2);
    }

    /**
     * Copies the index and every size field from style into this object, so anyone holding this
     * reference sees the new level; webtextZoom is shared and already holds whatever value the
     * last private-constructor call set.
     */
    public void reset(TextSizeStyle style){
        this.text_size_index = style.text_size_index;
        this.text_normal_21 = style.text_normal_21;
        this.text_normal_20 = style.text_normal_20;
        this.text_normal_18 = style.text_normal_18;
        this.text_normal_17 = style.text_normal_17;
        this.text_normal_16 = style.text_normal_16;
        this.text_normal_15 = style.text_normal_15;
        this.text_normal_14 = style.text_normal_14;
        this.text_normal_13 = style.text_normal_13;
        this.text_normal_12 = style.text_normal_12;
        this.text_normal_10 = style.text_normal_10;
        this.text_normal_9 = style.text_normal_9;
        this.channeltitle = style.channeltitle;
        this.webtextZoom = this.webtextZoom;
    }


}
