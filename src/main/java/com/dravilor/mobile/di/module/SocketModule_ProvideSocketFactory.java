/*
 * Creates the socket.io Socket binding from an AccessTokenManager and a DeviceIdManager through
 * SocketModule.provideSocket. Both managers are resolved only when get() runs, in argument order,
 * and the Socket the module returns is null-checked before it is handed out.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.device.api.DeviceIdManager;
import com.dravilor.network.manager.AccessTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class SocketModule_ProvideSocketFactory implements Factory<Socket> {
  private final SocketModule module;

  private final Provider<AccessTokenManager> accessTokenManagerProvider;

  /**
   * Holds a DeviceIdManager provider despite the interceptor wording in its name; it is passed
   * straight to the module as the deviceIdInterceptor argument.
   */
  private final Provider<DeviceIdManager> deviceIdInterceptorProvider;

  public SocketModule_ProvideSocketFactory(SocketModule module,
      Provider<AccessTokenManager> accessTokenManagerProvider,
      Provider<DeviceIdManager> deviceIdInterceptorProvider) {
    this.module = module;
    this.accessTokenManagerProvider = accessTokenManagerProvider;
    this.deviceIdInterceptorProvider = deviceIdInterceptorProvider;
  }

  @Override
  public Socket get() {
    // Java evaluates arguments left to right, so the token manager provider is queried before the
    // device ID provider; if either provider throws, the module is never called.
    return provideSocket(module, accessTokenManagerProvider.get(), deviceIdInterceptorProvider.get());
  }

  public static SocketModule_ProvideSocketFactory create(SocketModule module,
      Provider<AccessTokenManager> accessTokenManagerProvider,
      Provider<DeviceIdManager> deviceIdInterceptorProvider) {
    // Stores the three arguments without resolving any of them, so this is safe to call while the
    // providers' own dependencies are still being wired.
    return new SocketModule_ProvideSocketFactory(module, accessTokenManagerProvider, deviceIdInterceptorProvider);
  }

  public static Socket provideSocket(SocketModule instance, AccessTokenManager accessTokenManager,
      DeviceIdManager deviceIdInterceptor) {
    // A null Socket from the module makes this throw NullPointerException, so consumers such as
    // SocketUtil never receive a missing socket.
    return Preconditions.checkNotNullFromProvides(instance.provideSocket(accessTokenManager, deviceIdInterceptor));
  }
}
