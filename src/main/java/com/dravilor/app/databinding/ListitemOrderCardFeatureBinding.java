/*
 * Wraps the listitem_order_card_feature layout: a ConstraintLayout root holding a ReadMoreTextView
 * and an ImageView. The inflate overloads inflate the layout, attach it to a parent only when
 * asked, and then call bind. bind finds advantages and then advantagesIcon, and builds the binding
 * only when both are present. Otherwise it throws naming the first absent id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.readmoretext.ReadMoreTextView;

public final class ListitemOrderCardFeatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be a ReadMoreTextView or a subclass; a view of another type with this id makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final ReadMoreTextView advantages;

    @NonNull
    public final ImageView advantagesIcon;

    private ListitemOrderCardFeatureBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ReadMoreTextView advantages,
                                            @NonNull ImageView advantagesIcon) {
        this.rootView = rootView;
        this.advantages = advantages;
        this.advantagesIcon = advantagesIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemOrderCardFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemOrderCardFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attachment happens just below
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.listitem_order_card_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemOrderCardFeatureBinding bind(@NonNull View rootView) {
        // Tracks the id being searched for so the thrown message names the missing view.
        int id;
        missingId:
        {
            // advantages is looked up first, so when both views are missing the error reports
            // advantages.
            id = R.id.advantages;
            ReadMoreTextView advantages = ViewBindings.findChildViewById(rootView, id);
            if (advantages == null) {
                break missingId;
            }

            id = R.id.advantagesIcon;
            ImageView advantagesIcon = ViewBindings.findChildViewById(rootView, id);
            if (advantagesIcon == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a ConstraintLayout.
            return new ListitemOrderCardFeatureBinding((ConstraintLayout) rootView, advantages,
                    advantagesIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
