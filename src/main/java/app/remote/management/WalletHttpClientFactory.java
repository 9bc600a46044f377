package app.remote.management;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again; this factory holds no instance.
 */
public final class WalletHttpClientFactory implements Factory<HTTPClient> {
	private final AppModule2 module;

	public WalletHttpClientFactory(AppModule2 module) {
		this.module = module;
	}

	@Override
	public HTTPClient get() {
		return provideHttpClient(module);
	}

	public static HTTPClient provideHttpClient(AppModule2 module) {
		return provideNonNullHttpClient(module);
	}

	/**
	 * Throws NullPointerException with this message if the module returns null.
	 */
	public static HTTPClient provideNonNullHttpClient(AppModule2 module) {
		return Preconditions.checkNotNull(
				module.provideHttpClient(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static WalletHttpClientFactory create(AppModule2 module) {
		return new WalletHttpClientFactory(module);
	}
}
