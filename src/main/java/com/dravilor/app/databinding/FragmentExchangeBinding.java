/*
 * Binds the fragment_exchange layout to thirteen required child views under a ConstraintLayout
 * root. Both inflate overloads create the tree and delegate to bind. bind looks up each child in a
 * fixed order, stops at the first one it cannot find, and otherwise builds the instance. After
 * that, every public field points at a live view in that tree, and getRoot returns the root for
 * the host to display.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.card.swapping.SwappingCardBlock;
import com.dravilor.mobile.view.input.IpakAmountInput2;

public final class FragmentExchangeBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind casts the root to ConstraintLayout, so a root
     * of another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All thirteen public fields are assigned once in the constructor from views bind has already
     * found, so none is null after construction.
     */
    @NonNull
    public final AppCompatTextView calculateAmount;

    @NonNull
    public final AppCompatTextView calculateText;

    /**
     * Containers and individual text views are bound as independent fields; the binding records no
     * parent-child relation between them.
     */
    @NonNull
    public final LinearLayoutCompat calculationContainer;

    @NonNull
    public final IpakButton2 exchangeButton;

    @NonNull
    public final AppCompatTextView exchangeType;

    @NonNull
    public final IpakLoader loader;

    @NonNull
    public final AppCompatTextView rateInfo;

    @NonNull
    public final LinearLayoutCompat rateInfoContainer;

    @NonNull
    public final AppCompatTextView ratesButton;

    /**
     * Bound like any other child, so bind finds it only as a descendant of the root, never as the
     * root itself.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwappingCardBlock swappableCardBlock;

    @NonNull
    public final IpakToolbar2 toolbar;

    @NonNull
    public final IpakAmountInput2 usdAmountInput;

    /**
     * The argument order mirrors the lookup order in bind. Many parameters share the
     * AppCompatTextView type, so swapping two at the call site still compiles; keep them aligned
     * when editing.
     */
    private FragmentExchangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView calculateAmount, @NonNull AppCompatTextView calculateText,
            @NonNull LinearLayoutCompat calculationContainer, @NonNull IpakButton2 exchangeButton,
            @NonNull AppCompatTextView exchangeType, @NonNull IpakLoader loader,
            @NonNull AppCompatTextView rateInfo, @NonNull LinearLayoutCompat rateInfoContainer,
            @NonNull AppCompatTextView ratesButton, @NonNull NestedScrollView scrollView,
            @NonNull SwappingCardBlock swappableCardBlock, @NonNull IpakToolbar2 toolbar,
            @NonNull IpakAmountInput2 usdAmountInput) {
        this.rootView = rootView;
        this.calculateAmount = calculateAmount;
        this.calculateText = calculateText;
        this.calculationContainer = calculationContainer;
        this.exchangeButton = exchangeButton;
        this.exchangeType = exchangeType;
        this.loader = loader;
        this.rateInfo = rateInfo;
        this.rateInfoContainer = rateInfoContainer;
        this.ratesButton = ratesButton;
        this.scrollView = scrollView;
        this.swappableCardBlock = swappableCardBlock;
        this.toolbar = toolbar;
        this.usdAmountInput = usdAmountInput;
    }

    /**
     * Covariant override: callers get the ConstraintLayout type directly instead of a plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root carries no parent-derived
     * layout params.
     */
    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent, when given, supply layout params without adding
        // the view. The addView below then adds it only on request.
        View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
        // Requires a non-null parent when true; a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The one validation point: both inflate overloads end here, and callers with an existing tree
     * call it directly.
     */
    @NonNull
    public static FragmentExchangeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Each break leaves this labeled block, skipping the constructor call and reaching the
        // throw with id holding the ID that failed.
        missingId: {
            id = R.id.calculateAmount;
            AppCompatTextView calculateAmount = ViewBindings.findChildViewById(rootView, id);
            if (calculateAmount == null) {
                break missingId;
            }

            id = R.id.calculateText;
            AppCompatTextView calculateText = ViewBindings.findChildViewById(rootView, id);
            if (calculateText == null) {
                break missingId;
            }

            id = R.id.calculationContainer;
            LinearLayoutCompat calculationContainer = ViewBindings.findChildViewById(rootView, id);
            if (calculationContainer == null) {
                break missingId;
            }

            id = R.id.exchangeButton;
            IpakButton2 exchangeButton = ViewBindings.findChildViewById(rootView, id);
            if (exchangeButton == null) {
                break missingId;
            }

            id = R.id.exchangeType;
            AppCompatTextView exchangeType = ViewBindings.findChildViewById(rootView, id);
            if (exchangeType == null) {
                break missingId;
            }

            id = R.id.loader;
            IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.rateInfo;
            AppCompatTextView rateInfo = ViewBindings.findChildViewById(rootView, id);
            if (rateInfo == null) {
                break missingId;
            }

            id = R.id.rateInfoContainer;
            LinearLayoutCompat rateInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (rateInfoContainer == null) {
                break missingId;
            }

            id = R.id.ratesButton;
            AppCompatTextView ratesButton = ViewBindings.findChildViewById(rootView, id);
            if (ratesButton == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.swappableCardBlock;
            SwappingCardBlock swappableCardBlock = ViewBindings.findChildViewById(rootView, id);
            if (swappableCardBlock == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Last check. A lookup added later also needs its own null test and break, so that a
            // missing view can never reach the constructor.
            id = R.id.usdAmountInput;
            IpakAmountInput2 usdAmountInput = ViewBindings.findChildViewById(rootView, id);
            if (usdAmountInput == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded.
            return new FragmentExchangeBinding((ConstraintLayout) rootView, calculateAmount,
                    calculateText, calculationContainer, exchangeButton, exchangeType, loader,
                    rateInfo, rateInfoContainer, ratesButton, scrollView, swappableCardBlock,
                    toolbar, usdAmountInput);
        }
        // Example: if both loader and toolbar were missing, only loader, the sixth lookup, would
        // be named, because the first break ends the search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
