/*
 * Holds typed references to the korona_pay_transfer_fragment layout beneath a ConstraintLayout
 * root: two MaterialTextViews, two LinearLayouts, an IpakButton2, a RecyclerView and two
 * MaterialCheckBoxes. Inflation through either inflate overload ends in bind, which resolves all
 * eight children by id and passes them to the private constructor. The fields are final, so each
 * view reference is fixed once bind succeeds. A missing child makes bind throw instead of
 * returning.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class KoronaPayTransferFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView fraudProtectionTextview;

  @NonNull
  public final MaterialTextView keyTextView;

  @NonNull
  public final LinearLayout kpWarningContainer;

  @NonNull
  public final IpakButton2 nextButton;

  @NonNull
  public final RecyclerView transferInfoRecyclerView;

  @NonNull
  public final LinearLayout wuAgreementsContainer;

  /**
   * The two checkbox fields are spelled differently, wuCheckBox1 and wuCheckbox2, and bind looks
   * them up under R.id names with the same spellings, so any reference must use each exact form.
   */
  @NonNull
  public final MaterialCheckBox wuCheckBox1;

  @NonNull
  public final MaterialCheckBox wuCheckbox2;

  /**
   * Private, so every instance comes from bind with all eight children already found.
   */
  private KoronaPayTransferFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView fraudProtectionTextview, @NonNull MaterialTextView keyTextView,
      @NonNull LinearLayout kpWarningContainer, @NonNull IpakButton2 nextButton,
      @NonNull RecyclerView transferInfoRecyclerView, @NonNull LinearLayout wuAgreementsContainer,
      @NonNull MaterialCheckBox wuCheckBox1, @NonNull MaterialCheckBox wuCheckbox2) {
    this.rootView = rootView;
    this.fraudProtectionTextview = fraudProtectionTextview;
    this.keyTextView = keyTextView;
    this.kpWarningContainer = kpWarningContainer;
    this.nextButton = nextButton;
    this.transferInfoRecyclerView = transferInfoRecyclerView;
    this.wuAgreementsContainer = wuAgreementsContainer;
    this.wuCheckBox1 = wuCheckBox1;
    this.wuCheckbox2 = wuCheckbox2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and has no layout parameters from a
   * container.
   */
  @NonNull
  public static KoronaPayTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only supplies layout parameters, and addView runs
   * afterwards only when attachToParent is true, failing with NullPointerException on a null
   * parent.
   */
  @NonNull
  public static KoronaPayTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.korona_pay_transfer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in field order, setting id before each lookup, so a break leaves
   * id naming the first absent view. If fraudProtectionTextview and keyTextView are found but
   * kpWarningContainer is not, the message names kpWarningContainer and nextButton onward is never
   * searched.
   */
  @NonNull
  public static KoronaPayTransferFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fraudProtectionTextview;
      MaterialTextView fraudProtectionTextview = ViewBindings.findChildViewById(rootView, id);
      if (fraudProtectionTextview == null) {
        break missingId;
      }

      id = R.id.keyTextView;
      MaterialTextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.kpWarningContainer;
      LinearLayout kpWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (kpWarningContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.transferInfoRecyclerView;
      RecyclerView transferInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.wuAgreementsContainer;
      LinearLayout wuAgreementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wuAgreementsContainer == null) {
        break missingId;
      }

      id = R.id.wuCheckBox1;
      MaterialCheckBox wuCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (wuCheckBox1 == null) {
        break missingId;
      }

      id = R.id.wuCheckbox2;
      MaterialCheckBox wuCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (wuCheckbox2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all children were found.
      return new KoronaPayTransferFragmentBinding((ConstraintLayout) rootView,
          fraudProtectionTextview, keyTextView, kpWarningContainer, nextButton,
          transferInfoRecyclerView, wuAgreementsContainer, wuCheckBox1, wuCheckbox2);
    }
    // Reached only through a break. The resource name of the failing id goes into the
    // NullPointerException message so the absent view can be told apart from the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
