/*
 * Abstraction that returns an array of floats for an integer identifier.
 */
package app.account.data;

public interface FloatArrayProvider {
    float[] getFloatArray(int id);
}
