/*
 * Gives typed access to the views of the fragment_visa_direct layout: two containers, two frame
 * layouts and two card views. The inflate methods create the tree and pass it to bind, which is
 * also usable on a tree inflated elsewhere. bind searches beneath the root for each id in turn and
 * creates an instance only after all six children are found. If a child is missing, it throws a
 * NullPointerException naming that child's id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

@SuppressWarnings("unchecked")

public final class FragmentVisaDirectBinding implements ViewBinding {


    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Has the same type as the root but is a separate view: findChildViewById searches only below
     * the root, so the root itself can never fill this field.
     */
    @NonNull
    public final ConstraintLayout byCardNumberContainer;

    @NonNull
    public final ConstraintLayout byPhoneNumberContainer;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final FrameLayout imageContainer2;

    @NonNull
    public final MaterialCardView sendCardButton;

    @NonNull
    public final MaterialCardView sendPhoneButton;

    /**
     * Assigns the views bind has verified, so none of these fields can be null in a returned
     * instance.
     */
    private FragmentVisaDirectBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout byCardNumberContainer,
                                     @NonNull ConstraintLayout byPhoneNumberContainer,
                                     @NonNull FrameLayout imageContainer,
                                     @NonNull FrameLayout imageContainer2,
                                     @NonNull MaterialCardView sendCardButton,
                                     @NonNull MaterialCardView sendPhoneButton) {
    this.rootView = rootView;
        this.byCardNumberContainer = byCardNumberContainer;
        this.byPhoneNumberContainer = byPhoneNumberContainer;
        this.imageContainer = imageContainer;
        this.imageContainer2 = imageContainer2;
        this.sendCardButton = sendCardButton;
        this.sendPhoneButton = sendPhoneButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisaDirectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached, with parent used only for its layout parameters. It is then
     * added to parent only when attachToParent is true, and that case needs a non-null parent to
     * avoid a NullPointerException.
     */
    @NonNull
    public static FragmentVisaDirectBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_visa_direct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisaDirectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // On a null lookup the break jumps past the return to the error code, carrying the failed
        // id. Order matters for the report. If both imageContainer and sendPhoneButton are
        // missing, only imageContainer is named, because the search stops there.
        missingId: {
            id = R.id.byCardNumberContainer;
            ConstraintLayout byCardNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (byCardNumberContainer == null) {
                break missingId;
            }

            id = R.id.byPhoneNumberContainer;
            ConstraintLayout byPhoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (byPhoneNumberContainer == null) {
                break missingId;
            }

            id = R.id.imageContainer;
            FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.imageContainer2;
            FrameLayout imageContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer2 == null) {
                break missingId;
            }

            id = R.id.sendCardButton;
            MaterialCardView sendCardButton = ViewBindings.findChildViewById(rootView, id);
            if (sendCardButton == null) {
                break missingId;
            }

            id = R.id.sendPhoneButton;
            MaterialCardView sendPhoneButton = ViewBindings.findChildViewById(rootView, id);
            if (sendPhoneButton == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException for any other root type.
            return new FragmentVisaDirectBinding((ConstraintLayout) rootView, byCardNumberContainer,
                    byPhoneNumberContainer, imageContainer, imageContainer2, sendCardButton, sendPhoneButton);
        }
        // Looks up the textual package:type/entry name of the numeric id so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
