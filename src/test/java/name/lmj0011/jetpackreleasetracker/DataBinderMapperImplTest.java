/*
 * Checks DataBinderMapperImpl, the app's mapping from layout id to binding, against roots inflated
 * under Robolectric. Each of the nine layouts must give its own BindingImpl class wrapping the
 * exact root passed in. Layout id 0, a root passed under another layout's id, and a root with no
 * tag are each refused in a different way. The test also checks the first listed dependency and
 * the multi-view overload.
 */
package name.lmj0011.jetpackreleasetracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

import name.lmj0011.jetpackreleasetracker.databinding.ActivityMainBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.FragmentCreateProjectSyncBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.FragmentEditProjectSyncBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.FragmentLibrariesBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.FragmentProjectSyncsBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.FragmentUpdatesBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.ListItemAndroidXUpdateBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.ListItemLibraryBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.ListItemProjectSyncBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private View inflate(int layoutId) {
        // With no parent, inflate returns the layout's own root, which carries the tag the mapper
        // checks.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    @Test
    public void eachLayoutGetsItsBindingOverItsRoot() {
        Map<Integer, Class<?>> bindings = Map.of(
                R.layout.activity_main, ActivityMainBindingImpl.class,
                R.layout.fragment_create_project_sync, FragmentCreateProjectSyncBindingImpl.class,
                R.layout.fragment_edit_project_sync, FragmentEditProjectSyncBindingImpl.class,
                R.layout.fragment_libraries, FragmentLibrariesBindingImpl.class,
                R.layout.fragment_project_syncs, FragmentProjectSyncsBindingImpl.class,
                R.layout.fragment_updates, FragmentUpdatesBindingImpl.class,
                R.layout.list_item_android_x_update, ListItemAndroidXUpdateBindingImpl.class,
                R.layout.list_item_library, ListItemLibraryBindingImpl.class,
                R.layout.list_item_project_sync, ListItemProjectSyncBindingImpl.class);
        for (Map.Entry<Integer, Class<?>> entry : bindings.entrySet()) {
            View root = inflate(entry.getKey());
            // A null DataBindingComponent is accepted, since the bindings take nothing from it.
            ViewDataBinding binding = mapper.getDataBinder(null, root, entry.getKey());
            assertEquals(entry.getValue(), binding.getClass());
            // Same instance: the binding wraps the given root rather than inflating its own.
            assertSame(root, binding.getRoot());
        }
    }

    @Test
    public void unknownLayoutsAndBadTagsAreRefused() {
        View root = inflate(R.layout.activity_main);
        // An id of 0 matches no layout, so the answer is null rather than an exception.
        assertNull(mapper.getDataBinder(null, root, 0));
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, root, R.layout.fragment_updates));
        // With the tag removed, the mapper fails earlier with a RuntimeException carrying exactly
        // this message.
        root.setTag(null);
        RuntimeException untagged = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, root, R.layout.activity_main));
        assertEquals("view must have a tag", untagged.getMessage());
    }

    @Test
    public void dependenciesAndTheMultiViewForm() {
        // The first dependency must be the data-binding library's own mapper from baseAdapters.
        assertTrue(mapper.collectDependencies().get(0)
                instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        View root = inflate(R.layout.list_item_library);
        // The View[] form returns null, even for a layout that the single-view form maps.
        assertNull(mapper.getDataBinder(null, new View[] {root}, R.layout.list_item_library));
    }
}
