/*
 * Binds the fast-login settings layout, a ConstraintLayout root, to its background, toolbar, a
 * divider and four text buttons. The inflate overloads turn the layout resource into views and
 * pass the root to bind. bind resolves seven required children one after another in a fixed order
 * and stops at the first absent one. A successful bind yields fields that never hold null; a
 * failed one throws a NullPointerException carrying the resource name of the missing view.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakBackground;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityFastLoginSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final IpakBackground background;

    public final TextView buttonFingerprint;

    /**
     * Typed as a plain View, so callers get only View methods through this field whatever class
     * the layout declares.
     */
    public final View buttonFingerprintDivider;

    public final TextView buttonGraphicKey;

    public final TextView buttonPinCode;

    public final TextView buttonSkip;

    public final IpakToolbar toolbar;

    /**
     * Arguments arrive in the same order bind resolves them. Four share the TextView type, so
     * swapping two of them would still compile and would misroute the fields.
     */
    private ActivityFastLoginSettingsBinding(ConstraintLayout rootView,
            IpakBackground background, TextView buttonFingerprint,
            View buttonFingerprintDivider, TextView buttonGraphicKey, TextView buttonPinCode,
            TextView buttonSkip, IpakToolbar toolbar) {
        this.rootView = rootView;
        this.background = background;
        this.buttonFingerprint = buttonFingerprint;
        this.buttonFingerprintDivider = buttonFingerprintDivider;
        this.buttonGraphicKey = buttonGraphicKey;
        this.buttonPinCode = buttonPinCode;
        this.buttonSkip = buttonSkip;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFastLoginSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFastLoginSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching keeps the parent's layout parameters and
        // returns this layout's root.
        View root = inflater.inflate(R.layout.activity_fast_login_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFastLoginSettingsBinding bind(View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The lookup order decides which id is reported. If buttonPinCode and toolbar are both
        // absent, the break after buttonPinCode leaves id at that value, and toolbar is never
        // looked up.
        missingId: {
            id = R.id.background;
            IpakBackground background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.buttonFingerprint;
            TextView buttonFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (buttonFingerprint == null) {
                break missingId;
            }

            id = R.id.buttonFingerprintDivider;
            View buttonFingerprintDivider = ViewBindings.findChildViewById(rootView, id);
            if (buttonFingerprintDivider == null) {
                break missingId;
            }

            id = R.id.buttonGraphicKey;
            TextView buttonGraphicKey = ViewBindings.findChildViewById(rootView, id);
            if (buttonGraphicKey == null) {
                break missingId;
            }

            id = R.id.buttonPinCode;
            TextView buttonPinCode = ViewBindings.findChildViewById(rootView, id);
            if (buttonPinCode == null) {
                break missingId;
            }

            id = R.id.buttonSkip;
            TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
            if (buttonSkip == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException.
            return new ActivityFastLoginSettingsBinding((ConstraintLayout) rootView, background,
                    buttonFingerprint, buttonFingerprintDivider, buttonGraphicKey, buttonPinCode,
                    buttonSkip, toolbar);
        }
        // The message carries the package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
