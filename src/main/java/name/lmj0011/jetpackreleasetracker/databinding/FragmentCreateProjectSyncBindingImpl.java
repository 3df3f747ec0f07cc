/*
 * DataBinderMapperImpl hands this out for fragment_create_project_sync; it keeps nothing beyond
 * the root passed to ViewDataBinding, and getRoot returns that exact view.
 */
package name.lmj0011.jetpackreleasetracker.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_create_project_sync layout: its root view; the layout binds no variables.
 */
public class FragmentCreateProjectSyncBindingImpl extends ViewDataBinding {
    public FragmentCreateProjectSyncBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
