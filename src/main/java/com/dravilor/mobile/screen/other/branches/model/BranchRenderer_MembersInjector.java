/*
 * Sets the single ImageUtil field of a BranchRenderer: create wraps the provider, and each
 * injectMembers call takes one value from it and assigns it through injectImageUtil.
 */
package com.dravilor.mobile.screen.other.branches.model;

import com.dravilor.mobile.util.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchRenderer_MembersInjector implements MembersInjector<BranchRenderer> {
  private final Provider<ImageUtil> imageUtilProvider;

  public BranchRenderer_MembersInjector(Provider<ImageUtil> imageUtilProvider) {
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<BranchRenderer> create(Provider<ImageUtil> imageUtilProvider) {
    return new BranchRenderer_MembersInjector(imageUtilProvider);
  }

  @Override
  public void injectMembers(BranchRenderer instance) {
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Overwrites any earlier imageUtil on the renderer; static so it can be used without an injector
   * instance.
   */
  public static void injectImageUtil(BranchRenderer instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
