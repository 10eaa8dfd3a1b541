/*
 * Stand-in for the per.wsj.library rating bar library (not served by any registry here): a star
 * rating bar for the ratings screen, the rating dialog and the chapter and review rows.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The app only sets and reads the rating, which AppCompat's rating bar does. Layouts use the
 * platform attributes (android:numStars, android:stepSize, android:rating, android:isIndicator).
 */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
