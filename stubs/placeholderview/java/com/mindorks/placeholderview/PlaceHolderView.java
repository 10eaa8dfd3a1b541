/*
 * Stand-in for the com.mindorks.placeholderview library (not served by any registry here): the
 * RecyclerView behind the app's lists. Each object added gets a row bound by its generated
 * <Name>$ViewBinder class, which is found by name through reflection.
 */
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView whose rows are plain objects ("resolvers"). For each resolver the class
 * {@code <resolver class name>$ViewBinder} is instantiated with the resolver; the binder names the
 * row layout and fills the inflated view. A row's binder gets recycleView when its view is reused
 * for another row, and unbind when the row is removed.
 *
 * <p>With {@link #setLoadMoreResolver(Object)}, scrolling to the last row appends a load-more row
 * bound by {@code <class name>$LoadMoreViewBinder} and calls its bindLoadMore; the row stays until
 * {@link #loadingDone()} or {@link #noMoreToLoad()}.
 */
public class PlaceHolderView extends RecyclerView {

    private static final String VIEW_BINDER = "$ViewBinder";
    private static final String LOAD_MORE_BINDER = "$LoadMoreViewBinder";
    private static final Map<String, Constructor<?>> BINDER_CONSTRUCTORS = new HashMap<>();

    private final List<Row> rows = new ArrayList<>();
    private final RowAdapter rowAdapter = new RowAdapter();

    private ViewBinder<Object, View> loadMoreBinder;
    /** The load-more row while it is in {@link #rows} (always last), else null. */
    private Row loadMoreRow;
    /** True from reaching the end until loadingDone; no new load-more starts meanwhile. */
    private boolean loadingMore;
    private boolean noMoreToLoad;
    /** Set while RecyclerView swaps layout managers, which calls removeAllViews on this view. */
    private boolean swappingLayoutManager;

    public PlaceHolderView(Context context) {
        super(context);
        init();
    }

    public PlaceHolderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setAdapter(rowAdapter);
        addOnScrollListener(new LoadMoreWatcher());
    }

    public Builder getBuilder() {
        return new Builder();
    }

    /** Chained setup calls on this view. */
    public class Builder {

        public Builder setHasFixedSize(boolean hasFixedSize) {
            PlaceHolderView.this.setHasFixedSize(hasFixedSize);
            return this;
        }

        public Builder setLayoutManager(LayoutManager layoutManager) {
            PlaceHolderView.this.setLayoutManager(layoutManager);
            return this;
        }
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        swappingLayoutManager = true;
        try {
            super.setLayoutManager(layout);
        } finally {
            swappingLayoutManager = false;
        }
    }

    /** Appends a row for {@code resolver}, before the load-more row if that is showing. */
    public PlaceHolderView addView(Object resolver) {
        return addView(contentCount(), resolver);
    }

    /** Inserts a row for {@code resolver} at {@code position} (0 to the number of rows). */
    public PlaceHolderView addView(int position, Object resolver) {
        if (position < 0 || position > contentCount()) {
            throw new IndexOutOfBoundsException("position " + position + ", rows " + contentCount());
        }
        rows.add(position, new Row(resolver, createBinder(resolver, VIEW_BINDER)));
        rowAdapter.notifyItemInserted(position);
        return this;
    }

    /** Appends one row per resolver, in list order. */
    public <T> PlaceHolderView addAll(List<T> resolvers) {
        int start = contentCount();
        int i = start;
        for (T resolver : resolvers) {
            rows.add(i++, new Row(resolver, createBinder(resolver, VIEW_BINDER)));
        }
        rowAdapter.notifyItemRangeInserted(start, i - start);
        return this;
    }

    /** Removes the row added for this very object (compared by identity), if there is one. */
    public PlaceHolderView removeView(Object resolver) {
        for (int i = 0; i < contentCount(); i++) {
            Row row = rows.get(i);
            if (row.resolver == resolver) {
                rows.remove(i);
                rowAdapter.notifyItemRemoved(i);
                row.binder.unbind();
                break;
            }
        }
        return this;
    }

    /**
     * Removes every row, the load-more row included, and unbinds their binders. Their views are
     * dropped too, so the rows added next are not handed a view another row has set up. A fresh
     * list may load more again, so a previous {@link #noMoreToLoad()} is cleared.
     */
    @Override
    public void removeAllViews() {
        if (swappingLayoutManager) {
            // RecyclerView detaching the old layout manager's children, not a caller.
            super.removeAllViews();
            return;
        }
        List<Row> removed = new ArrayList<>(rows);
        rows.clear();
        loadMoreRow = null;
        loadingMore = false;
        noMoreToLoad = false;
        // Setting the adapter again recycles the old views and empties the pool that held them.
        setAdapter(rowAdapter);
        for (Row row : removed) {
            if (row.binder != loadMoreBinder) {
                row.binder.unbind();
            }
        }
    }

    /** Binds every visible row again from its resolver. */
    public void refresh() {
        rowAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the object whose {@code $LoadMoreViewBinder} makes the load-more row; that binder must
     * implement {@link LoadMoreCallbackBinder}.
     */
    public void setLoadMoreResolver(Object resolver) {
        ViewBinder<Object, View> binder = createBinder(resolver, LOAD_MORE_BINDER);
        if (!(binder instanceof LoadMoreCallbackBinder)) {
            throw new IllegalArgumentException(binder.getClass().getName()
                    + " does not implement LoadMoreCallbackBinder");
        }
        hideLoadMoreRow();
        loadingMore = false;
        loadMoreBinder = binder;
    }

    /** Ends the current load-more: the load-more row goes away and the end may trigger again. */
    public void loadingDone() {
        loadingMore = false;
        hideLoadMoreRow();
    }

    /** Stops load-more for this list until its rows are cleared with removeAllViews. */
    public void noMoreToLoad() {
        noMoreToLoad = true;
        loadingDone();
    }

    private int contentCount() {
        return loadMoreRow == null ? rows.size() : rows.size() - 1;
    }

    private void hideLoadMoreRow() {
        if (loadMoreRow != null) {
            int position = rows.size() - 1;
            rows.remove(position);
            loadMoreRow = null;
            rowAdapter.notifyItemRemoved(position);
        }
    }

    /** Shows the load-more row and hands control to its binder; posted, so never inside a layout. */
    private final Runnable startLoadMore = new Runnable() {
        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            if (!loadingMore || loadMoreBinder == null || loadMoreRow != null) {
                return;
            }
            Object resolver = loadMoreBinder.getResolver();
            loadMoreRow = new Row(resolver, loadMoreBinder);
            rows.add(loadMoreRow);
            rowAdapter.notifyItemInserted(rows.size() - 1);
            ((LoadMoreCallbackBinder<Object>) loadMoreBinder).bindLoadMore(resolver);
        }
    };

    /** Starts a load-more when a scroll brings the last content row on screen. */
    private final class LoadMoreWatcher extends OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if ((dx == 0 && dy == 0) || loadMoreBinder == null || loadingMore || noMoreToLoad
                    || contentCount() == 0) {
                return;
            }
            int last = NO_POSITION;
            for (int i = 0; i < getChildCount(); i++) {
                last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
            }
            if (last >= contentCount() - 1) {
                loadingMore = true;
                post(startLoadMore);
            }
        }
    }

    /**
     * Instantiates {@code <class name><suffix>} for the resolver, looking along the resolver's
     * superclasses, through its constructor taking the resolver.
     */
    @SuppressWarnings("unchecked")
    private static ViewBinder<Object, View> createBinder(Object resolver, String suffix) {
        if (resolver == null) {
            throw new IllegalArgumentException("resolver is null");
        }
        String key = resolver.getClass().getName() + suffix;
        Constructor<?> constructor = BINDER_CONSTRUCTORS.get(key);
        if (constructor == null) {
            constructor = findBinderConstructor(resolver.getClass(), suffix);
            BINDER_CONSTRUCTORS.put(key, constructor);
        }
        try {
            return (ViewBinder<Object, View>) constructor.newInstance(resolver);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Cannot create " + key, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + key, e);
        }
    }

    private static Constructor<?> findBinderConstructor(Class<?> resolverClass, String suffix) {
        for (Class<?> c = resolverClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Class<?> binderClass;
            try {
                binderClass = Class.forName(c.getName() + suffix, true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (!ViewBinder.class.isAssignableFrom(binderClass)) {
                throw new IllegalArgumentException(binderClass.getName() + " is not a ViewBinder");
            }
            for (Constructor<?> constructor : binderClass.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0].isAssignableFrom(resolverClass)) {
                    return constructor;
                }
            }
            throw new IllegalArgumentException(binderClass.getName()
                    + " has no public constructor taking " + resolverClass.getName());
        }
        throw new IllegalArgumentException("No " + suffix + " class for "
                + resolverClass.getName());
    }

    /** One row: the object added and the binder made for it. */
    private static final class Row {
        final Object resolver;
        final ViewBinder<Object, View> binder;

        Row(Object resolver, ViewBinder<Object, View> binder) {
            this.resolver = resolver;
            this.binder = binder;
        }
    }

    private static final class RowHolder extends ViewHolder {
        /** The binder that last bound this holder's view, until the view is recycled. */
        ViewBinder<Object, View> binder;

        RowHolder(View itemView) {
            super(itemView);
        }
    }

    private final class RowAdapter extends Adapter<RowHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /** Rows share views when their binders inflate the same layout. */
        @Override
        public int getItemViewType(int position) {
            return rows.get(position).binder.getLayoutId();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
            return new RowHolder(LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            ViewBinder<Object, View> binder = rows.get(position).binder;
            if (holder.binder != null && holder.binder != binder) {
                holder.binder.recycleView();
            }
            holder.binder = binder;
            binder.bindView(holder.itemView, position);
        }

        @Override
        public void onViewRecycled(@NonNull RowHolder holder) {
            if (holder.binder != null) {
                holder.binder.recycleView();
                holder.binder = null;
            }
        }
    }
}
