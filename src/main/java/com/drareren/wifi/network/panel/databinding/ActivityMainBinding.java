/*
 * Holds typed references to the twenty-one child views of the activity_main layout and to its
 * ConstraintLayout root, so callers reach each view through a final field instead of looking it up
 * again. Objects come only from the static methods: both inflate overloads build the view tree and
 * hand it to bind, and bind finds every child by ID and passes them all to the private
 * constructor. Each field is set once at construction, so the object reflects the tree it was
 * bound to. If the tree is rebuilt, a new binding has to be made.
 */
package com.drareren.wifi.network.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drareren.wifi.network.panel.R;

/**
 * Every public field is non-null once an instance exists, because bind returns only after all
 * twenty-one lookups succeed.
 */
public final class ActivityMainBinding {
    public final LinearLayout btnAppSupportTranslate;
    public final LinearLayout btnAppTheme;
    public final AppCompatTextView btnChangelog;
    public final LinearLayout btnEnableAccessibilityService;
    public final AppCompatTextView btnFeedback;
    public final LinearLayout btnLanguage;
    public final AppCompatTextView btnMoreApp;
    /**
     * Typed as a switch, not a plain container, so callers can read and set its checked state
     * directly.
     */
    public final SwitchMaterial btnNetWorkPanel;
    public final LinearLayout btnNetWorkPanelType;
    public final LinearLayout btnPreEnableWiFi;
    public final AppCompatTextView btnRemoveAd;
    public final LinearLayout btnSelectApps;
    public final LinearLayout btnShowForegroundNotification;
    public final SwitchMaterial btnSwitchPreEnableWiFi;
    public final SwitchMaterial btnSwitchShowForegroundNotification;
    public final ImageView imageNetWorkPanelServiceStatus;
    /**
     * Private and reached only through getRoot, so callers cannot swap out the tree the other
     * fields were found in.
     */
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView txtAppThemeDescription;
    public final TextView txtLanguage;
    public final TextView txtNetWorkPanelServiceDescription;
    public final TextView txtNetWorkPanelServiceTitle;

    /**
     * Private so the only way to get an instance is through bind, which has already checked every
     * argument for null. The arguments are stored as given, with no further checks.
     */
    private ActivityMainBinding(ConstraintLayout rootView, LinearLayout btnAppSupportTranslate, LinearLayout btnAppTheme, AppCompatTextView btnChangelog, LinearLayout btnEnableAccessibilityService, AppCompatTextView btnFeedback, LinearLayout btnLanguage, AppCompatTextView btnMoreApp, SwitchMaterial btnNetWorkPanel, LinearLayout btnNetWorkPanelType, LinearLayout btnPreEnableWiFi, AppCompatTextView btnRemoveAd, LinearLayout btnSelectApps, LinearLayout btnShowForegroundNotification, SwitchMaterial btnSwitchPreEnableWiFi, SwitchMaterial btnSwitchShowForegroundNotification, ImageView imageNetWorkPanelServiceStatus, MaterialToolbar toolbar, TextView txtAppThemeDescription, TextView txtLanguage, TextView txtNetWorkPanelServiceDescription, TextView txtNetWorkPanelServiceTitle) {
        this.rootView = rootView;
        this.btnAppSupportTranslate = btnAppSupportTranslate;
        this.btnAppTheme = btnAppTheme;
        this.btnChangelog = btnChangelog;
        this.btnEnableAccessibilityService = btnEnableAccessibilityService;
        this.btnFeedback = btnFeedback;
        this.btnLanguage = btnLanguage;
        this.btnMoreApp = btnMoreApp;
        this.btnNetWorkPanel = btnNetWorkPanel;
        this.btnNetWorkPanelType = btnNetWorkPanelType;
        this.btnPreEnableWiFi = btnPreEnableWiFi;
        this.btnRemoveAd = btnRemoveAd;
        this.btnSelectApps = btnSelectApps;
        this.btnShowForegroundNotification = btnShowForegroundNotification;
        this.btnSwitchPreEnableWiFi = btnSwitchPreEnableWiFi;
        this.btnSwitchShowForegroundNotification = btnSwitchShowForegroundNotification;
        this.imageNetWorkPanelServiceStatus = imageNetWorkPanelServiceStatus;
        this.toolbar = toolbar;
        this.txtAppThemeDescription = txtAppThemeDescription;
        this.txtLanguage = txtLanguage;
        this.txtNetWorkPanelServiceDescription = txtNetWorkPanelServiceDescription;
        this.txtNetWorkPanelServiceTitle = txtNetWorkPanelServiceTitle;
    }

