/*
 * Binds recipient_information_fragment, a ConstraintLayout screen with a scroll view, three
 * ZKInput fields, a phone input, a checkbox, a next button and three MaterialTextViews, so code
 * can reach each view through a public final field. inflate builds the tree from the layout and
 * passes it to bind. bind looks up each of the ten required ids under the root in a fixed order
 * and either builds the binding or throws, naming the first id not found. The binding keeps no
 * state beyond these references.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakPhoneFormatter;
import com.dravilor.mobile.view.input.ZKInput;

public final class RecipientInformationFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final MaterialTextView errorTextView;

    /**
     * The three ZKInput fields share one type and differ only by the id each was found under, so
     * swapping ids in the layout swaps them without any error.
     */
    @NonNull
    public final ZKInput firstNameInput;

    @NonNull
    public final MaterialTextView headerTitle;

    @NonNull
    public final IpakButton2 nextButton;

    @NonNull
    public final MaterialTextView phoneErrorMessageTextView;

    /**
     * Declared as IpakPhoneFormatter, so the view under this id must be that class or a subclass
     * of it.
     */
    @NonNull
    public final IpakPhoneFormatter phoneNumberEditText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ZKInput secondNameInput;

    @NonNull
    public final ZKInput thirdNameInput;

    /**
     * Private; bind calls it only after all ten lookups succeed, so no field is null. The
     * parameter order must match bind's call exactly, because several parameters share a type and
     * a swap would still compile.
     */
    private RecipientInformationFragmentBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull MaterialCheckBox checkbox,
                                                @NonNull MaterialTextView errorTextView,
                                                @NonNull ZKInput firstNameInput,
                                                @NonNull MaterialTextView headerTitle,
                                                @NonNull IpakButton2 nextButton,
                                                @NonNull MaterialTextView phoneErrorMessageTextView,
                                                @NonNull IpakPhoneFormatter phoneNumberEditText,
                                                @NonNull NestedScrollView scrollView,
                                                @NonNull ZKInput secondNameInput,
                                                @NonNull ZKInput thirdNameInput) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.errorTextView = errorTextView;
        this.firstNameInput = firstNameInput;
        this.headerTitle = headerTitle;
        this.nextButton = nextButton;
        this.phoneErrorMessageTextView = phoneErrorMessageTextView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.scrollView = scrollView;
        this.secondNameInput = secondNameInput;
        this.thirdNameInput = thirdNameInput;
    }

    /**
     * Returns the ConstraintLayout bind received, the ancestor of every bound view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without parent LayoutParams and left unattached for the
     * caller to place.
     */
    @NonNull
    public static RecipientInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecipientInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the layout root; with a non-null
        // parent it still derives LayoutParams from that parent.
        View root = inflater.inflate(R.layout.recipient_information_fragment, parent, false);
        // Adds the root itself; a true flag with a null parent fails on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root from inflate or from elsewhere and requires a ConstraintLayout root
     * containing all ten ids.
     */
    @NonNull
    public static RecipientInformationFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.checkbox;
            // Each step sets id, looks the view up under rootView and breaks out on null; a view
            // present under the id but of another class throws ClassCastException at the
            // assignment instead.
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.errorTextView;
            MaterialTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.firstNameInput;
            ZKInput firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.nextButton;
            IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.phoneErrorMessageTextView;
            MaterialTextView phoneErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneErrorMessageTextView == null) {
                break missingId;
            }

            id = R.id.phoneNumberEditText;
            IpakPhoneFormatter phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.secondNameInput;
            ZKInput secondNameInput = ViewBindings.findChildViewById(rootView, id);
            if (secondNameInput == null) {
                break missingId;
            }

            id = R.id.thirdNameInput;
            ZKInput thirdNameInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdNameInput == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root cast is unchecked and throws
            // ClassCastException for a root of any other type.
            return new RecipientInformationFragmentBinding((ConstraintLayout) rootView, checkbox,
                    errorTextView, firstNameInput, headerTitle, nextButton, phoneErrorMessageTextView,
                    phoneNumberEditText, scrollView, secondNameInput, thirdNameInput);
        }
        // Only a break gets here; id still holds the first id that came back null, which is turned
        // into a package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
