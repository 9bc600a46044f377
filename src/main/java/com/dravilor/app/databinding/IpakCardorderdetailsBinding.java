/*
 * Wraps one inflated ipak_cardorderdetails layout and exposes its child views as typed final
 * fields, so callers reach them without their own findViewById calls. Either inflate overload
 * builds the view tree and hands it to bind. A caller that already has the inflated tree can call
 * bind directly. bind looks up each required id in a fixed order and calls the private constructor
 * only after every lookup has succeeded. Any absent id stops the lookup at that point and throws,
 * so a returned binding always has every field filled.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakProgress;
import com.dravilor.mobile.view.actionbutton.IpakActionButton;
import com.dravilor.mobile.view.readmoretext.ReadMoreTextView;
import com.dravilor.mobile.view.seekbar.IpakAmountSeekbar;

public final class IpakCardorderdetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind fills it by casting its own
   * argument, so it is the very View object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakActionButton actionButtonBranchPlus;

  @NonNull
  public final IpakActionButton actionButtonTranshMinus;

  @NonNull
  public final IpakActionButton actionButtonTranshPlus;

  @NonNull
  public final LinearLayout advantagesContainer;

  @NonNull
  public final TextView advantagesTitle;

  @NonNull
  public final MaterialCheckBox checkboxAgreeTAC;

  @NonNull
  public final LinearLayout haveAmountContainer;

  @NonNull
  public final ImageView imgCardEdit;

  @NonNull
  public final ImageView imgPaymentMonthly;

  @NonNull
  public final IpakProgress itemsProgress;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final RecyclerView listAdvantages;

  @NonNull
  public final RecyclerView listTerms;

  @NonNull
  public final LinearLayout lyHaveAmountBranchs;

  @NonNull
  public final LinearLayout lyHaveAmountCards;

  @NonNull
  public final LinearLayout lyHaveAmountMonthlyAmount;

  @NonNull
  public final LinearLayout lyHaveAmountSumma;

  @NonNull
  public final LinearLayout lyHaveAmountTAC;

  @NonNull
  public final LinearLayout lyHaveAmountTranshDate;

  @NonNull
  public final LinearLayout lyProduct;

  @NonNull
  public final LinearLayout lySelectBranches;

  @NonNull
  public final LinearLayout lySetTranshDate;

  @NonNull
  public final LinearLayout lyTerms;

  @NonNull
  public final TextView pickerMessage;

  @NonNull
  public final ReadMoreTextView productDesc;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final RelativeLayout rlCards;

  @NonNull
  public final IpakAmountSeekbar seekbarSumma;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHaveAmountBranchDate;

  @NonNull
  public final TextView tvHaveAmountCards;

  @NonNull
  public final TextView tvHaveAmountMonthlyAmount;

  @NonNull
  public final TextView tvHaveAmountTranshDate;

  @NonNull
  public final TextView tvHaveAmountTranshDateBottom;

  @NonNull
  public final TextView tvTAC;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so instances come only from bind, which passes its arguments in parameter order; many
   * parameters share a type (the LinearLayout and TextView runs), so swapping two in that call
   * would still compile and quietly attach views to the wrong fields.
   */
  private IpakCardorderdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IpakActionButton actionButtonBranchPlus,
      @NonNull IpakActionButton actionButtonTranshMinus,
      @NonNull IpakActionButton actionButtonTranshPlus,
      @NonNull LinearLayout advantagesContainer, @NonNull TextView advantagesTitle,
      @NonNull MaterialCheckBox checkboxAgreeTAC, @NonNull LinearLayout haveAmountContainer,
      @NonNull ImageView imgCardEdit, @NonNull ImageView imgPaymentMonthly,
      @NonNull IpakProgress itemsProgress, @NonNull RecyclerView itemsRecycler,
      @NonNull RecyclerView listAdvantages, @NonNull RecyclerView listTerms,
      @NonNull LinearLayout lyHaveAmountBranchs, @NonNull LinearLayout lyHaveAmountCards,
      @NonNull LinearLayout lyHaveAmountMonthlyAmount, @NonNull LinearLayout lyHaveAmountSumma,
      @NonNull LinearLayout lyHaveAmountTAC, @NonNull LinearLayout lyHaveAmountTranshDate,
      @NonNull LinearLayout lyProduct, @NonNull LinearLayout lySelectBranches,
      @NonNull LinearLayout lySetTranshDate, @NonNull LinearLayout lyTerms,
      @NonNull TextView pickerMessage, @NonNull ReadMoreTextView productDesc,
      @NonNull ImageView productIcon, @NonNull RelativeLayout rlCards,
      @NonNull IpakAmountSeekbar seekbarSumma, @NonNull TextView title,
      @NonNull TextView tvHaveAmountBranchDate, @NonNull TextView tvHaveAmountCards,
      @NonNull TextView tvHaveAmountMonthlyAmount, @NonNull TextView tvHaveAmountTranshDate,
      @NonNull TextView tvHaveAmountTranshDateBottom, @NonNull TextView tvTAC,
      @NonNull TextView tvTerms) {
    // Plain assignments with no checks, because bind has already rejected any null before this
    // runs.
    this.rootView = rootView;
    this.actionButtonBranchPlus = actionButtonBranchPlus;
    this.actionButtonTranshMinus = actionButtonTranshMinus;
    this.actionButtonTranshPlus = actionButtonTranshPlus;
    this.advantagesContainer = advantagesContainer;
    this.advantagesTitle = advantagesTitle;
    this.checkboxAgreeTAC = checkboxAgreeTAC;
    this.haveAmountContainer = haveAmountContainer;
    this.imgCardEdit = imgCardEdit;
    this.imgPaymentMonthly = imgPaymentMonthly;
    this.itemsProgress = itemsProgress;
    this.itemsRecycler = itemsRecycler;
    this.listAdvantages = listAdvantages;
    this.listTerms = listTerms;
    this.lyHaveAmountBranchs = lyHaveAmountBranchs;
    this.lyHaveAmountCards = lyHaveAmountCards;
    this.lyHaveAmountMonthlyAmount = lyHaveAmountMonthlyAmount;
    this.lyHaveAmountSumma = lyHaveAmountSumma;
    this.lyHaveAmountTAC = lyHaveAmountTAC;
    this.lyHaveAmountTranshDate = lyHaveAmountTranshDate;
    this.lyProduct = lyProduct;
    this.lySelectBranches = lySelectBranches;
    this.lySetTranshDate = lySetTranshDate;
    this.lyTerms = lyTerms;
    this.pickerMessage = pickerMessage;
    this.productDesc = productDesc;
    this.productIcon = productIcon;
    this.rlCards = rlCards;
    this.seekbarSumma = seekbarSumma;
    this.title = title;
    this.tvHaveAmountBranchDate = tvHaveAmountBranchDate;
    this.tvHaveAmountCards = tvHaveAmountCards;
    this.tvHaveAmountMonthlyAmount = tvHaveAmountMonthlyAmount;
    this.tvHaveAmountTranshDate = tvHaveAmountTranshDate;
    this.tvHaveAmountTranshDateBottom = tvHaveAmountTranshDateBottom;
    this.tvTAC = tvTAC;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns the LinearLayout that bind received, which is what a caller adds to a container after
   * inflating without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a container;
   * use the three-argument form when the parent's layout params matter.
   */
  @NonNull
  public static IpakCardorderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the parent.addView branch in the overload is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws NullPointerException at
   * parent.addView, after inflation has already run.
   */
  @NonNull
  public static IpakCardorderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to it, while false stops
    // the inflater from attaching; if it attached, inflate would return the parent rather than the
    // layout's own top view, and bind needs the latter.
    View root = inflater.inflate(R.layout.ipak_cardorderdetails, parent, false);
    if (attachToParent) {
      // Appends the new root as the last child of parent.
      parent.addView(root);
    }
    // bind only searches below root, so it works the same whether or not root was just attached.
    return bind(root);
  }

  /**
   * Resolves each required id below rootView with ViewBindings.findChildViewById and throws on the
   * first one not found. Ids are checked one at a time, so a layout lacking several views reports
   * only the earliest in this sequence.
   */
  @NonNull
  public static IpakCardorderdetailsBinding bind(@NonNull View rootView) {
    // Holds the resource id tried most recently; after a failed lookup breaks out, it still names
    // the failing view, which is how the message after the block picks its name.
    int id;
    // Every failure path does break missingId and jumps past the block, while the success path
    // returns from inside it, so the throw after the block is reached only on a failed lookup.
    missingId: {
      // Lookups run in alphabetical order of field name; if both checkboxAgreeTAC and tvTerms were
      // absent, the exception would name checkboxAgreeTAC, because its lookup comes first.
      id = R.id.actionButtonBranchPlus;
      // findChildViewById is generic, so the target type of the assignment casts the result; a
      // view with this id but an unrelated class throws ClassCastException here rather than
      // yielding null.
      IpakActionButton actionButtonBranchPlus = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonBranchPlus == null) {
        break missingId;
      }

      id = R.id.actionButtonTranshMinus;
      IpakActionButton actionButtonTranshMinus = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTranshMinus == null) {
        break missingId;
      }

      id = R.id.actionButtonTranshPlus;
      IpakActionButton actionButtonTranshPlus = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTranshPlus == null) {
        break missingId;
      }

      id = R.id.advantagesContainer;
      LinearLayout advantagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (advantagesContainer == null) {
        break missingId;
      }

      id = R.id.advantagesTitle;
      TextView advantagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (advantagesTitle == null) {
        break missingId;
      }

      id = R.id.checkboxAgreeTAC;
      MaterialCheckBox checkboxAgreeTAC = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreeTAC == null) {
        break missingId;
      }

      id = R.id.haveAmountContainer;
      LinearLayout haveAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (haveAmountContainer == null) {
        break missingId;
      }

      id = R.id.imgCardEdit;
      ImageView imgCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgCardEdit == null) {
        break missingId;
      }

      id = R.id.imgPaymentMonthly;
      ImageView imgPaymentMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentMonthly == null) {
        break missingId;
      }

      id = R.id.itemsProgress;
      IpakProgress itemsProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemsProgress == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.listAdvantages;
      RecyclerView listAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (listAdvantages == null) {
        break missingId;
      }

      id = R.id.listTerms;
      RecyclerView listTerms = ViewBindings.findChildViewById(rootView, id);
      if (listTerms == null) {
        break missingId;
      }

      id = R.id.lyHaveAmountBranchs;
      LinearLayout lyHaveAmountBranchs = ViewBindings.findChildViewById(rootView, id);
      if (lyHaveAmountBranchs == null) {
        break missingId;
      }

      id = R.id.lyHaveAmountCards;
      LinearLayout lyHaveAmountCards = ViewBindings.findChildViewById(rootView, id);
      if (lyHaveAmountCards == null) {
        break missingId;
      }

      id = R.id.lyHaveAmountMonthlyAmount;
      LinearLayout lyHaveAmountMonthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyHaveAmountMonthlyAmount == null) {
        break missingId;
      }

      id = R.id.lyHaveAmountSumma;
      LinearLayout lyHaveAmountSumma = ViewBindings.findChildViewById(rootView, id);
      if (lyHaveAmountSumma == null) {
        break missingId;
      }

      id = R.id.lyHaveAmountTAC;
      LinearLayout lyHaveAmountTAC = ViewBindings.findChildViewById(rootView, id);
      if (lyHaveAmountTAC == null) {
        break missingId;
      }

      id = R.id.lyHaveAmountTranshDate;
      LinearLayout lyHaveAmountTranshDate = ViewBindings.findChildViewById(rootView, id);
      if (lyHaveAmountTranshDate == null) {
        break missingId;
      }

      id = R.id.lyProduct;
      LinearLayout lyProduct = ViewBindings.findChildViewById(rootView, id);
      if (lyProduct == null) {
        break missingId;
      }

      id = R.id.lySelectBranches;
      LinearLayout lySelectBranches = ViewBindings.findChildViewById(rootView, id);
      if (lySelectBranches == null) {
        break missingId;
      }

      id = R.id.lySetTranshDate;
      LinearLayout lySetTranshDate = ViewBindings.findChildViewById(rootView, id);
      if (lySetTranshDate == null) {
        break missingId;
      }

      id = R.id.lyTerms;
      LinearLayout lyTerms = ViewBindings.findChildViewById(rootView, id);
      if (lyTerms == null) {
        break missingId;
      }

      id = R.id.pickerMessage;
      TextView pickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (pickerMessage == null) {
        break missingId;
      }

      // The same cast rule applies to custom types: productDesc must be a ReadMoreTextView and
      // seekbarSumma an IpakAmountSeekbar, or the implicit cast fails even though the id was
      // found.
      id = R.id.productDesc;
      ReadMoreTextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.rlCards;
      RelativeLayout rlCards = ViewBindings.findChildViewById(rootView, id);
      if (rlCards == null) {
        break missingId;
      }

      id = R.id.seekbarSumma;
      IpakAmountSeekbar seekbarSumma = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSumma == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHaveAmountBranchDate;
      TextView tvHaveAmountBranchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAmountBranchDate == null) {
        break missingId;
      }

      id = R.id.tvHaveAmountCards;
      TextView tvHaveAmountCards = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAmountCards == null) {
        break missingId;
      }

      id = R.id.tvHaveAmountMonthlyAmount;
      TextView tvHaveAmountMonthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAmountMonthlyAmount == null) {
        break missingId;
      }

      id = R.id.tvHaveAmountTranshDate;
      TextView tvHaveAmountTranshDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAmountTranshDate == null) {
        break missingId;
      }

      id = R.id.tvHaveAmountTranshDateBottom;
      TextView tvHaveAmountTranshDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAmountTranshDateBottom == null) {
        break missingId;
      }

      id = R.id.tvTAC;
      TextView tvTAC = ViewBindings.findChildViewById(rootView, id);
      if (tvTAC == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is cast to LinearLayout here, so a
      // tree whose top view is of another kind throws ClassCastException although all children
      // exist.
      return new IpakCardorderdetailsBinding((LinearLayout) rootView, actionButtonBranchPlus,
          actionButtonTranshMinus, actionButtonTranshPlus, advantagesContainer, advantagesTitle,
          checkboxAgreeTAC, haveAmountContainer, imgCardEdit, imgPaymentMonthly, itemsProgress,
          itemsRecycler, listAdvantages, listTerms, lyHaveAmountBranchs, lyHaveAmountCards,
          lyHaveAmountMonthlyAmount, lyHaveAmountSumma, lyHaveAmountTAC, lyHaveAmountTranshDate,
          lyProduct, lySelectBranches, lySetTranshDate, lyTerms, pickerMessage, productDesc,
          productIcon, rlCards, seekbarSumma, title, tvHaveAmountBranchDate, tvHaveAmountCards,
          tvHaveAmountMonthlyAmount, tvHaveAmountTranshDate, tvHaveAmountTranshDateBottom, tvTAC,
          tvTerms);
    }
    // Turns the numeric id into its "package:type/name" resource name so the message points at the
    // missing layout entry, for example "Missing required view with ID:
    // com.dravilor.app:id/tvTerms".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, so a caller guarding against a bad layout catches
    // that type; getResourceName above throws Resources.NotFoundException instead if the id is
    // unknown to rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
