/*
 * Binds the activity_choose_category layout to four required views under a LinearLayout root: a
 * progress bar, an inner LinearLayout, a RecyclerView and a toolbar. Both inflate overloads funnel
 * into bind, which checks each ID in a set order. bind passes the found views to the private
 * constructor or throws a NullPointerException naming the first missing ID.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityChooseCategoryBinding implements ViewBinding {
    /**
     * This is the layout's root, separate from paymentCategoryLayout, which is a second
     * LinearLayout found among its descendants by ID.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar paymentCategoriesProgress;

    @NonNull
    public final LinearLayout paymentCategoryLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final IpakToolbar toolbar;

    private ActivityChooseCategoryBinding(@NonNull LinearLayout rootView,
                                          @NonNull ProgressBar paymentCategoriesProgress,
                                          @NonNull LinearLayout paymentCategoryLayout,
                                          @NonNull RecyclerView recycler,
                                          @NonNull IpakToolbar toolbar) {
        this.rootView = rootView;
        this.paymentCategoriesProgress = paymentCategoriesProgress;
        this.paymentCategoryLayout = paymentCategoryLayout;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form attaches nothing, so the caller must put getRoot() into a window or
     * parent itself.
     */
    @NonNull
    public static ActivityChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choose_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked first, followed by paymentCategoryLayout, recycler and toolbar, and the
            // first one that is null decides the ID in the error.
            id = R.id.paymentCategoriesProgress;
            ProgressBar paymentCategoriesProgress = ViewBindings.findChildViewById(rootView, id);
            if (paymentCategoriesProgress == null) {
                break missingId;
            }

            id = R.id.paymentCategoryLayout;
            LinearLayout paymentCategoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentCategoryLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast expects the root of activity_choose_category to be a LinearLayout, and any
            // other root class throws ClassCastException here.
            return new ActivityChooseCategoryBinding((LinearLayout) rootView,
                    paymentCategoriesProgress, paymentCategoryLayout, recycler, toolbar);
        }
        // Example: if recycler is missing, the two earlier lookups pass, id stays at
        // R.id.recycler, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
