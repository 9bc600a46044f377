/*
 * Holds typed references to the views of the fragment_uzcards layout so callers reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. Callers may also call bind directly on a tree they inflated themselves. bind finds each
 * required child by id and passes all of them, with the root, to the private constructor. Every
 * field is final and set once, so a binding reflects only the tree it was built from and must be
 * rebuilt if that tree is replaced.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.cardtokens.IpakTokens;
import com.dravilor.mobile.view.details.IpakDetails;
import com.dravilor.mobile.view.menu.IpakMenu;
import com.dravilor.mobile.view.picker.IpakItemPicker;
import com.dravilor.mobile.view.statement.IpakStatement;

public final class FragmentUzcardsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached through getRoot; getRoot returns this same
   * object, so it is what the fragment shows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below has been checked non-null in bind before construction, so callers can
   * use them without null checks whenever the binding came from bind or inflate.
   */
  @NonNull
  public final LinearLayout bottomMenuLayout;

  @NonNull
  public final TextView firstOptionName;

  @NonNull
  public final TextView fourOptionName;

  @NonNull
  public final RecyclerView limitsRecyclerView;

  @NonNull
  public final Button monitoringButton;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final CardView payOption;

  @NonNull
  public final CardView requisitesOption;

  @NonNull
  public final CardView settingsOption;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView thirdOptionName;

  @NonNull
  public final CardView transferOption;

  @NonNull
  public final IpakDetails uzcardDetails;

  @NonNull
  public final IpakMenu uzcardMenu;

  @NonNull
  public final IpakItemPicker uzcardPicker;

  @NonNull
  public final IpakStatement uzcardStatement;

  @NonNull
  public final IpakTokens uzcardTokens;

  /**
   * Private so that instances come only from bind, which has already found every argument; it only
   * stores the references and performs no lookups of its own.
   */
  private FragmentUzcardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenuLayout, @NonNull TextView firstOptionName,
      @NonNull TextView fourOptionName, @NonNull RecyclerView limitsRecyclerView,
      @NonNull Button monitoringButton, @NonNull TextView optionName, @NonNull CardView payOption,
      @NonNull CardView requisitesOption, @NonNull CardView settingsOption,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView thirdOptionName,
      @NonNull CardView transferOption, @NonNull IpakDetails uzcardDetails,
      @NonNull IpakMenu uzcardMenu, @NonNull IpakItemPicker uzcardPicker,
      @NonNull IpakStatement uzcardStatement, @NonNull IpakTokens uzcardTokens) {
    this.rootView = rootView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.firstOptionName = firstOptionName;
    this.fourOptionName = fourOptionName;
    this.limitsRecyclerView = limitsRecyclerView;
    this.monitoringButton = monitoringButton;
    this.optionName = optionName;
    this.payOption = payOption;
    this.requisitesOption = requisitesOption;
    this.settingsOption = settingsOption;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdOptionName = thirdOptionName;
    this.transferOption = transferOption;
    this.uzcardDetails = uzcardDetails;
    this.uzcardMenu = uzcardMenu;
    this.uzcardPicker = uzcardPicker;
    this.uzcardStatement = uzcardStatement;
    this.uzcardTokens = uzcardTokens;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUzcardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root element gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUzcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the root gets layout params
    // suited to it; attaching with true would make inflate return parent, and bind would then
    // receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_uzcards, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing view still throws here even though root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUzcardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw, while id still holds the id whose lookup failed.
    missingId: {
      // Lookups run in constructor-parameter order, and only the first missing view is reported;
      // with both firstOptionName and uzcardTokens absent, firstOptionName is checked earlier and
      // named in the message.
      id = R.id.bottomMenuLayout;
      // findChildViewById searches the views beneath rootView and returns null when the id is
      // absent; a view found under this id but of another class fails at this assignment with a
      // ClassCastException.
      LinearLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.firstOptionName;
      TextView firstOptionName = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionName == null) {
        break missingId;
      }

      id = R.id.fourOptionName;
      TextView fourOptionName = ViewBindings.findChildViewById(rootView, id);
      if (fourOptionName == null) {
        break missingId;
      }

      id = R.id.limitsRecyclerView;
      RecyclerView limitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (limitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.monitoringButton;
      Button monitoringButton = ViewBindings.findChildViewById(rootView, id);
      if (monitoringButton == null) {
        break missingId;
      }

      id = R.id.optionName;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.payOption;
      CardView payOption = ViewBindings.findChildViewById(rootView, id);
      if (payOption == null) {
        break missingId;
      }

      id = R.id.requisitesOption;
      CardView requisitesOption = ViewBindings.findChildViewById(rootView, id);
      if (requisitesOption == null) {
        break missingId;
      }

      id = R.id.settingsOption;
      CardView settingsOption = ViewBindings.findChildViewById(rootView, id);
      if (settingsOption == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdOptionName;
      TextView thirdOptionName = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionName == null) {
        break missingId;
      }

      id = R.id.transferOption;
      CardView transferOption = ViewBindings.findChildViewById(rootView, id);
      if (transferOption == null) {
        break missingId;
      }

      id = R.id.uzcardDetails;
      IpakDetails uzcardDetails = ViewBindings.findChildViewById(rootView, id);
      if (uzcardDetails == null) {
        break missingId;
      }

      id = R.id.uzcardMenu;
      IpakMenu uzcardMenu = ViewBindings.findChildViewById(rootView, id);
      if (uzcardMenu == null) {
        break missingId;
      }

      id = R.id.uzcardPicker;
      IpakItemPicker uzcardPicker = ViewBindings.findChildViewById(rootView, id);
      if (uzcardPicker == null) {
        break missingId;
      }

      id = R.id.uzcardStatement;
      IpakStatement uzcardStatement = ViewBindings.findChildViewById(rootView, id);
      if (uzcardStatement == null) {
        break missingId;
      }

      id = R.id.uzcardTokens;
      IpakTokens uzcardTokens = ViewBindings.findChildViewById(rootView, id);
      if (uzcardTokens == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout's top
      // element to be a LinearLayout, otherwise this line throws ClassCastException.
      return new FragmentUzcardsBinding((LinearLayout) rootView, bottomMenuLayout, firstOptionName,
          fourOptionName, limitsRecyclerView, monitoringButton, optionName, payOption,
          requisitesOption, settingsOption, swipeRefreshLayout, thirdOptionName, transferOption,
          uzcardDetails, uzcardMenu, uzcardPicker, uzcardStatement, uzcardTokens);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a raw number; the local missingId does not clash with the label because
    // labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception instead of a return value, so a partially filled
    // binding never reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
