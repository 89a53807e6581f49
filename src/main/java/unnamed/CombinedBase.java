/*
 * Abstract type with no members of its own that joins twenty interfaces, so one subclass can be
 * passed wherever any of them is expected.
 */
package unnamed;

public abstract class CombinedBase implements
    CallbackContract, ResultHandler, EventSink, StateObserver, ValueConsumer, DataSource, ActionHandler,
    CompletionHandler, InputHandler, ChangeListener, ItemProvider, LayoutProvider, ContentHandler,
    LifecycleHandler, RequestHandler, StatusListener, UpdateHandler, ErrorHandler, PagerHost.Callback,
    SelectionListener {

}
