/*
 * Binds the spinner layout, whose views are inflated straight into a parent the caller supplies
 * rather than returned under a root of their own. Inflate adds the layout's content to that
 * parent. Bind then treats the parent as the root and looks up the five views beneath it. There is
 * no overload without a parent. Any missing id ends binding with a NullPointerException naming
 * that id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakSpinnerBinding implements ViewBinding {
  /**
   * This is typed as a plain View because it is whatever parent the caller passed, not a view
   * taken from this layout, so bind needs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ipakSpinnerAction;

  @NonNull
  public final ConstraintLayout spinnerContainer;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final ProgressBar spinnerProgress;

  @NonNull
  public final Spinner spinnerSelector;

  private IpakSpinnerBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ipakSpinnerAction, @NonNull ConstraintLayout spinnerContainer,
      @NonNull TextView spinnerLabel, @NonNull ProgressBar spinnerProgress,
      @NonNull Spinner spinnerSelector) {
    this.rootView = rootView;
    this.ipakSpinnerAction = ipakSpinnerAction;
    this.spinnerContainer = spinnerContainer;
    this.spinnerLabel = spinnerLabel;
    this.spinnerProgress = spinnerProgress;
    this.spinnerSelector = spinnerSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is an explicit check despite the annotation: a null parent fails here with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null parent attaches the content to parent, which is why
    // parent, not the returned view, is passed to bind.
    inflater.inflate(R.layout.ipak_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static IpakSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id set to the missing view, and the
    // code after the block reports it.
    missingId: {
      id = R.id.ipakSpinnerAction;
      AppCompatImageView ipakSpinnerAction = ViewBindings.findChildViewById(rootView, id);
      if (ipakSpinnerAction == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      ConstraintLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinnerLabel;
      TextView spinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLabel == null) {
        break missingId;
      }

      id = R.id.spinnerProgress;
      ProgressBar spinnerProgress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProgress == null) {
        break missingId;
      }

      id = R.id.spinnerSelector;
      Spinner spinnerSelector = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelector == null) {
        break missingId;
      }

      // rootView goes in uncast, so any parent type is accepted as long as all five children were
      // found under it.
      return new IpakSpinnerBinding(rootView, ipakSpinnerAction, spinnerContainer, spinnerLabel,
          spinnerProgress, spinnerSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
