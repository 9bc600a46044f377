/*
 * Binds the listitem_exchange_rate layout: a LinearLayout root whose nine children are found by
 * id. They are five rate and label TextViews, plus a currency ImageView and two LinearLayout
 * containers. inflate creates the tree from that layout and passes its root to bind. bind looks up
 * the children in a fixed order and builds the binding only if every one is present. Each field is
 * final, so a binding stays tied to one tree and holds no other state.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemExchangeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbRate;

  @NonNull
  public final TextView cbRateUZS;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencyUnit;

  /**
   * purchaseContainer and sellContainer are LinearLayouts in their own right; bind finds them by
   * id below the root, separately from the TextViews, so a match for one does not guarantee the
   * other is present.
   */
  @NonNull
  public final LinearLayout purchaseContainer;

  @NonNull
  public final TextView purchaseRate;

  @NonNull
  public final TextView saleRate;

  @NonNull
  public final LinearLayout sellContainer;

  /**
   * Private; bind is the only caller and passes only found views, so every public field is
   * non-null for the life of the object.
   */
  private ListitemExchangeRateBinding(@NonNull LinearLayout rootView, @NonNull TextView cbRate,
      @NonNull TextView cbRateUZS, @NonNull ImageView currencyIcon,
      @NonNull TextView currencyName, @NonNull TextView currencyUnit,
      @NonNull LinearLayout purchaseContainer, @NonNull TextView purchaseRate,
      @NonNull TextView saleRate, @NonNull LinearLayout sellContainer) {
    this.rootView = rootView;
    this.cbRate = cbRate;
    this.cbRateUZS = cbRateUZS;
    this.currencyIcon = currencyIcon;
    this.currencyName = currencyName;
    this.currencyUnit = currencyUnit;
    this.purchaseContainer = purchaseContainer;
    this.purchaseRate = purchaseRate;
    this.saleRate = saleRate;
    this.sellContainer = sellContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the returned View is the layout's root, not the parent; this
    // is the view bind must receive. The separate addView below does the attaching when it is
    // asked for.
    View root = inflater.inflate(R.layout.listitem_exchange_rate, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExchangeRateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that gets reported.
    int id;
    // Each step stores its id before searching, so on the first null the block is left with id
    // naming that view. If, for example, cbRateUZS and sellContainer were both absent, only
    // cbRateUZS would be reported, because it is checked second and sellContainer last.
    missingId: {
      id = R.id.cbRate;
      TextView cbRate = ViewBindings.findChildViewById(rootView, id);
      if (cbRate == null) {
        break missingId;
      }

      id = R.id.cbRateUZS;
      TextView cbRateUZS = ViewBindings.findChildViewById(rootView, id);
      if (cbRateUZS == null) {
        break missingId;
      }

      id = R.id.currencyIcon;
      ImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.currencyName;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.currencyUnit;
      TextView currencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (currencyUnit == null) {
        break missingId;
      }

      id = R.id.purchaseContainer;
      // The found view is cast to LinearLayout on assignment, so a view of another class under
      // this id throws ClassCastException here rather than reaching the null check.
      LinearLayout purchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContainer == null) {
        break missingId;
      }

      id = R.id.purchaseRate;
      TextView purchaseRate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRate == null) {
        break missingId;
      }

      id = R.id.saleRate;
      TextView saleRate = ViewBindings.findChildViewById(rootView, id);
      if (saleRate == null) {
        break missingId;
      }

      id = R.id.sellContainer;
      LinearLayout sellContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellContainer == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeeded; the root is cast, so a top view other than
      // a LinearLayout fails with ClassCastException at this point.
      return new ListitemExchangeRateBinding((LinearLayout) rootView, cbRate, cbRateUZS,
          currencyIcon, currencyName, currencyUnit, purchaseContainer, purchaseRate, saleRate,
          sellContainer);
    }
    // Converts the id left by the failed step into its resource name, in the form
    // package:id/entry, and throws with it, so a half-built binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
