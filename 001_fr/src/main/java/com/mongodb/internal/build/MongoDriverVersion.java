/*
 * Holds the driver's name and version string as public constants, and the private constructor
 * keeps the class from being instantiated.
 */
package com.mongodb.internal.build;

/**
 * MongoDB Driver Version Class
 */
@SuppressWarnings("HideUtilityClassConstructor")
public final class MongoDriverVersion {
    public static final String NAME = "mongo-java-driver";
    public static final String VERSION = "4.8.0-rc0";

    private MongoDriverVersion() {
    }
}
