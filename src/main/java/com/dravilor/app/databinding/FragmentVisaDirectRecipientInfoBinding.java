/*
 * Gives typed access to the views of the fragment_visa_direct_recipient_info layout: a country
 * text, name, surname and pan inputs, an amount button and a title. Both inflate methods build the
 * tree and hand it to bind, which can also wrap an existing tree. bind searches beneath the root
 * for each id in sequence and calls the private constructor only after all six are found. If any
 * is missing, no instance is created and a NullPointerException names the first missing id.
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
import com.dravilor.mobile.view.input.IpakInput2;

@SuppressWarnings("unchecked")

public final class FragmentVisaDirectRecipientInfoBinding implements ViewBinding {


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView countryText;

    @NonNull
    public final IpakInput2 nameInput;

    @NonNull
    public final IpakInput2 panInput;

    @NonNull
    public final IpakButton2 specifyAmountButton;

    @NonNull
    public final IpakInput2 surnameInput;

    @NonNull
    public final MaterialTextView titleDetailsScreen;

    /**
     * Only copies references that bind has already checked for null.
     */
    private FragmentVisaDirectRecipientInfoBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull MaterialTextView countryText,
                                                  @NonNull IpakInput2 nameInput,
                                                  @NonNull IpakInput2 panInput,
                                                  @NonNull IpakButton2 specifyAmountButton,
                                                  @NonNull IpakInput2 surnameInput,
                                                  @NonNull MaterialTextView titleDetailsScreen) {
    this.rootView = rootView;
        this.countryText = countryText;
        this.nameInput = nameInput;
        this.panInput = panInput;
        this.specifyAmountButton = specifyAmountButton;
        this.surnameInput = surnameInput;
        this.titleDetailsScreen = titleDetailsScreen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisaDirectRecipientInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached, with parent used only for layout parameters. It is
     * added to parent only when attachToParent is true, so that case needs a non-null parent or
     * addView fails with a NullPointerException.
     */
    @NonNull
    public static FragmentVisaDirectRecipientInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_visa_direct_recipient_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisaDirectRecipientInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup exits this labeled block, skipping construction, with id holding the
        // id that was not found. If panInput is missing after countryText and nameInput are found,
        // the message names panInput, and specifyAmountButton, surnameInput and titleDetailsScreen
        // are never looked up.
        missingId: {
            id = R.id.countryText;
            MaterialTextView countryText = ViewBindings.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }

            id = R.id.nameInput;
            IpakInput2 nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.panInput;
            IpakInput2 panInput = ViewBindings.findChildViewById(rootView, id);
            if (panInput == null) {
                break missingId;
            }

            id = R.id.specifyAmountButton;
            IpakButton2 specifyAmountButton = ViewBindings.findChildViewById(rootView, id);
            if (specifyAmountButton == null) {
                break missingId;
            }

            id = R.id.surnameInput;
            IpakInput2 surnameInput = ViewBindings.findChildViewById(rootView, id);
            if (surnameInput == null) {
                break missingId;
            }

            id = R.id.titleDetailsScreen;
            MaterialTextView titleDetailsScreen = ViewBindings.findChildViewById(rootView, id);
            if (titleDetailsScreen == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, which is checked
            // only after every child has been found.
            return new FragmentVisaDirectRecipientInfoBinding((ConstraintLayout) rootView, countryText, nameInput,
                    panInput, specifyAmountButton, surnameInput, titleDetailsScreen);
        }
        // Turns the id recorded by the failed lookup into its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
