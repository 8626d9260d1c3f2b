package app.di;

public final class ActivityRetainedComponent implements c8.a, c8.e_2, e8.a {
    public final f8.c_2 builderProvider;
    public final AppComponent appComponent;
    public final ActivityRetainedComponent self = this;

    public ActivityRetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Created once per retained component, in the constructor.
        builderProvider = f8.a.a(new ObjectProvider());
    }
}
