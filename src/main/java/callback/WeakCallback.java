/*
 * Holds its target only through a weak reference, so a pending request lets the target be
 * collected; subclasses read it via getTarget.
 */
package callback;

import java.lang.ref.WeakReference;

/**
 * Base of callbacks that must not keep their target alive while a request is pending.
 */
public abstract class WeakCallback {

    private final WeakReference<Object> target;

    protected WeakCallback(Object target) {
        this.target = new WeakReference<>(target);
    }

    protected WeakReference<Object> getTarget() {
        return target;
    }
}