    /**
     * Returns the top of the bound tree, typically passed to setContentView or added to a
     * container by the caller.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form for a layout that will become a whole screen: no parent, so the root gets
     * no parent layout params and is not attached anywhere.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. When
     * it is false, parent may be null.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false here means the inflater never attaches the root itself, even if a parent is
        // given. The parent is only used to build layout params for the root. Attaching is done
        // separately below, so the method always has the root view in hand to pass to bind.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a missing view still throws even though the root
            // is already in the parent.
            parent.addView(root);
        }
        // Binding happens on the freshly inflated root, so the ID lookups search only this new
        // tree, not the parent's other children.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order, and each lookup runs only if the one before
     * it found a view. findViewById searches rootView and all its descendants, so a view nested at
     * any depth is found. If it matches a view whose class differs from the declared local type,
     * the assignment throws a ClassCastException rather than returning null.
     */
    public static ActivityMainBinding bind(View rootView) {
        // id always holds the ID being looked up at that moment. When a lookup returns null, the
        // nesting falls through to the throw with id still naming the missing view. For example,
        // if btnAppTheme is absent, id is R.id.btnAppTheme and the message names that resource.
        int id = R.id.btnAppSupportTranslate;
        LinearLayout btnAppSupportTranslate = rootView.findViewById(R.id.btnAppSupportTranslate);
        if (btnAppSupportTranslate != null) {
            id = R.id.btnAppTheme;
            LinearLayout btnAppTheme = rootView.findViewById(R.id.btnAppTheme);
            if (btnAppTheme != null) {
                id = R.id.btnChangelog;
                AppCompatTextView btnChangelog = rootView.findViewById(R.id.btnChangelog);
                if (btnChangelog != null) {
                    id = R.id.btnEnableAccessibilityService;
                    LinearLayout btnEnableAccessibilityService = rootView.findViewById(R.id.btnEnableAccessibilityService);
                    if (btnEnableAccessibilityService != null) {
                        id = R.id.btnFeedback;
                        AppCompatTextView btnFeedback = rootView.findViewById(R.id.btnFeedback);
                        if (btnFeedback != null) {
                            id = R.id.btnLanguage;
                            LinearLayout btnLanguage = rootView.findViewById(R.id.btnLanguage);
                            if (btnLanguage != null) {
                                id = R.id.btnMoreApp;
                                AppCompatTextView btnMoreApp = rootView.findViewById(R.id.btnMoreApp);
                                if (btnMoreApp != null) {
                                    id = R.id.btnNetWorkPanel;
                                    SwitchMaterial btnNetWorkPanel = rootView.findViewById(R.id.btnNetWorkPanel);
                                    if (btnNetWorkPanel != null) {
                                        id = R.id.btnNetWorkPanelType;
                                        LinearLayout btnNetWorkPanelType = rootView.findViewById(R.id.btnNetWorkPanelType);
                                        if (btnNetWorkPanelType != null) {
                                            id = R.id.btnPreEnableWiFi;
                                            LinearLayout btnPreEnableWiFi = rootView.findViewById(R.id.btnPreEnableWiFi);
                                            if (btnPreEnableWiFi != null) {
                                                id = R.id.btnRemoveAd;
                                                AppCompatTextView btnRemoveAd = rootView.findViewById(R.id.btnRemoveAd);
                                                if (btnRemoveAd != null) {
                                                    // The layout ID here uses underscores,
                                                    // btn_select_apps, while the field is btnSelectApps.
                                                    // Renaming the ID in the layout means changing both
                                                    // the assignment and the lookup.
                                                    id = R.id.btn_select_apps;
                                                    LinearLayout btnSelectApps = rootView.findViewById(R.id.btn_select_apps);
                                                    if (btnSelectApps != null) {
                                                        id = R.id.btnShowForegroundNotification;
                                                        LinearLayout btnShowForegroundNotification = rootView.findViewById(R.id.btnShowForegroundNotification);
                                                        if (btnShowForegroundNotification != null) {
                                                            id = R.id.btnSwitchPreEnableWiFi;
                                                            SwitchMaterial btnSwitchPreEnableWiFi = rootView.findViewById(R.id.btnSwitchPreEnableWiFi);
                                                            if (btnSwitchPreEnableWiFi != null) {
                                                                id = R.id.btnSwitchShowForegroundNotification;
                                                                SwitchMaterial btnSwitchShowForegroundNotification = rootView.findViewById(R.id.btnSwitchShowForegroundNotification);
                                                                if (btnSwitchShowForegroundNotification != null) {
                                                                    id = R.id.imageNetWorkPanelServiceStatus;
                                                                    ImageView imageNetWorkPanelServiceStatus = rootView.findViewById(R.id.imageNetWorkPanelServiceStatus);
                                                                    if (imageNetWorkPanelServiceStatus != null) {
                                                                        id = R.id.toolbar;
                                                                        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                            id = R.id.txtAppThemeDescription;
                                                                            TextView txtAppThemeDescription = rootView.findViewById(R.id.txtAppThemeDescription);
                                                                            if (txtAppThemeDescription != null) {
                                                                                id = R.id.txtLanguage;
                                                                                TextView txtLanguage = rootView.findViewById(R.id.txtLanguage);
                                                                                if (txtLanguage != null) {
                                                                                    id = R.id.txtNetWorkPanelServiceDescription;
                                                                                    TextView txtNetWorkPanelServiceDescription = rootView.findViewById(R.id.txtNetWorkPanelServiceDescription);
                                                                                    if (txtNetWorkPanelServiceDescription != null) {
                                                                                        id = R.id.txtNetWorkPanelServiceTitle;
                                                                                        TextView txtNetWorkPanelServiceTitle = rootView.findViewById(R.id.txtNetWorkPanelServiceTitle);
                                                                                        if (txtNetWorkPanelServiceTitle != null) {
                                                                                            // Reached only when all twenty-one lookups returned
                                                                                            // non-null. The cast requires the root itself to be
                                                                                            // a ConstraintLayout; any other root type throws
                                                                                            // ClassCastException here, after every child was
                                                                                            // found.
                                                                                            return new ActivityMainBinding((ConstraintLayout) rootView, btnAppSupportTranslate, btnAppTheme, btnChangelog, btnEnableAccessibilityService, btnFeedback, btnLanguage, btnMoreApp, btnNetWorkPanel, btnNetWorkPanelType, btnPreEnableWiFi, btnRemoveAd, btnSelectApps, btnShowForegroundNotification, btnSwitchPreEnableWiFi, btnSwitchShowForegroundNotification, imageNetWorkPanelServiceStatus, toolbar, txtAppThemeDescription, txtLanguage, txtNetWorkPanelServiceDescription, txtNetWorkPanelServiceTitle);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the numeric id into its full
        // resource name for the message, so the error names the exact view that was not found. The
        // NullPointerException is thrown at bind time, not later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
