// Shim: the R8 name of javax.inject.Provider, which the project's factories implement.
package x.a;

public interface a<T> extends javax.inject.Provider<T> {
}
