/*
 * Binds the loan layout, a LinearLayout root, to thirteen IpakInput views and a toolbar, so
 * callers reach each form field through a public final reference. The inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind resolves all fourteen children
 * in a fixed sequence and stops at the first one absent. Only a complete lookup yields a binding,
 * so no field is null. Otherwise a NullPointerException names the missing view by its resource
 * name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakInput;

public final class ActivityGetLoanBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The input fields are declared in alphabetical order of their ids, the same order bind looks
     * them up and the constructor receives them.
     */
    public final IpakInput loanAmount;

    public final IpakInput loanBranch;

    public final IpakInput loanClientType;

    public final IpakInput loanCreditTerm;

    public final IpakInput loanCrmPartner;

    public final IpakInput loanCurrency;

    public final IpakInput loanIndustry;

    public final IpakInput loanOrigin;

    public final IpakInput loanPercent;

    public final IpakInput loanPrdCategory;

    public final IpakInput loanProfileUser;

    public final IpakInput loanPurpose;

    public final IpakInput loanSystemBranch;

    public final IpakToolbar toolbar;

    /**
     * There are fourteen positional parameters, thirteen of them the same type. A swapped pair
     * compiles and silently misroutes two fields, so the call in bind must match this order.
     */
    private ActivityGetLoanBinding(LinearLayout rootView, IpakInput loanAmount, IpakInput loanBranch,
            IpakInput loanClientType, IpakInput loanCreditTerm, IpakInput loanCrmPartner,
            IpakInput loanCurrency, IpakInput loanIndustry, IpakInput loanOrigin,
            IpakInput loanPercent, IpakInput loanPrdCategory, IpakInput loanProfileUser,
            IpakInput loanPurpose, IpakInput loanSystemBranch, IpakToolbar toolbar) {
        this.rootView = rootView;
        this.loanAmount = loanAmount;
        this.loanBranch = loanBranch;
        this.loanClientType = loanClientType;
        this.loanCreditTerm = loanCreditTerm;
        this.loanCrmPartner = loanCrmPartner;
        this.loanCurrency = loanCurrency;
        this.loanIndustry = loanIndustry;
        this.loanOrigin = loanOrigin;
        this.loanPercent = loanPercent;
        this.loanPrdCategory = loanPrdCategory;
        this.loanProfileUser = loanProfileUser;
        this.loanPurpose = loanPurpose;
        this.loanSystemBranch = loanSystemBranch;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityGetLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGetLoanBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root; a true attachToParent
        // then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_get_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGetLoanBinding bind(View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Suppose loanCurrency and loanPurpose are both missing. The sixth lookup breaks first, id
        // still holds R.id.loanCurrency, and the remaining eight lookups, loanPurpose among them,
        // never run. The message names only loanCurrency, and after that is fixed the next bind
        // reports loanPurpose.
        missingId: {
            id = R.id.loanAmount;
            IpakInput loanAmount = ViewBindings.findChildViewById(rootView, id);
            if (loanAmount == null) {
                break missingId;
            }

            id = R.id.loanBranch;
            IpakInput loanBranch = ViewBindings.findChildViewById(rootView, id);
            if (loanBranch == null) {
                break missingId;
            }

            id = R.id.loanClientType;
            IpakInput loanClientType = ViewBindings.findChildViewById(rootView, id);
            if (loanClientType == null) {
                break missingId;
            }

            id = R.id.loanCreditTerm;
            IpakInput loanCreditTerm = ViewBindings.findChildViewById(rootView, id);
            if (loanCreditTerm == null) {
                break missingId;
            }

            id = R.id.loanCrmPartner;
            IpakInput loanCrmPartner = ViewBindings.findChildViewById(rootView, id);
            if (loanCrmPartner == null) {
                break missingId;
            }

            id = R.id.loanCurrency;
            IpakInput loanCurrency = ViewBindings.findChildViewById(rootView, id);
            if (loanCurrency == null) {
                break missingId;
            }

            id = R.id.loanIndustry;
            IpakInput loanIndustry = ViewBindings.findChildViewById(rootView, id);
            if (loanIndustry == null) {
                break missingId;
            }

            id = R.id.loanOrigin;
            IpakInput loanOrigin = ViewBindings.findChildViewById(rootView, id);
            if (loanOrigin == null) {
                break missingId;
            }

            id = R.id.loanPercent;
            IpakInput loanPercent = ViewBindings.findChildViewById(rootView, id);
            if (loanPercent == null) {
                break missingId;
            }

            id = R.id.loanPrdCategory;
            IpakInput loanPrdCategory = ViewBindings.findChildViewById(rootView, id);
            if (loanPrdCategory == null) {
                break missingId;
            }

            id = R.id.loanProfileUser;
            IpakInput loanProfileUser = ViewBindings.findChildViewById(rootView, id);
            if (loanProfileUser == null) {
                break missingId;
            }

            id = R.id.loanPurpose;
            IpakInput loanPurpose = ViewBindings.findChildViewById(rootView, id);
            if (loanPurpose == null) {
                break missingId;
            }

            id = R.id.loanSystemBranch;
            IpakInput loanSystemBranch = ViewBindings.findChildViewById(rootView, id);
            if (loanSystemBranch == null) {
                break missingId;
            }

            // The toolbar is checked last, so its absence is reported only when all thirteen
            // inputs exist.
            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A binding exists only if all fourteen lookups passed. The cast needs the root to be
            // a LinearLayout, or a ClassCastException is thrown.
            return new ActivityGetLoanBinding((LinearLayout) rootView, loanAmount, loanBranch,
                    loanClientType, loanCreditTerm, loanCrmPartner, loanCurrency, loanIndustry,
                    loanOrigin, loanPercent, loanPrdCategory, loanProfileUser, loanPurpose,
                    loanSystemBranch, toolbar);
        }
        // getResourceName turns the failing id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
