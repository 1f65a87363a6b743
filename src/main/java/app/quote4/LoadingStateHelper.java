/*
 * Switches a quote screen between three states. Each call hides the loading layout and gives the
 * failure layout a status code; showErrorState is the only call that makes the root view visible.
 */
package app.quote4;

import android.view.View;

import app.chart.touch2.ChartGestureListener;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public final class LoadingStateHelper {
    public static void showLoadingState(ChartGestureListener chartGestureListener, View quoteRootView, LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
        quoteRootView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        // Differs from showContentState only in the status code, 1 instead of 0. What each code
        // displays is decided inside NetworkFailureLayout.
        networkFailureLayout.setStatus(1);
    }

    public static void showContentState(ChartGestureListener chartGestureListener, View quoteRootView, LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
        quoteRootView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        networkFailureLayout.setStatus(0);
    }

    public static void showErrorState(ChartGestureListener chartGestureListener, View quoteRootView, LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
        // This state pairs the visible root view with status 3.
        quoteRootView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        networkFailureLayout.setStatus(3);
    }
}
