/*
 * Gson exclusion strategy, registered by GsonProvider for serialization only. It drops fields
 * annotated with FieldMarker and never skips a whole class.
 */
package app.di;

import app.rate.FieldMarker;

public final class AnnotationExclusionStrategy implements com.google.gson.ExclusionStrategy {

    // Skips every field that carries the FieldMarker annotation
    @Override
    public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
        return f.getAnnotation(FieldMarker.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }
}
