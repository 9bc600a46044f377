/*
 * Binds the korona_fragment layout, a ConstraintLayout root with ten required children: an
 * IpakButton2 named historyButton, four MaterialCardViews, three LinearLayouts, a TextView and a
 * MaterialTextView. Both inflate overloads end in bind, which looks each child up by id in
 * declaration order. It builds the binding only if all ten are present and otherwise throws,
 * naming the first absent id. getRoot returns the ConstraintLayout that bind received.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class KoronaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView favoriteInfo;

  /**
   * If the view under R.id.historyButton is not an IpakButton2, the assignment in bind fails with
   * ClassCastException rather than the missing-view exception. The same holds for every typed
   * field here.
   */
  @NonNull
  public final IpakButton2 historyButton;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout imageLayout2;

  @NonNull
  public final MaterialCardView koronaReceive;

  @NonNull
  public final MaterialCardView koronaSend;

  @NonNull
  public final MaterialCardView receiveTransfer;

  @NonNull
  public final MaterialCardView sendTranfer;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final LinearLayout topLayout;

  private KoronaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView favoriteInfo,
      @NonNull IpakButton2 historyButton, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout imageLayout2, @NonNull MaterialCardView koronaReceive,
      @NonNull MaterialCardView koronaSend, @NonNull MaterialCardView receiveTransfer,
      @NonNull MaterialCardView sendTranfer, @NonNull MaterialTextView text,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.favoriteInfo = favoriteInfo;
    this.historyButton = historyButton;
    this.imageLayout = imageLayout;
    this.imageLayout2 = imageLayout2;
    this.koronaReceive = koronaReceive;
    this.koronaSend = koronaSend;
    this.receiveTransfer = receiveTransfer;
    this.sendTranfer = sendTranfer;
    this.text = text;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KoronaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so this overload never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KoronaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root. When attachToParent is
    // true, the root is then added as the parent's last child.
    View root = inflater.inflate(R.layout.korona_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KoronaFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Ten lookups follow, each setting id first. The first null jumps past the return, so later
    // ids are never searched. If topLayout alone is missing, all nine earlier lookups succeed and
    // the message names topLayout.
    missingId: {
      id = R.id.favoriteInfo;
      TextView favoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (favoriteInfo == null) {
        break missingId;
      }

      id = R.id.historyButton;
      IpakButton2 historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout2;
      LinearLayout imageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      id = R.id.koronaReceive;
      MaterialCardView koronaReceive = ViewBindings.findChildViewById(rootView, id);
      if (koronaReceive == null) {
        break missingId;
      }

      id = R.id.koronaSend;
      MaterialCardView koronaSend = ViewBindings.findChildViewById(rootView, id);
      if (koronaSend == null) {
        break missingId;
      }

      id = R.id.receiveTransfer;
      MaterialCardView receiveTransfer = ViewBindings.findChildViewById(rootView, id);
      if (receiveTransfer == null) {
        break missingId;
      }

      id = R.id.sendTranfer;
      MaterialCardView sendTranfer = ViewBindings.findChildViewById(rootView, id);
      if (sendTranfer == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups pass.
      return new KoronaFragmentBinding((ConstraintLayout) rootView, favoriteInfo, historyButton,
          imageLayout, imageLayout2, koronaReceive, koronaSend, receiveTransfer, sendTranfer, text,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, which identifies the missing view
    // in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
