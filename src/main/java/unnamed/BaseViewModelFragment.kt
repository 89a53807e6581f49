package unnamed

import android.os.Build
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.onEach

abstract class BaseViewModelFragment<VM : BaseViewModel, NA : Navigator> : ContentLayoutFragment {

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    lateinit var lazyNavigator: Provider<NA>
    /**
     * Resolved through the provider on every access. lazyNavigator must be assigned before the
     * first read, or lateinit throws.
     */
    val navigator: NA
        get() = lazyNavigator.get()

    lateinit var viewModelProvider: ViewModelProvider

    open val isNavigationBarContrastEnforced: Boolean
        get() = false

    abstract fun createViewModel(): VM

    open fun onHandleCommand(command: Command) = Unit
    open fun onRoute(route: Route) = Unit

    final override fun onStart() {
        super.onStart()
        // Window.setNavigationBarContrastEnforced exists only from API 29, so older versions skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireActivity().window.isNavigationBarContrastEnforced = isNavigationBarContrastEnforced
        }
    }

    final override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Undoes on stop what onStart set on the shared activity window.
            requireActivity().window.resetNavigationBarContrast()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val commands = createViewModel().commands
        // Collection is bound to the view lifecycle, not the fragment's, so it ends when the view
        // is destroyed.
        commands.onEach(::onHandleCommand).launchInOnLifecycle(viewLifecycleOwner)
        createViewModel().routes.onEach(::onRoute).collectOnLifecycle(viewLifecycleOwner)
    }
}
