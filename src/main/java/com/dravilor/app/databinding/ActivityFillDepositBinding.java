/*
 * Binds the fill-deposit layout, a LinearLayout root with one required toolbar, to typed fields.
 * inflate produces the view tree from the layout resource and passes it to bind, which fails fast
 * when the toolbar is absent.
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

public final class ActivityFillDepositBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final IpakToolbar toolbar;

    private ActivityFillDepositBinding(LinearLayout rootView, IpakToolbar ipakToolbar) {
        this.rootView = rootView;
        this.toolbar = ipakToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFillDepositBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFillDepositBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, not the parent;
        // attaching follows only on request.
        View root = inflater.inflate(R.layout.activity_fill_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFillDepositBinding bind(View rootView) {
        int id = R.id.toolbar;
        IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            // The message uses the resource's full name in package:type/entry form, so the log
            // shows which entry is absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast needs a LinearLayout root, or ClassCastException is thrown.
        return new ActivityFillDepositBinding((LinearLayout) rootView, toolbar);
    }
}
