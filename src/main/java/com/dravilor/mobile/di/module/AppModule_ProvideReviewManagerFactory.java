/*
 * Gives Dagger a ReviewManager by calling AppModule.provideReviewManager with a Context resolved
 * from the stored provider on each get(); the module instance itself is fixed at construction.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;
import com.google.android.play.core.review.ReviewManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideReviewManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(module, contextProvider.get());
  }

  public static AppModule_ProvideReviewManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager provideReviewManager(AppModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, so no null ReviewManager is
    // handed out from here.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager(context));
  }
}
