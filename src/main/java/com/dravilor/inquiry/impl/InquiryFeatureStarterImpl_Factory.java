/*
 * Supplies InquiryFeatureStarterImpl, which needs no dependencies. create() returns one shared
 * factory held in InstanceHolder, while get() builds a new starter on each call.
 */
package com.dravilor.inquiry.impl;

import dagger.internal.Factory;

public final class InquiryFeatureStarterImpl_Factory implements Factory<InquiryFeatureStarterImpl> {
  @Override
  public InquiryFeatureStarterImpl get() {
    return newInstance();
  }

  public static InquiryFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InquiryFeatureStarterImpl newInstance() {
    return new InquiryFeatureStarterImpl();
  }

  /**
   * The nested holder class delays building the single factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final InquiryFeatureStarterImpl_Factory INSTANCE = new InquiryFeatureStarterImpl_Factory();
  }
}
