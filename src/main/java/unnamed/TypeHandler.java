/*
 * Declares a test of whether a class is supported and a conversion of an object value.
 */
package unnamed;

public interface TypeHandler {

    boolean supports(Class<?> cls);

    Object convert(Object value);
}
