/*
 * Binds R.layout.fragment_goal_source, with a ScrollView root, to a create button, an amount input
 * and a LinearLayout with the id pickerContainer. inflate produces the tree and delegates to bind.
 * bind resolves the three ids in a fixed sequence and constructs the binding only when all exist.
 * Otherwise it throws a NullPointerException that carries the missing resource's name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.input.IpakAmountInput;

public final class FragmentGoalSourceBinding implements ViewBinding {
  /**
   * Private. It is exposed as a ScrollView through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IpakButton buttonCreate;

  @NonNull
  public final IpakAmountInput inputAmount;

  /**
   * Held as a plain LinearLayout. The binding adds no child views to it and only keeps the
   * reference.
   */
  @NonNull
  public final LinearLayout pickerContainer;

  private FragmentGoalSourceBinding(@NonNull ScrollView rootView,
      @NonNull IpakButton buttonCreate, @NonNull IpakAmountInput inputAmount,
      @NonNull LinearLayout pickerContainer) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.inputAmount = inputAmount;
    this.pickerContainer = pickerContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. addView attaches it afterwards when
    // attachToParent is true, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_goal_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.buttonCreate;
      IpakButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      IpakAmountInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.pickerContainer;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      // Runs only once buttonCreate, inputAmount and pickerContainer are all found. The root must
      // be a ScrollView for the cast to succeed.
      return new FragmentGoalSourceBinding((ScrollView) rootView, buttonCreate, inputAmount,
          pickerContainer);
    }
    // The lookup order decides the name reported. If buttonCreate is missing, bind stops at once
    // and names buttonCreate, even when the later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
