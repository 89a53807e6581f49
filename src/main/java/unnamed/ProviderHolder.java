package unnamed;

/**
 * Holds two providers built from ComponentProvider ids 0 and 1. The component is stored but not
 * passed to either provider.
 */
public final class ProviderHolder extends BaseProviderHolder {
    public final ProviderHolder self = this;
    public final WidgetComponent component;
    public final Provider3 primary;
    public final Provider3 secondary;

    public ProviderHolder(WidgetComponent widgetComponent) {
        super();
        this.component = widgetComponent;
        this.primary = ProviderFactory.provider(new ComponentProvider(0));
        this.secondary = ProviderFactory.provider(new ComponentProvider(1));
    }
}
