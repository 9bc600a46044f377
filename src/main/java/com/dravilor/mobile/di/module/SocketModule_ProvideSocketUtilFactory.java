/*
 * Builds the SocketUtil binding by handing a Context, a socket.io Socket and a LogUtil to
 * SocketModule.provideSocketUtil. All three come from providers that are resolved only inside
 * get(), in that order, and the module's result is null-checked.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.LogUtil;
import com.dravilor.mobile.util.socket.SocketUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class SocketModule_ProvideSocketUtilFactory implements Factory<SocketUtil> {
  private final SocketModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Socket that SocketUtil wraps; which Socket instance it returns is decided by
   * whatever provider was passed in, not by this factory.
   */
  private final Provider<Socket> mSocketProvider;

  private final Provider<LogUtil> logUtilProvider;

  public SocketModule_ProvideSocketUtilFactory(SocketModule module,
      Provider<Context> contextProvider, Provider<Socket> mSocketProvider,
      Provider<LogUtil> logUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mSocketProvider = mSocketProvider;
    this.logUtilProvider = logUtilProvider;
  }

  @Override
  public SocketUtil get() {
    // Context, then Socket, then LogUtil are fetched on every call; a failure in an earlier
    // provider stops later ones from being queried.
    return provideSocketUtil(module, contextProvider.get(), mSocketProvider.get(), logUtilProvider.get());
  }

  public static SocketModule_ProvideSocketUtilFactory create(SocketModule module,
      Provider<Context> contextProvider, Provider<Socket> mSocketProvider,
      Provider<LogUtil> logUtilProvider) {
    return new SocketModule_ProvideSocketUtilFactory(module, contextProvider, mSocketProvider, logUtilProvider);
  }

  public static SocketUtil provideSocketUtil(SocketModule instance, Context context, Socket mSocket,
      LogUtil logUtil) {
    // Throws NullPointerException if the module returns null, so a missing SocketUtil is caught at
    // graph resolution time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketUtil(context, mSocket, logUtil));
  }
}
