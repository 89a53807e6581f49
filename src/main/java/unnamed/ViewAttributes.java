/*
 * Abstract base for a set of view attributes addressed by position, target id or target tag;
 * subclasses supply attribute names, XML loading and cloning.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ViewAttributes {
   public int position;
   public int targetId;
   public String targetTag;
   public HashMap attributes;

   public ViewAttributes() {
      // -1 marks position and targetId as unset.
      this.position = -1;
      this.targetId = -1;
      this.targetTag = null;
   }

   public abstract void addAttributeNames(HashSet names);

   public void applyValues(HashMap values) {
   }

   @Override
   public abstract ViewAttributes clone();

   public ViewAttributes copyFrom(ViewAttributes other) {
      this.position = other.position;
      this.targetId = other.targetId;
      this.targetTag = other.targetTag;
      // The attributes map is assigned by reference, so the copy and the source share one map.
      this.attributes = other.attributes;
      return this;
   }

   public abstract void load(Context context, AttributeSet attrs);
}
