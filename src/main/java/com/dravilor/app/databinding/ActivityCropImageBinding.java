/*
 * Holds typed references to the crop view and the two image buttons of the crop layout, whose root
 * is a RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up
 * cropImageView, imgBack and imgOk in that order, and either returns a binding with all three or
 * throws naming the first id that is absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.steelkiwi.cropiwa.CropIwaView;

public final class ActivityCropImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CropIwaView cropImageView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgOk;

    /**
     * The constructor is only called from bind after every lookup has returned a view.
     */
    private ActivityCropImageBinding(@NonNull RelativeLayout rootView,
            @NonNull CropIwaView cropImageView, @NonNull ImageView imgBack, @NonNull ImageView imgOk) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.imgBack = imgBack;
        this.imgOk = imgOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater for layout params only, with attach set to false, so the
     * returned view is this layout's root. addView then attaches it on request, which needs a
     * non-null parent.
     */
    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id tracks the lookup in progress. For example, a missing imgOk leaves id at R.id.imgOk
        // when the block is left, and that name appears in the exception.
        missingId: {
            id = R.id.cropImageView;
            CropIwaView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgOk;
            ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
            if (imgOk == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ActivityCropImageBinding((RelativeLayout) rootView, cropImageView, imgBack,
                    imgOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
