/*
 * Gives typed access to the views of the fragment_visa_direct_calculate layout. These are an
 * amount input, a calculate button, a card block, a fee list, a fee checkbox, a step container and
 * a title. Inflating goes through bind, and bind can also wrap a tree inflated elsewhere. bind
 * finds each child by id below the root in a fixed order and builds an instance only when all
 * seven exist. Otherwise it throws a NullPointerException with the first missing id. The binding
 * only holds references. It sets no listeners, adapters or state on the views.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock;
import com.dravilor.mobile.view.input.IpakAmountInput2;

@SuppressWarnings("unchecked")

public final class FragmentVisaDirectCalculateBinding implements ViewBinding {


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IpakAmountInput2 amountInput;

    @NonNull
    public final IpakButton2 calculateButton;

    @NonNull
    public final IpakMiniCardBlock cardBlock;

    /**
     * Handed over exactly as found; no adapter or layout manager is set here, so the caller must
     * supply both before the list shows items.
     */
    @NonNull
    public final RecyclerView feeInfoRecyclerview;

    @NonNull
    public final MaterialCheckBox includeFeeCheckbox;

    @NonNull
    public final LinearLayoutCompat stepViewContainer;

    @NonNull
    public final MaterialTextView titleSumScreen;

    private FragmentVisaDirectCalculateBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull IpakAmountInput2 amountInput,
                                              @NonNull IpakButton2 calculateButton,
                                              @NonNull IpakMiniCardBlock cardBlock,
                                              @NonNull RecyclerView feeInfoRecyclerview,
                                              @NonNull MaterialCheckBox includeFeeCheckbox,
                                              @NonNull LinearLayoutCompat stepViewContainer,
                                              @NonNull MaterialTextView titleSumScreen) {
    this.rootView = rootView;
        this.amountInput = amountInput;
        this.calculateButton = calculateButton;
        this.cardBlock = cardBlock;
        this.feeInfoRecyclerview = feeInfoRecyclerview;
        this.includeFeeCheckbox = includeFeeCheckbox;
        this.stepViewContainer = stepViewContainer;
        this.titleSumScreen = titleSumScreen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and does not attach, so the caller places getRoot() in a
     * hierarchy.
     */
    @NonNull
    public static FragmentVisaDirectCalculateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false, so bind receives the layout's own root even when a parent is
     * given. addView attaches it afterwards only if attachToParent is true, which requires parent
     * to be non-null.
     */
    @NonNull
    public static FragmentVisaDirectCalculateBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_visa_direct_calculate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisaDirectCalculateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A missing view breaks out of this block with id still set, and the error code below
        // reports it. Lookups follow the listed order. If cardBlock is missing, amountInput and
        // calculateButton have been found, id is R.id.cardBlock, and the four views after it are
        // not searched for.
        missingId: {
            id = R.id.amountInput;
            IpakAmountInput2 amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.calculateButton;
            IpakButton2 calculateButton = ViewBindings.findChildViewById(rootView, id);
            if (calculateButton == null) {
                break missingId;
            }

            id = R.id.cardBlock;
            IpakMiniCardBlock cardBlock = ViewBindings.findChildViewById(rootView, id);
            if (cardBlock == null) {
                break missingId;
            }

            id = R.id.feeInfoRecyclerview;
            RecyclerView feeInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (feeInfoRecyclerview == null) {
                break missingId;
            }

            id = R.id.includeFeeCheckbox;
            MaterialCheckBox includeFeeCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (includeFeeCheckbox == null) {
                break missingId;
            }

            id = R.id.stepViewContainer;
            LinearLayoutCompat stepViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepViewContainer == null) {
                break missingId;
            }

            id = R.id.titleSumScreen;
            MaterialTextView titleSumScreen = ViewBindings.findChildViewById(rootView, id);
            if (titleSumScreen == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout. By then
            // all seven children have been found.
            return new FragmentVisaDirectCalculateBinding((ConstraintLayout) rootView, amountInput, calculateButton,
                    cardBlock, feeInfoRecyclerview, includeFeeCheckbox, stepViewContainer, titleSumScreen);
        }
        // Converts the failed id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
