/*
 * Adapts EnterPasswordViewModel_Factory to the EnterPasswordViewModelFactory interface, so callers
 * pass only params to create and the delegate fills in the injected services. Each static method
 * wraps one new instance in InstanceFactory, so every get on the returned provider gives back that
 * same object. One method types the result as javax.inject.Provider, the other as
 * dagger.internal.Provider.
 */
package com.dravilor.ui.screens.enterpassword.factory;

import com.dravilor.ui.screens.enterpassword.EnterPasswordViewModel;
import com.dravilor.ui.screens.enterpassword.EnterPasswordViewModelParams;
import com.dravilor.ui.screens.enterpassword.EnterPasswordViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EnterPasswordViewModelFactory_Impl implements EnterPasswordViewModelFactory {
  private final EnterPasswordViewModel_Factory delegateFactory;

  /**
   * This constructor is package-private, so code outside the package obtains instances only
   * through the static methods below.
   */
  EnterPasswordViewModelFactory_Impl(EnterPasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnterPasswordViewModel create(EnterPasswordViewModelParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<EnterPasswordViewModelFactory> create(
      EnterPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EnterPasswordViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EnterPasswordViewModelFactory> createFactoryProvider(
      EnterPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EnterPasswordViewModelFactory_Impl(delegateFactory));
  }
}
