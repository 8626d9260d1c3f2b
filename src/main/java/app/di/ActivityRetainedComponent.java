/*
 * Component kept across one activity's configuration changes, built by its Builder from the
 * AppComponent. It hands out builders for per-activity ViewModelComponents, passing itself and the
 * AppComponent down to them. It also serves a retained lifecycle that is created on first request
 * and then reused.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import android.app.Activity;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final Provider builderProvider;
    public final AppComponent appComponent;
    public final ActivityRetainedComponent self = this;

    public ActivityRetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck makes the first get() build the RetainedLifecycleImpl through
        // ObjectProvider, and every later get() return that same object.
        builderProvider = DoubleCheck.provider(new ObjectProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is made on each call, and every activity component built from it shares
        // this retained component.
        return new ViewModelComponent.Builder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) builderProvider.get();
    }

    /** Builds the component that outlives configuration changes of one activity. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent appComponent;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The holder is dropped and the same builder returned, so nothing built here depends
            // on the saved state.
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(appComponent);
        }
    }
}
