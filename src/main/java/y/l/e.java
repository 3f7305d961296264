/*
 * Empty public class with no fields, no methods and only the default constructor.
 */
package y.l;

public class e {
}
