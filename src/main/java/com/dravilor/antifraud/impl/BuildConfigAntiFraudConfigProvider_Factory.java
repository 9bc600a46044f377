/*
 * Dagger factory for BuildConfigAntiFraudConfigProvider, which takes no dependencies: get and
 * newInstance both call its no-argument constructor, so each get gives a new instance.
 */
package com.dravilor.antifraud.impl;

import dagger.internal.Factory;

public final class BuildConfigAntiFraudConfigProvider_Factory implements Factory<BuildConfigAntiFraudConfigProvider> {
  public BuildConfigAntiFraudConfigProvider_Factory() {
  }

  @Override
  public BuildConfigAntiFraudConfigProvider get() {
    return newInstance();
  }

  public static BuildConfigAntiFraudConfigProvider_Factory create() {
    return new BuildConfigAntiFraudConfigProvider_Factory();
  }

  public static BuildConfigAntiFraudConfigProvider newInstance() {
    return new BuildConfigAntiFraudConfigProvider();
  }
}
