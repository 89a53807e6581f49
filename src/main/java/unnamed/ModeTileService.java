/*
 * Base quick-settings tile that acts as a button or a toggle depending on the ButtonKind given to
 * its constructor, and logs every click, toggle, add and remove. In BUTTON mode a click runs a
 * task through unlockAndRun. In TOGGLE mode it flips the tile between active and inactive and
 * pushes the change with updateTile. Any other mode ignores clicks.
 */
package unnamed;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.text.TextUtils;

public abstract class ModeTileService extends TileService {
    public static final int DEFAULT_MODE;
    public final ButtonKind mode;

    static {
        DEFAULT_MODE = 0;
    }

    public ModeTileService(ButtonKind mode) {
        super();
        this.mode = mode;
    }

    public abstract void onTileTapped();

    @Override
    public final void onClick() {
        super.onClick();
        // unlockAndRun asks the user to unlock first if the device is locked. A
        // NullPointerException it throws is logged and the click ends there.
        if(this.mode == ButtonKind.BUTTON) {
            Logger.INSTANCE.logEvent(ActionTypes.CLICK);
            try {
                this.unlockAndRun(new DispatchRunnable(this, 9));
                return;
            }
            catch(NullPointerException e) {
                Logger.resolveDelegate().logError("ACP-758", e);
                return;
            }
        }

        if(this.mode == ButtonKind.TOGGLE) {
            Tile tile = this.getQsTile();
            // getQsTile may return null, in which case the toggle is skipped. A tile that is
            // neither active nor inactive keeps its state but is still refreshed.
            if(tile != null) {
                if(tile.getState() == Tile.STATE_ACTIVE) {
                    tile.setState(Tile.STATE_INACTIVE);
                    Logger.INSTANCE.logEvent(ActionTypes.TOGGLE_OFF);
                }
                else if(tile.getState() == Tile.STATE_INACTIVE) {
                    tile.setState(Tile.STATE_ACTIVE);
                    Logger.INSTANCE.logEvent(ActionTypes.TOGGLE_ON);
                }

                tile.updateTile();
            }
        }
    }

    @Override
    public final void onStartListening() {
        if(!TextUtils.isEmpty("")) {
            Tile tile = this.getQsTile();
            if(tile != null) {
                tile.setLabel("");
                try {
                    tile.updateTile();
                }
                catch(Throwable ignored) {
                }

            }
        }
    }

    @Override
    public final void onTileAdded() {
        super.onTileAdded();
        Logger.INSTANCE.logEvent(ActionTypes.ADD);
    }

    @Override
    public final void onTileRemoved() {
        super.onTileRemoved();
        Logger.INSTANCE.logEvent(ActionTypes.REMOVE);
    }
}
