/*
 * Binds one row of the list_item_app layout: a RelativeLayout root holding a name label and a
 * switch. It has only the three-argument inflate, so a row is always inflated against a parent,
 * typically the list that will hold it. bind checks that both children exist before building the
 * object.
 */
package com.drareren.wifi.network.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.drareren.wifi.network.panel.R;

public final class ListItemAppBinding {
    private final RelativeLayout rootView;
    public final SwitchCompat switchChooseApp;
    public final AppCompatTextView txtAppName;

    private ListItemAppBinding(RelativeLayout rootView, SwitchCompat switchChooseApp, AppCompatTextView txtAppName) {
        this.rootView = rootView;
        this.switchChooseApp = switchChooseApp;
        this.txtAppName = txtAppName;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing false keeps the root detached, while parent still supplies its layout params. A list
     * adapter would normally pass false here too, since the list attaches rows itself. A true
     * value requires a non-null parent for addView.
     */
    public static ListItemAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemAppBinding bind(View rootView) {
        int id = R.id.switchChooseApp;
        SwitchCompat switchChooseApp = rootView.findViewById(R.id.switchChooseApp);
        // The switch is checked before the label, so id names the switch whenever that lookup
        // fails.
        if (switchChooseApp != null) {
            id = R.id.txtAppName;
            AppCompatTextView txtAppName = rootView.findViewById(R.id.txtAppName);
            if (txtAppName != null) {
                return new ListItemAppBinding((RelativeLayout) rootView, switchChooseApp, txtAppName);
            }
        }
        // Names the first child that was not found, for example the txtAppName resource when only
        // the label is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
