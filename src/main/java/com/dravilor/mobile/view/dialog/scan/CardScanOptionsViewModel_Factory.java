/*
 * Supplies CardScanOptionsViewModel instances, which need no dependencies. create() returns one
 * shared factory that the holder class initialises lazily. get() and newInstance() build a new
 * view model on every call.
 */
package com.dravilor.mobile.view.dialog.scan;

import dagger.internal.Factory;

public final class CardScanOptionsViewModel_Factory implements Factory<CardScanOptionsViewModel> {
  @Override
  public CardScanOptionsViewModel get() {
    return newInstance();
  }

  public static CardScanOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardScanOptionsViewModel newInstance() {
    return new CardScanOptionsViewModel();
  }

  private static final class InstanceHolder {
    private static final CardScanOptionsViewModel_Factory INSTANCE = new CardScanOptionsViewModel_Factory();
  }
}
