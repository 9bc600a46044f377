/*
 * Dagger members injector for IpakToolbar, filling its resUtil, dimenUtil, typefaceUtil and prefs
 * fields. The four providers come in through the constructor or the static create factory and are
 * kept. Each injectMembers call takes one value from every provider and assigns it through a
 * static per-field method. Those methods can also set a single field without an injector instance.
 */
package com.dravilor.mobile.view;

import com.aldavik.shared_pref.api.Prefs;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TypefaceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IpakToolbar_MembersInjector implements MembersInjector<IpakToolbar> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  private final Provider<Prefs> prefsProvider;

  public IpakToolbar_MembersInjector(Provider<ResUtil> resUtilProvider, Provider<DimenUtil> dimenUtilProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<Prefs> prefsProvider) {
    this.resUtilProvider = resUtilProvider;
    this.dimenUtilProvider = dimenUtilProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<IpakToolbar> create(Provider<ResUtil> resUtilProvider, Provider<DimenUtil> dimenUtilProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<Prefs> prefsProvider) {
    return new IpakToolbar_MembersInjector(resUtilProvider, dimenUtilProvider, typefaceUtilProvider, prefsProvider);
  }

  @Override
  public void injectMembers(IpakToolbar instance) {
    // Assignment order is resource, dimension, typeface, prefs; a provider that throws on get
    // leaves the later fields unset.
    injectResUtil(instance, resUtilProvider.get());
    injectDimenUtil(instance, dimenUtilProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectResUtil(IpakToolbar instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectDimenUtil(IpakToolbar instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }

  public static void injectTypefaceUtil(IpakToolbar instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectPrefs(IpakToolbar instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
