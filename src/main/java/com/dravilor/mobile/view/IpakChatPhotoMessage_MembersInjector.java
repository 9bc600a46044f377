/*
 * Fills the prefs, imageUtil and fileUtil fields of IpakChatPhotoMessage from Dagger providers.
 * The constructor or the static create factory stores the three providers for the injector's
 * lifetime. Each injectMembers call asks every provider for one value and assigns it through a
 * static method per field. Those static methods each set one field and need no injector instance.
 */
package com.dravilor.mobile.view;

import com.aldavik.shared_pref.api.Prefs;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.image.GlideImageUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IpakChatPhotoMessage_MembersInjector implements MembersInjector<IpakChatPhotoMessage> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GlideImageUtil> imageUtilProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public IpakChatPhotoMessage_MembersInjector(Provider<Prefs> prefsProvider, Provider<GlideImageUtil> imageUtilProvider, Provider<FileUtil> fileUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  public static MembersInjector<IpakChatPhotoMessage> create(Provider<Prefs> prefsProvider, Provider<GlideImageUtil> imageUtilProvider, Provider<FileUtil> fileUtilProvider) {
    return new IpakChatPhotoMessage_MembersInjector(prefsProvider, imageUtilProvider, fileUtilProvider);
  }

  @Override
  public void injectMembers(IpakChatPhotoMessage instance) {
    // Fields are filled in the order prefs, image util, file util; if a provider's get throws, the
    // fields after it stay unset.
    injectPrefs(instance, prefsProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
    injectFileUtil(instance, fileUtilProvider.get());
  }

  public static void injectPrefs(IpakChatPhotoMessage instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectImageUtil(IpakChatPhotoMessage instance, GlideImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  public static void injectFileUtil(IpakChatPhotoMessage instance, FileUtil fileUtil) {
    instance.fileUtil = fileUtil;
  }
}
