/*
 * Stand-in for the com.duolingo.open.rtlviewpager library (not served by any registry here): the
 * home slider's pager, which must page right to left in Arabic.
 */
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A ViewPager that, when its layout direction is right-to-left, shows page 0 on the right and the
 * following pages to its left. Callers keep using logical positions: the adapter set here,
 * getAdapter, get/setCurrentItem and the page-change listeners all count from the first page,
 * while the pager underneath works on the mirrored order through a wrapping adapter.
 */
public class RtlViewPager extends ViewPager {

    private final Map<OnPageChangeListener, OnPageChangeListener> listeners = new HashMap<>();
    private ReversingAdapter wrapper;
    private boolean rtl;
    /** Above 0 while ViewPager's own code runs, which works on the mirrored positions. */
    private int rawCalls;

    public RtlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rtl = isRtl(getResources().getConfiguration().getLayoutDirection());
    }

    private static boolean isRtl(int layoutDirection) {
        return layoutDirection == View.LAYOUT_DIRECTION_RTL;
    }

    /** Mirrors a position when right-to-left; the mapping is its own inverse. */
    private int map(int position) {
        if (!rtl || wrapper == null) {
            return position;
        }
        return wrapper.getCount() - 1 - position;
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean nowRtl = isRtl(layoutDirection);
        if (nowRtl == rtl) {
            return;
        }
        int current = getCurrentItem();
        rtl = nowRtl;
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
            super.setCurrentItem(map(current), false);
        }
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (wrapper != null) {
            wrapper.release();
        }
        wrapper = adapter == null ? null : new ReversingAdapter(adapter);
        super.setAdapter(wrapper);
        if (wrapper != null && rtl && wrapper.getCount() > 0) {
            super.setCurrentItem(map(0), false);
        }
    }

    /** The adapter the caller set, not the wrapper. */
    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        return wrapper == null ? null : wrapper.inner;
    }

    @Override
    public int getCurrentItem() {
        int raw = super.getCurrentItem();
        return rawCalls > 0 ? raw : map(raw);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(rawCalls > 0 ? item : map(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(rawCalls > 0 ? item : map(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener reversing = new ReversingListener(listener);
        listeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener reversing = listeners.remove(listener);
        if (reversing != null) {
            super.removeOnPageChangeListener(reversing);
        }
    }

    // ViewPager's resize handling calls get/setCurrentItem with the positions it works on, so
    // those calls pass through unmirrored.

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        rawCalls++;
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } finally {
            rawCalls--;
        }
    }

    /** Hands the callbacks on with logical positions. */
    private final class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        ReversingListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            if (!rtl || wrapper == null) {
                listener.onPageScrolled(position, offset, offsetPixels);
                return;
            }
            // Between mirrored pages p and p+1 means between logical pages map(p)-1 and map(p).
            int width = getWidth();
            if (offset > 0f) {
                listener.onPageScrolled(map(position) - 1, 1f - offset, width - offsetPixels);
            } else {
                listener.onPageScrolled(map(position), 0f, 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            listener.onPageSelected(map(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /** Presents the caller's adapter to ViewPager in mirrored order when right-to-left. */
    private final class ReversingAdapter extends PagerAdapter {
        final PagerAdapter inner;
        /** Logical position of each page object, for getItemPosition answers of UNCHANGED. */
        private final Map<Object, Integer> positions = new IdentityHashMap<>();
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        ReversingAdapter(PagerAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(observer);
        }

        void release() {
            inner.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int logical = map(position);
            Object page = inner.instantiateItem(container, logical);
            positions.put(page, logical);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            positions.remove(object);
            inner.destroyItem(container, map(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            inner.setPrimaryItem(container, map(position), object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int answer = inner.getItemPosition(object);
            if (answer == POSITION_NONE) {
                return POSITION_NONE;
            }
            Integer logical = answer == POSITION_UNCHANGED ? positions.get(object) : Integer.valueOf(answer);
            if (logical == null) {
                return POSITION_UNCHANGED;
            }
            positions.put(object, logical);
            return map(logical);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return inner.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            inner.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            inner.finishUpdate(container);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return inner.getPageTitle(map(position));
        }

        @Override
        public float getPageWidth(int position) {
            return inner.getPageWidth(map(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return inner.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            inner.restoreState(state, loader);
        }
    }
}
