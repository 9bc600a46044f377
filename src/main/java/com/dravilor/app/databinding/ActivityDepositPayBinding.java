/*
 * Binds the deposit payment layout, a LinearLayout root holding a toolbar, to typed fields. The
 * inflate overloads build the view tree and pass its root to bind, which requires the toolbar
 * child and otherwise throws. The result exposes the toolbar, and getRoot returns the root itself.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityDepositPayBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final IpakToolbar toolbar;

    private ActivityDepositPayBinding(LinearLayout rootView, IpakToolbar ipakToolbar) {
        this.rootView = rootView;
        this.toolbar = ipakToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDepositPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDepositPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than the
        // parent; the optional attach is then done by hand.
        View root = inflater.inflate(R.layout.activity_deposit_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDepositPayBinding bind(View rootView) {
        // With a single required view no labeled block is needed, and the check throws directly.
        int id = R.id.toolbar;
        IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityDepositPayBinding((LinearLayout) rootView, toolbar);
    }
}
