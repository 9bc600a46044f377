/*
 * Binds the fingerprint layout, a RelativeLayout root, to a background, a nested RelativeLayout, a
 * message TextView and a toolbar. The inflate overloads create the views and hand the root to
 * bind. bind resolves those four children in order and builds the binding only if all of them
 * exist, otherwise throwing with the missing view's resource name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakBackground;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityFingerprintBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final IpakBackground background;

    /**
     * Both this field and the root are RelativeLayouts; this one is a child found by its id, not
     * the view getRoot returns.
     */
    public final RelativeLayout rlNewYear;

    public final TextView textFingerprintMessage;

    public final IpakToolbar toolbar;

    /**
     * Parameters follow bind's lookup order of background, nested layout, text and toolbar.
     */
    private ActivityFingerprintBinding(RelativeLayout rootView, IpakBackground ipakBackground,
            RelativeLayout relativeLayout, TextView textView, IpakToolbar ipakToolbar) {
        this.rootView = rootView;
        this.background = ipakBackground;
        this.rlNewYear = relativeLayout;
        this.textFingerprintMessage = textView;
        this.toolbar = ipakToolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityFingerprintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFingerprintBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but not attaching keeps its layout parameters and returns this
        // layout's root.
        View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFingerprintBinding bind(View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order. If the message TextView and the toolbar are both missing,
        // the error names textFingerprintMessage, and toolbar is not checked.
        missingId: {
            id = R.id.background;
            IpakBackground background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.rlNewYear;
            RelativeLayout rlNewYear = ViewBindings.findChildViewById(rootView, id);
            if (rlNewYear == null) {
                break missingId;
            }

            id = R.id.textFingerprintMessage;
            TextView textFingerprintMessage = ViewBindings.findChildViewById(rootView, id);
            if (textFingerprintMessage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast needs a RelativeLayout root or
            // throws ClassCastException.
            return new ActivityFingerprintBinding((RelativeLayout) rootView, background, rlNewYear,
                    textFingerprintMessage, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
