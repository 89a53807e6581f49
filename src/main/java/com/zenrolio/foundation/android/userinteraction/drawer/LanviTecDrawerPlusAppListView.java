/*
 * Custom view group that shows a header image and then one view per app item, laid out either as
 * one centered column or as a grid. showApps rebuilds every child: child 0 is always the header
 * and children 1 to n are the items, and both onMeasure and onLayout index into that order.
 * onMeasure chooses grid or column from the aspect ratio and stores the padding, column count, row
 * count and item sizes. onLayout reads those fields, so it depends on a measure pass having run
 * first. A scroll listener on the parent ScrollView is replaced on each rebuild and is cleared or
 * refreshed when the parent's visibility changes.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.alvitia.LanviTecImageResource;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppInfoUtils;
import unnamed.AppClickListener;
import unnamed.AppItem;
import unnamed.AppItemView;
import unnamed.DrawerItemListener;
import unnamed.ImageLoader;
import unnamed.ItemClickHandler;
import unnamed.LocalResource;
import unnamed.RemoteApp;
import unnamed.ScrollChangeListener;
import unnamed.SortComparator;

public class LanviTecDrawerPlusAppListView extends ViewGroup {
    public DrawerItemListener drawerItemListener;
    public ImageView headerImage;
    /**
     * Set in onMeasure and read by onLayout; true when the available height is less than twice the
     * width.
     */
    public boolean useGrid;
    public int minItemSize;
    public final ItemClickHandler itemClickListener = new ItemClickHandler(this);
    /**
     * Unmodifiable copy of the list last passed to showApps; the scroll listener is built over
     * this same list.
     */
    public List items;
    /**
     * Chosen in onMeasure in grid mode, between 1 and 3.
     */
    public int columnCount;
    /**
     * Spacing in pixels, derived from the width on each measure pass and used on every side of
     * each item.
     */
    public int itemPadding;
    public int rowCount;
    public static final int DEFAULT_VALUE = 0;
    public ScrollChangeListener scrollListener;
    public int maxItemSize;

    public LanviTecDrawerPlusAppListView(Context context) {
        super(context);
        computeItemSizes();
    }

    public LanviTecDrawerPlusAppListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        computeItemSizes();
    }

    public LanviTecDrawerPlusAppListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        computeItemSizes();
    }

    public LanviTecDrawerPlusAppListView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        computeItemSizes();
    }

    /**
     * Converts the 120dp maximum and 80dp minimum item sizes to pixels; at a density of 2.0 this
     * gives 240 px and 160 px.
     */
    public final void computeItemSizes() {
        float density = getContext().getResources().getDisplayMetrics().density;
        maxItemSize = (int) (120.0f * density);
        minItemSize = (int) (density * 80.0f);
    }

    public void setAppClickListener(AppClickListener listener) {
        drawerItemListener = null;
    }

    public void setDrawerItemClickListener(DrawerItemListener itemClickListener) {
        drawerItemListener = itemClickListener;
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children default to full width and wrap-content height (-1 and -2).
        return new ViewGroup.LayoutParams(-1, -2);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new ViewGroup.LayoutParams(getContext(), attributeSet);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new ViewGroup.LayoutParams(layoutParams);
    }

    @Override
    public final void onLayout(boolean z, int left, int top, int right, int bottom) {
        View view;
        // An empty group has nothing to place; headerImage is only created together with the
        // children in showApps.
        if (getChildCount() != 0) {
            int width = right - left;
            headerImage.layout(0, 0, width, headerImage.getMeasuredHeight());
            int measuredHeight = headerImage.getMeasuredHeight();
            if (useGrid) {
                // Each column gets an equal share of the width inside the outer padding, and each
                // item is centered in its cell. For width 1000, padding 25 and 3 columns the cell
                // is 316, so a 250-wide item in column 1 starts at (316-250)/2 + 316 + 25 = 374.
                int cellWidth = (width - itemPadding * 2) / columnCount;
                for (int row = 0; row < rowCount; row++) {
                    int column = 0;
                    int rowHeight = 0;
                    while (true) {
                        int columnCount = this.columnCount;
                        if (column >= columnCount) {
                            break;
                        }
                        // Child 0 is the header image; the app items follow it.
                        if ((columnCount * row) + column + 1 <= getChildCount() - 1) {
                            view = getChildAt(0 + (columnCount * row) + column + 1);
                            int measuredWidth = view.getMeasuredWidth();
                            int measuredHeight2 = view.getMeasuredHeight();
                            int childLeft = (((cellWidth - measuredWidth) / 2) + (column * cellWidth)) + itemPadding;
                            // All items in a row share one top edge, one padding below the running
                            // height.
                            int childTop = measuredHeight + itemPadding;
                            view.layout(childLeft, childTop, measuredWidth + childLeft, childTop + measuredHeight2);
                            rowHeight = Math.max(rowHeight, measuredHeight2);
                        }
                        column++;
                    }
                    // Each row advances the height by its tallest item plus padding above and
                    // below.
                    measuredHeight += itemPadding * 2 + rowHeight;
                }
            } else {
                int childCount = getChildCount();
                int index = 1;
                while (index < childCount) {
                    int next = index + 1;
                    view = getChildAt(index);
                    int measuredWidth2 = view.getMeasuredWidth();
                    int measuredHeight3 = view.getMeasuredHeight();
                    // In column mode each item is centered within the padded width and stacked
                    // under the previous one.
                    int childLeft = (((width - itemPadding * 2) - measuredWidth2) / 2) + itemPadding;
                    int childTop = measuredHeight + itemPadding;
                    view.layout(childLeft, childTop, measuredWidth2 + childLeft, measuredHeight3 + childTop);
                    measuredHeight += itemPadding * 2 + measuredHeight3;
                    index = next;
                }
            }
        }
    }

    @Override
    public final void onMeasure(int width, int height) {
        int sizeW = MeasureSpec.getSize(width);
        int sizeH = MeasureSpec.getSize(height);
        if (getChildCount() == 0) {
            super.onMeasure(width, height);
            return;
        }
        // 1073741824 is MeasureSpec.EXACTLY and 0 is an unspecified spec, so the header is exactly
        // this view's width and free in height.
        headerImage.measure(MeasureSpec.makeMeasureSpec(sizeW, 1073741824), 0);
        int totalHeight = headerImage.getMeasuredHeight();
        // A height spec of size 0 falls back to the parent's measured height, which needs the
        // parent to be a View.
        int availableHeight = sizeH == 0 ? ((View) getParent()).getMeasuredHeight() : sizeH;
        // Layouts that are not much taller than wide show the items in a grid.
        useGrid = ((float) availableHeight / (float) sizeW) < 2.0f;
        // Padding is 2.5% of the width in grid mode and 5% in column mode, which is 25 px or 50 px
        // for a 1000 px width.
        this.itemPadding = (int) (((float) sizeW) * (useGrid ? 0.025f : 0.05f));
        if (useGrid) {
            int availableWidth = sizeW - itemPadding * 2;
            // Starting at three, columns are dropped until a cell minus its padding exceeds
            // minItemSize, with one column as the floor. With 950 px available and 25 px padding,
            // three columns give 316 - 50 = 266 > 160, so three are kept.
            int columns = 3;
            while (true) {
                if (columns > 1) {
                    if (((availableWidth / columns) - (itemPadding * 2)) > minItemSize) {
                        columnCount = columns;
                        break;
                    }
                    columns--;
                } else {
                    columnCount = 1;
                    break;
                }
            }
            // The cell width less padding is clamped to the min and max sizes; with the numbers
            // above, 266 is cut to 240 at density 2.0.
            int itemSize = (((sizeW - (itemPadding * 2)) / columns) - (itemPadding * 2));
            if (itemSize > maxItemSize) {
                itemSize = maxItemSize;
            }
            if (itemSize < minItemSize) {
                itemSize = minItemSize;
            }
            int itemSpec = MeasureSpec.makeMeasureSpec(itemSize, 1073741824);
            // Rows are the item count divided by the columns, rounded up; 7 items in 3 columns
            // give 3 rows.
            int rows = (getChildCount() - 1) / columnCount;
            if ((getChildCount() - 1) % columnCount > 0) {
                rows++;
            }
            rowCount = rows;
            for (int row = 0; row < rowCount; row++) {
                int column = 0;
                int rowHeight = 0;
                while (true) {
                    int columnCount = this.columnCount;
                    if (column >= columnCount) {
                        break;
                    }
                    if ((columnCount * row) + column + 1 <= getChildCount() - 1) {
                        View childAt = getChildAt(0 + (columnCount * row) + column + 1);
                        // Every grid item gets the same exact width and height spec.
                        childAt.measure(itemSpec, itemSpec);
                        rowHeight = Math.max(rowHeight, childAt.getMeasuredHeight());
                    }
                    column++;
                }
                totalHeight += itemPadding * 2 + rowHeight;
            }
        } else {
            // Column mode starts from the width minus twice the padding on each side, capped at
            // maxItemSize.
            int itemSize = Math.min(sizeW - itemPadding * 2 - itemPadding * 2, maxItemSize);
            int parentHeight;
            if (sizeH == 0) {
                parentHeight = ((View) getParent()).getMeasuredHeight();
            } else {
                parentHeight = sizeH;
            }
            int freeHeight;
            // When neither the spec nor the parent gives a height, freeHeight is at most 0 and the
            // shrink step below is skipped.
            if (parentHeight == 0) {
                freeHeight = sizeH - headerImage.getMeasuredHeight();
            } else {
                freeHeight = parentHeight - headerImage.getMeasuredHeight();
            }
            // With no items visibleCount is 0, so the product below is 0 and the division is never
            // reached.
            int visibleCount = Math.min(6, getChildCount() - 1);
            // Shrink the items so that up to six of them fit below the header.
            if (freeHeight > 0 && (itemPadding * 2 + itemSize) * visibleCount > freeHeight) {
                // Items never shrink below 57% of their width-based size, so six may still not
                // fit. With freeHeight 1200, itemSize 240 and padding 50, 1200/6 - 100 = 100 loses
                // to 0.57 * 240 = 136, so 136 is used.
                itemSize = Math.min(Math.max(freeHeight / visibleCount - itemPadding * 2, (int) (((float) itemSize) * 0.57f)), maxItemSize);
            }
            int itemSpec = MeasureSpec.makeMeasureSpec(itemSize, 1073741824);
            int index = 1;
            while (index < getChildCount()) {
                View childAt = getChildAt(index);
                childAt.measure(itemSpec, itemSpec);
                totalHeight += itemPadding * 2 + childAt.getMeasuredHeight();
                index++;
            }
        }
        // The content adds one trailing padding, and the height never falls below the spec size.
        setMeasuredDimension(sizeW, Math.max(totalHeight + itemPadding, sizeH));
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Only changes to the parent's visibility matter. When the parent is hidden (any value
        // other than 0, VISIBLE), the listener's visible-item set is cleared; otherwise it is
        // refreshed.
        if (scrollListener != null && view == getParent()) {
            ScrollChangeListener scrollChangeListener = scrollListener;
            if (visibility != 0) {
                scrollChangeListener.visibleItems.clear();
                return;
            }
            scrollChangeListener.refreshVisibleItems();
        }
    }

    /**
     * Sorts a copy of the list with SortComparator(3) and drops the entry whose package name
     * matches this app's. Each remaining app is wrapped in an item with no local resource, and the
     * view is rebuilt with Picasso loading enabled.
     */
    public void setRemoteAppList(List<RemoteApp> list) {
        String packageName = AppInfoUtils.getAppInfo(getContext()).packageName;
        ArrayList arrayList = new ArrayList(list);
        Collections.sort(arrayList, new SortComparator(3));
        ArrayList<AppItem> appItems = new ArrayList<>(arrayList.size());
        for (Object item : arrayList) {
            RemoteApp remoteApp = (RemoteApp) item;
            // The running app is not listed.
            if (!packageName.equals(remoteApp.packageName)) {
                appItems.add(new AppItem(null, remoteApp));
            }
        }
        showApps(appItems, true);
    }

    /**
     * Rebuilds all children from the list; the flag chooses Picasso loading for local icons
     * instead of setting the drawable directly.
     */
    public final void showApps(ArrayList<AppItem> list, boolean z) {
        View parentView;
        ScrollChangeListener listener;
        this.items = Collections.unmodifiableList(new ArrayList(list));
        // The parent must be a ScrollView, or this cast throws.
        parentView = (ScrollView) getParent();
        // Before the views are dropped, the old listener is marked detached, its pending update
        // runnable is removed and it is unregistered.
        if (this.scrollListener != null) {
            listener = this.scrollListener;
            listener.detached = true;
            listener.view.removeCallbacks(listener.updateRunnable);
            parentView.getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
        }
        // The header has to be added first because measure and layout read items from index 1.
        removeAllViews();
        this.headerImage = new ImageView(getContext());
        this.headerImage.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The header is capped at 40dp tall, with unit 1 meaning dip in applyDimension.
        this.headerImage.setMaxHeight((int) TypedValue.applyDimension(1, 40.0f, getResources().getDisplayMetrics()));
        this.headerImage.setAdjustViewBounds(true);
        this.headerImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.headerImage.setImageResource(R.drawable.plus_apps_swoosh);
        addView(this.headerImage);
        for (AppItem appItem : (List<AppItem>) this.items) {
            int i = 0;
            AppItemView itemView = new AppItemView(getContext());
            itemView.item = appItem;
            LocalResource resource = appItem.resource;
            LocalResource iconResource = appItem.resource;
            RemoteApp remoteApp = appItem.app;
            itemView.resource = resource;
            int textId = resource != null ? resource.textId : 0;
            TextView titleView = itemView.titleView;
            // A nonzero local text id takes precedence over the remote title.
            if (textId != 0) {
                titleView.setText(resource != null ? resource.textId : 0);
            } else {
                titleView.setText(remoteApp != null ? remoteApp.title : null);
            }
            itemView.setContentDescription(itemView.titleView.getText());
            LanviTecImageResource lanviTecImageResource = remoteApp != null ? remoteApp.image : null;
            // A remote image wins; otherwise the local image id is used, 0 when there is no
            // resource (the loader shows the placeholder instead of 0).
            if (lanviTecImageResource != null) {
                ImageLoader.load(lanviTecImageResource, itemView.iconView, R.drawable.ic_item_alvitia_placeholder);
            } else if (z) {
                Picasso instance = Picasso.get();
                if (iconResource != null) {
                    i = iconResource.imageId;
                }
                instance.load(i != 0 ? i : R.drawable.ic_item_alvitia_placeholder).placeholder(R.drawable.ic_item_alvitia_placeholder).into(itemView.iconView);
            } else {
                ImageView iconView = itemView.iconView;
                if (iconResource != null) {
                    i = iconResource.imageId;
                }
                iconView.setImageResource(i);
            }
            itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            // All items share the one click handler created with this view.
            itemView.setOnClickListener(this.itemClickListener);
            addView(itemView);
        }
        // A fresh listener over the new items is registered on the parent's view tree observer, so
        // the next rebuild can unregister it.
        this.scrollListener = new ScrollChangeListener(this, this.items);
        parentView.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
    }
}
