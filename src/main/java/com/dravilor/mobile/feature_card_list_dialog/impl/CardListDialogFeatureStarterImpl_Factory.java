/*
 * Supplies starter objects to Dagger: get() and newInstance() each build a new
 * CardListDialogFeatureStarterImpl, while create() hands back one shared factory.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl;

import dagger.internal.Factory;

public final class CardListDialogFeatureStarterImpl_Factory implements Factory<CardListDialogFeatureStarterImpl> {
    @Override
    public CardListDialogFeatureStarterImpl get() {
        return newInstance();
    }

    public static CardListDialogFeatureStarterImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CardListDialogFeatureStarterImpl newInstance() {
        return new CardListDialogFeatureStarterImpl();
    }

    /**
     * The JVM initializes this holder, and so INSTANCE, once, on the first create() call.
     */
    private static final class InstanceHolder {
        private static final CardListDialogFeatureStarterImpl_Factory INSTANCE =
                new CardListDialogFeatureStarterImpl_Factory();
    }
}
