/*
 * Binds the views of the zk_input_layout resource to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view tree that is already inflated. bind
 * looks up the ten child views in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws, naming the first missing view. The root must be a ConstraintLayout
 * and is returned by getRoot.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dravilor.app.R;

public final class ZkInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor. bind calls the constructor only after
   * every lookup has succeeded, so no field of a built binding is null.
   */
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView currenyTextView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView errorMessageTextViewWithRedBackground;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView inputActionButton;

  @NonNull
  public final TextInputEditText ipakInputText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView redStar;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor stores the references without checking them again.
   */
  private ZkInputLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearButton,
      @NonNull TextView currenyTextView, @NonNull TextView errorMessageTextView,
      @NonNull TextView errorMessageTextViewWithRedBackground,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerTitle,
      @NonNull ImageView inputActionButton, @NonNull TextInputEditText ipakInputText,
      @NonNull ProgressBar progressBar, @NonNull TextView redStar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.currenyTextView = currenyTextView;
    this.errorMessageTextView = errorMessageTextView;
    this.errorMessageTextViewWithRedBackground = errorMessageTextViewWithRedBackground;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.inputActionButton = inputActionButton;
    this.ipakInputText = ipakInputText;
    this.progressBar = progressBar;
    this.redStar = redStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's own layout_ attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout's own root rather than
    // parent. parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.zk_input_layout, parent, false);
    // Attaching is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ZkInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so on break id names the view that failed. For
    // example, if clearButton is found but currenyTextView is not, id holds R.id.currenyTextView
    // and the remaining eight views are never searched.
    missingId: {
      id = R.id.clearButton;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them has the id.
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.currenyTextView;
      TextView currenyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currenyTextView == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.errorMessageTextViewWithRedBackground;
      TextView errorMessageTextViewWithRedBackground = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextViewWithRedBackground == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.inputActionButton;
      ImageView inputActionButton = ViewBindings.findChildViewById(rootView, id);
      if (inputActionButton == null) {
        break missingId;
      }

      id = R.id.ipakInputText;
      TextInputEditText ipakInputText = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redStar;
      TextView redStar = ViewBindings.findChildViewById(rootView, id);
      if (redStar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast requires the root to be a
      // ConstraintLayout; any other root type fails here with ClassCastException instead of the
      // missing-view error.
      return new ZkInputLayoutBinding((ConstraintLayout) rootView, clearButton, currenyTextView,
          errorMessageTextView, errorMessageTextViewWithRedBackground, headerLayout, headerTitle,
          inputActionButton, ipakInputText, progressBar, redStar);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.dravilor.app:id/redStar"
    // when redStar is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child reaches callers as a NullPointerException whose message is the fixed prefix
    // joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
