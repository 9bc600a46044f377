/*
 * Builds a SocketUtil from three dependencies: an Android Context, a socket.io Socket and a
 * LogUtil. get() resolves all three providers in that order and passes them to
 * NetworkModule.provideSocketUtil through the static helper, which fails on a null result. The
 * module instance is kept for the factory's lifetime, while the dependencies are looked up anew on
 * each get().
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.LogUtil;
import com.dravilor.mobile.util.socket.SocketUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class NetworkModule_ProvideSocketUtilFactory implements Factory<SocketUtil> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider is queried on every get(), so whether SocketUtil instances share one Socket
   * depends on how the provider is scoped.
   */
  private final Provider<Socket> mSocketProvider;

  private final Provider<LogUtil> logUtilProvider;

  public NetworkModule_ProvideSocketUtilFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Socket> mSocketProvider,
      Provider<LogUtil> logUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mSocketProvider = mSocketProvider;
    this.logUtilProvider = logUtilProvider;
  }

  @Override
  public SocketUtil get() {
    return provideSocketUtil(module, contextProvider.get(), mSocketProvider.get(), logUtilProvider.get());
  }

  public static NetworkModule_ProvideSocketUtilFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Socket> mSocketProvider,
      Provider<LogUtil> logUtilProvider) {
    return new NetworkModule_ProvideSocketUtilFactory(module, contextProvider, mSocketProvider, logUtilProvider);
  }

  public static SocketUtil provideSocketUtil(NetworkModule instance, Context context, Socket mSocket,
      LogUtil logUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketUtil(context, mSocket, logUtil));
  }
}
