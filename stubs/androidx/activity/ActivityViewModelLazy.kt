// Stand-in for androidx.activity:activity-ktx (no registry here serves it): an activity's viewModels() delegate.
package androidx.activity

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/** The activity's view model of type VM, made on first use by the factory given or the activity's default one. */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
}
