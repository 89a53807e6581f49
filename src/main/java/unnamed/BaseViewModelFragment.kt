/*
 * Connects a fragment to its view model. Injection runs on attach. onViewCreated then subscribes
 * to the view model's commands and routes and forwards each one to the onHandleCommand and onRoute
 * hooks, collecting only while the view lifecycle is started. Subclasses feed their own state
 * flows through renderOn on the same terms. Start and stop toggle the window's navigation bar
 * contrast flag.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.Lazy

abstract class BaseViewModelFragment<VM : BaseViewModel, NA : Any> : BaseFragment {

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * navigator calls get on this every time it is read, so reading it before lazyNavigator is
     * assigned throws.
     */
    lateinit var lazyNavigator: Lazy<NA>
    val navigator: NA
        get() = lazyNavigator.get()

    lateinit var viewModelProvider: ProStateSource

    abstract override val viewModel: VM

    open val isNavigationBarContrastEnforced: Boolean
        get() = false

    open fun onHandleCommand(command: Command) = Unit
    open fun onRoute(route: NavigationRoute) = Unit

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Runs before onCreate and any view callback, so whatever the injector fills is usable
        // from then on.
        FragmentInjection.inject(this)
    }

    /**
     * Final, so subclasses change the contrast by overriding isNavigationBarContrastEnforced
     * rather than the lifecycle.
     */
    final override fun onStart() {
        super.onStart()
        // The window setter exists only from API 29 (Q); older versions keep their own behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireActivity().window.isNavigationBarContrastEnforced = isNavigationBarContrastEnforced
        }
    }

    final override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Restores the platform default of true, so a fragment that turns contrast off does
            // not leave it off for the next one.
            requireActivity().window.isNavigationBarContrastEnforced = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val commands = viewModel.commands
        commands.onEach(::onHandleCommand).launchInOnLifecycle()
        viewModel.routes.onEach(::onRoute).launchInOnLifecycle()
    }

    /** Runs the renderer on every state while the view is started. */
    fun <T> Flow<T>.renderOn(renderer: (T) -> Unit) {
        onEach(renderer).launchInOnLifecycle()
    }

    private fun <T> Flow<T>.launchInOnLifecycle() {
        // flowWithLifecycle stops collecting below STARTED and resumes on return; the view
        // lifecycle scope cancels collection once the view is destroyed.
        flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
