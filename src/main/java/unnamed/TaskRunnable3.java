/*
 * Defers one of several static calls on the given target until the runnable runs; the action code
 * picks which call. Codes 0 to 3 each have their own call.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final com.inmobi.media.t2 target;
    public final int action;

    public TaskRunnable3(com.inmobi.media.t2 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        int t = action;
        com.inmobi.media.t2 obj = target;
        switch (t) {
            case 0:
                com.inmobi.media.t2.c(obj);
                break;
            case 1:
                com.inmobi.media.t2.d(obj);
                break;
            case 2:
                com.inmobi.media.t2.f(obj);
                break;
            case 3:
                com.inmobi.media.t2.b(obj);
                break;
            // Any other code, negative ones included, takes this default call.
            default:
                com.inmobi.media.t2.a(obj);
                break;
        }
    }
}
