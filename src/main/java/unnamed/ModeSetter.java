/*
 * Uses one int, mode, in two ways: as a Consumer it copies mode onto a ModeTarget, and as a window
 * insets listener it adds mode as extra bottom padding.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class ModeSetter
  implements Consumer, ViewListener
{
  public final int mode;
  
  public ModeSetter(int paramInt)
  {
    mode = paramInt;
  }
  
  public ModeSetter(ModeOwner paramModeOwner, int paramInt, PositionInfo paramPositionInfo1, PositionInfo paramPositionInfo2)
  {
    // Only paramInt is kept; the other three arguments are ignored.
    mode = paramInt;
  }
  
  @Override
  public void invoke(Object paramObject)
  {
    Target localTarget = (Target)paramObject;
    localTarget.getClass();
    ModeTarget localModeTarget = (ModeTarget)localTarget;
    int i = mode;
    // Mode 1 also sets modeOneRequested, and nothing here clears it again.
    if (i == 1) {
      localModeTarget.modeOneRequested = true;
    }
    localModeTarget.mode = i;
  }
  
  @Override
  public InsetsCompatFactory onApplyWindowInsets(View paramView, InsetsCompatFactory paramInsetsCompatFactory)
  {
    paramView.getClass();
    int m = paramInsetsCompatFactory.impl.getInsets(8).bottom;
    Object localObject1 = paramView.getRootView();
    
    int j = 0;
    Object localObject2;
    if ((localObject1 instanceof ViewGroup)) {
      localObject2 = (ViewGroup)localObject1;
    } else {
      localObject2 = null;
    }
    // Distance between this view's bottom and the root view's bottom
    int i;
    if ((localObject2 != null) && (localObject2 != paramView))
    {
      localObject1 = new Rect(0, 0, paramView.getWidth(), paramView.getHeight());
      ((ViewGroup)localObject2).offsetDescendantRectToMyCoords(paramView, (Rect)localObject1);
      i = ((ViewGroup)localObject2).getHeight() - ((Rect)localObject1).bottom;
    }
    else
    {
      i = 0;
    }
    // Subtracts the view's gap above the root's bottom, clamps the result at 0, then adds mode.
    // Example: an inset bottom of 300, a gap of 100 and mode 16 give padding 216; a gap of 400
    // clamps to 0, leaving padding 16.
    m -= i;
    if (m >= 0) {
      j = m;
    }
    j += mode;
    paramView.setPadding(paramView.getPaddingLeft(), paramView.getPaddingTop(), paramView.getPaddingRight(), j);
    
    return paramInsetsCompatFactory;
  }
}
