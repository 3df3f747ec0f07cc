/*
 * DataBinderMapperImpl gives this for fragment_libraries; the constructor passes component and
 * root straight up, so the binding holds only the view it was given.
 */
package name.lmj0011.jetpackreleasetracker.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_libraries layout: its root view; the layout binds no variables.
 */
public class FragmentLibrariesBindingImpl extends ViewDataBinding {
    public FragmentLibrariesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
