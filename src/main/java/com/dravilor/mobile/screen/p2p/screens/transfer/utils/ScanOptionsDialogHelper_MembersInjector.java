/*
 * Puts an NfcCardReader into a ScanOptionsDialogHelper. On each call, injectMembers takes one
 * reader from the held provider and hands it to injectNfcReader, which assigns the helper's
 * nfcReader field.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.utils;

import com.dravilor.mobile.util.nfcreader.NfcCardReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanOptionsDialogHelper_MembersInjector implements MembersInjector<ScanOptionsDialogHelper> {
  private final Provider<NfcCardReader> nfcReaderProvider;

  public ScanOptionsDialogHelper_MembersInjector(Provider<NfcCardReader> nfcReaderProvider) {
    this.nfcReaderProvider = nfcReaderProvider;
  }

  public static MembersInjector<ScanOptionsDialogHelper> create(
          Provider<NfcCardReader> nfcReaderProvider) {
    return new ScanOptionsDialogHelper_MembersInjector(nfcReaderProvider);
  }

  @Override
  public void injectMembers(ScanOptionsDialogHelper instance) {
    injectNfcReader(instance, nfcReaderProvider.get());
  }

  /**
   * Can be used on its own to set or replace the reader without any provider.
   */
  public static void injectNfcReader(ScanOptionsDialogHelper instance,
                                     NfcCardReader nfcReader) {
    instance.nfcReader = nfcReader;
  }
}
