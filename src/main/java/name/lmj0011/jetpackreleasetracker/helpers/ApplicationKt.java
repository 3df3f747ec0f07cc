/*
 * Builds the app's Koin graph by hand: one module holds three singletons, and SyncDatabase and
 * SyncDaoImpl each fetch the same h instance from the scope, so they work on one shared database.
 * Nothing is constructed until the first lookup. startKoinAndroid has to run once per process,
 * because GlobalContext keeps a single started app, which is why ShadowDeviceStart stops Koin
 * before each test start.
 */
package name.lmj0011.jetpackreleasetracker.helpers;

import android.app.Application;

import java.util.Collections;

import app.sync.data.SyncDao;
import app.sync.data.SyncDaoImpl;
import app.sync.data.SyncDatabase;
import j.u.h;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

public final class ApplicationKt {
    public static final String DATABASE_NAME = "sync_database.db";

    private ApplicationKt() {
    }

    /**
     * Starts Koin with the app's module: one database on the app's file, and the SyncDatabase and
     * SyncDao over it, each a singleton.
     */
    public static void startKoinAndroid(final Application application) {
        // Passing false keeps the definitions lazy, so the database file is opened on the first
        // get, not during start.
        final Module module = new Module(false);
        single(module, h.class, (scope, params) -> new h(application, DATABASE_NAME, SyncDatabase.SCHEMA));
        // Both later definitions call get for h instead of building their own, so they share the
        // single h singleton.
        single(module, SyncDatabase.class, (scope, params) -> new SyncDatabase(get(scope, h.class)));
        single(module, SyncDao.class, (scope, params) -> new SyncDaoImpl(get(scope, h.class)));
        GlobalContext.INSTANCE.startKoin(app -> {
            KoinExtKt.androidContext(app, application);
            app.modules(module);
            return Unit.INSTANCE;
        });
    }

    private static <T> void single(Module module, Class<T> type,
            Function2<Scope, ParametersHolder, T> definition) {
        // Each definition is registered in the root scope with no qualifier, as a Singleton with
        // no secondary types, and is indexed only by the Kotlin class of type.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(type),
                null, definition, Kind.Singleton, Collections.emptyList())));
    }

    private static <T> T get(Scope scope, Class<T> type) {
        // Looks up with no qualifier and no parameters, matching exactly how single registered the
        // type.
        return scope.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
