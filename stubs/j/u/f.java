// Stand-in for the database runtime's live-data source (the type of j.u.h.e), which no registry
// serves: LiveData that runs its query off the main thread while observed, and again after each
// committed write.
package j.u;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;

public final class f {
    private final Set<Runnable> observed = new CopyOnWriteArraySet<>();

    public <T> LiveData<T> b(String[] tables, boolean inTransaction, final Callable<T> query) {
        return new LiveData<T>() {
            private final Runnable refresh = () -> {
                try {
                    postValue(query.call());
                } catch (Exception e) {
                    throw new RuntimeException("Could not run the query of a LiveData", e);
                }
            };

            @Override
            protected void onActive() {
                observed.add(refresh);
                ArchTaskExecutor.getInstance().executeOnDiskIO(refresh);
            }

            @Override
            protected void onInactive() {
                observed.remove(refresh);
            }
        };
    }

    /** Runs the query of each observed LiveData again. */
    void a() {
        for (Runnable refresh : observed) {
            ArchTaskExecutor.getInstance().executeOnDiskIO(refresh);
        }
    }
}
