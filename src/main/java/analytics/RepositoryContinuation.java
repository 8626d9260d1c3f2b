package analytics;

import f9.c_2;

// Coroutine state for SettingsRepository.refreshSettings.
public final class RepositoryContinuation extends c_2 {
    /**
     * Saved fields keep values across the suspension so refreshSettings can continue after
     * resuming.
     */
    public SettingsRepository savedRepository;
    public long savedValue;
    public Object result;
    public int label;
    public final SettingsRepository repository;

    public RepositoryContinuation(SettingsRepository settingsRepository, c_2 continuation) {
        super(continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The sign bit tells refreshSettings to reuse this state instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return repository.refreshSettings(null, this);
    }
}
