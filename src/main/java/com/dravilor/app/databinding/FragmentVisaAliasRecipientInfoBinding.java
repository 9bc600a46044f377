/*
 * Gives typed access to the child views of the fragment_visa_alias_recipient_info layout. Both
 * inflate methods build the view tree and pass it to bind. bind can also take a tree that was
 * inflated elsewhere. bind looks up every required child by id and calls the private constructor
 * only when all of them are found, with the root cast to ConstraintLayout. A failed lookup creates
 * no instance and instead throws a NullPointerException that names the first missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakInput2;
import com.dravilor.mobile.view.input.IpakPhoneFormatter;

@SuppressWarnings("unchecked")

public final class FragmentVisaAliasRecipientInfoBinding implements ViewBinding {


    /**
     * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind
     * casts the given root to that type before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IpakButton2 checkNumberButton;

    @NonNull
    public final IpakPhoneFormatter phoneInput;

    @NonNull
    public final LinearLayoutCompat receiverInfoLayout;

    @NonNull
    public final MaterialTextView receiverName;

    @NonNull
    public final IpakInput2 receiverNameInput;

    @NonNull
    public final IpakInput2 receiverSurNameInput;

    @NonNull
    public final LinearLayoutCompat stepViewContainer;

    /**
     * Only assigns the fields and checks nothing, so the non-null promise of every field depends
     * on the checks in bind.
     */
    private FragmentVisaAliasRecipientInfoBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull IpakButton2 checkNumberButton,
                                                 @NonNull IpakPhoneFormatter phoneInput,
                                                 @NonNull LinearLayoutCompat receiverInfoLayout,
                                                 @NonNull MaterialTextView receiverName,
                                                 @NonNull IpakInput2 receiverNameInput,
                                                 @NonNull IpakInput2 receiverSurNameInput,
                                                 @NonNull LinearLayoutCompat stepViewContainer) {
    this.rootView = rootView;
        this.checkNumberButton = checkNumberButton;
        this.phoneInput = phoneInput;
        this.receiverInfoLayout = receiverInfoLayout;
        this.receiverName = receiverName;
        this.receiverNameInput = receiverNameInput;
        this.receiverSurNameInput = receiverSurNameInput;
        this.stepViewContainer = stepViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
     * from a container. The caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static FragmentVisaAliasRecipientInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, and a given parent only supplies the
     * root's layout parameters. Attaching is done afterwards through addView, so bind still
     * receives the layout's own root rather than the parent. A true attachToParent needs a
     * non-null parent, or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentVisaAliasRecipientInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_visa_alias_recipient_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisaAliasRecipientInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed check breaks out of this labeled block, skipping the return, and leaves id set
        // to the view that was not found. Lookups run in order and stop at the first miss. If
        // receiverName is absent, the three lookups before it succeed, id becomes
        // R.id.receiverName, and only that id is reported, even if later views are also missing.
        missingId: {
            id = R.id.checkNumberButton;
            IpakButton2 checkNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (checkNumberButton == null) {
                break missingId;
            }

            id = R.id.phoneInput;
            IpakPhoneFormatter phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.receiverInfoLayout;
            LinearLayoutCompat receiverInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiverInfoLayout == null) {
                break missingId;
            }

            id = R.id.receiverName;
            MaterialTextView receiverName = ViewBindings.findChildViewById(rootView, id);
            if (receiverName == null) {
                break missingId;
            }

            id = R.id.receiverNameInput;
            IpakInput2 receiverNameInput = ViewBindings.findChildViewById(rootView, id);
            if (receiverNameInput == null) {
                break missingId;
            }

            id = R.id.receiverSurNameInput;
            IpakInput2 receiverSurNameInput = ViewBindings.findChildViewById(rootView, id);
            if (receiverSurNameInput == null) {
                break missingId;
            }

            id = R.id.stepViewContainer;
            LinearLayoutCompat stepViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepViewContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout. It is
            // reached only after all seven children have been found.
            return new FragmentVisaAliasRecipientInfoBinding((ConstraintLayout) rootView, checkNumberButton,
                    phoneInput, receiverInfoLayout, receiverName, receiverNameInput, receiverSurNameInput,
                    stepViewContainer);
        }
        // Converts the numeric id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
