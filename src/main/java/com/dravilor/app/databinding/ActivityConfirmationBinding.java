/*
 * Holds typed references to the views of the confirmation layout, so callers use fields instead of
 * looking views up by id. Every instance comes from bind, either called on an existing view tree
 * or reached through inflate, which builds the tree first and then hands its root to bind. bind
 * checks the eight required child ids in a fixed order. It either returns a binding whose fields
 * are all non-null or throws, naming the first id it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton2;

/**
 * Fields are final and set once in the private constructor, so a binding never changes after it is
 * created.
 */
public final class ActivityConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IpakButton2 buttonPay;

    @NonNull
    public final AppCompatImageView confirmationIcon;

    @NonNull
    public final LinearLayout confirmationIconTitleContainer;

    @NonNull
    public final TextView confirmationTitle;

    @NonNull
    public final TextView paymentAmount;

    @NonNull
    public final TextView paymentCurrency;

    @NonNull
    public final LinearLayout paymentDetailsContainer;

    @NonNull
    public final IpakToolbar toolbar;

    /**
     * The constructor is private, so every instance passes through bind and its null checks.
     * Arguments are stored as given.
     */
    private ActivityConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull IpakButton2 buttonPay, @NonNull AppCompatImageView confirmationIcon,
            @NonNull LinearLayout confirmationIconTitleContainer,
            @NonNull TextView confirmationTitle, @NonNull TextView paymentAmount,
            @NonNull TextView paymentCurrency, @NonNull LinearLayout paymentDetailsContainer,
            @NonNull IpakToolbar toolbar) {
        this.rootView = rootView;
        this.buttonPay = buttonPay;
        this.confirmationIcon = confirmationIcon;
        this.confirmationIconTitleContainer = confirmationIconTitleContainer;
        this.confirmationTitle = confirmationTitle;
        this.paymentAmount = paymentAmount;
        this.paymentCurrency = paymentCurrency;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place getRoot() into a view
     * tree itself.
     */
    @NonNull
    public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets layout params that suit it.
     * Attach is always false, so the inflater returns the layout's own root rather than the
     * parent, and the root is then added by hand. A true attachToParent needs a non-null parent,
     * because addView is called on it.
     */
    @NonNull
    public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id among the root's children. For example, if buttonPay is found but
     * confirmationIcon is not, id still holds R.id.confirmationIcon when the block is left, so the
     * message names that id and nothing is built.
     */
    @NonNull
    public static ActivityConfirmationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each miss jumps straight to the error code below the block. The return at the end of the
        // block is reached only when all eight lookups succeed.
        missingId: {
            // id is assigned before each lookup, so whichever check breaks, id holds the id that
            // failed.
            id = R.id.buttonPay;
            IpakButton2 buttonPay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPay == null) {
                break missingId;
            }

            id = R.id.confirmationIcon;
            AppCompatImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
            if (confirmationIcon == null) {
                break missingId;
            }

            id = R.id.confirmationIconTitleContainer;
            LinearLayout confirmationIconTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (confirmationIconTitleContainer == null) {
                break missingId;
            }

            id = R.id.confirmationTitle;
            TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmationTitle == null) {
                break missingId;
            }

            id = R.id.paymentAmount;
            TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmount == null) {
                break missingId;
            }

            id = R.id.paymentCurrency;
            TextView paymentCurrency = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrency == null) {
                break missingId;
            }

            id = R.id.paymentDetailsContainer;
            LinearLayout paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailsContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. bind given another view type
            // fails here even when every child exists.
            return new ActivityConfirmationBinding((ConstraintLayout) rootView, buttonPay,
                    confirmationIcon, confirmationIconTitleContainer, confirmationTitle, paymentAmount,
                    paymentCurrency, paymentDetailsContainer, toolbar);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
