/*
 * Wraps the listitem_loan_info layout: a ConstraintLayout root that holds an image view, a
 * RatingBar and two text views, each exposed as a typed field. Both inflate overloads end in bind,
 * which finds each child by id under the given root. The binding is built only when all four
 * children are found; otherwise bind throws and names the first child it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemLoanInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final AppCompatTextView title;

    private ListitemLoanInfoBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView icon, @NonNull RatingBar ratingBar,
                                    @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
        this.rootView_ = rootView;
        this.icon = icon;
        this.ratingBar = ratingBar;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static ListitemLoanInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemLoanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that inflation can give the root matching layout params;
        // attachment happens just below. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.listitem_loan_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemLoanInfoBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so that after a break the message names the view
        // that was missing.
        int id;
        missingId:
        {
            // Lookups run in the order icon, ratingBar, text, title. If icon and ratingBar exist
            // but text is missing, id holds R.id.text when the block exits.
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ListitemLoanInfoBinding((ConstraintLayout) rootView, icon, ratingBar, text,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
