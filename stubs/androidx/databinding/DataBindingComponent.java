// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime,
// not served): the component handed to each binding; the app supplies no binding adapters through it.
package androidx.databinding;

public interface DataBindingComponent {
}
