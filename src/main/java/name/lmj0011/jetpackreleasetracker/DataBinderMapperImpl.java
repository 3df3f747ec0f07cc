/*
 * Turns a layout resource id and an inflated root view into the matching binding object for nine
 * layouts. A static table translates each R.layout id into a local code from 1 to 9. getDataBinder
 * then checks the view's tag against the one tag that layout expects and constructs the binding.
 * Unknown layout ids yield null, and the view-array overload never builds a binding.
 * collectDependencies returns the base-adapters mapper as this mapper's single dependency.
 */
package name.lmj0011.jetpackreleasetracker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import name.lmj0011.jetpackreleasetracker.databinding.ActivityMainBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.FragmentCreateProjectSyncBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.FragmentEditProjectSyncBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.FragmentLibrariesBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.FragmentProjectSyncsBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.FragmentUpdatesBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.ListItemAndroidXUpdateBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.ListItemLibraryBindingImpl;
import name.lmj0011.jetpackreleasetracker.databinding.ListItemProjectSyncBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local codes must stay above zero. SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as "layout not handled here".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_FRAGMENTCREATEPROJECTSYNC = 2;

    private static final int LAYOUT_FRAGMENTEDITPROJECTSYNC = 3;

    private static final int LAYOUT_FRAGMENTLIBRARIES = 4;

    private static final int LAYOUT_FRAGMENTPROJECTSYNCS = 5;

    private static final int LAYOUT_FRAGMENTUPDATES = 6;

    private static final int LAYOUT_LISTITEMANDROIDXUPDATE = 7;

    private static final int LAYOUT_LISTITEMLIBRARY = 8;

    private static final int LAYOUT_LISTITEMPROJECTSYNC = 9;

    /**
     * The keys are R.layout ids and the values are the LAYOUT_ codes above. The initial capacity
     * of 9 matches the nine entries, and a new layout needs a constant, an entry here and a switch
     * case.
     */
    public static final SparseIntArray layoutIdsByTag = new SparseIntArray(9);
    static {
        layoutIdsByTag.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdsByTag.put(R.layout.fragment_create_project_sync, LAYOUT_FRAGMENTCREATEPROJECTSYNC);
        layoutIdsByTag.put(R.layout.fragment_edit_project_sync, LAYOUT_FRAGMENTEDITPROJECTSYNC);
        layoutIdsByTag.put(R.layout.fragment_libraries, LAYOUT_FRAGMENTLIBRARIES);
        layoutIdsByTag.put(R.layout.fragment_project_syncs, LAYOUT_FRAGMENTPROJECTSYNCS);
        layoutIdsByTag.put(R.layout.fragment_updates, LAYOUT_FRAGMENTUPDATES);
        layoutIdsByTag.put(R.layout.list_item_android_x_update, LAYOUT_LISTITEMANDROIDXUPDATE);
        layoutIdsByTag.put(R.layout.list_item_library, LAYOUT_LISTITEMLIBRARY);
        layoutIdsByTag.put(R.layout.list_item_project_sync, LAYOUT_LISTITEMPROJECTSYNC);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This list holds exactly one entry, the base-adapters mapper.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // For example, R.layout.fragment_libraries maps to 4 and reaches the
        // FragmentLibrariesBindingImpl case. An id that is not in the table maps to 0, skips the
        // whole block and returns null.
        int localizedLayoutId = layoutIdsByTag.get(layoutId);
        if(localizedLayoutId > 0) {
            // Views of a handled layout must carry a tag. Without one, a RuntimeException is
            // thrown before any case is tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag "layout/<layout name>_0". Any other tag throws
            // an IllegalArgumentException that includes the tag received, so a mismatch never
            // falls through to another layout's binding.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCREATEPROJECTSYNC: {
                    if ("layout/fragment_create_project_sync_0".equals(tag)) {
                        return new FragmentCreateProjectSyncBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_project_sync is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITPROJECTSYNC: {
                    if ("layout/fragment_edit_project_sync_0".equals(tag)) {
                        return new FragmentEditProjectSyncBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_project_sync is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIBRARIES: {
                    if ("layout/fragment_libraries_0".equals(tag)) {
                        return new FragmentLibrariesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_libraries is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROJECTSYNCS: {
                    if ("layout/fragment_project_syncs_0".equals(tag)) {
                        return new FragmentProjectSyncsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_project_syncs is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUPDATES: {
                    if ("layout/fragment_updates_0".equals(tag)) {
                        return new FragmentUpdatesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_updates is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMANDROIDXUPDATE: {
                    if ("layout/list_item_android_x_update_0".equals(tag)) {
                        return new ListItemAndroidXUpdateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_android_x_update is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMLIBRARY: {
                    if ("layout/list_item_library_0".equals(tag)) {
                        return new ListItemLibraryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_library is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMPROJECTSYNC: {
                    if ("layout/list_item_project_sync_0".equals(tag)) {
                        return new ListItemProjectSyncBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_project_sync is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only when the layout id is not in the table, because every case either
        // returns or throws.
        return null;
    }

    /**
     * This overload only validates input. For a handled layout it throws if the first view has no
     * tag, and in every other case it returns null without building a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        // The null and length checks come first so that views[0] is read only when the array has
        // an element.
        if(views != null && views.length != 0 && layoutIdsByTag.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
