package testsupport;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

/**
 * What the user can read: a view counts only where it is laid out on screen — shown (it and its
 * parents visible, in a window) with a width and a height above 0. The readers of a row's, a
 * cell's or a label's text go through here, so a column 0 px wide or a table 0 px high reads as
 * nothing. A list's rows are the ones it has laid out, as the user sees them.
 */
public final class OnScreen {
    private OnScreen() {
    }

    public static boolean laidOut(View v) {
        if (v != null && pending(v)) {
            // the layout its window still has to do runs first, as the next frame does
            UiWait.until(() -> !pending(v));
        }
        return v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    /** Whether the view is in a window (its root has one) that has a layout to do. */
    private static boolean pending(View v) {
        View root = v.getRootView();
        return root.getParent() != null && root.isLayoutRequested();
    }

    /** The text of the view, or "" where it is not laid out on screen (the user reads nothing there). */
    public static String text(View v) {
        return laidOut(v) ? ((TextView) v).getText().toString() : "";
    }

    /**
     * The row the list has laid out for the adapter position (header rows counted), once the
     * adapter holds it and the list is on screen; the list is scrolled to it where it lies
     * outside, as a finger does.
     */
    public static View row(AbsListView list, int position) {
        try {
            UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > position && laidOut(list));
        } catch (AssertionError timedOut) {
            throw notOnScreen(list, position);
        }
        if (child(list, position) == null) {
            list.setSelection(position);
            laidOut(list);
        }
        View row = child(list, position);
        if (row == null) {
            throw notOnScreen(list, position);
        }
        return row;
    }

    private static AssertionError notOnScreen(AbsListView list, int position) {
        return new AssertionError("row " + position + " is not on screen: the list (shown: " + list.isShown() + ") is "
                + list.getWidth() + "x" + list.getHeight() + " px and lays out " + list.getChildCount() + " rows");
    }

    private static View child(AbsListView list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return laidOut(row) ? row : null;
    }
}
