/*
 * Creates GetChequeAsPdfUseCaseImpl for Dagger from a Context provider and a DateTimeUtil
 * provider. get resolves both on every call and forwards them, context first, through newInstance,
 * so each call yields a separate use case object.
 */
package com.dravilor.mobile.util.pdf.usecase;

import android.content.Context;

import com.dravilor.mobile.util.DateTimeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetChequeAsPdfUseCaseImpl_Factory implements Factory<GetChequeAsPdfUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public GetChequeAsPdfUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public GetChequeAsPdfUseCaseImpl get() {
    return newInstance(contextProvider.get(), dateTimeUtilProvider.get());
  }

  // Only stores the providers; nothing is resolved until get runs.
  public static GetChequeAsPdfUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new GetChequeAsPdfUseCaseImpl_Factory(contextProvider, dateTimeUtilProvider);
  }

  // Argument order mirrors the use case constructor.
  public static GetChequeAsPdfUseCaseImpl newInstance(Context context,
      DateTimeUtil dateTimeUtil) {
    return new GetChequeAsPdfUseCaseImpl(context, dateTimeUtil);
  }
}
