/*
 * Serves as one handler for several callback roles, keeping a single untyped target and casting it
 * to whatever each method needs. get() needs the InjectedApplication, hideKeyboard and focusView
 * need a View, the purchase callbacks need a PurchaseDispatcher and the history callbacks need a
 * CalculatorFragment. Calling a method whose cast doesn't match the target throws
 * ClassCastException, so each instance is only usable for the role its target fits.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public class DelegatingHandler implements ComponentSupplier, HistoryItemListener, PurchaseCallback {

	/**
	 * This is the application context when built through the Context constructor, otherwise the
	 * object exactly as passed.
	 */
	public final Object target;

	public DelegatingHandler(Context context) {
		this.target = context.getApplicationContext();
	}

	public DelegatingHandler(Object target) {
		this.target = target;
	}

	@Override
	public Object get() {
		// Each call builds a new WidgetComponent around a new module, so repeated calls never
		// return the same component.
		ApplicationContextModule appContext = new ApplicationContextModule((InjectedApplication) this.target);
		return new WidgetComponent(appContext);
	}

	public void hideKeyboard() {
		View view = (View) this.target;
		if (view != null) {
			((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * The connectionFailed flag is set only when no active listeners are present, and it is never
	 * cleared here. Every registered listener is then told the outcome either way.
	 */
	public void dispatchUpdate(String str, int i, boolean success) {
		PurchaseDispatcher purchaseDispatcher = (PurchaseDispatcher) this.target;
		if (purchaseDispatcher.activeListeners.isEmpty()) {
			purchaseDispatcher.connectionFailed = true;
		}
		ArrayList listeners = purchaseDispatcher.listeners;
		// The size is read once, so a listener added during the loop is not called in this pass.
		int size = listeners.size();
		for (int index = 0; index < size; index++) {
			((PurchaseListener) listeners.get(index)).onPurchaseFinished(str, i, success);
		}
	}

	/**
	 * The order is feedback, then the usage event, then loading the calculation into the view
	 * model, then collapsing the display with ITEM_CLICK as the reason.
	 */
	public void onItemClick(HistoryEntry item) {
		CalculatorFragment calculatorFragment = (CalculatorFragment) this.target;
		calculatorFragment.getTouchFeedback().playFeedback();
		calculatorFragment.getUsageLogger().logEvent(Events.historySelect);
		calculatorFragment.getCalculatorViewModel().loadCalculation(item);
		DragMode dragMode = DragMode.ITEM_CLICK;
		calculatorFragment.getBinding().expandableDisplay.collapse(dragMode);
	}

	public void onItemRecall(HistoryEntry item) {
		CalculatorFragment calculatorFragment = (CalculatorFragment) this.target;
		calculatorFragment.getTouchFeedback().playFeedback();
		UsageLogger usageLogger = calculatorFragment.getUsageLogger();
		Placement placement = Placement.HISTORY;
		usageLogger.logEvent(Events.commentClick(placement));
		NoteBehavior historyNoteBehavior = calculatorFragment.historyNoteBehavior;
		// throwUninitializedPropertyAccessException always throws, so the following throw null is
		// never reached; it only ends the branch for the compiler.
		if (historyNoteBehavior != null) {
			historyNoteBehavior.openNote(item.id, item.label, placement);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("historyNoteBehavior");
			throw null;
		}
	}

	public void onProductPurchased(Product product) {
		// The getClass call rejects a null product with a NullPointerException before anything is
		// granted.
		product.getClass();
		PurchaseDispatcher purchaseDispatcher = (PurchaseDispatcher) this.target;
		// The product is granted before listeners hear of it, and updateUserStatus runs last,
		// after both the grant and every listener call.
		purchaseDispatcher.purchaseManager.grantProduct(product);
		ArrayList listeners = purchaseDispatcher.listeners;
		int size = listeners.size();
		for (int index = 0; index < size; index++) {
			((PurchaseListener) listeners.get(index)).onProductPurchased(product);
		}
		purchaseDispatcher.updateUserStatus();
	}

	public void showHistoryMenu(HistoryEntry item, View view) {
		CalculatorFragment calculatorFragment = (CalculatorFragment) this.target;
		calculatorFragment.getTouchFeedback().playFeedback();
		HistoryMenuBehavior historyMenuBehavior = calculatorFragment.historyMenuBehavior;
		if (historyMenuBehavior != null) {
			Context context = historyMenuBehavior.context;
			// One DispatchSupplier is shared by both recall items, so they differ only in the mode
			// passed (0 for expression, 1 for result).
			DispatchSupplier dispatchSupplier = new DispatchSupplier(calculatorFragment, 4);
			historyMenuBehavior.usageLogger.logEvent(Events.historyItemMenuShow);
			PopupMenu popupMenuBuilder = new PopupMenu(context, view, 8388613, 0, R.style.HistoryPopupMenuStyle);
			Menu menu = popupMenuBuilder.getMenu();
			menu.getClass();
			popupMenuBuilder.getMenuInflater().inflate(R.menu.history_menu, menu);
			menu.findItem(R.id.action_recall_expression).setOnMenuItemClickListener(new RecallClickListener(historyMenuBehavior, item, dispatchSupplier, 0));
			menu.findItem(R.id.action_recall_result).setOnMenuItemClickListener(new RecallClickListener(historyMenuBehavior, item, dispatchSupplier, 1));
			// The copy, share and delete items share one listener class, told apart by modes 0, 1
			// and 2.
			menu.findItem(R.id.action_copy).setOnMenuItemClickListener(new ItemActionClickListener(historyMenuBehavior, item, 0));
			menu.findItem(R.id.action_share).setOnMenuItemClickListener(new ItemActionClickListener(historyMenuBehavior, item, 1));
			menu.findItem(R.id.action_delete).setOnMenuItemClickListener(new ItemActionClickListener(historyMenuBehavior, item, 2));
			popupMenuBuilder.show();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("historyMenuBehavior");
			throw null;
		}
	}

	/**
	 * A candidate view is picked in three steps: the view itself if it is a text editor or in edit
	 * mode (after requesting focus), otherwise whatever currently has focus in its hierarchy,
	 * otherwise the root content view. A ViewTask is posted only if that candidate exists and its
	 * window has focus.
	 */
	public void focusView() {
		View view = (View) this.target;
		if (view != null) {
			View rootView;
			if (view.isInEditMode() || view.onCheckIsTextEditor()) {
				view.requestFocus();
				rootView = view;
			} else {
				rootView = view.getRootView().findFocus();
			}
			if (rootView == null) {
				rootView = view.getRootView().findViewById(android.R.id.content);
			}
			if (rootView == null || !rootView.hasWindowFocus()) {
				return;
			}
			// Posting runs the task on a later pass of the view's message queue, not during this
			// call.
			rootView.post(new ViewTask(3, rootView));
		}
	}
}
