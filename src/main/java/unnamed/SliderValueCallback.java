/*
 * Forwards a slider's float value to one of two SliderPanel update methods, chosen by mode, and
 * returns be4.a.
 */
package unnamed;

public final class SliderValueCallback implements il1 {
    public final int mode;
    public final SliderPanel owner;

    public SliderValueCallback(SliderPanel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        be4 result = be4.a;
        SliderPanel owner = this.owner;
        // The argument must be a non-null Float: null throws NullPointerException, and any other
        // type throws ClassCastException. Mode 0 updates the first value, and any other mode
        // updates the second.
        float value = ((Float) o).floatValue();
        switch (mode) {
            case 0:
                SliderPanel.updateFirstValue(owner, value);
                return result;
            default:
                SliderPanel.updateSecondValue(owner, value);
                return result;
        }
    }
}
