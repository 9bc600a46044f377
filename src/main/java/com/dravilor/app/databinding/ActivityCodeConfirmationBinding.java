/*
 * Binds the activity_code_confirmation layout, whose root is a ConstraintLayout, to four required
 * views: a button, a timer input, a message text view and a toolbar. inflate produces the view
 * tree and bind looks up each ID in turn. Any missing view stops bind with a NullPointerException
 * naming that ID, so a returned binding always has every field set.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.input.IpakTimerInput;

public final class ActivityCodeConfirmationBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout, matching the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IpakButton buttonNext;

    @NonNull
    public final IpakTimerInput inputConfirmationCode;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final IpakToolbar2 toolbar;

    /**
     * Takes the root and the four views already looked up by bind, and every argument has been
     * checked for null first.
     */
    private ActivityCodeConfirmationBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull IpakButton buttonNext,
                                            @NonNull IpakTimerInput inputConfirmationCode,
                                            @NonNull TextView textMessage,
                                            @NonNull IpakToolbar2 toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.inputConfirmationCode = inputConfirmationCode;
        this.textMessage = textMessage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, for callers that set the root as content
     * themselves.
     */
    @NonNull
    public static ActivityCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, parent is only passed to the inflater and is not changed by
     * this method.
     */
    @NonNull
    public static ActivityCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_code_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCodeConfirmationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked in the order buttonNext, inputConfirmationCode, textMessage, toolbar, and
            // only the first missing one is ever reported.
            id = R.id.buttonNext;
            IpakButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.inputConfirmationCode;
            IpakTimerInput inputConfirmationCode = ViewBindings.findChildViewById(rootView, id);
            if (inputConfirmationCode == null) {
                break missingId;
            }

            id = R.id.textMessage;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast assumes the layout's root is a
            // ConstraintLayout.
            return new ActivityCodeConfirmationBinding((ConstraintLayout) rootView, buttonNext,
                    inputConfirmationCode, textMessage, toolbar);
        }
        // Example: if textMessage and toolbar are both absent, the break happens at textMessage,
        // so the message names R.id.textMessage and not the toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
