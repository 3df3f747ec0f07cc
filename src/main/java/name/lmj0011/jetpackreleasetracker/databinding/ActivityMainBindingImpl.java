/*
 * DataBinderMapperImpl returns this for activity_main; the constructor only hands the component
 * and the inflated root to ViewDataBinding, so getRoot gives back that same view.
 */
package name.lmj0011.jetpackreleasetracker.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_main layout: its root view; the layout binds no variables.
 */
public class ActivityMainBindingImpl extends ViewDataBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
