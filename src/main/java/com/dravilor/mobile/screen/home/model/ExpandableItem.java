/*
 * Plain mutable holder for one home-screen menu entry, filled by one of three constructors
 * depending on what the entry shows: a config widget, a widget with a disabled flag, or a banking
 * service with an icon.
 */
package com.dravilor.mobile.screen.home.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravilor.mobile.domain.usecase.config.model.HomeWidget;
import com.dravilor.mobile.screen.home.constants.BankingService;

public class ExpandableItem {

    public String id;
    public Integer index;
    public String header;
    public Boolean active;
    /**
     * isDisabled and isNew start false; every other Boolean field stays null unless a constructor
     * or caller sets it.
     */
    public Boolean isDisabled = false;
    public Boolean isParent;
    public Boolean isOpen;
    public View.OnClickListener onClickListener;
    public String buttonText;
    public HomeWidget widget;
    public Integer drawable;
    public Boolean isNew = false;
    public BankingService bankService;

    public ExpandableItem() {
    }

    /**
     * Widget entry: leaves isDisabled false and bankService and drawable null.
     */
    public ExpandableItem(@NonNull String id, @Nullable Integer index, @NonNull String header, @NonNull HomeWidget homeWidget, Boolean active) {
        this.id = id;
        this.index = index;
        this.header = header;
        this.widget = homeWidget;
        this.active = active;
    }

    /**
     * Widget entry that also sets isDisabled.
     */
    public ExpandableItem(String menuId, Integer index, String header, HomeWidget widget, Boolean active, Boolean isDisabled) {
        Boolean isOpen = false;
        this.id = menuId;
        this.index = index;
        this.header = header;
        this.widget = widget;
        this.active = active;
        this.isDisabled = isDisabled;
    }


    /**
     * Banking-service entry: sets bankService and the drawable resource, and leaves widget null.
     */
    public ExpandableItem(String menuId, Integer index, String header, BankingService bankService, Integer drawable, Boolean active) {
        this.id = menuId;
        this.index = index;
        this.header = header;
        this.bankService = bankService;
        this.active = active;
        this.drawable = drawable;
    }
}
