/*
 * Two constants, WAIT and REJECT; the enum holds no logic.
 */
package fr.belmerix.gind.commons.utils.pooling;

public enum PoolPolicy {
    WAIT,
    REJECT
}
