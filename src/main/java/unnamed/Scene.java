/*
 * Pairs a scene root ViewGroup with an optional layout view, and reads or writes the Scene kept as
 * a tag on a root under R.id.transition_current_scene.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

public class Scene {

    public final ViewGroup mSceneRoot;
    public View mLayout;


    public Scene(@NonNull ViewGroup sceneRoot) {
        mSceneRoot = sceneRoot;
    }

    public Scene(@NonNull ViewGroup sceneRoot, @NonNull View result) {
        mSceneRoot = sceneRoot;
        mLayout = result;
    }

    /**
     * Always writes null as the tag, clearing any recorded scene.
     */
    public static void setCurrentScene(@NonNull ViewGroup sceneRoot) {
        sceneRoot.setTag(R.id.transition_current_scene, null);
    }


    /**
     * Returns null when no tag is set; a tag of any other type throws ClassCastException.
     */
    public static Scene getCurrentScene(@NonNull ViewGroup sceneRoot) {
        return (Scene) sceneRoot.getTag(R.id.transition_current_scene);
    }
    public final void exit() {
        getCurrentScene(mSceneRoot);
    }
}
