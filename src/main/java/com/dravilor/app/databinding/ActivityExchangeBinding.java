/*
 * Holds a typed reference to the single frame container of the exchange layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which returns a binding only
 * if the container is found.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ActivityExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout exchangeFragmentContainer;

    private ActivityExchangeBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout exchangeFragmentContainer) {
        this.rootView = rootView;
        this.exchangeFragmentContainer = exchangeFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached so the returned view is its own root. The root is added to
     * parent only when asked, which needs a non-null parent.
     */
    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExchangeBinding bind(@NonNull View rootView) {
        // With one required view, no labelled block is needed. A failed lookup throws at once,
        // with the id turned into its resource name.
        int id = R.id.exchangeFragmentContainer;
        FrameLayout exchangeFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (exchangeFragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Succeeds only if the root is a LinearLayout.
        return new ActivityExchangeBinding((LinearLayout) rootView, exchangeFragmentContainer);
    }
}
