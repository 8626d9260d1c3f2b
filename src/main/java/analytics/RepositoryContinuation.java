/*
 * Keeps saved locals, the resume result and the state label for one suspended refreshSettings
 * call, re-entering that function with itself when resumed.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine state for SettingsRepository.refreshSettings.
public final class RepositoryContinuation extends ContinuationImpl {
    public SettingsRepository savedRepository;
    public long savedValue;
    public Object result;
    public int label;
    public final SettingsRepository repository;

    public RepositoryContinuation(SettingsRepository settingsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells refreshSettings it is being resumed with this continuation, not
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return repository.refreshSettings(null, this);
    }
}
