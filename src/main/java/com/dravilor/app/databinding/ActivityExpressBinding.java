/*
 * Holds a typed reference to the toolbar of the express layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind, which returns a binding only when the
 * toolbar is present and otherwise throws with the toolbar id's resource name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityExpressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IpakToolbar toolbar;

    private ActivityExpressBinding(@NonNull LinearLayout rootView, @NonNull IpakToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. Attaching is done by hand so the returned view stays
     * this layout's root, and a true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpressBinding bind(@NonNull View rootView) {
        // A single required view is checked inline, and a null lookup throws immediately.
        int id = R.id.toolbar;
        IpakToolbar toolbar = (IpakToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a LinearLayout.
        return new ActivityExpressBinding((LinearLayout) rootView, toolbar);
    }
}
