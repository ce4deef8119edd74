// Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime is not served
// here): an empty marker interface; the app's bindings only pass it along (always null).
package androidx.databinding;

public interface DataBindingComponent {
}
