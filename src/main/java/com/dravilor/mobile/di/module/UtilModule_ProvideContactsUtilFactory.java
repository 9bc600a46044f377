/*
 * Produces a ContactsUtil from UtilModule.provideContactsUtil, feeding it a Context drawn from an
 * injected provider at the time of each request. The constructor and create only store references,
 * and nothing is built until get() runs.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.contacts.ContactsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideContactsUtilFactory implements Factory<ContactsUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideContactsUtilFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsUtil get() {
    return provideContactsUtil(module, contextProvider.get());
  }

  public static UtilModule_ProvideContactsUtilFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideContactsUtilFactory(module, contextProvider);
  }

  public static ContactsUtil provideContactsUtil(UtilModule instance, Context context) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // the caller that asked for ContactsUtil.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsUtil(context));
  }
}
