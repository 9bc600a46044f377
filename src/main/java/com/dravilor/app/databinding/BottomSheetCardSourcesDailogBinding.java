/*
 * Binds the card sources bottom sheet: a close button, a title, a search input in its container, a
 * list with its parent frame, an empty-list text, and a loading area with a shimmer layout and an
 * included loader layout. inflate builds the tree and passes it to bind, which checks eleven child
 * IDs in order, delegating the included loader to LoaderLayoutBinding, and throws on the first
 * absent view. The finished holder keeps the nested loader binding rather than its raw view, so
 * callers reach the loader's own children through listLoader.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class BottomSheetCardSourcesDailogBinding implements ViewBinding {
  /**
   * Top-level LinearLayoutCompat returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * A nested binding for an included layout, not a single view; its root is the view found under
   * the listLoader ID.
   */
  @NonNull
  public final LoaderLayoutBinding listLoader;

  @NonNull
  public final LinearLayout listLoaderLayout;

  @NonNull
  public final AppCompatTextView noContactsText;

  @NonNull
  public final FrameLayout recyclerParentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final LinearLayoutCompat searchInputContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Space here comes from androidx.legacy.widget, not android.widget, so the layout must use that
   * class at this ID.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final MaterialTextView title;

  private BottomSheetCardSourcesDailogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeButton, @NonNull LoaderLayoutBinding listLoader,
      @NonNull LinearLayout listLoaderLayout, @NonNull AppCompatTextView noContactsText,
      @NonNull FrameLayout recyclerParentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText searchInput, @NonNull LinearLayoutCompat searchInputContainer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Space space,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.listLoader = listLoader;
    this.listLoaderLayout = listLoaderLayout;
    this.noContactsText = noContactsText;
    this.recyclerParentLayout = recyclerParentLayout;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.searchInputContainer = searchInputContainer;
    this.shimmerLayout = shimmerLayout;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardSourcesDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; the sheet content stays detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardSourcesDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that attachment happens only through the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_card_sources_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardSourcesDailogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves the ID of the first
    // missing view for the message.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.listLoader;
      // Found as a plain View because its typed children are bound separately by
      // LoaderLayoutBinding.
      View listLoader = ViewBindings.findChildViewById(rootView, id);
      if (listLoader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised while binding the included
      // layout surfaces before a later missing ID in this sheet is reported.
      LoaderLayoutBinding binding_listLoader = LoaderLayoutBinding.bind(listLoader);

      id = R.id.listLoaderLayout;
      LinearLayout listLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLoaderLayout == null) {
        break missingId;
      }

      id = R.id.noContactsText;
      AppCompatTextView noContactsText = ViewBindings.findChildViewById(rootView, id);
      if (noContactsText == null) {
        break missingId;
      }

      id = R.id.recyclerParentLayout;
      FrameLayout recyclerParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerParentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputContainer;
      LinearLayoutCompat searchInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchInputContainer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // ShimmerFrameLayout is the Facebook Shimmer container; the lookup only checks that a view
      // of this class exists at the ID.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes binding_listLoader, not the raw listLoader view; the cast requires the root to be a
      // LinearLayoutCompat.
      return new BottomSheetCardSourcesDailogBinding((LinearLayoutCompat) rootView, closeButton,
          binding_listLoader, listLoaderLayout, noContactsText, recyclerParentLayout, recyclerView,
          searchInput, searchInputContainer, shimmerLayout, space, title);
    }
    // Turns the failing numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
