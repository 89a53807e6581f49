/*
 * Application base that holds a ServiceBinding and returns the running instance cast to its own
 * type.
 */
package com.zenrolio.foundation.android;

public abstract class ServiceApplication extends ApplicationDelegateBase {
    public ServiceBinding services;

    public static ServiceApplication current() {
        return (ServiceApplication) ApplicationDelegateBase.getInstance();
    }
}
