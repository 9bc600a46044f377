/*
 * Holds typed references to the three required views of the newer confirmation layout. inflate
 * builds the view tree and passes its root to bind. bind looks up confirmButton, detailsContainer
 * and toolbar in that order, and either returns a binding holding all three or throws naming the
 * first one that is absent.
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

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;

public final class ActivityConfirmationNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IpakButton2 confirmButton;

    @NonNull
    public final LinearLayoutCompat detailsContainer;

    @NonNull
    public final IpakToolbar2 toolbar;

    /**
     * The constructor can only be reached through bind, so every instance carries non-null views.
     */
    private ActivityConfirmationNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull IpakButton2 confirmButton, @NonNull LinearLayoutCompat detailsContainer,
            @NonNull IpakToolbar2 toolbar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.detailsContainer = detailsContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfirmationNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params. Inflating with attach set to true would make the
     * inflater return the parent instead of this layout's root, so the root is added separately.
     */
    @NonNull
    public static ActivityConfirmationNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_confirmation_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmationNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If confirmButton is present but detailsContainer is absent, the break leaves id at
        // R.id.detailsContainer and the exception names it. toolbar is then never looked up.
        missingId: {
            id = R.id.confirmButton;
            IpakButton2 confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.detailsContainer;
            LinearLayoutCompat detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityConfirmationNewBinding((ConstraintLayout) rootView, confirmButton,
                    detailsContainer, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
