/*
 * Binds the fragment_history layout, whose root is a LinearLayout, to four required children. One
 * of them is an included sub-layout wrapped in its own binding. inflate builds the tree and
 * delegates to bind, which checks each child in order and then constructs the instance.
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
import com.dravilor.mobile.view.IpakHistoryToolbar;

public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a tree with any other root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a View: bind finds the included layout's root by ID and wraps it with
     * HistoryEmptyBinding.bind, so its inner views are reached through this object.
     */
    @NonNull
    public final HistoryEmptyBinding emptyState;

    @NonNull
    public final IpakHistoryToolbar historyToolbar;

    @NonNull
    public final RecyclerView listHistory;

    @NonNull
    public final ProgressBar loading;

    /**
     * Private, so construction happens only in bind, after each argument has been found.
     */
    private FragmentHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull HistoryEmptyBinding emptyState, @NonNull IpakHistoryToolbar historyToolbar,
            @NonNull RecyclerView listHistory, @NonNull ProgressBar loading) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.historyToolbar = historyToolbar;
        this.listHistory = listHistory;
        this.loading = loading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout params without attaching; the addView below attaches
        // only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.emptyState;
            // Found as a plain View because only the included layout's root is needed; the typed
            // access comes from the nested bind call.
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so this nested binding is created even if a later
            // view is missing and the method then throws.
            HistoryEmptyBinding binding_emptyState = HistoryEmptyBinding.bind(emptyState);

            id = R.id.historyToolbar;
            IpakHistoryToolbar historyToolbar = ViewBindings.findChildViewById(rootView, id);
            if (historyToolbar == null) {
                break missingId;
            }

            id = R.id.listHistory;
            RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
            if (listHistory == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // Reached only when all four lookups passed; the nested binding, not the raw View, is
            // stored.
            return new FragmentHistoryBinding((LinearLayout) rootView, binding_emptyState,
                    historyToolbar, listHistory, loading);
        }
        // Example: if listHistory is absent, id is R.id.listHistory at the break, and the message
        // names that ID while loading is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
