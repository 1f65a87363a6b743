// Stand-in for the DataBindingComponent that the data-binding compiler generates: the app has no instance binding adapters, so it declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
