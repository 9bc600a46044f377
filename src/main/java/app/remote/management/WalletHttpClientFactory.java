/*
 * Dagger factory that supplies an HTTPClient by calling HceModule.provideHttpClient on every get
 * call. No client is cached, so each get asks the module again. A null result from the module
 * makes the precondition check throw instead of returning null.
 */
package app.remote.management;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletHttpClientFactory implements Factory<HTTPClient> {
	private final HceModule module;

	public WalletHttpClientFactory(HceModule module) {
		this.module = module;
	}

	@Override
	public HTTPClient get() {
		return provideHttpClient(module);
	}

	/**
	 * Static route for callers without a factory instance; it delegates to the null-checked
	 * provider.
	 */
	public static HTTPClient provideHttpClient(HceModule module) {
		return provideNonNullHttpClient(module);
	}

	public static HTTPClient provideNonNullHttpClient(HceModule module) {
		return Preconditions.checkNotNull(
				module.provideHttpClient(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Creates a new factory bound to the given module on each call.
	 */
	public static WalletHttpClientFactory create(HceModule module) {
		return new WalletHttpClientFactory(module);
	}
}
