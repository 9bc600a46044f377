/*
 * Gives typed access to the views of the fragment_visa_alias_success layout, including an included
 * sub-layout wrapped in its own binding. The inflate methods create the tree from the layout and
 * pass it to bind. bind finds each required child by id, in a fixed order, beneath the given root.
 * For nameAndPhoneContainer, the found view is handed to
 * VisaAliasPersonAndPhoneLayoutBinding.bind, and the resulting object becomes the public field. An
 * instance is created only when every lookup succeeds. The first missing id is reported in a
 * NullPointerException.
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
import com.dravilor.mobile.view.VisaAliasCard;
import com.dravilor.mobile.view.button.IpakButton2;

@SuppressWarnings("unchecked")

public final class FragmentVisaAliasSuccessBinding implements ViewBinding {


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView allReadyTextView;

    @NonNull
    public final IpakButton2 exitButton;

    @NonNull
    public final VisaAliasCard linkedCardView;

    /**
     * Holds a binding object rather than a view; its own fields reach the children of the included
     * layout, and getRoot() returns the container view found by id.
     */
    @NonNull
    public final VisaAliasPersonAndPhoneLayoutBinding nameAndPhoneContainer;

    @NonNull
    public final MaterialTextView nowYouCanReceiveFundText;

    @NonNull
    public final MaterialTextView yourRegisteredDataText;

    /**
     * Receives only values that bind has already checked, so every field of a returned instance is
     * non-null.
     */
    private FragmentVisaAliasSuccessBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull MaterialTextView allReadyTextView,
                                           @NonNull IpakButton2 exitButton,
                                           @NonNull VisaAliasCard linkedCardView,
                                           @NonNull VisaAliasPersonAndPhoneLayoutBinding nameAndPhoneContainer,
                                           @NonNull MaterialTextView nowYouCanReceiveFundText,
                                           @NonNull MaterialTextView yourRegisteredDataText) {
    this.rootView = rootView;
        this.allReadyTextView = allReadyTextView;
        this.exitButton = exitButton;
        this.linkedCardView = linkedCardView;
        this.nameAndPhoneContainer = nameAndPhoneContainer;
        this.nowYouCanReceiveFundText = nowYouCanReceiveFundText;
        this.yourRegisteredDataText = yourRegisteredDataText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisaAliasSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is fixed at false, so parent only shapes the root's layout parameters.
     * Attachment happens afterwards through addView when attachToParent is true, which requires a
     * non-null parent.
     */
    @NonNull
    public static FragmentVisaAliasSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_visa_alias_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisaAliasSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each null result breaks out of this block to the error code with id still set to the
        // failed lookup. Because lookups run in order, only the earliest missing view is named.
        missingId: {
            id = R.id.allReadyTextView;
            MaterialTextView allReadyTextView = ViewBindings.findChildViewById(rootView, id);
            if (allReadyTextView == null) {
                break missingId;
            }

            id = R.id.exitButton;
            IpakButton2 exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.linkedCardView;
            VisaAliasCard linkedCardView = ViewBindings.findChildViewById(rootView, id);
            if (linkedCardView == null) {
                break missingId;
            }

            id = R.id.nameAndPhoneContainer;
            View nameAndPhoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (nameAndPhoneContainer == null) {
                break missingId;
            }
            // Binding the nested layout here means its own lookups run before
            // nowYouCanReceiveFundText is searched for. A child missing inside that layout is
            // reported by the nested bind itself, not by the error code below.
            VisaAliasPersonAndPhoneLayoutBinding binding_nameAndPhoneContainer = VisaAliasPersonAndPhoneLayoutBinding.bind(nameAndPhoneContainer);

            id = R.id.nowYouCanReceiveFundText;
            MaterialTextView nowYouCanReceiveFundText = ViewBindings.findChildViewById(rootView, id);
            if (nowYouCanReceiveFundText == null) {
                break missingId;
            }

            id = R.id.yourRegisteredDataText;
            MaterialTextView yourRegisteredDataText = ViewBindings.findChildViewById(rootView, id);
            if (yourRegisteredDataText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout fails with ClassCastException if the root is another
            // view type.
            return new FragmentVisaAliasSuccessBinding((ConstraintLayout) rootView, allReadyTextView, exitButton,
                    linkedCardView, binding_nameAndPhoneContainer, nowYouCanReceiveFundText, yourRegisteredDataText);
        }
        // getResourceName turns the id recorded by the failed lookup into its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
