/*
 * DataBinderMapperImpl returns this for list_item_android_x_update; it adds no state of its own,
 * and getRoot gives back the very root view it was built over.
 */
package name.lmj0011.jetpackreleasetracker.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the list_item_android_x_update layout: its root view; the layout binds no variables.
 */
public class ListItemAndroidXUpdateBindingImpl extends ViewDataBinding {
    public ListItemAndroidXUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
