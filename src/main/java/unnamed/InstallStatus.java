package unnamed;

/**
 * Where the dynamic module manager stands: IDLE before an install and once the providers are
 * loaded, PENDING while an install waits to be retried, INSTALLING while a request runs.
 */
public enum InstallStatus {
    IDLE,
    PENDING,
    INSTALLING
}
