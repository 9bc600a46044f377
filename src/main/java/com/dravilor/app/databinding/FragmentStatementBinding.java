/*
 * Binds the fragment_statement layout: a ConstraintLayout root holding the ipakStatement, loader
 * and toolbar views. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * the three IDs in order, so a layout without one of them fails with a NullPointerException naming
 * it instead of yielding a partial binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.statement.IpakStatement;

public final class FragmentStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakStatement ipakStatement;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final IpakToolbar2 toolbar;

  /**
   * Only bind calls this, and only after all three views were found.
   */
  private FragmentStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakStatement ipakStatement, @NonNull IpakLoader loader,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.ipakStatement = ipakStatement;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and the root's layout parameters from
    // XML are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the layout root; the optional addView follows.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id at the failing value and jumps to the throw.
    missingId: {
      id = R.id.ipakStatement;
      IpakStatement ipakStatement = ViewBindings.findChildViewById(rootView, id);
      if (ipakStatement == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout for this cast to pass.
      return new FragmentStatementBinding((ConstraintLayout) rootView, ipakStatement, loader,
          toolbar);
    }
    // The message carries the full resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
