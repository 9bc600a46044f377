/*
 * Wraps one inflated rates_widget_layout tree in an object whose public final fields point
 * straight at its labelled child views, so callers can read and set those views without their own
 * id lookups. Creation runs through inflate, which builds the tree from the layout and can add it
 * to a parent, then bind, which finds each required child by id in a fixed order and passes them
 * all to the private constructor. Either a complete binding comes back or bind throws, naming the
 * first id it could not find, so no field is ever left null. The binding holds no other state, and
 * its view references are fixed once built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class RatesWidgetLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout RightButton;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView buyingCourse;

    @NonNull
    public final TextView buyingCourseEur;

    @NonNull
    public final TextView centralBankCourse;

    @NonNull
    public final TextView centralBankCourseEur;

    @NonNull
    public final TextView centralEurBuyRate;

    @NonNull
    public final TextView centralEurRate;

    @NonNull
    public final TextView centralEurSellRate;

    @NonNull
    public final TextView centralUsdBuyRate;

    @NonNull
    public final TextView centralUsdRate;

    @NonNull
    public final TextView centralUsdSellRate;

    @NonNull
    public final ImageView eurImg;

    @NonNull
    public final RelativeLayout eurRatesContainer;

    @NonNull
    public final LinearLayout leftButton;

    @NonNull
    public final ImageView leftButtonImg;

    @NonNull
    public final TextView leftButtonText;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView loadingTextEur;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView oneEur;

    @NonNull
    public final TextView oneUsd;

    @NonNull
    public final ImageView rightButtonImg;

    @NonNull
    public final TextView rightButtonText;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it is the same object as
     * rootView and getRoot().
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView sellingCourse;

    @NonNull
    public final TextView sellingCourseEur;

    @NonNull
    public final TextView totalBalanceText;

    @NonNull
    public final TextView updatedTimeText;

    @NonNull
    public final RelativeLayout usdContainer;

    @NonNull
    public final ImageView usdImg;

    @NonNull
    public final RelativeLayout usdRatesContainer;

    /**
     * Private, so bind is the only way in, and bind calls it only after every lookup has returned
     * a view, which is what lets each parameter be NonNull. The list is long and positional, and
     * many parameters share a type, so adding a view means keeping this order, the field list and
     * bind's call in step.
     */
    private RatesWidgetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout RightButton, @NonNull TextView balanceText, @NonNull LinearLayout buttonContainer, @NonNull TextView buyingCourse, @NonNull TextView buyingCourseEur, @NonNull TextView centralBankCourse, @NonNull TextView centralBankCourseEur, @NonNull TextView centralEurBuyRate, @NonNull TextView centralEurRate, @NonNull TextView centralEurSellRate, @NonNull TextView centralUsdBuyRate, @NonNull TextView centralUsdRate, @NonNull TextView centralUsdSellRate, @NonNull ImageView eurImg, @NonNull RelativeLayout eurRatesContainer, @NonNull LinearLayout leftButton, @NonNull ImageView leftButtonImg, @NonNull TextView leftButtonText, @NonNull TextView loadingText, @NonNull TextView loadingTextEur, @NonNull ImageView logoImage, @NonNull TextView oneEur, @NonNull TextView oneUsd, @NonNull ImageView rightButtonImg, @NonNull TextView rightButtonText, @NonNull RelativeLayout root, @NonNull TextView sellingCourse, @NonNull TextView sellingCourseEur, @NonNull TextView totalBalanceText, @NonNull TextView updatedTimeText, @NonNull RelativeLayout usdContainer, @NonNull ImageView usdImg, @NonNull RelativeLayout usdRatesContainer) {
        this.rootView = rootView;
        this.RightButton = RightButton;
        this.balanceText = balanceText;
        this.buttonContainer = buttonContainer;
        this.buyingCourse = buyingCourse;
        this.buyingCourseEur = buyingCourseEur;
        this.centralBankCourse = centralBankCourse;
        this.centralBankCourseEur = centralBankCourseEur;
        this.centralEurBuyRate = centralEurBuyRate;
        this.centralEurRate = centralEurRate;
        this.centralEurSellRate = centralEurSellRate;
        this.centralUsdBuyRate = centralUsdBuyRate;
        this.centralUsdRate = centralUsdRate;
        this.centralUsdSellRate = centralUsdSellRate;
        this.eurImg = eurImg;
        this.eurRatesContainer = eurRatesContainer;
        this.leftButton = leftButton;
        this.leftButtonImg = leftButtonImg;
        this.leftButtonText = leftButtonText;
        this.loadingText = loadingText;
        this.loadingTextEur = loadingTextEur;
        this.logoImage = logoImage;
        this.oneEur = oneEur;
        this.oneUsd = oneUsd;
        this.rightButtonImg = rightButtonImg;
        this.rightButtonText = rightButtonText;
        this.root = root;
        this.sellingCourse = sellingCourse;
        this.sellingCourseEur = sellingCourseEur;
        this.totalBalanceText = totalBalanceText;
        this.updatedTimeText = updatedTimeText;
        this.usdContainer = usdContainer;
        this.usdImg = usdImg;
        this.usdRatesContainer = usdRatesContainer;
    }

    /**
     * Satisfies ViewBinding by returning the RelativeLayout passed to bind, the top of the tree
     * that every field lives under.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent
     * until the caller adds it somewhere.
     */
    @NonNull
    public static RatesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The attachToParent flag is honoured here rather than by LayoutInflater; when it is true,
     * parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static RatesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams for the root from the
        // parent's type while leaving the adding to the step below, so the view returned is the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.rates_widget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Adding happens before binding, so if bind then throws, the root has already been placed
        // inside parent.
        return bind(root);
    }

    /**
     * Accepts any view, inflated here or elsewhere, and succeeds only if all 32 ids below are
     * found under it and it is itself a RelativeLayout.
     */
    @NonNull
    public static RatesWidgetLayoutBinding bind(@NonNull View rootView) {
        // Each lookup writes its id here first, so at a break this still holds the id that failed
        // and the code after the block can name it.
        int id;
        // Labelled block: any break jumps past the return to the throw at the end, which spares a
        // separate throw after each lookup.
        missingId:
        {
            id = R.id.RightButton;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when nothing matches; its result is cast to the declared type, so a
            // view of the wrong class under this id fails with ClassCastException rather than
            // taking the break.
            LinearLayout RightButton = ViewBindings.findChildViewById(rootView, id);
            // The first missing id in this order is the one reported; later ids are not checked
            // once one fails.
            if (RightButton == null) {
                break missingId;
            }

            id = R.id.balanceText;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.buyingCourse;
            TextView buyingCourse = ViewBindings.findChildViewById(rootView, id);
            if (buyingCourse == null) {
                break missingId;
            }

            id = R.id.buyingCourseEur;
            TextView buyingCourseEur = ViewBindings.findChildViewById(rootView, id);
            if (buyingCourseEur == null) {
                break missingId;
            }

            id = R.id.centralBankCourse;
            TextView centralBankCourse = ViewBindings.findChildViewById(rootView, id);
            if (centralBankCourse == null) {
                break missingId;
            }

            id = R.id.centralBankCourseEur;
            TextView centralBankCourseEur = ViewBindings.findChildViewById(rootView, id);
            if (centralBankCourseEur == null) {
                break missingId;
            }

            id = R.id.centralEurBuyRate;
            TextView centralEurBuyRate = ViewBindings.findChildViewById(rootView, id);
            if (centralEurBuyRate == null) {
                break missingId;
            }

            id = R.id.centralEurRate;
            TextView centralEurRate = ViewBindings.findChildViewById(rootView, id);
            if (centralEurRate == null) {
                break missingId;
            }

            id = R.id.centralEurSellRate;
            TextView centralEurSellRate = ViewBindings.findChildViewById(rootView, id);
            if (centralEurSellRate == null) {
                break missingId;
            }

            id = R.id.centralUsdBuyRate;
            TextView centralUsdBuyRate = ViewBindings.findChildViewById(rootView, id);
            if (centralUsdBuyRate == null) {
                break missingId;
            }

            id = R.id.centralUsdRate;
            TextView centralUsdRate = ViewBindings.findChildViewById(rootView, id);
            if (centralUsdRate == null) {
                break missingId;
            }

            id = R.id.centralUsdSellRate;
            TextView centralUsdSellRate = ViewBindings.findChildViewById(rootView, id);
            if (centralUsdSellRate == null) {
                break missingId;
            }

            // From here the lookups mix ImageView, RelativeLayout, LinearLayout and TextView
            // targets; the declared type of each local is the class the layout must use for that
            // id.
            id = R.id.eurImg;
            ImageView eurImg = ViewBindings.findChildViewById(rootView, id);
            if (eurImg == null) {
                break missingId;
            }

            id = R.id.eurRatesContainer;
            RelativeLayout eurRatesContainer = ViewBindings.findChildViewById(rootView, id);
            if (eurRatesContainer == null) {
                break missingId;
            }

            id = R.id.leftButton;
            LinearLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.leftButtonImg;
            ImageView leftButtonImg = ViewBindings.findChildViewById(rootView, id);
            if (leftButtonImg == null) {
                break missingId;
            }

            id = R.id.leftButtonText;
            TextView leftButtonText = ViewBindings.findChildViewById(rootView, id);
            if (leftButtonText == null) {
                break missingId;
            }

            id = R.id.loadingText;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.loadingTextEur;
            TextView loadingTextEur = ViewBindings.findChildViewById(rootView, id);
            if (loadingTextEur == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.oneEur;
            TextView oneEur = ViewBindings.findChildViewById(rootView, id);
            if (oneEur == null) {
                break missingId;
            }

            id = R.id.oneUsd;
            TextView oneUsd = ViewBindings.findChildViewById(rootView, id);
            if (oneUsd == null) {
                break missingId;
            }

            id = R.id.rightButtonImg;
            ImageView rightButtonImg = ViewBindings.findChildViewById(rootView, id);
            if (rightButtonImg == null) {
                break missingId;
            }

            id = R.id.rightButtonText;
            TextView rightButtonText = ViewBindings.findChildViewById(rootView, id);
            if (rightButtonText == null) {
                break missingId;
            }

            // No id is set and no null check is made here: the cast either works or throws
            // ClassCastException, and since id is untouched, a later failed lookup is still
            // reported under its own id.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.sellingCourse;
            TextView sellingCourse = ViewBindings.findChildViewById(rootView, id);
            if (sellingCourse == null) {
                break missingId;
            }

            id = R.id.sellingCourseEur;
            TextView sellingCourseEur = ViewBindings.findChildViewById(rootView, id);
            if (sellingCourseEur == null) {
                break missingId;
            }

            id = R.id.totalBalanceText;
            TextView totalBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (totalBalanceText == null) {
                break missingId;
            }

            id = R.id.updatedTimeText;
            TextView updatedTimeText = ViewBindings.findChildViewById(rootView, id);
            if (updatedTimeText == null) {
                break missingId;
            }

            id = R.id.usdContainer;
            RelativeLayout usdContainer = ViewBindings.findChildViewById(rootView, id);
            if (usdContainer == null) {
                break missingId;
            }

            id = R.id.usdImg;
            ImageView usdImg = ViewBindings.findChildViewById(rootView, id);
            if (usdImg == null) {
                break missingId;
            }

            // Last lookup; reaching the next line means all 32 found a view.
            id = R.id.usdRatesContainer;
            RelativeLayout usdRatesContainer = ViewBindings.findChildViewById(rootView, id);
            if (usdRatesContainer == null) {
                break missingId;
            }

            // rootView is cast again for the first parameter, and the same object already cast
            // into root fills the root parameter, so both fields point at one view.
            return new RatesWidgetLayoutBinding((RelativeLayout) rootView, RightButton, balanceText,
                    buttonContainer, buyingCourse, buyingCourseEur, centralBankCourse,
                    centralBankCourseEur, centralEurBuyRate, centralEurRate, centralEurSellRate,
                    centralUsdBuyRate, centralUsdRate, centralUsdSellRate, eurImg, eurRatesContainer,
                    leftButton, leftButtonImg, leftButtonText, loadingText, loadingTextEur, logoImage,
                    oneEur, oneUsd, rightButtonImg, rightButtonText, root, sellingCourse,
                    sellingCourseEur, totalBalanceText, updatedTimeText, usdContainer, usdImg,
                    usdRatesContainer);
        }
        // Reached only through a break; getResourceName turns the failed id into a
        // package:type/entry name. The local shares the label's name without clashing, since
        // labels live in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout without balanceText passes the RightButton check, then breaks with id
        // set to the balanceText id, giving a message ending in id/balanceText. The exception type
        // is NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
