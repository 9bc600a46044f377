/*
 * Binds a receiver_input layout, a LinearLayout root holding an edit field, a clear image and two
 * text views, to four public fields found by id. inflate builds the tree and hands it to bind, and
 * bind either finds all four or throws, naming the one that is missing.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ReceiverInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageView ipakInputClear;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView receiverName;

    /**
     * Only bind calls this, after each of the four lookups returned a view.
     */
    private ReceiverInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText, @NonNull AppCompatImageView ipakInputClear, @NonNull TextView label, @NonNull TextView receiverName) {
        this.rootView = rootView;
        this.editText = editText;
        this.ipakInputClear = ipakInputClear;
        this.label = label;
        this.receiverName = receiverName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceiverInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiverInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root picks up the parent's
        // LayoutParams; attaching, if asked for, is done by the next lines and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.receiver_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReceiverInputBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The id is stored before each lookup so the throw after the block can report which
            // one was missing; the first failure in this order wins.
            id = R.id.editText;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ipakInputClear;
            AppCompatImageView ipakInputClear = ViewBindings.findChildViewById(rootView, id);
            if (ipakInputClear == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.receiverName;
            TextView receiverName = ViewBindings.findChildViewById(rootView, id);
            if (receiverName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout with no check, so binding a tree whose root is
            // another class throws ClassCastException here.
            return new ReceiverInputBinding((LinearLayout) rootView, editText, ipakInputClear, label,
                    receiverName);
        }
        // getResourceName gives a package:type/entry name, for example one ending in id/label when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
