/*
 * Holds typed references to the views of the fragment_cash_by_qr_success layout, so callers need
 * no repeated ID lookups. Both inflate overloads build the view tree and then pass it to bind.
 * bind is the one place that checks each required view and constructs the instance. A caller
 * either inflates a fresh tree or hands an already-inflated root to bind, and getRoot then returns
 * that root.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentCashByQrSuccessBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the supplied root to
     * ConstraintLayout, so the layout's top element must be that type or bind throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and is set only from a view that bind has already checked for
     * null, so it holds a non-null reference for the life of the binding.
     */
    @NonNull
    public final IpakButton2 exitButton;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final CardView imageContainer;

    @NonNull
    public final IpakButton2 sendProblemButton;

    @NonNull
    public final LinearLayout successContainer;

    @NonNull
    public final TextView successDescriptionTextView;

    @NonNull
    public final TextView successTextView;

    @NonNull
    public final TextView transactionIdTextView;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument.
     */
    private FragmentCashByQrSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull IpakButton2 exitButton,
            @NonNull AppCompatImageView image, @NonNull CardView imageContainer,
            @NonNull IpakButton2 sendProblemButton, @NonNull LinearLayout successContainer,
            @NonNull TextView successDescriptionTextView, @NonNull TextView successTextView,
            @NonNull TextView transactionIdTextView) {
        this.rootView = rootView;
        this.exitButton = exitButton;
        this.image = image;
        this.imageContainer = imageContainer;
        this.sendProblemButton = sendProblemButton;
        this.successContainer = successContainer;
        this.successDescriptionTextView = successDescriptionTextView;
        this.successTextView = successTextView;
        this.transactionIdTextView = transactionIdTextView;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the root gets no layout params from a parent and is
     * left detached.
     */
    @NonNull
    public static FragmentCashByQrSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashByQrSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching lets the inflater derive layout params from parent
        // without adding the view. The explicit addView below then does the attach, so the view is
        // added exactly once.
        View root = inflater.inflate(R.layout.fragment_cash_by_qr_success, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Entry point for a tree that is already inflated; inflate also ends here, so all validation
     * lives in this method.
     */
    @NonNull
    public static FragmentCashByQrSuccessBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // A failed lookup breaks out of this labeled block. That skips the return and lands on the
        // throw below, with id still holding the ID that was just tried.
        missingId: {
            id = R.id.exitButton;
            IpakButton2 exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            // Example: if exitButton is found but image is not, id is R.id.image at the break, so
            // the error names the image view even if later views are also missing.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageContainer;
            CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.sendProblemButton;
            IpakButton2 sendProblemButton = ViewBindings.findChildViewById(rootView, id);
            if (sendProblemButton == null) {
                break missingId;
            }

            id = R.id.successContainer;
            LinearLayout successContainer = ViewBindings.findChildViewById(rootView, id);
            if (successContainer == null) {
                break missingId;
            }

            id = R.id.successDescriptionTextView;
            TextView successDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (successDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.successTextView;
            TextView successTextView = ViewBindings.findChildViewById(rootView, id);
            if (successTextView == null) {
                break missingId;
            }

            id = R.id.transactionIdTextView;
            TextView transactionIdTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionIdTextView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast assumes the root is a
            // ConstraintLayout.
            return new FragmentCashByQrSuccessBinding((ConstraintLayout) rootView, exitButton, image, imageContainer,
                    sendProblemButton, successContainer, successDescriptionTextView, successTextView,
                    transactionIdTextView);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for a readable
        // message. The failure surfaces as an exception instead of a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
