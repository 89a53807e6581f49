/*
 * Implements an emit callback: each emitted value is cast to WidgetState, the views factory builds
 * RemoteViews, and AppWidgetManager applies them to all widgets of the given provider class before
 * the unit result is returned.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

public final class AppWidgetUpdater implements fe1 {
   public final Context context;
   public final Class widgetClass;
   public final DelegateAction viewsFactory;

   public AppWidgetUpdater(Context context, Class widgetClass, DelegateAction viewsFactory) {
      this.context = context;
      this.widgetClass = widgetClass;
      this.viewsFactory = viewsFactory;
   }

   @Override
   public final Object emit(Object value, gc0 continuation) {
      WidgetState state = (WidgetState)value;
      AppWidgetManager manager = AppWidgetManager.getInstance(this.context);
      Context context = this.context;
      ComponentName component = new ComponentName(context, this.widgetClass);
      // The factory runs on every emit, so each update pushes a newly built RemoteViews.
      RemoteViews views = (RemoteViews)this.viewsFactory.invoke();
      manager.updateAppWidget(component, views);
      return be4.a;
   }
}
