/*
 * Turns the listitem_pa_detail layout into an object whose fields point at its LinearLayout root
 * and its two TextViews. Both inflate overloads end in bind, which is the only path to the private
 * constructor, so an instance exists only when every view was found.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemPaDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView paymentDetailKey;

    @NonNull
    public final TextView paymentDetailValue;

    private ListitemPaDetailBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView paymentDetailKey, @NonNull final TextView paymentDetailValue) {
        this.rootView = rootView;
        this.paymentDetailKey = paymentDetailKey;
        this.paymentDetailValue = paymentDetailValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemPaDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemPaDetailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false because with true the inflater would return the parent, not the
        // new root. The parent is still passed so the root gets layout params that fit it, and
        // attaching is done below.
        View root = inflater.inflate(R.layout.listitem_pa_detail, parent, false);
        if (attachToParent) {
            // If the flag is true and parent is null, this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemPaDetailBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so a break reports the first missing view: with both
        // missing, paymentDetailKey is named and paymentDetailValue is never looked up.
        missingId: {
            id = R.id.paymentDetailKey;
            TextView paymentDetailKey = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailKey == null) {
                break missingId;
            }

            id = R.id.paymentDetailValue;
            TextView paymentDetailValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailValue == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the hierarchy is not a LinearLayout.
            return new ListitemPaDetailBinding((LinearLayout) rootView, paymentDetailKey,
                    paymentDetailValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
