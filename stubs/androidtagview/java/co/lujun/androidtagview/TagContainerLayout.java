/*
 * Stand-in for the co.lujun.androidtagview tag view library (not served by any registry here):
 * the container of the genre tags in the series header.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows one rounded, outlined tag per string, flowing along rows and wrapping to a new row when a
 * row is full; rows start on the right in a right-to-left layout. The container's own padding
 * and background come from the usual layout attributes; it declares no custom attributes.
 */
public class TagContainerLayout extends ViewGroup {

    private static final float TAG_TEXT_SP = 13f;
    private static final float TAG_PADDING_H_DP = 10f;
    private static final float TAG_PADDING_V_DP = 4f;
    private static final float TAG_GAP_DP = 6f;
    private static final float TAG_BORDER_DP = 1f;
    private static final float TAG_RADIUS_DP = 100f;

    private int theme = ColorFactory.NONE;
    private Typeface tagTypeface;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        // The attribute set goes only to ViewGroup; the tag and container attributes the library
        // reads in XML are ignored in this stub, so tags always use the fixed sizes above.
        super(context, attrs);
    }

    /** Replaces the tags with one per string, in list order. */
    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            addView(createTag(tag));
        }
    }

    /** Sets the colour theme, a {@link ColorFactory} constant, and restyles the current tags. */
    public void setTheme(int theme) {
        this.theme = theme;
        for (int i = 0; i < getChildCount(); i++) {
            styleTag((TextView) getChildAt(i));
        }
    }

    /** Sets the typeface of the current and later tags. */
    public void setTagTypeface(Typeface typeface) {
        this.tagTypeface = typeface;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(typeface);
        }
    }

    private TextView createTag(String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setSingleLine(true);
        tag.setEllipsize(TextUtils.TruncateAt.END);
        tag.setGravity(Gravity.CENTER);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAG_TEXT_SP);
        int h = dp(TAG_PADDING_H_DP);
        int v = dp(TAG_PADDING_V_DP);
        tag.setPadding(h, v, h, v);
        if (tagTypeface != null) {
            tag.setTypeface(tagTypeface);
        }
        styleTag(tag);
        return tag;
    }

    private void styleTag(TextView tag) {
        int[] colors = ColorFactory.colors(getContext(), theme);
        GradientDrawable background = new GradientDrawable();
        background.setColor(colors[0]);
        background.setStroke(dp(TAG_BORDER_DP), colors[1]);
        background.setCornerRadius(dp(TAG_RADIUS_DP));
        tag.setBackground(background);
        tag.setTextColor(colors[2]);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int gap = dp(TAG_GAP_DP);
        int childWidthSpec = available == Integer.MAX_VALUE
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(available, 0), MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth();
            if (rowWidth > 0 && rowWidth + gap + w > available) {
                widest = Math.max(widest, rowWidth);
                height += rowHeight + gap;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? gap : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        widest = Math.max(widest, rowWidth);
        height += rowHeight;

        int width = widest + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int gap = dp(TAG_GAP_DP);
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + gap + w > available) {
                y += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            if (x > 0) {
                x += gap;
            }
            int left = rtl ? r - l - getPaddingRight() - x - w : getPaddingLeft() + x;
            child.layout(left, y, left + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
