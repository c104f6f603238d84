/*
 * Callbacks for one resource type: create, plus hooks on take and release.
 */
package fr.belmerix.gind.commons.utils.pooling;

public interface ResourceHandler<T> {
    T create();
    void onTake(T resource);
    void onRelease(T resource);
}
