/*
 * Binds the activity_select_app layout: a FrameLayout root holding a fragment container and a
 * toolbar. Both inflate overloads build the tree and pass it to bind. bind finds the two children
 * in a fixed order and throws if either is missing, naming the one not found.
 */
package com.drareren.wifi.network.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.drareren.wifi.network.panel.R;

public final class ActivitySelectAppBinding {
    public final FragmentContainerView appFragment;
    private final FrameLayout rootView;
    public final MaterialToolbar toolbar;

    private ActivitySelectAppBinding(FrameLayout rootView, FragmentContainerView appFragment, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appFragment = appFragment;
        this.toolbar = toolbar;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null. The inflater is never told to attach the
     * root itself, so only the explicit addView joins it to the parent.
     */
    public static ActivitySelectAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The container is looked up first, so when both views are missing the error names
     * appFragment.
     */
    public static ActivitySelectAppBinding bind(View rootView) {
        int id = R.id.appFragment;
        FragmentContainerView appFragment = rootView.findViewById(R.id.appFragment);
        if (appFragment != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // The root must itself be a FrameLayout; any other type throws ClassCastException
                // here.
                return new ActivitySelectAppBinding((FrameLayout) rootView, appFragment, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
