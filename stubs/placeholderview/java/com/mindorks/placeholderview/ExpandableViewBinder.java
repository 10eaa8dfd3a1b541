/*
 * Stand-in for the com.mindorks.placeholderview library (not served by any registry here): the
 * base class of the generated <Name>$ExpandableViewBinder classes.
 */
package com.mindorks.placeholderview;

import android.view.View;

/**
 * Binder for a row of an expandable list: the plain binder hooks plus expand/collapse state.
 * Nothing in the app builds an expandable list, so this stand-in keeps the state and runs the
 * expand/collapse hooks but shows no child rows.
 */
public abstract class ExpandableViewBinder<T, V extends View> extends ViewBinder<T, V> {

    private boolean expanded;

    /**
     * The two trailing flags are options of the expandable list; they are accepted
     * for the generated constructors and unused, since no child rows are shown here.
     */
    protected ExpandableViewBinder(T resolver, int layoutId, boolean nullable,
                                   boolean listOption1, boolean listOption2) {
        super(resolver, layoutId, nullable);
    }

    protected abstract void bindParentPosition(int parentPosition);

    protected abstract void bindChildPosition(int childPosition);

    protected abstract void bindExpand(T resolver);

    protected abstract void bindCollapse(T resolver);

    /** Wires the view whose tap switches between expanded and collapsed. */
    protected abstract void bindToggle(T resolver, V view);

    protected abstract void bindAnimation(int first, int second, V view);

    protected boolean isExpanded() {
        return expanded;
    }

    protected void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        T resolver = getResolver();
        if (resolver != null) {
            bindExpand(resolver);
        }
    }

    protected void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        T resolver = getResolver();
        if (resolver != null) {
            bindCollapse(resolver);
        }
    }
}
