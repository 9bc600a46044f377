/*
 * Binds the deposits layout, under a LinearLayout root, to a FrameLayout container and a toolbar.
 * inflate creates the views from the layout resource and delegates to bind. bind resolves the
 * container first and the toolbar second. It either returns a filled binding or throws naming the
 * first missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityDepositsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the FrameLayout found under the container id; it is never null once bind returns.
     */
    public final FrameLayout container;

    public final IpakToolbar toolbar;

    private ActivityDepositsBinding(LinearLayout rootView, FrameLayout frameLayout,
            IpakToolbar ipakToolbar) {
        this.rootView = rootView;
        this.container = frameLayout;
        this.toolbar = ipakToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDepositsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDepositsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_deposits, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here, so attaching needs a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDepositsBinding bind(View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The id variable is set before each lookup so that, after a break, it names exactly
            // the view that was not found.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new ActivityDepositsBinding((LinearLayout) rootView, container, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
