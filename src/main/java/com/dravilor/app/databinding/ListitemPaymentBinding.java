/*
 * Turns the listitem_payment layout into an object that holds its ConstraintLayout root and
 * fifteen child views as public final fields. Callers either inflate, which creates the views and
 * may add them to a parent, or bind views they already have, and inflate always ends in bind. bind
 * checks the fifteen ids one after another and builds the instance only when all are present, so
 * no field is null once the object exists. A missing view stops the lookup at that id and is
 * reported by its resource name in a NullPointerException.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemPaymentBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView blockedCardIcon;

    /**
     * Typed as plain View, so the lookup accepts any view class under this id.
     */
    @NonNull
    public final View blockedCardLayer;

    /**
     * Declared as AppCompatImageView rather than ImageView, so a plain ImageView under this id
     * would fail the cast in bind.
     */
    @NonNull
    public final AppCompatImageView cardBackground;

    @NonNull
    public final TextView cardBalance;

    @NonNull
    public final TextView cardCurrency;

    @NonNull
    public final TextView cardExpiration;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final ImageView cardIsMain;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final ImageView cardType;

    @NonNull
    public final TextView deadLine;

    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final TextView errorMessageText;

    @NonNull
    public final ImageView iconNotAllow;

    /**
     * Private, and only bind calls it, after each argument has passed its null check. Several
     * parameters share the TextView or ImageView type, so reordering them here or at the call in
     * bind would still compile but would wire fields to the wrong views.
     */
    private ListitemPaymentBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView blockedCardIcon, @NonNull final View blockedCardLayer,
            @NonNull final AppCompatImageView cardBackground, @NonNull final TextView cardBalance,
            @NonNull final TextView cardCurrency, @NonNull final TextView cardExpiration,
            @NonNull final ImageView cardIcon, @NonNull final ImageView cardIsMain,
            @NonNull final TextView cardName, @NonNull final TextView cardNumber,
            @NonNull final ImageView cardType, @NonNull final TextView deadLine,
            @NonNull final LinearLayout errorContainer, @NonNull final TextView errorMessageText,
            @NonNull final ImageView iconNotAllow) {
        this.rootView = rootView;
        this.blockedCardIcon = blockedCardIcon;
        this.blockedCardLayer = blockedCardLayer;
        this.cardBackground = cardBackground;
        this.cardBalance = cardBalance;
        this.cardCurrency = cardCurrency;
        this.cardExpiration = cardExpiration;
        this.cardIcon = cardIcon;
        this.cardIsMain = cardIsMain;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.deadLine = deadLine;
        this.errorContainer = errorContainer;
        this.errorMessageText = errorMessageText;
        this.iconNotAllow = iconNotAllow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemPaymentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to resolve
        // against and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemPaymentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, because with true inflate would
        // return the parent and bind would look for the ids in the wrong view. Passing the parent
        // still lets the root get layout params made by it.
        View root = inflater.inflate(R.layout.listitem_payment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemPaymentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block stands in for fifteen separate throws: each failed lookup breaks out
        // to one shared error path, and id tells which lookup failed.
        missingId: {
            id = R.id.blockedCardIcon;
            // findChildViewById is generic, so the cast to ImageView happens on assignment; a view
            // of another class under this id throws ClassCastException rather than reaching the
            // break.
            ImageView blockedCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (blockedCardIcon == null) {
                break missingId;
            }

            id = R.id.blockedCardLayer;
            View blockedCardLayer = ViewBindings.findChildViewById(rootView, id);
            if (blockedCardLayer == null) {
                break missingId;
            }

            id = R.id.cardBackground;
            AppCompatImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = R.id.cardBalance;
            TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
            if (cardBalance == null) {
                break missingId;
            }

            id = R.id.cardCurrency;
            TextView cardCurrency = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrency == null) {
                break missingId;
            }

            id = R.id.cardExpiration;
            TextView cardExpiration = ViewBindings.findChildViewById(rootView, id);
            if (cardExpiration == null) {
                break missingId;
            }

            id = R.id.cardIcon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.cardIsMain;
            ImageView cardIsMain = ViewBindings.findChildViewById(rootView, id);
            if (cardIsMain == null) {
                break missingId;
            }

            id = R.id.cardName;
            TextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            id = R.id.cardNumber;
            TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.cardType;
            ImageView cardType = ViewBindings.findChildViewById(rootView, id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.deadLine;
            TextView deadLine = ViewBindings.findChildViewById(rootView, id);
            if (deadLine == null) {
                break missingId;
            }

            id = R.id.errorContainer;
            // The lookup order decides which id is reported when several are absent: if both
            // errorContainer and iconNotAllow are missing, only errorContainer is named.
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.errorMessageText;
            TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) {
                break missingId;
            }

            id = R.id.iconNotAllow;
            ImageView iconNotAllow = ViewBindings.findChildViewById(rootView, id);
            if (iconNotAllow == null) {
                break missingId;
            }

            // This cast succeeds only when the root itself is a ConstraintLayout; the id checks
            // above do not test the root's type.
            return new ListitemPaymentBinding((ConstraintLayout) rootView, blockedCardIcon,
                    blockedCardLayer, cardBackground, cardBalance, cardCurrency, cardExpiration,
                    cardIcon, cardIsMain, cardName, cardNumber, cardType, deadLine, errorContainer,
                    errorMessageText, iconNotAllow);
        }
        // getResourceName yields the full package:type/entry form, so the message ends with
        // something like :id/cardName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
