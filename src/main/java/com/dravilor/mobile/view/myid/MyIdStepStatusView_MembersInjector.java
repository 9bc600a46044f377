/*
 * Sets the single resUtil field of a MyIdStepStatusView from a Dagger provider, calling get once
 * per injectMembers pass. The static injectResUtil does the assignment and also works on its own.
 */
package com.dravilor.mobile.view.myid;

import com.dravilor.mobile.util.ResUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIdStepStatusView_MembersInjector implements MembersInjector<MyIdStepStatusView> {
  private final Provider<ResUtil> resUtilProvider;

  public MyIdStepStatusView_MembersInjector(Provider<ResUtil> resUtilProvider) {
    this.resUtilProvider = resUtilProvider;
  }

  public static MembersInjector<MyIdStepStatusView> create(Provider<ResUtil> resUtilProvider) {
    return new MyIdStepStatusView_MembersInjector(resUtilProvider);
  }

  @Override
  public void injectMembers(MyIdStepStatusView instance) {
    injectResUtil(instance, resUtilProvider.get());
  }

  public static void injectResUtil(MyIdStepStatusView instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
