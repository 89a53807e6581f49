/*
 * Timeline that wraps another and passes each listed call straight to it. The methods a, c, e, h,
 * k and o are final and always pass through. b, f, l and m may be overridden by subclasses to
 * change those answers for the wrapped timeline.
 */
package unnamed;

public abstract class ForwardingTimeline extends Timeline {
    /**
     * Wrapped timeline. It shares the name b with the overridable method b(Object).
     */
    public final Timeline b;

    public ForwardingTimeline(Timeline timeline) {
        this.b = timeline;
    }

    @Override
    public final int a(boolean flag) {
        return this.b.a(flag);
    }

    @Override
    public int b(Object uid) {
        return this.b.b(uid);
    }

    @Override
    public final int c(boolean flag) {
        return this.b.c(flag);
    }

    @Override
    public final int e(int index, int mode, boolean flag) {
        return this.b.e(index, mode, flag);
    }

    @Override
    public Period2 f(int index, Period2 period, boolean flag) {
        return this.b.f(index, period, flag);
    }

    @Override
    public final int h() {
        return this.b.h();
    }

    @Override
    public final int k(int index, int mode) {
        return this.b.k(index, mode);
    }

    @Override
    public Object l(int index) {
        return this.b.l(index);
    }

    @Override
    public TimelineWindow m(int index, TimelineWindow timelineWindow, long position) {
        return this.b.m(index, timelineWindow, position);
    }

    @Override
    public final int o() {
        return this.b.o();
    }
}
