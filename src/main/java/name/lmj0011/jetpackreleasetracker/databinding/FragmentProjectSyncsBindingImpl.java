/*
 * DataBinderMapperImpl gives this for fragment_project_syncs; the constructor passes component and
 * root straight up, so the binding holds only the view it was given.
 */
package name.lmj0011.jetpackreleasetracker.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_project_syncs layout: its root view; the layout binds no variables.
 */
public class FragmentProjectSyncsBindingImpl extends ViewDataBinding {
    public FragmentProjectSyncsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
