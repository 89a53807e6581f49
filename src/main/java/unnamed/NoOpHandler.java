/*
 * A Consumer that returns without side effects once its argument passes a type and null check; it
 * never stores or forwards the value.
 */
package unnamed;

// Each case only checks that the argument is a non-null ModeHolder.
public final class NoOpHandler implements Consumer {
    /**
     * Set at construction and used only to pick a switch branch. Any value outside 0 to 28,
     * negatives included, reaches the default branch.
     */
    public final int kind;

    public NoOpHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((ModeHolder) value).getClass();
                return;
            case 1:
                ((ModeHolder) value).getClass();
                return;
            case 2:
                ((ModeHolder) value).getClass();
                return;
            case 3:
                ((ModeHolder) value).getClass();
                return;
            case 4:
                ((ModeHolder) value).getClass();
                return;
            case 5:
                ((ModeHolder) value).getClass();
                return;
            case 6:
                ((ModeHolder) value).getClass();
                return;
            case 7:
                ((ModeHolder) value).getClass();
                return;
            case 8:
                ((ModeHolder) value).getClass();
                return;
            case 9:
                ((ModeHolder) value).getClass();
                return;
            case 10:
                ((ModeHolder) value).getClass();
                return;
            case 11:
                ((ModeHolder) value).getClass();
                return;
            case 12:
                ((ModeHolder) value).getClass();
                return;
            case 13:
                ((ModeHolder) value).getClass();
                return;
            case 14:
                ((ModeHolder) value).getClass();
                return;
            case 15:
                ((ModeHolder) value).getClass();
                return;
            case 16:
                ((ModeHolder) value).getClass();
                return;
            case 17:
                ((ModeHolder) value).getClass();
                return;
            case 18:
                ((ModeHolder) value).getClass();
                return;
            case 19:
                ((ModeHolder) value).getClass();
                return;
            case 20:
                ((ModeHolder) value).getClass();
                return;
            case 21:
                ((ModeHolder) value).getClass();
                return;
            case 22:
                ((ModeHolder) value).getClass();
                return;
            case 23:
                ((ModeHolder) value).getClass();
                return;
            case 24:
                ((ModeHolder) value).getClass();
                return;
            case 25:
                ((ModeHolder) value).getClass();
                return;
            case 26:
                ((ModeHolder) value).getClass();
                return;
            case 27:
                ((ModeHolder) value).getClass();
                return;
            case 28:
                ((ModeHolder) value).getClass();
                return;
            default:
                ((ModeHolder) value).getClass();
                return;
        }
    }
}
