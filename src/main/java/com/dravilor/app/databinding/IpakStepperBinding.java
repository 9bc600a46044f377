/*
 * Inflates or wraps the ipak_stepper layout and keeps its root RelativeLayout plus six child views
 * in final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks the children up by resource id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. A binding therefore exists only when every
 * listed child was found.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakStepperBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvStep4;

    @NonNull
    public final TextView tvStepSelected;

    private IpakStepperBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContainer,
            @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
            @NonNull TextView tvStep4, @NonNull TextView tvStepSelected) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvStepSelected = tvStepSelected;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IpakStepperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IpakStepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root view rather
        // than parent. parent is still passed so the root can get layout params suited to it.
        View root = inflater.inflate(R.layout.ipak_stepper, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IpakStepperBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id holding the one that failed. Order
        // decides the report: if both tvStep2 and tvStep4 are absent, the message names tvStep2
        // and the later lookups never run.
        missingId: {
            id = R.id.rlContainer;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tvStep1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tvStep2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tvStep3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tvStep4;
            TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4 == null) {
                break missingId;
            }

            id = R.id.tvStepSelected;
            TextView tvStepSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvStepSelected == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; rootView must be a RelativeLayout or
            // this cast throws.
            return new IpakStepperBinding((RelativeLayout) rootView, rlContainer, tvStep1, tvStep2, tvStep3, tvStep4,
                    tvStepSelected);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
