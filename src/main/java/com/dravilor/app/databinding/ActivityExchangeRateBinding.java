/*
 * Wraps the exchange rate layout, whose root is a LinearLayout, in a binding that keeps no child
 * views and exposes only that root. inflate builds the view tree, and bind checks and casts it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;

public final class ActivityExchangeRateBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityExchangeRateBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityExchangeRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExchangeRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_exchange_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExchangeRateBinding bind(View rootView) {
        // No child lookup exists here that could fail, so a null root is reported explicitly with
        // the parameter name as message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityExchangeRateBinding((LinearLayout) rootView);
    }
}
