/*
 * Binds the deposit details layout, a LinearLayout holding seven text views that include a title.
 * Either inflate overload produces the root and passes it to bind, or a caller binds an already
 * inflated root. bind looks up all seven text views in a fixed order and builds the binding only
 * when each one is found, so its public fields are never null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakOpendepositsdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final TextView minAmountTitle;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView termTitle;

  @NonNull
  public final TextView title;

  private IpakOpendepositsdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interest, @NonNull TextView interestTitle, @NonNull TextView minAmount,
      @NonNull TextView minAmountTitle, @NonNull TextView term, @NonNull TextView termTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.interest = interest;
    this.interestTitle = interestTitle;
    this.minAmount = minAmount;
    this.minAmountTitle = minAmountTitle;
    this.term = term;
    this.termTitle = termTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakOpendepositsdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakOpendepositsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root for bind. Attachment
    // happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ipak_opendepositsdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakOpendepositsdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup reassigns id before searching, so when the block is left early id names exactly
    // the missing view. For example, it names minAmountTitle if minAmount was found but
    // minAmountTitle was not.
    missingId: {
      id = R.id.interest;
      TextView interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.interestTitle;
      TextView interestTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestTitle == null) {
        break missingId;
      }

      id = R.id.minAmount;
      TextView minAmount = ViewBindings.findChildViewById(rootView, id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.minAmountTitle;
      TextView minAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (minAmountTitle == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.termTitle;
      TextView termTitle = ViewBindings.findChildViewById(rootView, id);
      if (termTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IpakOpendepositsdetailsBinding((LinearLayout) rootView, interest, interestTitle,
          minAmount, minAmountTitle, term, termTitle, title);
    }
    // The message joins a fixed prefix with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
