package app.di;

import app.rate.FieldMarker;

public final class AnnotationExclusionStrategy implements u.e.d.a {

    // Skips every field that carries the FieldMarker annotation
    @Override
    public boolean b(u.e.d.b f) {
        return f.a.getAnnotation(FieldMarker.class) != null;
    }

    /**
     * Returns false for every class, so exclusion happens only per field.
     */
    @Override
    public boolean a(Class<?> aClass) {
        return false;
    }
}
