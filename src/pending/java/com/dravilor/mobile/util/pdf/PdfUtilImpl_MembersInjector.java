/*
 * Sets six dependency fields of an existing PdfUtilImpl for Dagger's members injection: resource,
 * text and date-time utilities, prefs, a history info finder and a Context. Each dependency has
 * its own Provider. injectMembers asks each provider for a value in declaration order and passes
 * it to a static helper that assigns the field directly. For that to compile, those fields must be
 * non-private and visible from this package.
 */
package com.dravilor.mobile.util.pdf;

import android.content.Context;

import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.HistoryInfoFinder;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfUtilImpl_MembersInjector implements MembersInjector<PdfUtilImpl> {
  private final Provider<ResUtil> mResUtilProvider;

  private final Provider<TextUtil> mTextUtilProvider;

  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<HistoryInfoFinder> mHistoryInfoFinderProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers. None is queried until injectMembers runs, so building this injector
   * creates no dependencies.
   */
  public PdfUtilImpl_MembersInjector(Provider<ResUtil> mResUtilProvider,
      Provider<TextUtil> mTextUtilProvider, Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<Prefs> mPrefsProvider, Provider<HistoryInfoFinder> mHistoryInfoFinderProvider,
      Provider<Context> contextProvider) {
    this.mResUtilProvider = mResUtilProvider;
    this.mTextUtilProvider = mTextUtilProvider;
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mHistoryInfoFinderProvider = mHistoryInfoFinderProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PdfUtilImpl> create(Provider<ResUtil> mResUtilProvider,
      Provider<TextUtil> mTextUtilProvider, Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<Prefs> mPrefsProvider, Provider<HistoryInfoFinder> mHistoryInfoFinderProvider,
      Provider<Context> contextProvider) {
    return new PdfUtilImpl_MembersInjector(mResUtilProvider, mTextUtilProvider, mDateTimeUtilProvider, mPrefsProvider, mHistoryInfoFinderProvider, contextProvider);
  }

  @Override
  public void injectMembers(PdfUtilImpl instance) {
    // Order matters only if a provider throws. The fields before it are already set, and the rest,
    // ending with context, stay unassigned.
    injectMResUtil(instance, mResUtilProvider.get());
    injectMTextUtil(instance, mTextUtilProvider.get());
    injectMDateTimeUtil(instance, mDateTimeUtilProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMHistoryInfoFinder(instance, mHistoryInfoFinderProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Each helper name is inject plus the field name, so mResUtil becomes injectMResUtil. Callers
   * can set a single field without an injector instance.
   */
  public static void injectMResUtil(PdfUtilImpl instance, ResUtil mResUtil) {
    instance.mResUtil = mResUtil;
  }

  public static void injectMTextUtil(PdfUtilImpl instance, TextUtil mTextUtil) {
    instance.mTextUtil = mTextUtil;
  }

  public static void injectMDateTimeUtil(PdfUtilImpl instance, DateTimeUtil mDateTimeUtil) {
    instance.mDateTimeUtil = mDateTimeUtil;
  }

  public static void injectMPrefs(PdfUtilImpl instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMHistoryInfoFinder(PdfUtilImpl instance,
      HistoryInfoFinder mHistoryInfoFinder) {
    instance.mHistoryInfoFinder = mHistoryInfoFinder;
  }

  /**
   * Only context lacks the m prefix, so its helper is injectContext. Passing a null instance
   * throws NullPointerException.
   */
  public static void injectContext(PdfUtilImpl instance, Context context) {
    instance.context = context;
  }
}
