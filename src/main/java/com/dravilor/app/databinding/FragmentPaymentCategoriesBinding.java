/*
 * Gives typed access to the views of the fragment_payment_categories layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up ten required views by
 * ID in a fixed order and stores them in the final fields of a new instance, while the root itself
 * is kept privately and returned by getRoot. If any of the ten is absent, bind throws a
 * NullPointerException naming the first missing ID rather than returning a partly filled binding.
 * The root must be a LinearLayout, because bind casts it to one.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;

public final class FragmentPaymentCategoriesBinding implements ViewBinding {
  /**
   * Set once in the constructor to the view that bind received, already cast to LinearLayout;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout favoritesContainer;

  @NonNull
  public final ProgressBar favoritesProgress;

  @NonNull
  public final ProgressBar paymentCategoriesProgress;

  @NonNull
  public final LinearLayout paymentCategoryLayout;

  @NonNull
  public final TextView paymentForServices;

  @NonNull
  public final RecyclerView recyclerPaymentCategories;

  @NonNull
  public final RecyclerView recyclerPaymentFavorites;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textFavorites;

  @NonNull
  public final IpakToolbar2 toolbar;

  private FragmentPaymentCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favoritesContainer, @NonNull ProgressBar favoritesProgress,
      @NonNull ProgressBar paymentCategoriesProgress,
      @NonNull LinearLayout paymentCategoryLayout, @NonNull TextView paymentForServices,
      @NonNull RecyclerView recyclerPaymentCategories,
      @NonNull RecyclerView recyclerPaymentFavorites,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textFavorites,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.favoritesContainer = favoritesContainer;
    this.favoritesProgress = favoritesProgress;
    this.paymentCategoriesProgress = paymentCategoriesProgress;
    this.paymentCategoryLayout = paymentCategoryLayout;
    this.paymentForServices = paymentForServices;
    this.recyclerPaymentCategories = recyclerPaymentCategories;
    this.recyclerPaymentFavorites = recyclerPaymentFavorites;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textFavorites = textFavorites;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters
    // against, so attributes such as the root's XML layout_width are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are created for it. Attaching
    // stays false here and is done separately below, so this call returns the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_payment_categories, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCategoriesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a failed lookup the break leaves it at that ID
    // for the error message.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the constructor
    // call and reaches the throw. Lookups run in the order written, so only the first missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.favoritesContainer;
      // findChildViewById returns null when no view beneath rootView carries this ID, and that
      // null triggers the break.
      LinearLayout favoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainer == null) {
        break missingId;
      }

      id = R.id.favoritesProgress;
      ProgressBar favoritesProgress = ViewBindings.findChildViewById(rootView, id);
      if (favoritesProgress == null) {
        break missingId;
      }

      id = R.id.paymentCategoriesProgress;
      ProgressBar paymentCategoriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoriesProgress == null) {
        break missingId;
      }

      id = R.id.paymentCategoryLayout;
      LinearLayout paymentCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoryLayout == null) {
        break missingId;
      }

      id = R.id.paymentForServices;
      TextView paymentForServices = ViewBindings.findChildViewById(rootView, id);
      if (paymentForServices == null) {
        break missingId;
      }

      id = R.id.recyclerPaymentCategories;
      RecyclerView recyclerPaymentCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentCategories == null) {
        break missingId;
      }

      id = R.id.recyclerPaymentFavorites;
      RecyclerView recyclerPaymentFavorites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentFavorites == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textFavorites;
      TextView textFavorites = ViewBindings.findChildViewById(rootView, id);
      if (textFavorites == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentPaymentCategoriesBinding((LinearLayout) rootView, favoritesContainer,
          favoritesProgress, paymentCategoriesProgress, paymentCategoryLayout, paymentForServices,
          recyclerPaymentCategories, recyclerPaymentFavorites, swipeRefreshLayout, textFavorites,
          toolbar);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if
    // favoritesContainer is found but favoritesProgress is not, id still holds
    // R.id.favoritesProgress and the message ends with id/favoritesProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
