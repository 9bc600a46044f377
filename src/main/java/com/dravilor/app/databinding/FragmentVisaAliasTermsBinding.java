/*
 * Gives typed access to the accept and cancel buttons and the two text views of the
 * fragment_visa_alias_terms layout. Inflating or binding an existing tree both end in bind. bind
 * finds the four children by id and builds an instance only if none is missing. Otherwise it
 * reports the first missing id in a NullPointerException.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

@SuppressWarnings("unchecked")

public final class FragmentVisaAliasTermsBinding implements ViewBinding {


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IpakButton2 acceptButton;

    @NonNull
    public final MaterialTextView appearingNameText;

    @NonNull
    public final IpakButton2 cancelButton;

    @NonNull
    public final MaterialTextView termsAndConditionText;

    /**
     * Stores already verified views and performs no checks of its own.
     */
    private FragmentVisaAliasTermsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull IpakButton2 acceptButton,
                                         @NonNull MaterialTextView appearingNameText,
                                         @NonNull IpakButton2 cancelButton,
                                         @NonNull MaterialTextView termsAndConditionText) {
    this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.appearingNameText = appearingNameText;
        this.cancelButton = cancelButton;
        this.termsAndConditionText = termsAndConditionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisaAliasTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so bind always receives the layout's root. If attachToParent is
     * true, addView then attaches that root to parent, which must not be null.
     */
    @NonNull
    public static FragmentVisaAliasTermsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_visa_alias_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisaAliasTermsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and leaves id naming the lookup that
        // failed. If acceptButton and appearingNameText are found but cancelButton is not, the
        // message names cancelButton, and termsAndConditionText is never searched for.
        missingId: {
            id = R.id.acceptButton;
            IpakButton2 acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.appearingNameText;
            MaterialTextView appearingNameText = ViewBindings.findChildViewById(rootView, id);
            if (appearingNameText == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            IpakButton2 cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.termsAndConditionText;
            MaterialTextView termsAndConditionText = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, after all four
            // children have been found.
            return new FragmentVisaAliasTermsBinding((ConstraintLayout) rootView, acceptButton, appearingNameText,
                    cancelButton, termsAndConditionText);
        }
        // Produces the readable package:type/entry form of the failed id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
