/*
 * Custom title bar that inflates titlelayout into itself and sets it up from the TitleLayout
 * styleable attributes: left icon, title and right text colour, title text, right text, right
 * image and background. Tapping the left icon finishes the hosting Activity. The getters expose
 * the inner views for further changes by callers. Text sizes come from the app-wide MyApp text
 * size style.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;

public class TitleLayout extends RelativeLayout implements View.OnClickListener {
    private ImageView titleRightImg;

    public TextView getTitleImgLeftText() {
        return titleImgLeftText;
    }

    private TextView titleImgLeftText;
    private TextView titleRightText;
    private ImageView titleLeftImg;
    private TextView titleText;

    public TextView getTitleText() {
        return titleText;
    }

    public ImageView getTitleRightImg() {
        return titleRightImg;
    }

    public TextView getTitleRightText() {
        return titleRightText;
    }

    public ImageView getTitleLeftImg() {
        return titleLeftImg;
    }

    public void setTitleRightText(TextView titleRightText) {
        this.titleRightText = titleRightText;
    }

    /**
     * Unlike the other constructors, this one does not call init, so no layout is inflated and all
     * view fields stay null.
     */
    public TitleLayout(Context context) {
        super(context);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }



    public void setTitleText(String text) {
        titleText.setText(text);
    }

    private void init(Context context, AttributeSet attrs) {
        // With this as the root, the inflated views become children of this layout and this layout
        // is returned, so the lookups below search them.
        View titleView = inflate(context, R.layout.titlelayout, this);
        titleLeftImg = (ImageView) titleView.findViewById(R.id.toleftImg);
        titleLeftImg.setOnClickListener(this);
        titleRightText = (TextView) titleView.findViewById(R.id.titlerightText);
        titleRightText.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
        titleRightImg = (ImageView) titleView.findViewById(R.id.titlerightImg);
        titleImgLeftText = (TextView) titleView.findViewById(R.id.titleImgLeftText);
        titleImgLeftText.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
        titleText = (TextView) titleView.findViewById(R.id.titletext);
        titleText.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        //左侧图标
        int leftImg = typedArray.getResourceId(1, -1);
        // Attributes are read by styleable index. Without an icon the view is INVISIBLE, not GONE,
        // so it still takes its space.
        if (leftImg != -1) {
            titleLeftImg.setVisibility(VISIBLE);
            titleLeftImg.setImageResource(leftImg);
        } else
            titleLeftImg.setVisibility(INVISIBLE);
        //标题，右侧按钮颜色
        int titleColor = typedArray.getResourceId(4, -1);
        // The same colour state list is applied to both the title and the right text.
        if (titleColor != -1) {
            ColorStateList colorStateList = getResources().getColorStateList(titleColor);
            titleRightText.setTextColor(colorStateList);
            titleText.setTextColor(colorStateList);
        }
        //标题
        int text = typedArray.getResourceId(5, -1);
        // A literal string in XML wins. A reference gives null here, so its resource id is used;
        // with neither, the title is cleared.
        String nonResourceString = typedArray.getNonResourceString(5);
        if (!TextUtils.isEmpty(nonResourceString)) {
            titleText.setText(nonResourceString);
        } else {
            if (text != -1) {
                titleText.setText(text);
            } else {
                titleText.setText(null);
            }
        }

        //standard_right_text
        int rightText = typedArray.getResourceId(3, -1);
        // The right text at index 3 follows the same literal-then-resource rule as the title.
        String rightTextString = typedArray.getNonResourceString(3);
        if (!TextUtils.isEmpty(rightTextString)) {
            titleRightText.setText(rightTextString);
        } else {
            if (rightText != -1) {
                titleRightText.setText(rightText);
            } else {
                titleRightText.setText(null);
            }
        }

        //standard_right_img
        int right_img = typedArray.getResourceId(2, -1);
        // Any positive id sets the image and everything else clears it, whereas the left icon
        // compares against -1.
        if (right_img > 0) {
            titleRightImg.setImageResource(right_img);
        } else {
            titleRightImg.setImageDrawable(null);
        }

        //背景资源
        int bg = typedArray.getResourceId(0, -1);
        // The background is applied to the first child of this layout, not to the layout itself,
        // and only when index 0 holds a resource.
        if (bg > 0) {
            View child = getChildAt(0);
            child.setBackgroundResource(bg);
        }
        // recycle hands the TypedArray back to the system, so it must not be read after this.
        typedArray.recycle();
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    @Override
    public void onClick(View v) {
        // Finishing casts the context to Activity, so in any other context a tap on the left icon
        // throws.
        switch (v.getId()) {
            case R.id.toleftImg:
                ((Activity) getContext()).finish();
                break;
        }
    }
}
