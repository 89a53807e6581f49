package unnamed;

public abstract class SharedState {
    public static final ServiceProvider2 PROVIDER = new ServiceProvider2();
}
