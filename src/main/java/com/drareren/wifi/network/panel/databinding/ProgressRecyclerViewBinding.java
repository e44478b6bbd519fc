/*
 * Wraps an existing view tree built from a progress indicator and a list inside a FrameLayout. It
 * has no inflate methods and no getRoot, so a caller must already have the view and keeps its own
 * reference to the root. bind fails on the first missing child.
 */
package com.drareren.wifi.network.panel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.drareren.wifi.network.panel.R;

public final class ProgressRecyclerViewBinding {
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;
    private final FrameLayout rootView;

    private ProgressRecyclerViewBinding(FrameLayout rootView, CircularProgressIndicator progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Expects rootView to be the FrameLayout itself, not a child of it. The cast below throws
     * ClassCastException otherwise, even when both children are found.
     */
    public static ProgressRecyclerViewBinding bind(View rootView) {
        int id = R.id.progressBar;
        CircularProgressIndicator progressBar = rootView.findViewById(R.id.progressBar);
        if (progressBar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                return new ProgressRecyclerViewBinding((FrameLayout) rootView, progressBar, recyclerView);
            }
        }
        // When the progress indicator is missing, the list is never looked up and the message
        // names progressBar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
