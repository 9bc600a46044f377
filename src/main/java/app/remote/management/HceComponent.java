package app.remote.management;

import com.quatalin.hce.internal.BaseHceService;

import dagger.Component;

import javax.inject.Singleton;

/** The card SDK's own graph: one per wallet manager, kept in AppComponentHolder. */
@Singleton
@Component(modules = {HceModule.class, CardModule.class})
public interface HceComponent {
    void inject(HceWalletManager manager);

    void inject(BaseHceService service);
}
