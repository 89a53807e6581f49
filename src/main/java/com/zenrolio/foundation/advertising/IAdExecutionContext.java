/*
 * Lets ad code post actions to the UI thread, immediately or after a delay, and cancel them.
 */
package com.zenrolio.foundation.advertising;

import actions.Action;

public interface IAdExecutionContext {
	public void cancelAction(Action action);
	
	public void scheduleOnUiThread(Action action);
	
	public void scheduleOnUiThread(Action action, int delay);
}
