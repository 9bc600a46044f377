/*
 * Binds the alias person-and-phone layout: a LinearLayoutCompat root holding two FrameLayouts and
 * four MaterialTextViews. inflate creates the tree and passes it to bind. bind resolves all six
 * ids in order and builds the instance, or throws a NullPointerException carrying the resource
 * name of the first id it cannot find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class VisaAliasPersonAndPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * name and nameTextView are separate views with separate ids, and bind requires both of them.
   */
  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final FrameLayout personContainer;

  @NonNull
  public final MaterialTextView phone;

  @NonNull
  public final FrameLayout phoneContainer;

  @NonNull
  public final MaterialTextView phoneTextView;

  private VisaAliasPersonAndPhoneLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView name, @NonNull MaterialTextView nameTextView,
      @NonNull FrameLayout personContainer, @NonNull MaterialTextView phone,
      @NonNull FrameLayout phoneContainer, @NonNull MaterialTextView phoneTextView) {
    this.rootView = rootView;
    this.name = name;
    this.nameTextView = nameTextView;
    this.personContainer = personContainer;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.phoneTextView = phoneTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaAliasPersonAndPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // unattached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaAliasPersonAndPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps inflate and bind
    // on one path in both cases. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.visa_alias_person_and_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaAliasPersonAndPhoneLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Checks run in the order name, nameTextView, personContainer, phone, phoneContainer,
    // phoneTextView. If only phone and phoneTextView are missing, the error names phone.
    missingId: {
      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      MaterialTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.personContainer;
      FrameLayout personContainer = ViewBindings.findChildViewById(rootView, id);
      if (personContainer == null) {
        break missingId;
      }

      id = R.id.phone;
      MaterialTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      FrameLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      MaterialTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayoutCompat. No
      // lookup covers the root, because findChildViewById searches only beneath it.
      return new VisaAliasPersonAndPhoneLayoutBinding((LinearLayoutCompat) rootView, name,
          nameTextView, personContainer, phone, phoneContainer, phoneTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
