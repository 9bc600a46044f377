/*
 * Supplies the HeadersProvider from AlfaInvestModule.INSTANCE.provideHeader, which takes no
 * inputs. Because of that, the factory keeps no fields and one shared factory instance serves
 * every caller.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvideHeaderFactory implements Factory<HeadersProvider> {
  @Override
  public HeadersProvider get() {
    return provideHeader();
  }

  // Returns the holder's single instance instead of creating a new one, since a factory without
  // state needs only one.
  public static AlfaInvestModule_ProvideHeaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeadersProvider provideHeader() {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideHeader());
  }

  // The JVM initialises this nested class on the first call to create(), so the instance is built
  // once and only when first needed.
  private static final class InstanceHolder {
    private static final AlfaInvestModule_ProvideHeaderFactory INSTANCE = new AlfaInvestModule_ProvideHeaderFactory();
  }
}
