/*
 * Binds the activity_code_confirmation_2 layout, with a ConstraintLayout root, to a confirm
 * button, a text view and an SMS input view. inflate builds the tree and bind checks the three IDs
 * in order. bind then creates the binding, or throws a NullPointerException naming the first ID it
 * could not find.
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
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.sms.IpakSmsInput;

public final class ActivityCodeConfirmation2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IpakButton2 confirmButton;

    @NonNull
    public final TextView sentToTextView;

    @NonNull
    public final IpakSmsInput smsInputView;

    /**
     * Private, so a binding only exists after bind has found all three views.
     */
    private ActivityCodeConfirmation2Binding(@NonNull ConstraintLayout rootView,
                                             @NonNull IpakButton2 confirmButton,
                                             @NonNull TextView sentToTextView,
                                             @NonNull IpakSmsInput smsInputView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.sentToTextView = sentToTextView;
        this.smsInputView = smsInputView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCodeConfirmation2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and attaching afterwards keeps the returned root the
     * layout's own view, which bind then casts to ConstraintLayout.
     */
    @NonNull
    public static ActivityCodeConfirmation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_code_confirmation_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCodeConfirmation2Binding bind(@NonNull View rootView) {
        // Always holds the most recently tried ID, which is what the error reports.
        int id;
        missingId:
        {
            // The order is confirmButton, sentToTextView, smsInputView, and checking stops at the
            // first one absent.
            id = R.id.confirmButton;
            IpakButton2 confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.sentToTextView;
            TextView sentToTextView = ViewBindings.findChildViewById(rootView, id);
            if (sentToTextView == null) {
                break missingId;
            }

            id = R.id.smsInputView;
            IpakSmsInput smsInputView = ViewBindings.findChildViewById(rootView, id);
            if (smsInputView == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new ActivityCodeConfirmation2Binding((ConstraintLayout) rootView, confirmButton,
                    sentToTextView, smsInputView);
        }
        // Example: with confirmButton present but sentToTextView absent, id holds
        // R.id.sentToTextView and the message names it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
