/*
 * Fills the dependency fields of an IpakCardOrderDetails through Dagger's MembersInjector
 * contract. The six providers are passed in once, through create or the constructor, and kept in
 * final fields. Each injectMembers call asks every provider for a value and passes it to the
 * matching static inject method, which writes it straight into the target's field.
 */
package com.dravilor.mobile.view.cardorderdetails;

import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TermsUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.loan.LoanCalculator;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakCardOrderDetails_MembersInjector implements MembersInjector<IpakCardOrderDetails> {
  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> mTextUtilProvider;

  private final Provider<LoanCalculator> loanCalculatorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<TermsUtil> termsUtilProvider;

  /**
   * Stores the providers without null checks, so a missing provider only shows up as a
   * NullPointerException once injectMembers calls get on it.
   */
  public IpakCardOrderDetails_MembersInjector(Provider<ImageUtil> imageUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<LoanCalculator> loanCalculatorProvider, Provider<Prefs> prefsProvider,
      Provider<TermsUtil> termsUtilProvider) {
    this.imageUtilProvider = imageUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.mTextUtilProvider = mTextUtilProvider;
    this.loanCalculatorProvider = loanCalculatorProvider;
    this.prefsProvider = prefsProvider;
    this.termsUtilProvider = termsUtilProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; callers receive the interface
   * type rather than this class.
   */
  public static MembersInjector<IpakCardOrderDetails> create(Provider<ImageUtil> imageUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<LoanCalculator> loanCalculatorProvider, Provider<Prefs> prefsProvider,
      Provider<TermsUtil> termsUtilProvider) {
    return new IpakCardOrderDetails_MembersInjector(imageUtilProvider, resUtilProvider, mTextUtilProvider, loanCalculatorProvider, prefsProvider, termsUtilProvider);
  }

  @Override
  public void injectMembers(IpakCardOrderDetails instance) {
    // Fields are set in this fixed order, with one get per provider on each call; if a provider
    // throws, the fields set before it keep their new values and the rest keep their old ones.
    injectImageUtil(instance, imageUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectMTextUtil(instance, mTextUtilProvider.get());
    injectLoanCalculator(instance, loanCalculatorProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectTermsUtil(instance, termsUtilProvider.get());
  }

  /**
   * Assigns the field directly, so IpakCardOrderDetails must expose it within this package; the
   * value is not checked, so passing null clears the field.
   */
  public static void injectImageUtil(IpakCardOrderDetails instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  public static void injectResUtil(IpakCardOrderDetails instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectMTextUtil(IpakCardOrderDetails instance, TextUtil mTextUtil) {
    instance.mTextUtil = mTextUtil;
  }

  public static void injectLoanCalculator(IpakCardOrderDetails instance,
      LoanCalculator loanCalculator) {
    instance.loanCalculator = loanCalculator;
  }

  public static void injectPrefs(IpakCardOrderDetails instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectTermsUtil(IpakCardOrderDetails instance, TermsUtil termsUtil) {
    instance.termsUtil = termsUtil;
  }
}
