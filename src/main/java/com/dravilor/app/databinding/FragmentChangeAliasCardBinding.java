/*
 * Binds the fragment_change_alias_card layout, including an embedded sub-layout that gets its own
 * binding object instead of a plain view reference. inflate builds the tree and forwards it to
 * bind. bind checks each required child in a fixed order and then constructs the instance. getRoot
 * hands back the root ConstraintLayout.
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

public final class FragmentChangeAliasCardBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a tree with any other root type fails with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IpakButton2 changeButton;

    @NonNull
    public final IpakButton2 deactivateButton;

    @NonNull
    public final VisaAliasCard linkedCardView;

    /**
     * A nested binding, not a View. bind finds the included layout's root by ID and wraps it with
     * VisaAliasPersonAndPhoneLayoutBinding.bind, so that layout's child views are reached through
     * this object.
     */
    @NonNull
    public final VisaAliasPersonAndPhoneLayoutBinding nameAndPhoneContainer;

    @NonNull
    public final MaterialTextView registeredPhoneNumberText;

    /**
     * Private, so construction goes only through bind after every argument has been found.
     */
    private FragmentChangeAliasCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull IpakButton2 changeButton, @NonNull IpakButton2 deactivateButton,
            @NonNull VisaAliasCard linkedCardView, @NonNull VisaAliasPersonAndPhoneLayoutBinding nameAndPhoneContainer,
            @NonNull MaterialTextView registeredPhoneNumberText) {
        this.rootView = rootView;
        this.changeButton = changeButton;
        this.deactivateButton = deactivateButton;
        this.linkedCardView = linkedCardView;
        this.nameAndPhoneContainer = nameAndPhoneContainer;
        this.registeredPhoneNumberText = registeredPhoneNumberText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeAliasCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeAliasCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching, while still letting a non-null parent
        // supply layout params; the addView below does the attach.
        View root = inflater.inflate(R.layout.fragment_change_alias_card, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, so callers must
        // pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeAliasCardBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Each break jumps straight to the throw after this block, leaving id set to the lookup
        // that failed.
        missingId: {
            id = R.id.changeButton;
            IpakButton2 changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.deactivateButton;
            IpakButton2 deactivateButton = ViewBindings.findChildViewById(rootView, id);
            if (deactivateButton == null) {
                break missingId;
            }

            id = R.id.linkedCardView;
            VisaAliasCard linkedCardView = ViewBindings.findChildViewById(rootView, id);
            if (linkedCardView == null) {
                break missingId;
            }

            id = R.id.nameAndPhoneContainer;
            // Found as a plain View because only its root is needed here; typed access comes from
            // the nested bind call that follows.
            View nameAndPhoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (nameAndPhoneContainer == null) {
                break missingId;
            }
            // Runs before the registeredPhoneNumberText lookup, so the nested layout is bound even
            // when that later lookup fails and this method throws.
            VisaAliasPersonAndPhoneLayoutBinding binding_nameAndPhoneContainer = VisaAliasPersonAndPhoneLayoutBinding.bind(nameAndPhoneContainer);

            id = R.id.registeredPhoneNumberText;
            MaterialTextView registeredPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (registeredPhoneNumberText == null) {
                break missingId;
            }

            // Reached only when all five lookups passed; the nested binding object, not the raw
            // View, is stored.
            return new FragmentChangeAliasCardBinding((ConstraintLayout) rootView, changeButton,
                    deactivateButton, linkedCardView, binding_nameAndPhoneContainer,
                    registeredPhoneNumberText);
        }
        // Example: if only deactivateButton is absent, id equals R.id.deactivateButton at the
        // break, and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
