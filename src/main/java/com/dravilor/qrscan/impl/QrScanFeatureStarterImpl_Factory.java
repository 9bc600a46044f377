/*
 * Dagger factory for QrScanFeatureStarterImpl, which takes no dependencies, so create() hands out
 * one shared factory object.
 */
package com.dravilor.qrscan.impl;

import dagger.internal.Factory;

public final class QrScanFeatureStarterImpl_Factory implements Factory<QrScanFeatureStarterImpl> {
  private static final QrScanFeatureStarterImpl_Factory INSTANCE = new QrScanFeatureStarterImpl_Factory();

  @Override
  public QrScanFeatureStarterImpl get() {
    // Still returns a new QrScanFeatureStarterImpl per call; only the factory is shared.
    return newInstance();
  }

  public static QrScanFeatureStarterImpl_Factory create() {
    return INSTANCE;
  }

  public static QrScanFeatureStarterImpl newInstance() {
    return new QrScanFeatureStarterImpl();
  }
}
